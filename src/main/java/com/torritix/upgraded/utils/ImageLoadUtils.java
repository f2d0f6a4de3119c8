package com.torritix.upgraded.utils;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.torritix.upgraded.R;

/**
 * 图片加载工具类
 */
public class ImageLoadUtils {
    /**
     * 加载网络图片，自适应
     *
     * @param context     上下文
     * @param iv          控件
     * @param url         地址
     * @param placeholder 占位图片
     * @param errorIcon   错误图片
     */
    public static void loadUrlFitCenter(Context context, ImageView iv, String url, int placeholder, int errorIcon) {
        // Glide's fitCenter scales the whole image down to fit inside the view, so nothing is cut
        // off and empty bands can remain on one side.
        Glide.with(context)
                .load(url)
                .placeholder(placeholder)
                .error(errorIcon)
                .fitCenter()
                .into(iv);
    }

    /**
     * 加载网络图片，自适应
     *
     * @param context     上下文
     * @param iv          控件
     * @param url         地址
     * @param placeholder 占位图片
     * @param errorIcon   错误图片
     */
    public static void loadUrlFitX(Context context, ImageView iv, String url, int placeholder, int errorIcon) {
        // No transform is requested here, so Glide falls back to the scale type set on the
        // ImageView itself.
        Glide.with(context)
                .load(url)
                .placeholder(placeholder)
                .error(errorIcon)
                .into(iv);
    }

    /**
     * 加载网络图片，居中剪切，高宽都匹配了的。
     *
     * @param context
     * @param iv
     * @param url
     */
    public static void loadUrlCenterCrop(Context context, ImageView iv, String url) {
        // With no placeholder or error image, the view shows nothing while loading and stays blank
        // if the load fails.
        Glide.with(context)
                .load(url)
                .centerCrop()
                .into(iv);
    }

    /**
     * 加载网络图片，居中剪切，高宽都匹配了的。
     *
     * @param context
     * @param iv
     * @param url
     */
    public static void loadUrlCenterCrop(Context context, ImageView iv, String url, int placeholder, int errorIcon) {
        // Glide.with throws if the context is an activity that has already been destroyed; the
        // catch only logs the stack trace, leaving the view unchanged.
        try {
            Glide.with(context)
                    .load(url)
                    .placeholder(placeholder)
                    .error(errorIcon)
                    .centerCrop()
                    .into(iv);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * 通用图片加载，适合所有情况的图片
     *
     * @param context     上下文
     * @param iv          控件
     * @param url         地址
     * @param placeholder 占位图片
     * @param errorIcon   错误图片
     */
    public static void loadUrlFit(Context context, ImageView iv, String url, int placeholder, int errorIcon) {
        // Like loadUrlFitX, no transform is requested, so the ImageView's own scale type decides
        // the layout; the catch only logs the stack trace.
        try {
            Glide.with(context)
                    .load(url)
                    .placeholder(placeholder)
                    .error(errorIcon)
                    .into(iv);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * 加载gif图片
     *
     * @param context
     * @param imageView
     */
    public static void loadGif(Context context, ImageView imageView, int resId) {
        // asGif must come before load, because it changes the request type so that the resource is
        // decoded as an animated GIF.
        try {
            Glide.with(context)
                    .asGif()
                    .load(resId)
                    .into(imageView);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 加载圆形图片
     *
     * @param context  上下文
     * @param iv       控件
     * @param ImageUrl 图片地址
     */
    public static void loadRoundImage(Context context, ImageView iv, String ImageUrl) {
        // CircleCrop is applied through bitmapTransform, so the placeholder and error drawables
        // are not cropped and must already be round to match.
        try {
            Glide.with(context)
                    .load(ImageUrl)
                    .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                    .placeholder(R.mipmap.personal_portrait)
                    .error(R.mipmap.personal_portrait)
                    .into(iv);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 用户头像
     *
     * @param context  上下文
     * @param iv       控件
     * @param ImageUrl 图片地址
     */
    public static void loadRoundImageUserInfo(Context context, ImageView iv, String ImageUrl) {
        try {
            Glide.with(context)
                    .load(ImageUrl)
                    .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                    .placeholder(R.mipmap.personal_portrait)
                    .error(R.mipmap.personal_portrait)
                    .into(iv);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 加载课程圆形图片
     *
     * @param context  上下文
     * @param iv       控件
     * @param ImageUrl 图片地址
     */
    public static void loadOneRoundImage(Context context, ImageView iv, String ImageUrl) {
        // Same circular crop as the avatar loaders, but it falls back to a course image rather
        // than the portrait image.
        try {
            Glide.with(context)
                    .load(ImageUrl)
                    .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                    .placeholder(R.mipmap.summer_basic_class)
                    .error(R.mipmap.summer_basic_class)
                    .into(iv);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


}
