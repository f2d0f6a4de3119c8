/*
 * Fills a single recommended-course card on the custom home list. It implements
 * CustomHomeAdapterInterface instead of extending an adapter, so the caller passes in the holder,
 * item and context. Only the first entry of the item's home index list is used: its image, title,
 * learner count and subtitle. A tap posts a MarketDetailEvent with that entry's id. An empty list
 * or a different element type throws inside the try block, which prints the error and leaves the
 * card unfilled.
 */
package com.torritix.upgraded.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.torritix.upgraded.R;
import com.torritix.upgraded.bean.HomeCommonBean;
import com.torritix.upgraded.bean.HomeIndexBean;
import com.torritix.upgraded.event.MarketDetailEvent;
import com.torritix.upgraded.utils.ImageLoadUtils;

import de.greenrobot.event.EventBus;

public class RecommendedCoursesAdapter implements CustomHomeAdapterInterface {

    @Override
    public void convert(BaseViewHolder helper, HomeCommonBean item, Context context) {
        try {
            ImageLoadUtils.loadUrlCenterCrop(context, (ImageView) helper.getView(R.id.iv_live_cover), ((HomeIndexBean.ListBeanXXX.ListBeanXX) item.getHomeIndexBean().getList().get(0)).getImg_path(), R.mipmap.icon_curriculum_one, R.mipmap.icon_curriculum_one);
            helper.setText(R.id.tv_name, ((HomeIndexBean.ListBeanXXX.ListBeanXX) item.getHomeIndexBean().getList().get(0)).getTitle());
            helper.setText(R.id.tv_base_num, ((HomeIndexBean.ListBeanXXX.ListBeanXX) item.getHomeIndexBean().getList().get(0)).getBase_num() + "人已学习");
            helper.setText(R.id.tv_sub_title, ((HomeIndexBean.ListBeanXXX.ListBeanXX) item.getHomeIndexBean().getList().get(0)).getSub_title());
            helper.getView(R.id.ll_recommend).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The id is read again at tap time from the item captured by this bind. This
                    // runs outside the try block, so an exception here is not caught by it.
                    EventBus.getDefault().post(new MarketDetailEvent(((HomeIndexBean.ListBeanXXX.ListBeanXX) item.getHomeIndexBean().getList().get(0)).getId()
                    ));
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
