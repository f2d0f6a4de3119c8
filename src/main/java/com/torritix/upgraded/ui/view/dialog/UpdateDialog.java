/*
 * Shows a centred prompt for an app update. It is filled either with plain text through
 * setUpdateContent(String, String) or from a VersionBean through setUpdateContent(VersionBean,
 * Activity). Both must run after onCreate, as they write to views looked up there. When the
 * VersionBean marks the update as mandatory, cancelling is turned off and the close icon's
 * container is hidden. The upgrade button only notifies the UpdateListener. The download starts in
 * setShowUpdate, which swaps the button for a progress area that setProgressBar then updates.
 */
package com.torritix.upgraded.ui.view.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.torritix.upgraded.R;
import com.torritix.upgraded.bean.VersionBean;
import com.torritix.upgraded.ui.aliyun.AesCBC;
import com.torritix.upgraded.update.UpdateUtil;

import java.util.Objects;

public class UpdateDialog extends Dialog {
    private TextView tv_update_content;
    private TextView tv_upgrade_now;
    private TextView tv_latest_version;
    private ImageView iv_update_leave;
    private RelativeLayout rl_progress;
    private ProgressBar progressBar;
    private TextView tv_progress;
    private View mView;
    private String content;
    private Context mContext;
    private UpdateListener updateListener;
    private VersionBean versionBean;
    private Activity activity;

    public UpdateDialog(Context mContext) {
        super(mContext);
        init(mContext);
    }

    public UpdateDialog(Context mContext, int themeResId) {
        super(mContext, themeResId);
        init(mContext);
    }

    protected UpdateDialog(Context mContext, boolean cancelable, OnCancelListener cancelListener) {
        super(mContext, cancelable, cancelListener);
        init(mContext);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mView = View.inflate(mContext, R.layout.update_dialog, null);
        tv_upgrade_now = mView.findViewById(R.id.tv_upgrade_now);
        iv_update_leave = mView.findViewById(R.id.iv_update_leave);
        tv_update_content = mView.findViewById(R.id.tv_update_content);
        tv_latest_version = mView.findViewById(R.id.tv_latest_version);
        rl_progress = mView.findViewById(R.id.rl_progress);
        tv_progress = mView.findViewById(R.id.tv_progress);
        progressBar = mView.findViewById(R.id.my_progress);
        setContentView(mView);
        setCanceledOnTouchOutside(true);

        Window dialogWindow = this.getWindow();

        Objects.requireNonNull(dialogWindow).setGravity(Gravity.CENTER);

        WindowManager.LayoutParams lp = dialogWindow.getAttributes();

        lp.width = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;

        dialogWindow.setAttributes(lp);

        initListener();
    }

    private void initListener() {
        tv_upgrade_now.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (updateListener != null) updateListener.nowUpdate();

            }
        });
        iv_update_leave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
                // For a mandatory update the process exits after dismissing. With no VersionBean
                // set, closing only dismisses.
                if (versionBean != null && versionBean.getIs_must()) {
                    System.exit(0);
                }
            }
        });
    }

    private void init(Context mContext) {
        this.mContext = mContext;
    }

    public void setUpdateContent(String content, String version) {
        // The pattern matches a backslash followed by n, and the replacement escapes a real
        // newline. So text received as a\nb, with a literal backslash, is shown on two lines.
        content = content.contains("\\n") ? content.replaceAll("\\\\n", "\\\n") : content;
        tv_update_content.setText(content);
        tv_latest_version.setText("最新版本(" + version + ")");
    }

    public void setUpdateContent(VersionBean versionBean, Activity activity) {
        this.versionBean = versionBean;
        this.activity = activity;
        otherContent(versionBean.getContent(), versionBean.getVersion());
    }

    private void otherContent(String content, String version) {
        content = content.contains("\\n") ? content.replaceAll("\\\\n", "\\\n") : content;
        // For a mandatory update, neither the back key nor an outside touch can close the dialog.
        // For an optional one, only outside touches are turned off, so the back key still cancels.
        if (versionBean.getIs_must()) {
            setCancelable(false);
        } else {
            setCanceledOnTouchOutside(false);
        }
        // The icon's parent is hidden, not just the icon, so the whole area it sits in is removed.
        if (versionBean.getIs_must()) {
            ((View) iv_update_leave.getParent()).setVisibility(View.GONE);
        } else {
            ((View) iv_update_leave.getParent()).setVisibility(View.VISIBLE);
        }
        tv_update_content.setText(content);
        tv_latest_version.setText("最新版本(" + version + ")");
    }


    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setProgressBarVisible() {
        tv_upgrade_now.setVisibility(View.GONE);
        rl_progress.setVisibility(View.VISIBLE);
    }

    public void setProgressBar(int progress) {
        progressBar.setProgress(progress);
        // A value of 42, for example, moves the bar and shows "42%".
        tv_progress.setText(progress + "%");
    }

    public void setUpdateListener(UpdateListener updateQuestionListener) {
        this.updateListener = updateQuestionListener;
    }

    public interface UpdateListener {
        void nowUpdate();
    }

    public void setShowUpdate() {
        setProgressBarVisible();
        // setUpdateContent(VersionBean, Activity) must be called first, because versionBean and
        // activity are read here. The URL from versionBean goes through AesCBC.getUrl before the
        // download. Once the download starts, cancelling and the close icon are turned off
        // whatever is_must says.
        UpdateUtil.downloadApk(activity, this, AesCBC.getUrl(versionBean.getUrl()));
        setCancelable(false);
        ((View) iv_update_leave.getParent()).setVisibility(View.GONE);
    }
}
