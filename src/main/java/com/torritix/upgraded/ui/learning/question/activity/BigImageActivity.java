/*
 * Full-screen viewer that loads one image URL, given in the launch bundle, as a bitmap and shows
 * it in a zoomable view. initParams reads "imageUrl" first; doBusiness then makes a tap close the
 * screen and starts the load. The Glide callback picks the starting zoom by comparing the bitmap
 * width with the screen width and caps the zoom. It then hides the loading indicator, which is
 * opened and closed with the same key "1".
 */
package com.torritix.upgraded.ui.learning.question.activity;

import android.graphics.Bitmap;
import android.graphics.PointF;
import android.os.Bundle;
import android.view.View;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.davemorrissey.labs.subscaleview.ImageSource;
import com.davemorrissey.labs.subscaleview.ImageViewState;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.torritix.upgraded.R;
import com.torritix.upgraded.base.MyBaseActivity;
import com.torritix.upgraded.utils.Tools;
import com.gyf.barlibrary.ImmersionBar;

//图片放大
public class BigImageActivity extends MyBaseActivity {
    @BindView(R.id.iv_scaleImageView)
    SubsamplingScaleImageView iv_scaleImageView;

    private String imageUrl;
    /**
     * Starting zoom for bitmaps no wider than the screen, so they show at natural size.
     */
    private float defaultScale1 = 1.0f;// 默认显示比例
    /**
     * Starting zoom for bitmaps wider than the screen, which halves their first displayed size.
     */
    private float defaultScale2 = 0.5f;// 默认显示比例

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImmersionBar.with(this)
                .statusBarColor(android.R.color.black)
                .fitsSystemWindows(true)
                .statusBarDarkFont(false)
                .keyboardEnable(true)
                .init();
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_big_image;
    }

    @Override
    public View bindView() {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return 0;
    }

    @Override
    public void widgetClick(View v) {

    }

    @Override
    public void initParams(Bundle bundle) {
        // With no bundle, imageUrl stays null and setLongImages receives null.
        if (bundle != null) {
            imageUrl = bundle.getString("imageUrl");
        }
    }

    @Override
    public void doBusiness() {
        // A tap anywhere on the image closes the viewer.
        iv_scaleImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        setLongImages(imageUrl);
    }

    public void setLongImages(String urls) {
        try {
            // The indicator opened here is closed in onResourceReady on success, or in the catch
            // block if building the request throws.
            loading("1", "");
            Glide.with(mContext).asBitmap()
                    .load(urls)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                            //加载长图
                            if (resource.getWidth() > Tools.getScreenWidth_phone(mContext)) {
                                iv_scaleImageView.setImage(ImageSource.cachedBitmap(resource)
                                        , new ImageViewState(defaultScale2, new PointF(0, 0), 0));
                            } else {
                                iv_scaleImageView.setImage(ImageSource.cachedBitmap(resource)
                                        , new ImageViewState(defaultScale1, new PointF(0, 0), 0));
                            }
                            // Limits zooming in to six times.
                            iv_scaleImageView.setMaxScale(6);
                            loaded("1");
                        }

                        @Override
                        public void onDestroy() {
                            super.onDestroy();
                            // When Glide destroys this target with the activity lifecycle, the
                            // view also releases its bitmap.
                            iv_scaleImageView.recycle();
                        }
                    });
            // Runs as soon as the request is queued, before the bitmap arrives.
            iv_scaleImageView.setFocusable(true);
        } catch (Exception e) {
            // Errors thrown while setting up the request are logged and the indicator is dismissed
            // so the screen is not left loading.
            e.printStackTrace();
            loaded("1");
        }
    }
}
