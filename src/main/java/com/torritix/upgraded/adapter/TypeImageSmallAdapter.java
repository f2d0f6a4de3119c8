/*
 * Binds the small home image item from the first list entry only. It does a center-crop load into
 * a plain ImageView with the more icon as placeholder, sets a tap that opens the custom list for
 * that entry, and sets a height from the screen width.
 */
package com.torritix.upgraded.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseViewHolder;
import com.torritix.upgraded.R;
import com.torritix.upgraded.bean.HomeCommonBean;
import com.torritix.upgraded.bean.HomeIndexBean;
import com.torritix.upgraded.utils.ImageLoadUtils;
import com.torritix.upgraded.utils.Tools;

/**
 * describe: 首页自定义item  小图
 */
public class TypeImageSmallAdapter implements CustomHomeAdapterInterface {

    @Override
    public void convert(BaseViewHolder holder, final HomeCommonBean item, final Context context) {
        try {
            ImageLoadUtils.loadUrlCenterCrop(context, (ImageView) holder.getView(R.id.iv_small), item.getHomeIndexBean().getList().get(0).getImage(), R.mipmap.icon_home_more, R.mipmap.icon_home_more);
            holder.getView(R.id.iv_small).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Tools.goCustomListActivity(item.getHomeIndexBean().getList().get(0), context);
                }
            });
            // Height is screen width * dip2px(44) / dip2px(375) with integer division. A width of
            // 1080 with 132 and 1125 from the helper gives 142560 / 1125 = 126.
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                    Tools.getScreenWidth_phone(context) * Tools.dip2px(context, 44) / Tools.dip2px(context, 375));
            holder.getView(R.id.iv_small).setLayoutParams(layoutParams);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
