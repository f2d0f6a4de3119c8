/*
 * Shows a centred dialog naming the head teacher who will look after the user's online courses and
 * offering to join a QQ group. setData fills in the teacher name and group number from an
 * OnlineMasterBean. The join button uses that bean's qq and android_key values to create a Tencent
 * instance and fire a deep-link intent. setData writes to views that onCreate looks up, so it only
 * changes the text once onCreate has run; before that the views are null and the caught exception
 * is just printed.
 */
package com.torritix.upgraded.ui.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.torritix.upgraded.R;
import com.torritix.upgraded.bean.OnlineMasterBean;
import com.tencent.tauth.Tencent;

import java.util.Objects;

/**
 * @包名: com.torritix.upgraded.ui.view.dialog
 */
public class EnteringGroupDialog extends Dialog {

    /**
     * Keeps the constructor's context, used to inflate the layout, create the Tencent instance and
     * start the join intent.
     */
    private Context mContext;
    private View mView;
    private TextView tv_teacher_manager,tv_qq;
    private ImageView iv_go_group,iv_leave;
    /**
     * Set only by setData and read by the join button, so setData must be called before that
     * button is tapped.
     */
    private OnlineMasterBean onlineMasterBean;
    public EnteringGroupDialog(Context context) {
        super(context);
        // 要用dialog必须要指定上下文才能构建对象
        init(context);
    }

    public EnteringGroupDialog(Context context, int themeResId) {
        super(context, themeResId);
        init(context);
    }



    protected EnteringGroupDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        init(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 填充布局
        mView = View.inflate(mContext, R.layout.dialog_entering_group,null);
        iv_leave = mView.findViewById(R.id.iv_leave);
        iv_go_group = mView.findViewById(R.id.iv_go_group);
        tv_teacher_manager = mView.findViewById(R.id.tv_teacher_manager);
        tv_qq = mView.findViewById(R.id.tv_qq);
        Spanned spanned = null;
        // The font tag lets Html.fromHtml colour just the name; setData later rebuilds this same
        // text with the bean's name.
        String format = String.format("后续将由班主任<font color='#E2BD49'>%s</font>老师负责你日常线上课程的服务与管理,请添加至线上管理群中,方便后期进行学习跟踪与服务.","张学良");
        spanned = Html.fromHtml(format);
        tv_teacher_manager.setText(spanned);
        setContentView(mView);
        // An outside touch does not close this dialog; the leave icon dismisses it explicitly.
        setCanceledOnTouchOutside(false);
        Window window = getWindow();
        // requireNonNull turns a missing window into an immediate exception instead of a failure
        // later at getAttributes.
        Objects.requireNonNull(window).setGravity(Gravity.CENTER);
        WindowManager.LayoutParams lp =window.getAttributes();
        lp.width = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
        iv_leave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                dismiss();
            }
        });

        iv_go_group.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mTencent = Tencent.createInstance(onlineMasterBean.getQq(), mContext, "com.torritix.upgraded.fileprovider");
                Tencent.setIsPermissionGranted(true);
                // The boolean result is ignored, so if no app handles the link the tap has no
                // visible effect.
                joinQQGroup(onlineMasterBean.getAndroid_key());
            }
        });
    }

    private void init(Context context) {
        mContext = context;

    }

    private Tencent mTencent;
    /**
     * @param key 由官网生成的key
     * @return 调起手Q成功则返回true，否则返回false
     */
    public boolean joinQQGroup(String key) {
        Intent intent = new Intent();
        // The key is appended as the last query value of the already-encoded URL, with no encoding
        // of its own.
        intent.setData(Uri.parse("mqqopensdkapi://bizAgent/qm/qr?url=http%3A%2F%2Fqm.qq.com%2Fcgi-bin%2Fqm%2Fqr%3Ffrom%3Dapp%26p%3Dandroid%26jump_from%3Dwebapi%26k%3D" + key));
        try {
            // startActivity throws when nothing can handle the scheme; the catch turns that into a
            // false result.
            mContext.startActivity(intent);
            return true;
        } catch (Exception e) {
            // 未安装手Q或安装的版本不支持
            return false;
        }
    }

    public void setData(OnlineMasterBean onlineMasterBean) {
        try {
            this.onlineMasterBean = onlineMasterBean;
            Spanned spanned = null;
            String format = String.format("后续将由班主任<font color='#E2BD49'>%s</font>老师负责你日常线上课程的服务与管理,请添加至线上管理群中,方便后期进行学习跟踪与服务.",this.onlineMasterBean.getName());
            spanned = Html.fromHtml(format);
            tv_teacher_manager.setText(spanned);
            // Both lines rely on views created in onCreate, and any exception, including a null
            // bean, is printed and swallowed.
            tv_qq.setText(String.format("群号: %s",this.onlineMasterBean.getQq()));
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
