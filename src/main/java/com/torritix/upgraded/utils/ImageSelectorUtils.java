/*
 * Wraps a NewImageSelectorUtils and wires its two listeners in the constructor. The type listener
 * turns the sheet's choice straight into selectPhoto or selectCamera, and the selection listener
 * forwards the resulting intent and uri to the caller's ImageSelectedListener. A caller sets that
 * listener, shows the dialog, starts the forwarded intent, and later turns a returned bitmap into
 * an upload file with getFile. Every other method passes straight through to the wrapped selector.
 */
package com.torritix.upgraded.utils;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;

import java.io.File;

/**
 * 选择图片工具类: shows the album / camera sheet and hands the chosen intent straight to the
 * listener, which starts it. Built on NewImageSelectorUtils; unlike it, the pick in the sheet
 * starts the album or camera itself, so callers need no type listener.
 */
public class ImageSelectorUtils {

    private final NewImageSelectorUtils selector = new NewImageSelectorUtils();
    /**
     * May stay null; a chosen intent is then dropped.
     */
    private ImageSelectedListener imageSelectedListener;

    public ImageSelectorUtils() {
        selector.setTypeListener(new NewImageSelectorUtils.NewTypeListener() {
            @Override
            public void setType(String type) {
                // "0" is the album, "1" the camera.
                if ("0".equals(type)) {
                    selector.selectPhoto();
                } else {
                    // Any type other than "0", not only "1", falls through to the camera.
                    selector.selectCamera();
                }
            }
        });
        selector.setImageSelectedListener(new NewImageSelectorUtils.NewImageSelectedListener() {
            @Override
            public void callBackUri(String type, Intent intent, Uri uri) {
                // The field is read when the callback fires, so a listener set after construction
                // still takes effect.
                if (imageSelectedListener != null) {
                    imageSelectedListener.callBackUri(type, intent, uri);
                }
            }
        });
    }

    /**
     * 弹出选择照片对话框
     */
    public void showImageSelectorDialog(Context context) {
        selector.showImageSelectorDialog(context);
    }

    /**
     * Shows the camera only: the album entry is hidden from the next showing on.
     */
    public void setAlbum() {
        selector.setAlbum();
    }

    /**
     * Writes the bitmap as a JPEG file for upload and returns it.
     */
    public File getFile(Bitmap bitmap) {
        return selector.getFile(bitmap);
    }

    public void setImageSelectedListener(ImageSelectedListener listener) {
        imageSelectedListener = listener;
    }

    /**
     * 回调处理
     */
    public interface ImageSelectedListener {
        /**
         * type "0" is the album (uri null: the picked image comes back in the activity result),
         * "1" the camera (uri is where the photo will be written).
         */
        void callBackUri(String type, Intent intent, Uri uri);
    }
}
