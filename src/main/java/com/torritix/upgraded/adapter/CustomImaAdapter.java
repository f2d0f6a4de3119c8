/*
 * Supplies the pages of an image banner. onCreateHolder builds each page as a bare full-size
 * ImageView, and onBindView loads the swiper entry's image URL into it. The holder only keeps a
 * reference to that ImageView for binding.
 */
package com.torritix.upgraded.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.torritix.upgraded.R;
import com.torritix.upgraded.bean.HomeIndexBean;
import com.torritix.upgraded.utils.ImageLoadUtils;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

public class CustomImaAdapter extends BannerAdapter<HomeIndexBean.SwiperBean.ListBean, CustomImaAdapter.BannerViewHolder> {


    private Context context;

    public CustomImaAdapter(List<HomeIndexBean.SwiperBean.ListBean> swiperList, Context context) {
        super(swiperList);
        this.context = context;
    }


    //创建ViewHolder
    @Override
    public BannerViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        ImageView imageView = new ImageView(parent.getContext());
        //注意，必须设置为match_parent，这个是viewpager2强制要求的
        imageView.setLayoutParams(new ViewGroup.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT,
                RecyclerView.LayoutParams.MATCH_PARENT));
        // FIT_XY stretches the image to fill the page on both axes, ignoring its aspect ratio.
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        return new BannerViewHolder(imageView);
    }

    @Override
    public void onBindView(BannerViewHolder holder, HomeIndexBean.SwiperBean.ListBean swiperBean, int position, int size) {
        // Uses the context passed at construction, not the parent's. The same banner drawable
        // resource is passed for both of the loader's last two arguments.
        ImageLoadUtils.loadUrlFit(context, holder.imageView, swiperBean.getImage(),
                R.mipmap.icon_home_banner, R.mipmap.icon_home_banner);
    }

    /**
     * Non-static inner class, so each holder also keeps a reference to its adapter.
     */
    class BannerViewHolder extends RecyclerView.ViewHolder {
        ImageView imageView;

        public BannerViewHolder(ImageView view) {
            super(view);
            this.imageView = view;
        }
    }
}
