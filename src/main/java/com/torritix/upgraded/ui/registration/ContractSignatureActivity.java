/*
 * Captures a handwritten signature, writes it to a cached PNG, compresses it with Luban, uploads
 * it through MultipartBodyUtils and, on success, posts the returned URL in a HomeMyReferEvent and
 * closes. Tapping the complete button runs getPermission, which calls save once permissions are
 * held. save then calls setSignView, whose compress callback uploads the file after one second.
 * The upload reports to isSuccess, which sends message 0 or 1 to the handler, while a compression
 * error sends 400. Each handler outcome deletes the cached PNG. Tapping re-sign clears the pad and
 * restores its pen settings.
 */
package com.torritix.upgraded.ui.registration;

import android.Manifest;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.torritix.upgraded.R;
import com.torritix.upgraded.base.MyBaseActivity;
import com.torritix.upgraded.base.net.MultipartBodyUtils;
import com.torritix.upgraded.bean.ImgBean;
import com.torritix.upgraded.event.HomeMyReferEvent;
import com.torritix.upgraded.ui.view.LinePathView;
import com.torritix.upgraded.ui.view.TitleView;
import com.torritix.upgraded.utils.FileSaveUtils;
import com.torritix.upgraded.utils.Tools;
import com.gyf.barlibrary.ImmersionBar;

import de.greenrobot.event.EventBus;

import java.io.File;
import java.io.IOException;
import java.util.List;

import pub.devrel.easypermissions.EasyPermissions;

import top.zibin.luban.CompressionPredicate;
import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * 功能描述:合同签名
 */
public class ContractSignatureActivity extends MyBaseActivity implements MultipartBodyUtils.ResponseCallBack, EasyPermissions.PermissionCallbacks {

    @BindView(R.id.tvTitle)
    TitleView tvTitle;
    @BindView(R.id.signature_view)
    LinePathView signatureView;
    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;


    @Override
    public int bindLayout() {
        return R.layout.activity_contract_signature;
    }

    @Override
    public View bindView() {
        return null;
    }

    @Override
    public void initParams(Bundle bundle) {

    }

