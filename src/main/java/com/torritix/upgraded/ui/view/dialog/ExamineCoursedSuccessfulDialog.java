/*
 * Shows a full-width, centred dialog with two actions and reports which one was tapped through the
 * optional ContentBack callback. The submit-comments text reports 1 and the leave icon reports 0,
 * and either tap then dismisses the dialog. With no callback set, taps only dismiss.
 */
package com.torritix.upgraded.ui.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.torritix.upgraded.R;

/**
 * @包名: com.torritix.upgraded.ui.view.dialog
 */
public class ExamineCoursedSuccessfulDialog extends Dialog implements View.OnClickListener {

    private Context mContext;
    private TextView tv_submit_comments;
    private ImageView iv_update_leave;
    private ContentBack contentBack;
    private View mView;


    public ExamineCoursedSuccessfulDialog(Context context, int theme) {
        super(context, theme);
        mContext = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mView = View.inflate(mContext, R.layout.dialog_examine_successful_coursed,null);
        setContentView(mView);
        tv_submit_comments = mView.findViewById(R.id.tv_submit_comments);
        iv_update_leave = mView.findViewById(R.id.iv_update_leave);
        tv_submit_comments.setOnClickListener(this);
        iv_update_leave.setOnClickListener(this);
        // An outside touch dismisses the dialog without calling contentBack, so the listener gets
        // no code in that case.
        setCanceledOnTouchOutside(true);
        Window window = getWindow();
        window.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;

        window.setAttributes(lp);
    }

    @Override
    public void onClick(View v) {
        // Only the two views registered in onCreate reach this switch, so any other id falls
        // through silently.
        switch (v.getId()){
            case R.id.tv_submit_comments:
                if (contentBack!=null){
                    contentBack.contentBack(1);
                }
                dismiss();
                break;
            case R.id.iv_update_leave:
                if (contentBack!=null){
                    contentBack.contentBack(0);
                }
                dismiss();
                break;
        }
    }
    /**
     * Receives 1 when the user chose to submit comments and 0 when they left with the icon.
     */
    public interface ContentBack{
        void contentBack(int code);
    }

    public void setContentBack(ContentBack contentBack) {
        this.contentBack = contentBack;
    }
}
