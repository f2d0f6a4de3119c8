/*
 * Shows a centred prompt, using the same layout as StudentHintDialog, with a message and a type
 * code, then routes the user by that code. setHintTextAndType must run after onCreate, since it
 * writes to views looked up there. It sets the message, stores the code and picks the button
 * label. Either button closes this dialog and every dialog held in the shared
 * Tools.studentSureDialogList, then empties that list; for some codes the go button then opens a
 * screen. The public ErrorCode fields hold the same codes as the case labels, but both switches
 * compare against string literals, so changing a field does not change the routing.
 */
package com.torritix.upgraded.ui.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.torritix.upgraded.R;
import com.torritix.upgraded.ui.registration.ContractListActivity;
import com.torritix.upgraded.ui.user.UserInformationActivity;
import com.torritix.upgraded.utils.Tools;

import java.util.Objects;

public class StudentSureDialog extends Dialog {
    private Context mContext;
    private View mView;
    private ImageView iv_leave;
    private TextView tv_go;
    private TextView tv_hint;
    private String type;
    private String hint;

    public String ErrorCode10000 = "10000";//学员修改手机号
    public String ErrorCode10001 = "10001";//请先完成注册
    public String ErrorCode10002 = "10002";//注册协议未签名
    public String ErrorCode10003 = "10003";//请重新登录
    public String ErrorCode10004 = "10004";//请完善你的个人信息
    public String ErrorCode10005 = "10005";//个人信息审核失败
    public String ErrorCode10006 = "10006";//完善你的个人信息


    public StudentSureDialog(Context context) {
        super(context);
        init(context);
    }

    public StudentSureDialog(Context context, int themeResId) {
        super(context, themeResId);
        init(context);
    }

    protected StudentSureDialog(Context context, boolean cancelable, OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        init(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mView = View.inflate(mContext, R.layout.dialog_student_hint, null);
        iv_leave = mView.findViewById(R.id.iv_leave);
        tv_go = mView.findViewById(R.id.tv_go);
        tv_hint = mView.findViewById(R.id.tv_hint);
        setContentView(mView);
        setCanceledOnTouchOutside(false);

        Window dialogWindow = getWindow();
        Objects.requireNonNull(dialogWindow).setGravity(Gravity.CENTER);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialogWindow.setAttributes(lp);
        iv_leave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                dismiss();

                // Dismissing every dialog the list holds and then clearing it means one tap closes
                // a whole stack of these prompts, not just the one in front.
                if (Tools.studentSureDialogList.size() > 0) {
                    for (int i = 0; i < Tools.studentSureDialogList.size(); i++) {
                        Tools.studentSureDialogList.get(i).dismiss();
                    }
                }

                Tools.studentSureDialogList.clear();

            }
        });
        tv_go.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();

                if (Tools.studentSureDialogList.size() > 0) {
                    for (int i = 0; i < Tools.studentSureDialogList.size(); i++) {
                        Tools.studentSureDialogList.get(i).dismiss();
                    }
                }

                Tools.studentSureDialogList.clear();

                // type must be non-null here, because switching on a null String throws
                // NullPointerException. A code with no matching case only closes the dialogs. For
                // example, "10002" opens ContractListActivity and "10006" opens
                // UserInformationActivity.
                switch (type) {
                    // Codes 10000, 10003 and 10005 close the dialogs and open nothing.
                    case "10000":
                        //学员修改手机号

                        break;
                    case "10001":
                        //请先完成注册

                        mContext.startActivity(new Intent(mContext, ContractListActivity.class));

                        break;
                    case "10002":

                        //注册协议未签名

                        mContext.startActivity(new Intent(mContext, ContractListActivity.class));

                        break;
                    case "10003":
                        //请重新登录

                        break;
                    case "10004":
                        //请完善你的个人信息

                        mContext.startActivity(new Intent(mContext, UserInformationActivity.class));

                        break;
                    case "10005":
                        //个人信息审核失败
                        break;
                    case "10006":

                        //完善你的个人信息

                        mContext.startActivity(new Intent(mContext, UserInformationActivity.class));

                        break;
                }

            }
        });
    }

    private void init(Context mContext) {
        this.mContext = mContext;
    }

    /**
     * Calling this before show throws, because tv_hint and tv_go stay null until onCreate. For
     * example, a call with type "10004" labels the button "去完善", and tapping it later opens
     * UserInformationActivity.
     */
    public void setHintTextAndType(String hint, String type) {

        this.hint = hint;
        tv_hint.setText(hint);
        this.type = type;

        // A code with no case leaves the layout's button label unchanged. 10001 and 10002 share
        // one label, and so do 10004 and 10006.
        switch (type) {
            case "10000":
                //学员修改手机号
                tv_go.setText("确定");
                break;
            case "10001":
                //请先完成注册
                tv_go.setText("去签名");
                break;
            case "10002":

                //注册协议未签名
                tv_go.setText("去签名");

                break;
            case "10003":
                //请重新登录
                tv_go.setText("确定");
                break;
            case "10004":
                //请完善你的个人信息
                tv_go.setText("去完善");
                break;
            case "10005":
                //个人信息审核失败
                tv_go.setText("确定");
                break;
            case "10006":

                //完善你的个人信息
                tv_go.setText("去完善");
                break;
        }


    }


}
