/*
 * Binds each postgraduate-class entry to a card showing a cover image, a base number, a title and
 * a subtitle. It then switches between two layouts depending on whether the sale flag equals 1.
 * Exceptions are caught and printed.
 */
package com.torritix.upgraded.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.torritix.upgraded.R;
import com.torritix.upgraded.bean.ResearchClassBean;
import com.torritix.upgraded.utils.ImageLoadUtils;

import java.util.List;

/**
 * @description: 研究生班列表Adapter
 **/
public class PostgraduateCourseAdapter extends BaseQuickAdapter<ResearchClassBean,BaseViewHolder> {

    private Context context;

    public PostgraduateCourseAdapter(Context context, List<ResearchClassBean> mData) {
        super(R.layout.adapter_postgraduate_course, mData);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, ResearchClassBean item) {
        try {
            ImageLoadUtils.loadUrlFit(mContext, (ImageView) helper.getView(R.id.iv_left_course),item.getImg_path_str(), R.mipmap.default_graph, R.mipmap.default_graph);
            // Concatenating with empty strings turns the value into a String, so setText receives
            // text. For example, 120 shows as "120".
            helper.setText(R.id.tv_view,""+item.getBase_num()+"");
            helper.setText(R.id.tv_title,item.getTitle());
            helper.setText(R.id.tv_sub_title,item.getSub_title());

            // A flag of exactly 1 shows rl_is_sale and hides rl_is_no_sale, and any other value
            // does the reverse. Both views are set in each branch so a recycled card never shows
            // both or neither.
            if(1 == item.getIs_sale()){
                RelativeLayout relativeLayout1 = helper.getView(R.id.rl_is_sale);
                RelativeLayout relativeLayout2 = helper.getView(R.id.rl_is_no_sale);

                relativeLayout1.setVisibility(View.VISIBLE);
                relativeLayout2.setVisibility(View.GONE);
            }else{
                RelativeLayout relativeLayout1 = helper.getView(R.id.rl_is_sale);
                RelativeLayout relativeLayout2 = helper.getView(R.id.rl_is_no_sale);

                relativeLayout1.setVisibility(View.GONE);
                relativeLayout2.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
