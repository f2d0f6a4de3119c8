/*
 * Shows a centered prompt for prospective students with a close icon and a go button, and
 * implements the EasyPermissions callbacks for the call-phone permission. The go button does not
 * place a call itself: it posts a CallPhoneEvent with "1" on the default EventBus and leaves the
 * dialog open. Permission results reach this class through onRequestPermissionsResult, which hands
 * them to EasyPermissions. EasyPermissions then calls onPermissionsGranted, which starts an
 * ACTION_CALL intent, or onPermissionsDenied, which shows a toast.
 */
package com.torritix.upgraded.ui.view.dialog;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.torritix.upgraded.R;
import com.torritix.upgraded.event.CallPhoneEvent;
import com.torritix.upgraded.utils.Tools;

import de.greenrobot.event.EventBus;

import java.util.List;
import java.util.Objects;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * 潜在学员弹窗
 */
public class PotentialStudentsDialog extends Dialog implements EasyPermissions.PermissionCallbacks {

    private Context mContext;
    private View mView;
    private ImageView iv_leave;
    private String type;
    private TextView tv_go;
    /**
     * 权限数组
     */
    private String[] permissions = {Manifest.permission.CALL_PHONE};

    public PotentialStudentsDialog(Context context) {
        super(context);
        init(context);
    }

    public PotentialStudentsDialog(Context context, int themeResId) {
        super(context, themeResId);
        init(context);
    }

    protected PotentialStudentsDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        init(context);
    }

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mView = View.inflate(mContext, R.layout.dialog_potential_students, null);
        iv_leave = mView.findViewById(R.id.iv_leave);
        tv_go = mView.findViewById(R.id.tv_go);
        setContentView(mView);
        //可否点击外部取消
        setCanceledOnTouchOutside(false);
        //显示在中央
        Window window = getWindow();
        // Fails with a NullPointerException if no window exists, before its attributes are read.
        Objects.requireNonNull(window).setGravity(Gravity.CENTER);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
        iv_leave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        tv_go.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                EventBus.getDefault().post(new CallPhoneEvent("1"));
            }
        });
    }

    private void init(Context context) {
        this.mContext = context;
    }

    public void setType(String type) {
        this.type = type;
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> list) {
        //允许
        Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:000-0000-0000"));
        // ACTION_CALL dials straight away without a confirmation screen and needs the CALL_PHONE
        // permission listed in permissions.
        mContext.startActivity(intent);
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> list) {
        //未允许
        Tools.showToast(mContext, "未同意会导致电话功能不可用");
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Passing this as the receiver lets EasyPermissions route the granted and denied lists
        // back to the two methods above, with the same requestCode.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }


}
