/*
 * Binds each sub-course entry of a course category into a card, showing its name and coloring the
 * card by its status. BaseQuickAdapter inflates adapter_course_selected for each row and calls
 * convert with that row's item. The status then picks one of four pairs of text and card colors.
 */
package com.torritix.upgraded.adapter;

import android.content.Context;
import android.graphics.Color;

import androidx.cardview.widget.CardView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.torritix.upgraded.R;
import com.torritix.upgraded.bean.MyAllCourseBean;

import java.util.List;

public class AddMyCourseSubjectAdapter extends BaseQuickAdapter<MyAllCourseBean.DataBean.CateInfoBean.SonBean, BaseViewHolder> {
    private Context context;

    public AddMyCourseSubjectAdapter(Context context, List<MyAllCourseBean.DataBean.CateInfoBean.SonBean> data) {
        super(R.layout.adapter_course_selected, data);
        this.context=context;
    }

    @Override
    protected void convert(BaseViewHolder helper, MyAllCourseBean.DataBean.CateInfoBean.SonBean item) {
        try {
            helper.setText(R.id.tv_course_name, item.getName());
            // String.valueOf lets the status compare the same way whether it arrives as a number
            // or as text; status 0 gives dark text on a white card.
            if ("0".equals(String.valueOf(item.getStatus()))){
                helper.setTextColor(R.id.tv_course_name, Color.parseColor("#333333"));
                CardView cardView=helper.getView(R.id.cardView);
                cardView.setCardBackgroundColor(Color.parseColor("#ffffff"));
            }else  if ("1".equals(String.valueOf(item.getStatus()))){
                helper.setTextColor(R.id.tv_course_name, Color.parseColor("#ffffff"));
                CardView cardView=helper.getView(R.id.cardView);
                cardView.setCardBackgroundColor(Color.parseColor("#cacaca"));
            }else  if ("2".equals(String.valueOf(item.getStatus()))){
                helper.setTextColor(R.id.tv_course_name, Color.parseColor("#ffffff"));
                CardView cardView=helper.getView(R.id.cardView);
                cardView.setCardBackgroundColor(Color.parseColor("#0160fb"));
            }else {
                // Any other status, including an unset one, falls back to the status-0 look. Every
                // branch sets both colors because a recycled row would otherwise keep the previous
                // row's colors.
                helper.setTextColor(R.id.tv_course_name, Color.parseColor("#333333"));
                CardView cardView=helper.getView(R.id.cardView);
                cardView.setCardBackgroundColor(Color.parseColor("#ffffff"));
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }
}
