/*
 * Shows the back camera's preview on a surface, takes one JPEG when the take button is pressed,
 * writes it into the app cache, then finishes with the file path as the result. The camera follows
 * the surface's life: surfaceCreated opens it and starts the preview, and surfaceDestroyed
 * releases it. So the camera field is null whenever no surface exists, and takePicture then does
 * nothing. The taking flag lets only one capture run at a time; it is cleared only when capture or
 * saving fails, because success ends the screen.
 */
package com.torritix.upgraded.ui.user.camera;

import android.app.Activity;
import android.content.Intent;
import android.hardware.Camera;
import android.os.Bundle;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.TextView;

import com.torritix.upgraded.R;
import com.torritix.upgraded.base.MyBaseActivity;
import com.torritix.upgraded.utils.Tools;

import java.io.File;
import java.io.FileOutputStream;

/**
 * Takes a photo of an ID card (type 1 front, 2 back) with the back camera. Opened by
 * openCertificateCamera with request code 19; returns result code 20 with the saved JPEG's path,
 * read back by getResult.
 */
public class CameraActivity extends MyBaseActivity implements SurfaceHolder.Callback {

    private static final int REQUEST_CODE = 19;
    private static final int RESULT_CODE = 20;

    private SurfaceView svCamera;
    private TextView tvCameraHint;
    private TextView tvCameraTake;
    private TextView tvCameraCancel;

    private Camera camera;
    /**
     * Set from the params bundle. Only 2 picks the back-side hint and file name; any other value,
     * including the default 0 when no params arrive, means the front.
     */
    private int type;
    /**
     * True from a capture request until that capture fails. It stops repeated taps from starting a
     * second takePicture while one is still running.
     */
    private boolean taking = false;

    /**
     * Starts the camera screen from the given activity, whose onActivityResult gets the photo.
     */
    public static void openCertificateCamera(Activity activity, int type) {
        Intent intent = new Intent(activity, CameraActivity.class);
        intent.putExtra("type", type);
        activity.startActivityForResult(intent, REQUEST_CODE);
    }

    /**
     * Path of the photo in a result of this screen, or "" when there is none.
     */
    public static String getResult(Intent data) {
        // Covers both a null intent, as when cancel finishes the screen without setResult, and an
        // intent that lacks the path extra.
        if (data != null && data.getStringExtra("result") != null) {
            return data.getStringExtra("result");
        }
        return "";
    }

    @Override
    protected int getLayoutId() {
        return 0;
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_camera;
    }

    @Override
    public View bindView() {
        return null;
    }

    @Override
    public void initParams(Bundle params) {
        if (params != null) {
            type = params.getInt("type");
        }
    }

    @Override
    public void doBusiness() {
        svCamera = findViewById(R.id.sv_camera);
        tvCameraHint = findViewById(R.id.tv_camera_hint);
        tvCameraTake = findViewById(R.id.tv_camera_take);
        tvCameraCancel = findViewById(R.id.tv_camera_cancel);

        // Type 2 asks for the back side and every other type for the front side; savePicture makes
        // the same choice for the file name.
        tvCameraHint.setText(2 == type ? "请将身份证国徽面放入框内" : "请将身份证人像面放入框内");
        tvCameraTake.setText("拍照");
        tvCameraCancel.setText("取消");
        tvCameraTake.setOnClickListener(this);
        tvCameraCancel.setOnClickListener(this);
        // Camera setup waits for surfaceCreated, because the preview needs a ready surface holder.
        svCamera.getHolder().addCallback(this);
    }

    @Override
    public void widgetClick(View v) {
        switch (v.getId()) {
            case R.id.tv_camera_take:
                takePicture();
                break;
            case R.id.tv_camera_cancel:
                // Finishing without setResult hands the caller no data, which getResult turns into
                // an empty string.
                finish();
                break;
            default:
                break;
        }
    }

    private void takePicture() {
        // A null camera means the surface is gone or opening failed.
        if (camera == null || taking) {
            return;
        }
        taking = true;
        try {
            // Only the JPEG callback is given, so data arrives as compressed JPEG bytes that
            // savePicture writes out unchanged.
            camera.takePicture(null, null, new Camera.PictureCallback() {
                @Override
                public void onPictureTaken(byte[] data, Camera camera) {
                    savePicture(data);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            // Clears the flag so the user can press the button again.
            taking = false;
            Tools.showToast(mContext, "拍照失败");
        }
    }

    private void savePicture(byte[] data) {
        // getExternalCacheDir returns null when shared storage is unavailable, so the internal
        // cache is used instead.
        File dir = getExternalCacheDir() != null ? getExternalCacheDir() : getCacheDir();
        // There is one fixed name per side, so a new photo of the same side replaces the earlier
        // file.
        File file = new File(dir, 2 == type ? "id_card_back.jpg" : "id_card_front.jpg");
        FileOutputStream out = null;
        try {
            out = new FileOutputStream(file);
            out.write(data);
            out.flush();
            Intent result = new Intent();
            result.putExtra("result", file.getAbsolutePath());
            // The result is set only after write and flush have succeeded, so this path never
            // reports a file that failed to write.
            setResult(RESULT_CODE, result);
            finish();
        } catch (Exception e) {
            e.printStackTrace();
            // On a write failure the screen stays open and the flag is cleared for another
            // attempt.
            taking = false;
            Tools.showToast(mContext, "图片保存失败");
        } finally {
            if (out != null) {
                try {
                    out.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        try {
            // Camera.open with no argument opens the first back-facing camera.
            camera = Camera.open();
            if (camera == null) {
                // No back camera on this device.
                Tools.showToast(mContext, "相机打开失败");
                finish();
                return;
            }
            // Turns the preview a quarter turn to suit a portrait screen. This affects only the
            // preview, not the saved JPEG.
            camera.setDisplayOrientation(90);
            camera.setPreviewDisplay(holder);
            camera.startPreview();
        } catch (Exception e) {
            e.printStackTrace();
            // Frees a camera that opened but failed to start its preview, before the screen
            // closes.
            releaseCamera();
            Tools.showToast(mContext, "相机打开失败");
            finish();
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {

    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        // Releasing here frees the camera when the surface goes away; a new surface reopens it in
        // surfaceCreated.
        releaseCamera();
    }

    private void releaseCamera() {
        if (camera != null) {
            try {
                // A failing stopPreview must not skip the release that follows.
                camera.stopPreview();
            } catch (Exception e) {
                e.printStackTrace();
            }
            camera.release();
            // Null marks the camera as gone, so takePicture refuses and a second release does
            // nothing.
            camera = null;
        }
    }
}
