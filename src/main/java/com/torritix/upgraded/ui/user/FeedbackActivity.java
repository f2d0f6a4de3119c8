/*
 * Lets the user write a complaint and optionally attach one picture, then submits both through
 * FeedbackPreImp. A picture comes from the album or the camera: the selector dialog reports the
 * choice to setType, which runs a storage and camera permission check before NewImageSelectorUtils
 * builds the picking intent and hands it back through callBackUri. The result arrives in
 * onActivityResult, is decoded and compressed with Luban, then uploaded by MultipartBodyUtils,
 * whose isSuccess callback stores the returned URL in imageUrl. The handler turns numeric messages
 * into UI work, and the loading keys "1" (image upload) and "2" (submission) pair each loading
 * call with its loaded call.
 */
package com.torritix.upgraded.ui.user;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.os.StrictMode;
import android.provider.Settings;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.torritix.upgraded.R;
import com.torritix.upgraded.base.MyBaseActivity;
import com.torritix.upgraded.base.net.MultipartBodyUtils;
import com.torritix.upgraded.bean.ImgBean;
import com.torritix.upgraded.contract.FeedbackContract;
import com.torritix.upgraded.presenter.FeedbackPreImp;
import com.torritix.upgraded.ui.learning.question.activity.BigImageActivity;
import com.torritix.upgraded.ui.view.TitleView;
import com.torritix.upgraded.utils.ImageLoadUtils;
import com.torritix.upgraded.utils.NewImageSelectorUtils;
import com.torritix.upgraded.utils.Tools;
import com.gyf.barlibrary.ImmersionBar;

import java.io.File;
import java.util.List;

import pub.devrel.easypermissions.EasyPermissions;

import top.zibin.luban.CompressionPredicate;
import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

//我要投诉
public class FeedbackActivity extends MyBaseActivity implements FeedbackContract.FeedbackView, MultipartBodyUtils.ResponseCallBack, EasyPermissions.PermissionCallbacks, NewImageSelectorUtils.NewImageSelectedListener, NewImageSelectorUtils.NewTypeListener {
    @BindView(R.id.tv_title)
    TitleView tv_title;
    @BindView(R.id.et_content)
    EditText et_content;//输入内容
    @BindView(R.id.iv_add_image)
    ImageView iv_add_image;//添加图片

    /**
     * Camera plus storage, used when the user picks the camera; requested together so that one
     * grant covers both.
     */
    private String[] permissions = {Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE};
    /**
     * Storage alone, used when the user picks the album.
     */
    private String[] permissions2 = {Manifest.permission.WRITE_EXTERNAL_STORAGE};//读写手机存储权限

    /**
     * For the album it is read from the result intent; for the camera it is the output Uri saved
     * in callBackUri before launch, so onActivityResult can read the photo from it.
     */
    private Uri photoUri;//图片
    private Bitmap headImage;

    /**
     * Request code for the album pick; onActivityResult matches on it.
     */
    private static final int GET_BACKGROUND_FROM_CAPTURE_RESOULT = 1;//相册功能
    /**
     * Request code for the camera; onActivityResult reuses the stored photoUri for it.
     */
    private static final int TAKE_PHOTO = 3;//照相功能

    private MultipartBodyUtils multipartBodyUtils;
    private FeedbackPreImp feedbackPreImp;
    private NewImageSelectorUtils imageSelectorUtils;
    private File file;

    /**
     * Empty means no picture has been uploaded yet; once the upload returns a URL, tapping the
     * image opens a preview instead of the selector, and the URL is sent with the feedback.
     */
    private String imageUrl = "";//图片
    /**
     * Kept in step with the input box by the text watcher so the submit call can pass it directly.
     */
    private String content = "";//上传内容
    /**
     * "0" means album; any other value is treated as camera, both here and in
     * onPermissionsGranted.
     */
    private String listenerType;
    /**
     * Holds the upload failure text until the handler shows it for message 200.
     */
    private String error;

    @Override
    public int bindLayout() {
        return R.layout.activity_feed_back;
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
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (Build.VERSION.SDK_INT >= 24) {
            StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
            StrictMode.setVmPolicy(builder.build());
        }
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .transparentStatusBar()//透明状态栏
                .fitsSystemWindows(false)
                .init();
    }

