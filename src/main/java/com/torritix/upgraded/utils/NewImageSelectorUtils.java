/*
 * Builds the intents for choosing a picture through a bottom dialog, for taking a photo, picking
 * one from the gallery or cropping one, and compresses a bitmap into a JPEG file. No activity is
 * started here: each select or crop method hands its intent, a type code ("0" gallery, "1" camera,
 * "2" crop) and the expected result URI to the registered NewImageSelectedListener, and the caller
 * launches it. The dialog reports the user's choice through NewTypeListener.
 * showImageSelectorDialog must run before selectCamera or cropRawPhoto, because it is the only
 * place context is set.
 */
package com.torritix.upgraded.utils;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;

import androidx.core.content.FileProvider;

import com.torritix.upgraded.R;
import com.torritix.upgraded.ui.view.dialog.HeadSelectionDialog;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * 选择相册图片工具类
 */
public class NewImageSelectorUtils {
    /**
     * MIME filter matching any image type, used both for the gallery pick and as the crop input
     * type.
     */
    public static final String STR_IMAGE = "image/*";
    private Context context;
    /**
     * Camera target file and its shareable URI; photoUri is what the camera app writes to and what
     * the listener receives.
     */
    private File camera_photos_Image;
    private Uri photoUri;
    /**
     * Crop output file and URI, replaced on every cropRawPhoto call.
     */
    private File cropImage;
    private Uri cropImgUri;
    public HeadSelectionDialog headSelectionDialog;
    private NewImageSelectedListener newImageSelectedListener;
    private NewTypeListener typeListener;

    /**
     * Set by setAlbum and never cleared, so every later show also calls the dialog's setAlbum.
     */
    private boolean isVisible;

    /**
     * 弹出选择照片对话框
     */
    public void showImageSelectorDialog(Context context) {
        // The dialog is built once with the first context and reused; later calls only update
        // this.context and register the callback again.
        if(headSelectionDialog == null) {
            headSelectionDialog = new HeadSelectionDialog(context, R.style.BottomBulletDialog);
        }
        this.context = context;
        headSelectionDialog.setTypeCallBack(new HeadSelectionDialog.TypeCallBack() {
            @Override
            public void mapType(int type) {
                // Type 0 becomes "0" and every other value becomes "1"; nothing is sent when no
                // type listener is set.
                if(type == 0) {
                    if(typeListener != null) {
                        typeListener.setType("0");
                    }
                }else {
                    if(typeListener != null) {
                        typeListener.setType("1");
                    }
                }
            }
        });
        headSelectionDialog.show();
        // The dialog's setAlbum is called after show, and only once setAlbum has been called on
        // this object.
        if (isVisible) {
            headSelectionDialog.setAlbum();
        }
    }

    /**
     * 通过照相选择照片
     */
    public void selectCamera() {
        // Fixed name in the app's external cache directory; the old file is deleted and an empty
        // one created so the camera app writes into a fresh file.
        camera_photos_Image = new File(context.getExternalCacheDir(), "camera_photos.jpg");
        try {
            if (camera_photos_Image.exists()) {
                camera_photos_Image.delete();
            }
            camera_photos_Image.createNewFile();
            // 隐式打开拍照的Activity
            Intent intent;
            intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            //兼容7.0
            if (Build.VERSION.SDK_INT >= 24) {
                //添加这一句表示对目标应用临时授权该Uri所代表的文件
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                Uri imageUri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", camera_photos_Image);
                intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
                photoUri = imageUri;
            } else {
                intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(camera_photos_Image));
                photoUri = Uri.fromFile(camera_photos_Image);
            }
            // The intent is not started here; the caller launches it and reads the photo back from
            // photoUri, since the camera writes to EXTRA_OUTPUT.
            if (newImageSelectedListener != null) {
                newImageSelectedListener.callBackUri("1", intent, photoUri);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }

    }


