/*
 * Collects a leave request and sends it with an optional photo that is uploaded first. Views are
 * bound by annotation, and the same annotation routes six clicks to widgetClick. The pickers, the
 * out-of-school toggle and the upload callback write startTime, endTime, outSchool and imagePath,
 * which submit checks and sends. A photo goes through the permission check, the selector dialog,
 * callBackUri, onActivityResult and upload, and its server path arrives later in isSuccess, so a
 * submit before then sends an empty image path. Key "1" marks the submit wait and key "2" the
 * upload wait.
 */
package com.torritix.upgraded.ui.educational;

import android.Manifest;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.torritix.upgraded.R;
import com.torritix.upgraded.base.MyBaseActivity;
import com.torritix.upgraded.base.net.MultipartBodyUtils;
import com.torritix.upgraded.base.net.utils.SharedPreferencesUtils;
import com.torritix.upgraded.bean.ImgBean;
import com.torritix.upgraded.bean.LeaveListBean;
import com.torritix.upgraded.contract.PersonalLeaveContract;
import com.torritix.upgraded.presenter.PersonalLeavePreImp;
import com.torritix.upgraded.ui.view.TitleView;
import com.torritix.upgraded.utils.ImageLoadUtils;
import com.torritix.upgraded.utils.ImageSelectorUtils;
import com.torritix.upgraded.utils.Tools;
import com.gyf.barlibrary.ImmersionBar;

import java.io.File;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * 请假: leave request form. "type" extra (String) is the leave type, "0" 事假 and "1" 病假; the
 * request sends the dates, days, out-of-school choice ("1" 离校, "2" 不离校), reason and an optional
 * uploaded photo.
 */
