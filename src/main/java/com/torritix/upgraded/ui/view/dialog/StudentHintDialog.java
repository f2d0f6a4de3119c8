/*
 * Shows a centred prompt with two actions. The close icon only dismisses. The go button dismisses
 * and opens OneClickLoginActivity, passing the string from setType as the "type" extra. Touches
 * outside do not close it. setType may be called before or after show, because the value is read
 * only when the go button is tapped.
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
import com.torritix.upgraded.ui.login.oneClick.OneClickLoginActivity;

import java.util.Objects;

public class StudentHintDialog extends Dialog {
    private Context mContext;
    private View mView;
    private ImageView iv_leave;
    private TextView tv_go;
    private String type;

    public StudentHintDialog(Context context) {
        super(context);
        init(context);
    }

    public StudentHintDialog(Context context, int themeResId) {
        super(context, themeResId);
        init(context);
    }

    protected StudentHintDialog(Context context, boolean cancelable, OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        init(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mView = View.inflate(mContext, R.layout.dialog_student_hint, null);
        iv_leave = mView.findViewById(R.id.iv_leave);
        tv_go = mView.findViewById(R.id.tv_go);
        setContentView(mView);
        setCanceledOnTouchOutside(false);

        Window dialogWindow = getWindow();
        // requireNonNull throws NullPointerException at once if the dialog has no window, rather
        // than later in the attribute calls below.
        Objects.requireNonNull(dialogWindow).setGravity(Gravity.CENTER);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialogWindow.setAttributes(lp);
        iv_leave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        tv_go.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                // The dialog is dismissed before the new screen starts. If setType was never
                // called, the "type" extra is null.
                mContext.startActivity(new Intent(mContext, OneClickLoginActivity.class).putExtra("type",type));
            }
        });
    }

    private void init(Context mContext) {
        this.mContext = mContext;
    }

    public void setType(String type) {
        this.type = type;
    }
}
