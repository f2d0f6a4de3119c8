/*
 * Binds the medium home image item from the first list entry. It does a fit-center load with the
 * large placeholder, sets a tap that opens the custom list for that entry, and sets a height tied
 * to the screen width.
 */
package com.torritix.upgraded.adapter;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;

import com.android.library.YLCircleImageView;
import com.chad.library.adapter.base.BaseViewHolder;
import com.torritix.upgraded.R;
import com.torritix.upgraded.bean.HomeCommonBean;
import com.torritix.upgraded.bean.HomeIndexBean;
import com.torritix.upgraded.utils.ImageLoadUtils;
import com.torritix.upgraded.utils.Tools;

/**
 * describe: 首页自定义item 中图
 */
public class TypeImageMidAdapter implements CustomHomeAdapterInterface {

    @Override
    public void convert(BaseViewHolder holder, final HomeCommonBean item, final Context context) {
        try {
            YLCircleImageView imageView = holder.getView(R.id.iv_mid);
            imageView.setStyleType(3);
            // An empty list throws at get(0); the catch prints it, and then the listener and
            // height are not set.
            ImageLoadUtils.loadUrlFitCenter(context, imageView, item.getHomeIndexBean().getList().get(0).getImage(), R.mipmap.icon_home_big_image, R.mipmap.icon_home_big_image);
            holder.getView(R.id.iv_mid).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Tools.goCustomListActivity(item.getHomeIndexBean().getList().get(0), context);
                }
            });
            // Height is screen width * dip2px(76) / dip2px(375) in integer math. For example, a
            // width of 1080 with 228 and 1125 from the helper gives 246240 / 1125 = 218.
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,
                    Tools.getScreenWidth_phone(context) * Tools.dip2px(context, 76) / Tools.dip2px(context, 375));
            holder.getView(R.id.iv_mid).setLayoutParams(layoutParams);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