public class LeaveActivity extends MyBaseActivity implements PersonalLeaveContract.PersonalLeaveView,
        MultipartBodyUtils.ResponseCallBack, ImageSelectorUtils.ImageSelectedListener, EasyPermissions.PermissionCallbacks {

    /**
     * Request codes for the two photo sources; onActivityResult tells the results apart by them.
     */
    private static final int CHOOSE_PHOTO = 100;
    private static final int TAKE_PHOTO = 3;

    @BindView(R.id.tv_title)
    TitleView tvTitle;
    @BindView(R.id.tv_leave_type)
    TextView tvLeaveType;
    @BindView(R.id.tv_start_time)
    TextView tvStartTime;
    @BindView(R.id.tv_end_time)
    TextView tvEndTime;
    @BindView(R.id.iv_is_out_school)
    ImageView ivIsOutSchool;
    @BindView(R.id.iv_no_out_school)
    ImageView ivNoOutSchool;
    @BindView(R.id.et_days)
    EditText etDays;
    @BindView(R.id.et_reason)
    EditText etReason;
    @BindView(R.id.ll_is_out_school)
    LinearLayout llIsOutSchool;
    @BindView(R.id.ll_no_out_school)
    LinearLayout llNoOutSchool;
    @BindView(R.id.iv_add_image)
    ImageView ivAddImage;
    @BindView(R.id.tv_submit)
    Button tvSubmit;
    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;
    @BindView(R.id.tv_headMaster_phone)
    TextView tvHeadMasterPhone;

    /**
     * Passed unchanged to the request; on screen any value but "1", null included, is labelled 事假.
     */
    private String type;
    private String startTime;
    private String endTime;
    /**
     * "1" leaves school, "2" stays; null until one is picked.
     */
    private String outSchool;
    /**
     * Server path of the uploaded photo; empty when none was uploaded.
     */
    private String imagePath = "";

    private PersonalLeavePreImp personalLeavePreImp;
    private ImageSelectorUtils imageSelectorUtils;
    private MultipartBodyUtils multipartBodyUtils;
    /**
     * Output Uri handed over for the camera; the camera branch of onActivityResult uploads from
     * this field rather than from the result intent.
     */
    private Uri photoUri;
    private final String[] permissions = {Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE};
    /**
     * Bound to the main looper so isSuccess can move its UI work onto the UI thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .transparentStatusBar()
                .fitsSystemWindows(false)
                .init();
    }

    @Override
    public void initParams(Bundle bundle) {
        if (bundle != null) {
            type = bundle.getString("type");
        }
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_leave;
    }

    @Override
    protected int getLayoutId() {
        return 0;
    }

    @Override
    public View bindView() {
        return null;
    }

    @Override
    public void doBusiness() {
        tvTitle.setTitle("请假");
        tvTitle.setBackArrow();
        tvLeaveType.setText("1".equals(type) ? "病假" : "事假");
        // The phone number is read from shared preferences under "headMasterPhone" and is only
        // displayed.
        tvHeadMasterPhone.setText(SharedPreferencesUtils.getValue(mContext, "headMasterPhone"));
        // Neither option starts selected, matching outSchool being null until one is picked.
        ivIsOutSchool.setImageResource(R.mipmap.curriculum_no_selected_status);
        ivNoOutSchool.setImageResource(R.mipmap.curriculum_no_selected_status);

        personalLeavePreImp = new PersonalLeavePreImp(mContext, this);
        imageSelectorUtils = new ImageSelectorUtils();
        imageSelectorUtils.setImageSelectedListener(this);
        multipartBodyUtils = new MultipartBodyUtils();
        multipartBodyUtils.setResponseCallBack(this);
    }

    @OnClick({R.id.ll_is_out_school, R.id.ll_no_out_school, R.id.iv_add_image, R.id.tv_submit, R.id.rl_start_time, R.id.rl_end_time})
    @Override
    public void widgetClick(View v) {
        switch (v.getId()) {
            case R.id.ll_is_out_school:
                setOutSchool("1");
                break;
            case R.id.ll_no_out_school:
                setOutSchool("2");
                break;
            case R.id.rl_start_time:
                pickDateTime(true);
                break;
            case R.id.rl_end_time:
                pickDateTime(false);
                break;
            case R.id.iv_add_image:
                // With both camera and storage granted the dialog opens at once; otherwise the
                // request goes out with code 1, and onPermissionsGranted opens the dialog after
                // approval.
                if (EasyPermissions.hasPermissions(mContext, permissions)) {
                    imageSelectorUtils.showImageSelectorDialog(mContext);
                } else {
                    EasyPermissions.requestPermissions((Activity) mContext,
                            "该功能需要申请获取您的相册,照相,外部存储等使用等权限,主要用来上传相关图片,请点击确定.", 1, permissions);
                }
                break;
            case R.id.tv_submit:
                submit();
                break;
            default:
                break;
        }
    }

    private void setOutSchool(String value) {
        outSchool = value;
        // Each icon is selected only when the value matches it, so exactly one choice shows once a
        // value is set.
        ivIsOutSchool.setImageResource("1".equals(value) ? R.mipmap.curriculum_selected_status : R.mipmap.curriculum_no_selected_status);
        ivNoOutSchool.setImageResource("2".equals(value) ? R.mipmap.curriculum_selected_status : R.mipmap.curriculum_no_selected_status);
    }

    /**
     * Date then time picker; the result is kept as "yyyy-MM-dd HH:mm".
     */
    private void pickDateTime(final boolean isStart) {
        // Both pickers start at the current date and time.
        final Calendar calendar = Calendar.getInstance();
        // The time dialog opens from the date callback in 24-hour mode, so a value is stored only
        // after both are confirmed; cancelling either keeps the earlier value.
        new DatePickerDialog(mContext, (view, year, month, dayOfMonth) ->
                new TimePickerDialog(mContext, (timeView, hourOfDay, minute) -> {
                    // The date picker's month is zero-based, hence month + 1, and every field is
                    // zero-padded to a fixed width.
                    String text = String.format(Locale.CHINA, "%04d-%02d-%02d %02d:%02d", year, month + 1, dayOfMonth, hourOfDay, minute);
                    if (isStart) {
                        startTime = text;
                        tvStartTime.setText(text);
                    } else {
                        endTime = text;
                        tvEndTime.setText(text);
                    }
                }, calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE), true).show(),
                calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show();
    }

    private void submit() {
        String days = etDays.getText().toString().trim();
        String reason = etReason.getText().toString().trim();
        // Checks run in screen order and stop at the first gap with one toast; only presence is
        // checked, and the times and day count are sent as entered.
        if (TextUtils.isEmpty(startTime)) {
            Tools.showToast(mContext, "请选择开始时间");
        } else if (TextUtils.isEmpty(endTime)) {
            Tools.showToast(mContext, "请选择结束时间");
        } else if (outSchool == null) {
            Tools.showToast(mContext, "请选择是否离校");
        } else if (TextUtils.isEmpty(days)) {
            Tools.showToast(mContext, "请输入请假天数");
        } else if (TextUtils.isEmpty(reason)) {
            Tools.showToast(mContext, "请输入请假原因");
        } else {
            loading("1", "");
            // imagePath is still "" when no upload has finished.
            personalLeavePreImp.personalAddLeavePre(mContext, type, startTime, endTime, days, outSchool, reason, imagePath);
        }
    }

    @Override
    public void personalAddLeaveView(String s) {
        loaded("1");
        // Only the reply "1" closes the form; any other value leaves it open with its input.
        if ("1".equals(s)) {
            Tools.showToast(mContext, "提交成功");
            finish();
        }
    }

    @Override
    public void personalLeaveRecordView(List<LeaveListBean> leaveListBeans) {

    }

    @Override
    public void callBackUri(String source, Intent intent, Uri uri) {
        // Source "1" is the camera, whose Uri is kept for onActivityResult; the other source
        // returns the picked image in the result data.
        if ("1".equals(source)) {
            photoUri = uri;
            startActivityForResult(intent, TAKE_PHOTO);
        } else {
            startActivityForResult(intent, CHOOSE_PHOTO);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or failed pick ends here without an upload.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        if (requestCode == TAKE_PHOTO) {
            upload(photoUri);
        } else if (requestCode == CHOOSE_PHOTO && data != null) {
            upload(data.getData());
        }
    }

    private void upload(Uri image) {
        // A null Uri, such as a gallery result with no data, skips the upload.
        if (image == null) {
            return;
        }
        try {
            // The image is decoded into a Bitmap and written to a file for the multipart upload;
            // an error thrown before loading("2") goes to the catch with no wait opened.
            Bitmap bitmap = BitmapFactory.decodeStream(getContentResolver().openInputStream(image));
            File file = imageSelectorUtils.getFile(bitmap);
            loading("2", "");
            multipartBodyUtils.uploadImage(file, mContext, "leave");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Upload result, delivered off the main thread.
     */
    @Override
    public void isSuccess(ImgBean bean, String msg) {
        // The callback comes off the main thread, so view and field updates are posted to the main
        // handler.
        handler.post(() -> {
            loaded("2");
            if (bean != null) {
                // Only the server path is sent with the request; the URL is used just for the
                // preview.
                imagePath = bean.getPath();
                ImageLoadUtils.loadUrlCenterCrop(mContext, ivAddImage, bean.getUrl(), R.mipmap.default_graph, R.mipmap.default_graph);
            } else {
                // On failure any earlier imagePath is kept and the message is shown.
                Tools.showToast(mContext, msg);
            }
        });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwarded so EasyPermissions can call onPermissionsGranted or onPermissionsDenied.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        imageSelectorUtils.showImageSelectorDialog(mContext);
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        Tools.showToast(mContext, "未同意权限会导致相关功能无法使用");
    }
}
