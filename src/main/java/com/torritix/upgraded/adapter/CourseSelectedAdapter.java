/*
 * Shows each sub-course as a card whose text and card colours depend on its status. Status 1 is
 * drawn grey and status 2 blue. Status 0 and any unknown status use dark text on white.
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

public class CourseSelectedAdapter extends BaseQuickAdapter<MyAllCourseBean.DataBean.CateInfoBean.SonBean, BaseViewHolder> {

    private Context context;

    public CourseSelectedAdapter(Context context, List<MyAllCourseBean.DataBean.CateInfoBean.SonBean> data) {
        super(R.layout.adapter_course_selected, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, MyAllCourseBean.DataBean.CateInfoBean.SonBean item) {
        try {
            helper.setText(R.id.tv_course_name, item.getName());
            // Every branch sets both the text colour and the card colour. A recycled card
            // therefore never keeps the colours of the item it showed before.
            if ("0".equals(String.valueOf(item.getStatus()))) {
                helper.setTextColor(R.id.tv_course_name, Color.parseColor("#333333"));
                ((CardView) helper.getView(R.id.cardView)).setCardBackgroundColor(Color.parseColor("#ffffff"));
            } else if ("1".equals(String.valueOf(item.getStatus()))) {
                helper.setTextColor(R.id.tv_course_name, Color.parseColor("#ffffff"));
                ((CardView) helper.getView(R.id.cardView)).setCardBackgroundColor(Color.parseColor("#cacaca"));
            } else if ("2".equals(String.valueOf(item.getStatus()))) {
                helper.setTextColor(R.id.tv_course_name, Color.parseColor("#ffffff"));
                ((CardView) helper.getView(R.id.cardView)).setCardBackgroundColor(Color.parseColor("#0160fb"));
            } else {
                helper.setTextColor(R.id.tv_course_name, Color.parseColor("#333333"));
                ((CardView) helper.getView(R.id.cardView)).setCardBackgroundColor(Color.parseColor("#ffffff"));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
