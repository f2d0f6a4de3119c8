/*
 * Feeds a banner carousel, showing each banner entry as a single full-size image. onCreateHolder
 * builds a bare ImageView in code for every page, without layout inflation. onBindView loads the
 * entry's path into that view, with video_bg passed as both fallback drawables.
 */
package com.torritix.upgraded.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.torritix.upgraded.R;
import com.torritix.upgraded.bean.HomeMainBean;
import com.torritix.upgraded.utils.ImageLoadUtils;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

public class ImageAdapter extends BannerAdapter<HomeMainBean.BannerBean, ImageAdapter.BannerViewHolder> {
    /**
     * Passed to ImageLoadUtils in onBindView.
     */
    private Context context;

    public ImageAdapter(List<HomeMainBean.BannerBean> mDatas, Context context) {
        super(mDatas);
        this.context=context;
    }

    @Override
    public BannerViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        ImageView imageView = new ImageView(parent.getContext());
        imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        //注意，必须设置为match_parent，这个是viewpager2强制要求的
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        return new BannerViewHolder(imageView);
    }

    @Override
    public void onBindView(BannerViewHolder holder, HomeMainBean.BannerBean data, int position, int size) {
        // position and size from the banner library are not needed, since each page only shows its
        // own entry's path.
        ImageLoadUtils.loadUrlFit(context, holder.imageView, data.getPath(), R.mipmap.video_bg, R.mipmap.video_bg);
    }

    /**
     * The image view is the holder's root view, so onBindView can use the stored reference without
     * any findViewById lookup.
     */
    class BannerViewHolder extends RecyclerView.ViewHolder {
        ImageView imageView;

        public BannerViewHolder(@NonNull ImageView view) {
            super(view);
            this.imageView = view;
        }
    }
}