    @Override
    public void doBusiness() {
        // Wires the title, the two helpers whose callbacks come back to this activity, and the
        // text watcher; the helpers must exist before any click or upload callback can run.
        tv_title.setTitle("我要投诉");
        tv_title.setBackArrow();

        multipartBodyUtils = new MultipartBodyUtils();
        multipartBodyUtils.setResponseCallBack(this);
        feedbackPreImp = new FeedbackPreImp(mContext, this);
        imageSelectorUtils = new NewImageSelectorUtils();
        imageSelectorUtils.setImageSelectedListener(this);
        imageSelectorUtils.setTypeListener(this);
        initListener();
    }

    private void initListener() {
        et_content.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Mirrors the box into content on every edit; an emptied box resets it to "" so a
                // stale value is never submitted.
                if (!TextUtils.isEmpty(et_content.getText().toString())) {
                    content = et_content.getText().toString();
                } else {
                    content = "";
                }
            }
        });
    }

    @Override
    @OnClick({R.id.iv_add_image, R.id.tv_submit_feedback})
    public void widgetClick(View v) {
        switch (v.getId()) {
            case R.id.tv_submit_feedback://提交反馈
                // At least 10 characters are required: with 9 characters the toast is shown and
                // nothing is sent; with 10 the loading indicator "2" opens and the presenter gets
                // the text plus imageUrl, which may still be "".
                if (!TextUtils.isEmpty(et_content.getText().toString()) && et_content.getText().toString().length() >= 10) {
                    loading("2", "");
                    feedbackPreImp.feedbackPre(mContext, content, imageUrl);
                } else {
                    Tools.showToast(mContext, "请输入完整的意见信息");
                }
                break;
            case R.id.iv_add_image://添加图片
                // Before a successful upload the tap opens the album/camera chooser; after one, it
                // only previews the uploaded picture, so the attachment cannot be replaced from
                // here.
                if ("".equals(imageUrl)) {
                    imageSelectorUtils.showImageSelectorDialog(mContext);
                } else {
                    if (imageUrl != null) {
                        Intent intent = new Intent(mContext, BigImageActivity.class);
                        intent.putExtra("imageUrl", imageUrl);
                        startActivity(intent);
                    }
                }
                break;
            default:
                break;
        }
    }

    /**
     * Presenter callback for the submission; it always closes loading "2", but the page finishes
     * only when the result is true, so on failure the user stays on the page with the text kept.
     */
    @Override
    public void feedbackView(boolean LoginData) {
        loaded("2");
        if (LoginData) {
            Tools.showToast(mContext, "意见反馈提交成功");
            finish();
        }
    }

    /**
     * 与startActivityForResult()方法对应
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Cancelled or failed picks return here without touching photoUri or imageUrl.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        switch (requestCode) {
            case GET_BACKGROUND_FROM_CAPTURE_RESOULT:
                // The album returns the chosen content Uri in the result intent, so photoUri is
                // overwritten with it.
                photoUri = data.getData();
                setHeadView(photoUri);//设置图片
                break;
            case TAKE_PHOTO:
                // The camera writes to the Uri supplied at launch, so the value stored in
                // callBackUri is used as is.
                setHeadView(photoUri);//设置图片
                break;
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    //压缩并上传选中的图片
    private void setHeadView(Uri uri) {
        // A null Uri, for example an album result without data, only shows a toast and starts no
        // loading indicator.
        if (uri != null) {
            try {
                // Decodes the full image from the content resolver, then NewImageSelectorUtils
                // turns the bitmap into a File that Luban can read; an exception here is caught
                // below before loading "1" starts.
                headImage = BitmapFactory.decodeStream(mContext.getContentResolver().openInputStream(uri));
                file = imageSelectorUtils.getFile(headImage);
                // Loading "1" stays open through compression and upload; it is closed either by
                // isSuccess or by handler message 400.
                loading("1", "");//开启加载图标
                Luban.with(this)
                        .load(file)//传人要压缩的图片
                        .ignoreBy(50)//忽略不压缩图片的大小
                        .filter(new CompressionPredicate() {//不压缩gif
                            @Override
                            public boolean apply(String path) {
                                // Paths ending in .gif in any case, such as a.GIF after
                                // lowercasing, and empty paths are not compressed, so animated
                                // images keep their frames.
                                return !TextUtils.isEmpty(path) && !path.toLowerCase().endsWith(".gif");
                            }
                        })
                        .setCompressListener(new OnCompressListener() {//设置回调
                            @Override
                            public void onStart() {
                            }

                            @Override
                            public void onSuccess(File file) {
                                // The parameter file here is Luban's compressed output, which
                                // shadows the field, so the compressed copy is what gets uploaded.
                                Runnable runnable = new Runnable() {
                                    @Override
                                    public void run() {
                                        //上传图片并且拿回图片Url值
                                        multipartBodyUtils.uploadImage(file, mContext, "feedback");
                                    }
                                };
                                // Waits 1000 ms on the handler before uploading; the result
                                // returns through isSuccess.
                                handler.postDelayed(runnable,1000);
                            }

                            @Override
                            public void onError(Throwable e) {
                                // Compression failure is sent to the handler as message 400, which
                                // closes loading "1" and shows a toast.
                                handler.sendEmptyMessage(400);
                            }
                        }).launch();    //启动压缩
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            Tools.showToast(mContext,"uri为空！");
        }
    }

    //图片上传成功，拿回图片url去显示
    @Override
    public void isSuccess(ImgBean headImgBean, String error) {
        // Upload callback from MultipartBodyUtils; it closes loading "1" first so the indicator
        // ends on both outcomes.
        loaded("1");
        if (headImgBean != null) {
            // Storing the URL here also changes what a tap on the image does and what the submit
            // call sends.
            imageUrl = headImgBean.getUrl();
            Log.e("ImageUrl", "---------------------" + headImgBean.getUrl());
            handler.sendEmptyMessage(100);
        } else {
            // Saved in a field because the handler message carries only a code, not the text.
            this.error = error;
            handler.sendEmptyMessage(200);
        }
    }

    /**
     * Message codes: 100 shows the uploaded picture in the add-image view with a default
     * placeholder, 200 shows the stored upload error, 400 reports a compression failure and closes
     * loading "1".
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 100:
                    ImageLoadUtils.loadUrlCenterCrop(mContext, iv_add_image, imageUrl, R.mipmap.default_graph, R.mipmap.default_graph);
                    break;
                case 200:
                    Tools.showToast(mContext, error);
                    break;
                case 400://压缩图片异常
                    loaded("1");
                    Tools.showToast(mContext, "图片压缩失败");
                    break;
            }
        }
    };

    /**
     * Shared permission check taking a request code; only code 1 opens the selector dialog once
     * permissions are held. On Android 11 and above, all-files access must be granted first,
     * otherwise the camera dialog is shown; before Android 11, missing runtime permissions also
     * lead to that dialog rather than a direct request.
     */
    private void getPermission(int REQUEST_CODE_CONTACT) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {//Android 11及以上
            if (!Environment.isExternalStorageManager()) {
                showStorageDialogToast(mContext);
            } else {
                if (EasyPermissions.hasPermissions(mContext, permissions)) {
                    if (REQUEST_CODE_CONTACT == 1) {
                        imageSelectorUtils.showImageSelectorDialog(mContext);
                    }
                } else {
                    EasyPermissions.requestPermissions((Activity) mContext, "该功能需要申请获取您的相册,照相,外部存储等使用等权限,主要用来上传相关图片,且需要对图片进行存储.故如果不同意相关权限就无法上传您需要上传的图片,请点击确定.", 1, permissions);
                }
            }
        } else {//Android 11以下
            if (!EasyPermissions.hasPermissions(mContext, permissions)) {
                showStorageDialogToast(mContext);
            } else {
                if (REQUEST_CODE_CONTACT == 1) {
                    imageSelectorUtils.showImageSelectorDialog(mContext);
                }
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Hands the system result to EasyPermissions, which then calls onPermissionsGranted or
        // onPermissionsDenied on this activity.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        // The grant callback does not look at which permissions came back; it reuses listenerType,
        // saved in setType before the request, to decide between album and camera.
        if ("0".equals(listenerType)) {//相册权限
            imageSelectorUtils.selectPhoto();
        } else {//相机权限
            imageSelectorUtils.selectCamera();
        }
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        // Denial offers a shortcut to this app's details page in system settings, built from the
        // package name, where the permissions can be switched on by hand.
        try {
            new MaterialDialog.Builder(mContext)
                    .content("您拒绝了相关权限,会导致图片无法打开或者上传,如果你需要继续上传可以点击确定去设置页面同意存储或者相机相关权限,如果您不需要上传图片可以点击取消关闭对话框。")
                    .title("提示")
                    .positiveText("确定")
                    .negativeText("取消")
                    .canceledOnTouchOutside(true)
                    .backgroundColor(Color.parseColor("#ffffff"))
                    .titleColor(Color.parseColor("#000000"))
                    .contentColor(Color.parseColor("#333333"))
                    .negativeColor(Color.parseColor("#666666"))
                    .positiveColor(Color.parseColor("#4395F8"))
                    .onPositive(new MaterialDialog.SingleButtonCallback() {
                        @Override
                        public void onClick(MaterialDialog materialDialog, DialogAction dialogAction) {//点击确定跳转到应用详情设置页
                            Intent localIntent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS", Uri.parse("package:" + getPackageName()));
                            localIntent.addFlags(268435456);
                            startActivity(localIntent);
                        }
                    }).onNegative(new MaterialDialog.SingleButtonCallback() {
                @Override
                public void onClick(MaterialDialog materialDialog, DialogAction dialogAction) {//点击取消关闭提示框

                    materialDialog.dismiss();
                }
            }).show();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    /**
     * NewImageSelectorUtils builds the picking intent and returns it here, because only the
     * activity can start it for a result; type "0" is the album, "1" the camera, and any other
     * value launches nothing.
     */
    @Override
    public void callBackUri(String type, Intent intent, Uri photoUri) {
        switch (type) {
            case "0":
                startActivityForResult(intent, GET_BACKGROUND_FROM_CAPTURE_RESOULT);
                break;
            case "1":
                // Stored before launch because the camera result is read back from this Uri in
                // onActivityResult.
                this.photoUri = photoUri;
                startActivityForResult(intent, TAKE_PHOTO);
                break;
        }
    }

    /**
     * Entry point after the user chooses in the selector dialog; storing the type first matters
     * because the permission grant callback reads it later.
     */
    @Override
    public void setType(String listenerType) {
        this.listenerType = listenerType;//选择图片或者拍照
        if ("0".equals(listenerType)) {//选择相册
            getPermission2();//读取存储权限
        } else {//选择相机
            getPermission1();//读取相机和存储权限
        }
    }

    /**
     * Camera path: on Android 11 and above all-files access must come first, then camera and
     * storage are checked and requested with code 1 if missing; before Android 11 missing
     * permissions show the explaining dialog instead of a request.
     */
    private void getPermission1() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {//Android 11及以上
            if (!Environment.isExternalStorageManager()) {
                showStorageDialogToast(mContext);
            } else {
                if (EasyPermissions.hasPermissions(mContext, permissions)) {
                    imageSelectorUtils.selectCamera();
                } else {
                    EasyPermissions.requestPermissions((Activity) mContext, "该功能需要申请获取您的照相,外部存储等使用等权限,主要用来上传相关图片,且需要对图片进行存储.故如果不同意相关权限就无法上传您需要上传的图片,请点击确定.", 1, permissions);
                }
            }
        } else {//Android 11以下
            if (!EasyPermissions.hasPermissions(mContext, permissions)) {
                showStorageDialogToast(mContext);
            } else {
                imageSelectorUtils.selectCamera();
            }
        }
    }

    /**
     * Album path: the same steps as the camera path but with the storage-only permission set, the
     * album dialog, and selectPhoto once everything is held.
     */
    private void getPermission2() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {//Android 11及以上
            if (!Environment.isExternalStorageManager()) {
                showStorageDialogToast2(mContext);
            } else {
                if (EasyPermissions.hasPermissions(mContext, permissions2)) {
                    imageSelectorUtils.selectPhoto();
                } else {
                    EasyPermissions.requestPermissions((Activity) mContext, "该功能需要申请获取您的相册,照相,外部存储等使用等权限,主要用来上传相关图片,且需要对图片进行存储.故如果不同意相关权限就无法上传您需要上传的图片,请点击确定.", 1, permissions2);
                }
            }
        } else {//Android 11以下
            if (!EasyPermissions.hasPermissions(mContext, permissions2)) {
                showStorageDialogToast2(mContext);
            } else {
                imageSelectorUtils.selectPhoto();
            }
        }
    }

    /**
     * Explains why album access is needed; confirming re-runs the album checks so a user who
     * already has every permission goes straight to the album.
     */
    public void showStorageDialogToast2(Context mContext) {
        try {
            new MaterialDialog.Builder(mContext)
                    .content("该功能需要申请获取您的相册,外部存储等使用等权限,主要用来上传相关图片,且需要对图片进行存储.故如果不同意相关权限就无法上传您需要上传的图片,请点击确定.")
                    .title("提示")
                    .positiveText("确定")
                    .negativeText("取消")
                    .canceledOnTouchOutside(true)
                    .backgroundColor(Color.parseColor("#ffffff"))
                    .titleColor(Color.parseColor("#000000"))
                    .contentColor(Color.parseColor("#333333"))
                    .negativeColor(Color.parseColor("#666666"))
                    .positiveColor(Color.parseColor("#4395F8"))
                    .onPositive(new MaterialDialog.SingleButtonCallback() {
                        @Override
                        public void onClick(MaterialDialog materialDialog, DialogAction dialogAction) {//点击确定跳转到权限管理
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {//Android 11及以上
                                if (!Environment.isExternalStorageManager()) {
                                    // Android 11 and above need all-files access, which only the
                                    // system settings screen can grant, so the user is sent there
                                    // and must choose again after returning.
                                    Intent intent = new Intent(Settings.ACTION_MANAGE_ALL_FILES_ACCESS_PERMISSION);
                                    startActivity(intent);
                                } else {
                                    if (EasyPermissions.hasPermissions(mContext, permissions2)) {
                                        imageSelectorUtils.selectPhoto();
                                    } else {
                                        EasyPermissions.requestPermissions((Activity) mContext, "该功能需要申请获取您的相册,外部存储等使用等权限,主要用来上传相关图片,且需要对图片进行存储.故如果不同意相关权限就无法上传您需要上传的图片,请点击确定.", 1, permissions2);
                                    }
                                }
                            } else {//Android 11以下
                                if (EasyPermissions.hasPermissions(mContext, permissions2)) {
                                    imageSelectorUtils.selectPhoto();
                                } else {
                                    EasyPermissions.requestPermissions((Activity) mContext, "该功能需要申请获取您的相册,外部存储等使用等权限,主要用来上传相关图片,且需要对图片进行存储.故如果不同意相关权限就无法上传您需要上传的图片,请点击确定.", 1, permissions2);
                                }
                            }
                        }
                    }).onNegative(new MaterialDialog.SingleButtonCallback() {
                @Override
                public void onClick(MaterialDialog materialDialog, DialogAction dialogAction) {//点击取消关闭提示框

                    materialDialog.dismiss();
                }
            }).show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Camera counterpart of the dialog above: confirming re-runs the camera checks with the camera
     * plus storage set and ends in selectCamera or a permission request with code 1.
     */
    public void showStorageDialogToast(Context mContext) {
        try {
            new MaterialDialog.Builder(mContext)
                    .content("该功能需要申请获取您的照相,外部存储等使用等权限,主要用来上传相关图片,且需要对图片进行存储.故如果不同意相关权限就无法上传您需要上传的图片,请点击确定.")
                    .title("提示")
                    .positiveText("确定")
                    .negativeText("取消")
                    .canceledOnTouchOutside(true)
                    .backgroundColor(Color.parseColor("#ffffff"))
                    .titleColor(Color.parseColor("#000000"))
                    .contentColor(Color.parseColor("#333333"))
                    .negativeColor(Color.parseColor("#666666"))
                    .positiveColor(Color.parseColor("#4395F8"))
                    .onPositive(new MaterialDialog.SingleButtonCallback() {
                        @Override
                        public void onClick(MaterialDialog materialDialog, DialogAction dialogAction) {//点击确定跳转到权限管理
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {//Android 11及以上
                                if (!Environment.isExternalStorageManager()) {
                                    // Leads to the all-files access settings screen; nothing
                                    // resumes by itself on return, so the user taps the image
                                    // again to continue.
                                    Intent intent = new Intent(Settings.ACTION_MANAGE_ALL_FILES_ACCESS_PERMISSION);
                                    startActivity(intent);
                                } else {
                                    if (EasyPermissions.hasPermissions(mContext, permissions)) {
                                        imageSelectorUtils.selectCamera();
                                    } else {
                                        EasyPermissions.requestPermissions((Activity) mContext, "该功能需要申请获取您的照相,外部存储等使用等权限,主要用来上传相关图片,且需要对图片进行存储.故如果不同意相关权限就无法上传您需要上传的图片,请点击确定.", 1, permissions);
                                    }
                                }
                            } else {//Android 11以下
                                if (EasyPermissions.hasPermissions(mContext, permissions)) {
                                    imageSelectorUtils.selectCamera();
                                } else {
                                    EasyPermissions.requestPermissions((Activity) mContext, "该功能需要申请获取您的照相,外部存储等使用等权限,主要用来上传相关图片,且需要对图片进行存储.故如果不同意相关权限就无法上传您需要上传的图片,请点击确定.", 1, permissions);
                                }
                            }
                        }
                    }).onNegative(new MaterialDialog.SingleButtonCallback() {
                @Override
                public void onClick(MaterialDialog materialDialog, DialogAction dialogAction) {//点击取消关闭提示框

                    materialDialog.dismiss();
                }
            }).show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
