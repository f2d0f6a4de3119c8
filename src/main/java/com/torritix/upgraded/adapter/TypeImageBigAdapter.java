/*
 * Binds the large home image item from the first list entry. It loads that entry's image
 * fit-center into the rounded image view, opens the custom list for that entry on tap, and sizes
 * the view to a fixed ratio of the screen width.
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
 * describe: 首页自定义item  大图
 */
public class TypeImageBigAdapter implements CustomHomeAdapterInterface {

    @Override
    public void convert(BaseViewHolder holder, final HomeCommonBean item, final Context context) {
        try {
            //是否设置圆角
            YLCircleImageView imageView = holder.getView(R.id.iv_big);
            imageView.setStyleType(3);
            // An empty list throws at get(0); the catch prints it, and then the listener and size
            // are not set.
            ImageLoadUtils.loadUrlFitCenter(context, imageView
                    , item.getHomeIndexBean().getList().get(0).getImage(), R.mipmap.icon_home_big_image, R.mipmap.icon_home_big_image);
            holder.getView(R.id.iv_big).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Tools.goCustomListActivity(item.getHomeIndexBean().getList().get(0), context);
                }
            });
            // Height is (screen width - dip2px(24)) * dip2px(137) / dip2px(343) in integer math,
            // multiplying before dividing. If the helper returned 72, 411 and 1029 on a 1080-wide
            // screen, this gives 1008 * 411 / 1029 = 402.
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,
                    ((Tools.getScreenWidth_phone(context) - Tools.dip2px(context, 24)) * Tools.dip2px(context, 137)) / Tools.dip2px(context, 343));
            holder.getView(R.id.iv_big).setLayoutParams(layoutParams);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
