/*
 * Shows today's early-reading clock-in task and submits it with a fresh photo. doBusiness requests
 * the task through GetClockInfoPreImp, and getClockInfoView stores the bean and shows its group
 * title and gesture image. Tapping the photo checks camera and storage permissions and opens the
 * selector. callBackUri starts the camera, onActivityResult decodes the picture and uploads it
 * through MultipartBodyUtils, and isSuccess stores the returned path on the main thread. The clock
 * button submits only once both the task bean and an uploaded path are present, and a successful
 * submit closes the screen.
 */
package com.torritix.upgraded.ui.learning;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.torritix.upgraded.R;
import com.torritix.upgraded.base.MyBaseActivity;
import com.torritix.upgraded.base.net.MultipartBodyUtils;
import com.torritix.upgraded.bean.ClockInfoBean;
import com.torritix.upgraded.bean.ImgBean;
import com.torritix.upgraded.contract.GetClockInfoContract;
import com.torritix.upgraded.contract.SubmitClockContract;
import com.torritix.upgraded.presenter.GetClockInfoPreImp;
import com.torritix.upgraded.presenter.SubmitClockPreImp;
import com.torritix.upgraded.ui.view.TitleView;
import com.torritix.upgraded.utils.ImageSelectorUtils;
import com.torritix.upgraded.utils.Tools;
import com.gyf.barlibrary.ImmersionBar;

import java.io.File;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * 早读打卡: today's group and the gesture to show; the student takes a photo making the gesture,
 * it is uploaded and the clock-in submitted (group_id, gesture_id, datetime, img_url). Reached from
 * Study only when today's clock-in is open. "个人统计" opens PersonalStatisticsActivity.
 */