    /**
     * 通过相册选择照片
     */
    public void selectPhoto() {
        // Picks from the external image store; the listener gets a null URI because the chosen
        // image's URI comes back in the activity result.
        Intent intent = new Intent(Intent.ACTION_PICK, null);
        intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, STR_IMAGE);
        if (newImageSelectedListener != null) {
            newImageSelectedListener.callBackUri("0", intent, null);
        }
    }

    /**
     * 裁剪原始的图片
     */
    public void cropRawPhoto(Uri sourceUri) {
        // Fixed file in the external storage root; if creating it fails the error is only printed
        // and the intent is still built.
        cropImage = new File(Environment.getExternalStorageDirectory(), "crop_image.jpg");
        try {
            if (cropImage.exists()) {
                cropImage.delete();
            }
            cropImage.createNewFile();
        } catch (IOException e) {
            e.printStackTrace();
        }
        // Implicit crop action answered only by apps that declare it, so whether anything handles
        // it depends on the device.
        Intent intent = new Intent("com.android.camera.action.CROP");
        if (Build.VERSION.SDK_INT >= 24) {
            //添加这一句表示对目标应用临时授权该Uri所代表的文件
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            //添加这一句表示对目标应用临时授权该Uri所代表的文件有可读与可写权限
            intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);

            // Write permission is granted above because the crop app writes its result into this
            // URI.
            cropImgUri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", cropImage);
        } else {
            cropImgUri = Uri.fromFile(cropImage);
        }
        // Devices whose manufacturer string matches the checked one get the other aspect pair; all
        // others get a 1:1 ratio.
        if (Build.MANUFACTURER.equals("HUAWEI")) {
            intent.putExtra("aspectX", 9998);
            intent.putExtra("aspectY", 9999);
        } else {
            intent.putExtra("aspectX", 1);
            intent.putExtra("aspectY", 1);
        }
        //设置数据源和数据类型
        intent.setDataAndType(sourceUri, STR_IMAGE);
        //设置可裁剪
        intent.putExtra("crop", "true");
        //调整之后图像的大小
        intent.putExtra("outputX", 200);
        // The result is scaled to 200 by 200 pixels and written to cropImgUri rather than returned
        // in the intent, since return-data is false.
        intent.putExtra("outputY", 200);
        //保持缩放比例
        intent.putExtra("scale", true);
        //设置返回数据为false
        intent.putExtra("return-data", false);
        //设置存储路径
        intent.putExtra(MediaStore.EXTRA_OUTPUT, cropImgUri);
        //设置以何种格式输出图片
        intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
        //关闭人脸识别
        intent.putExtra("noFaceDetection", true);
        // The caller reads the cropped image from cropImgUri once the crop activity returns.
        if (newImageSelectedListener != null) {
            newImageSelectedListener.callBackUri("2", intent, cropImgUri);
        }
    }

    /**
     * @param bitmap 上传图片为File 进行压缩
     * @return 压缩后写入的文件
     */
    public File getFile(Bitmap bitmap) {
        //使用ByteArrayOutputStream对bitmap进行压缩
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        // 最高质量 100 最低质量 0
        bitmap.compress(Bitmap.CompressFormat.JPEG, 50, bos);

        // Always writes to the same path, so each call overwrites the previous output. The same
        // File is returned when writing failed, with nothing left there, so the upload fails.
        File file = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/upgraded.img.jpg");
        try {
            // Parent directories are created only when the file is missing; an existing file is
            // truncated when FileOutputStream opens it.
            if (!file.exists()) {
                file.getParentFile().mkdirs();
                file.createNewFile();
            }
            FileOutputStream fos = new FileOutputStream(file);
            InputStream is = new ByteArrayInputStream(bos.toByteArray());
            // Copies the compressed bytes in 100 KB chunks; a 256000-byte JPEG takes reads of
            // 102400, 102400 and 51200 bytes before read returns -1.
            byte[] buffer = new byte[1024 * 100];
            int len;
            while ((len = is.read(buffer)) != -1) {
                fos.write(buffer, 0, len);
            }
            fos.close();
        } catch (Exception e) {
            e.printStackTrace();
            file.delete();
        }
        return file;
    }

    /**
     * 回调处理
     */
    public interface NewImageSelectedListener {
        /**
         * type is "0", "1" or "2" as set by selectPhoto, selectCamera and cropRawPhoto; uri is
         * null for "0".
         */
        void callBackUri(String type, Intent intent, Uri uri);
    }

    public void setImageSelectedListener(NewImageSelectedListener listener) {
        newImageSelectedListener = listener;
    }

    public interface NewTypeListener {
        void setType(String type);
    }

    public void setTypeListener(NewTypeListener listener) {
        typeListener = listener;
    }

    /**
     * Must be called before showImageSelectorDialog to affect that showing, and cannot be undone.
     */
    public void setAlbum() {
        isVisible = true;
    }
}