    /**
     * Created in doBusiness with this activity as its callback, so upload results arrive in
     * isSuccess.
     */
    private MultipartBodyUtils multipartBodyUtils;
    /**
     * Set in isSuccess before message 0 is sent, so the handler reads the URL that was just
     * returned.
     */
    private String imageUrl;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .transparentStatusBar()//透明状态栏
                .fitsSystemWindows(false)
                .init();
    }

    @Override
    public void doBusiness() {
        tvTitle.setTitle("合同签名");
        tvTitle.setBackArrow();
        multipartBodyUtils = new MultipartBodyUtils();
        multipartBodyUtils.setResponseCallBack(this);
        fileSaveUtils = new FileSaveUtils();

        // Pad starts white with a black pen of width 10; clear applies the same three values.
        signatureView.setBackColor(Color.WHITE);
        signatureView.setPaintWidth(10);
        signatureView.setPenColor(Color.BLACK);
    }

    @OnClick({R.id.tv_re_sign, R.id.tv_complete_signature})
    @Override
    public void widgetClick(View view) {
        switch (view.getId()) {
            case R.id.tv_complete_signature:
                getPermission();
                break;
            case R.id.tv_re_sign:
                clear();
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return 0;
    }

    @Override
    public void isSuccess(ImgBean imgBean, String msg) {
        // Ends the loading state that setSignView opens with the same "2" tag.
        loaded("2");
        if (imgBean != null) {
            imageUrl = imgBean.getUrl();
            handler.sendEmptyMessage(0);//请求成功
            Log.e("ImageUrl", imgBean.getUrl());
        } else {
            // Stored before the message is sent so the handler's toast shows this text.
            this.error = msg;
            handler.sendEmptyMessage(1);//请求失败
            Log.e("ImageUrl", error);
        }
    }

    private String error;
    private FileSaveUtils fileSaveUtils;
    /**
     * Message codes: 0 means the upload succeeded, 1 means it failed and 400 means compression
     * failed.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 0://成功
                    try {
                        if (fileSaveUtils != null) {
                            // The local PNG is removed once the upload succeeds; the failure
                            // branches remove it too.
                            fileSaveUtils.deleteLocal(new File(signPath()));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // Listeners of HomeMyReferEvent receive the uploaded image URL before this
                    // screen closes.
                    EventBus.getDefault().post(new HomeMyReferEvent(imageUrl));
                    finish();
                    break;
                case 1://  失败
                    new File(signPath()).delete();
                    Tools.showToast(mContext, error);
                    break;
                case 400:
                    // The compression path never reaches isSuccess, so it must end the loading
                    // state itself.
                    loaded("2");
                    new File(signPath()).delete();
                    Tools.showToast(mContext, "图片压缩失败");
                    break;
            }
        }
    };

    private void setSignView(File file) {
        if (file != null) {
            try {
                loading("2", "");
                // ignoreBy(50) leaves files under 50 KB uncompressed.
                Luban.with(mContext)
                        .load(file)//传入要压缩的图片
                        .ignoreBy(50)//忽略不压缩图片的大小
                        .filter(new CompressionPredicate() {
                            @Override
                            public boolean apply(String path) {
                                // Skips compression for empty paths and GIFs; the cached signature
                                // ends in .png, so it passes.
                                return !(TextUtils.isEmpty(path) || path.toLowerCase().endsWith(".gif"));
                            }
                        })
                        .setCompressListener(new OnCompressListener() { //设置回调
                            @Override
                            public void onStart() {
                            }

                            @Override
                            public void onSuccess(File file) {
                                // The upload is posted to the main-thread handler and starts 1000
                                // ms after compression finishes.
                                handler.postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        multipartBodyUtils.uploadImage(file, mContext, "contractSign");
                                    }
                                }, 1000);
                            }

                            @Override
                            public void onError(Throwable e) {
                                handler.sendEmptyMessage(400);
                            }
                        }).launch();    //启动压缩
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            // Reached when save returns null instead of a file.
            Tools.showToast(mContext, "file为空！");
        }
    }

    private void clear() {
        signatureView.clear();
        signatureView.setBackColor(Color.WHITE);
        signatureView.setPaintWidth(10);
        signatureView.setPenColor(Color.BLACK);
    }

    private void save() {
        // With no strokes on the pad, nothing is written and only a toast is shown.
        if (signatureView.getTouched()) {
            try {
                // Writes to a fixed path in the app cache; the handler deletes that same path
                // once the upload ends.
                setSignView(signatureView.save(signPath(), true, 10));
            } catch (IOException e) {
                e.printStackTrace();
            }
        } else {
            Tools.showToast(mContext, "您没有签名~");
        }
    }

    /**
     * Always the same cache file, so each new signature overwrites the one before.
     */
    private String signPath() {
        return new File(getCacheDir(), "qm.png").getPath();
    }

    /**
     * Both permissions must be held before save runs.
     */
    private String[] permissions = new String[]{
            Manifest.permission.CAMERA,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Hands the result to EasyPermissions, which reports through onPermissionsGranted or
        // onPermissionsDenied.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    //成功
    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        save();
    }

    //失败
    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        Tools.showToast(mContext, "未同意权限会导致相关功能无法使用");
    }

    private void getPermission() {
        // On Android 11 and above, all-files access is checked first; without it the settings
        // screen opens and nothing is saved, so the user has to tap complete again after
        // returning.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {//11
            if (!Environment.isExternalStorageManager()) {
                Intent intent = new Intent(Settings.ACTION_MANAGE_ALL_FILES_ACCESS_PERMISSION);
                startActivity(intent);
            } else {
                if (EasyPermissions.hasPermissions(this, permissions)) {
                    save();
                } else {
                    // Request code 1 is the only code this activity uses; the two callbacks do not
                    // check it.
                    EasyPermissions.requestPermissions(ContractSignatureActivity.this, "该功能需要申请获取您的相册,照相,外部存储等使用等权限,主要用来上传相关图片,且需要对图片进行存储.故如果不同意相关权限就无法上传您需要上传的图片,请点击确定.", 1, permissions);
                }
            }
        } else {
            if (EasyPermissions.hasPermissions(this, permissions)) {
                save();
            } else {
                EasyPermissions.requestPermissions(ContractSignatureActivity.this, "该功能需要申请获取您的相册,照相,外部存储等使用等权限,主要用来上传相关图片,且需要对图片进行存储.故如果不同意相关权限就无法上传您需要上传的图片,请点击确定.", 1, permissions);
            }
        }
    }
}