public class EarlyReadingActivity extends MyBaseActivity implements GetClockInfoContract.GetClockInfoView,
        SubmitClockContract.SubmitClockView, MultipartBodyUtils.ResponseCallBack, ImageSelectorUtils.ImageSelectedListener,
        EasyPermissions.PermissionCallbacks {

    /**
     * Request code for the camera intent started in callBackUri; onActivityResult ignores results
     * with any other code.
     */
    private static final int TAKE_PHOTO = 3;

    private TitleView tvTitle;
    private TextView tvGroupTitle;
    private ImageView ivGesture;
    private ImageView ivPhoto;
    private TextView tvClock;
    private TextView tvStatistics;

    private GetClockInfoPreImp getClockInfoPreImp;
    private SubmitClockPreImp submitClockPreImp;
    private ImageSelectorUtils imageSelectorUtils;
    private MultipartBodyUtils multipartBodyUtils;
    /**
     * Bound to the main looper so that upload callbacks can update views and imgPath there;
     * onDestroy clears it.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * EasyPermissions.hasPermissions passes only when both of these are granted, so one missing
     * permission sends the tap to the request path.
     */
    private String[] permissions = new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE};
    /**
     * Null until getClockInfoView receives a non-null bean; while it is null, the clock button
     * shows the no-task toast instead of submitting.
     */
    private ClockInfoBean clockInfoBean;
    /**
     * Output location handed over by the selector together with the camera intent;
     * onActivityResult reads the picture back from here.
     */
    private Uri photoUri;
    /**
     * Server path of the uploaded photo; empty until an upload succeeds.
     */
    private String imgPath = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImmersionBar.with(this).statusBarDarkFont(true).transparentStatusBar().fitsSystemWindows(false).init();
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_early_reading;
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
    public void initParams(Bundle params) {
    }

    @Override
    public void doBusiness() {
        tvTitle = findViewById(R.id.tv_title);
        tvGroupTitle = findViewById(R.id.tv_group_title);
        ivGesture = findViewById(R.id.iv_gesture);
        ivPhoto = findViewById(R.id.iv_photo);
        tvClock = findViewById(R.id.tv_clock);
        tvStatistics = findViewById(R.id.tv_statistics);
        ivPhoto.setOnClickListener(this);
        tvClock.setOnClickListener(this);
        tvStatistics.setOnClickListener(this);

        tvTitle.setTitle("早读打卡");
        tvTitle.setBackArrow();

        imageSelectorUtils = new ImageSelectorUtils();
        // The photo must be taken now: the album is not offered.
        imageSelectorUtils.setAlbum();
        imageSelectorUtils.setImageSelectedListener(this);
        multipartBodyUtils = new MultipartBodyUtils();
        multipartBodyUtils.setResponseCallBack(this);
        submitClockPreImp = new SubmitClockPreImp(mContext, this);
        getClockInfoPreImp = new GetClockInfoPreImp(mContext, this);
        // Key "1" is closed by loaded("1") in getClockInfoView, which runs on every response, a
        // null bean included.
        loading("1", "");
        getClockInfoPreImp.getClockInfoPre(mContext);
    }

    @Override
    public void widgetClick(View v) {
        switch (v.getId()) {
            case R.id.iv_photo:
                // If permission is requested instead, a grant reaches onPermissionsGranted, which
                // opens the selector so the user need not tap again.
                if (EasyPermissions.hasPermissions(mContext, permissions)) {
                    imageSelectorUtils.showImageSelectorDialog(mContext);
                } else {
                    EasyPermissions.requestPermissions(this, "早读打卡需要拍照上传,请同意相机和存储权限申请.", 1, permissions);
                }
                break;
            case R.id.tv_clock:
                // The checks run in order, so a missing task is reported before a missing photo.
                if (clockInfoBean == null) {
                    Tools.showToast(mContext, "今日暂无早读打卡任务");
                } else if (TextUtils.isEmpty(imgPath)) {
                    Tools.showToast(mContext, "请先拍照");
                } else {
                    loading("2", "");
                    // The time is taken when the button is tapped, not when the photo was shot,
                    // and it uses the device's default locale.
                    String datetime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(new Date());
                    // The stored task's group and gesture ids are sent with the tap time, an empty
                    // string and the server path from the last successful upload.
                    submitClockPreImp.submitClockPre(mContext, clockInfoBean.getGroup_id(), clockInfoBean.getGesture_id(), datetime, "", imgPath);
                }
                break;
            case R.id.tv_statistics:
                startActivity(new Intent(mContext, PersonalStatisticsActivity.class));
                break;
            default:
                break;
        }
    }

    @Override
    public void getClockInfoView(ClockInfoBean bean) {
        loaded("1");
        // Stored even when null, so a later tap on the clock button reports that there is no task;
        // the views are then left as they were.
        clockInfoBean = bean;
        if (bean == null) {
            return;
        }
        tvGroupTitle.setText(bean.getGroup_title());
        if (!TextUtils.isEmpty(bean.getGesture_image())) {
            Glide.with(mContext).load(bean.getGesture_image()).into(ivGesture);
        }
    }

    @Override
    public void submitClockView(Boolean message) {
        loaded("2");
        // A null result counts as failure, and on success finish() returns to the screen that
        // opened this one.
        if (message != null && message) {
            Tools.showToast(mContext, "打卡成功");
            finish();
        } else {
            Tools.showToast(mContext, "打卡失败");
        }
    }

    @Override
    public void callBackUri(String type, Intent intent, Uri uri) {
        // Only type "1" carries a camera intent; any other type is ignored, so only a camera shot
        // leads to an upload.
        if ("1".equals(type)) {
            photoUri = uri;
            startActivityForResult(intent, TAKE_PHOTO);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled capture or a missing uri leaves the shown photo and imgPath as they were.
        if (requestCode == TAKE_PHOTO && resultCode == Activity.RESULT_OK && photoUri != null) {
            try {
                InputStream inputStream = mContext.getContentResolver().openInputStream(photoUri);
                Bitmap bitmap = BitmapFactory.decodeStream(inputStream);
                ivPhoto.setImageBitmap(bitmap);
                // The decoded bitmap goes to getFile, and that file is what gets uploaded.
                File file = imageSelectorUtils.getFile(bitmap);
                // Cleared before the upload starts, so the clock button answers "请先拍照" until the
                // new path arrives and never submits the previous photo.
                imgPath = "";
                loading("3", "");
                multipartBodyUtils.uploadImage(file, mContext, "clock");
            } catch (Exception e) {
                e.printStackTrace();
                Tools.showToast(mContext, "图片读取失败");
            }
        }
    }

    /**
     * Upload result; may arrive off the main thread.
     */
    @Override
    public void isSuccess(final ImgBean imgBean, final String msg) {
        // Posted to the main handler because this callback may run on another thread while it
        // changes views and imgPath.
        handler.post(new Runnable() {
            @Override
            public void run() {
                loaded("3");
                // A null bean means the upload failed: msg is shown and imgPath stays empty, which
                // keeps submission blocked.
                if (imgBean != null) {
                    imgPath = imgBean.getPath();
                } else {
                    Tools.showToast(mContext, msg);
                }
            }
        });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Hands the result to EasyPermissions, which then calls onPermissionsGranted or
        // onPermissionsDenied.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
        imageSelectorUtils.showImageSelectorDialog(mContext);
    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
        Tools.showToast(mContext, "未同意权限会导致相关功能无法使用");
    }

    @Override
    protected void onDestroy() {
        // Drops any upload result still waiting in the queue, so none touches the views after the
        // activity is gone.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
