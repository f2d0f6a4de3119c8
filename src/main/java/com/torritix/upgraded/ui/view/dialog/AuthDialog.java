package com.torritix.upgraded.ui.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.torritix.upgraded.R;

/**
 * 权限说明: a banner at the top of the screen telling why a permission is asked for, shown while
 * the system permission prompt is open. It has no buttons; the owner dismisses it once the prompt
 * is answered.
 */
public class AuthDialog extends Dialog {

    private Context mContext;
    private View mView;
    private TextView tv_auth_hint;

    public AuthDialog(Context context, int themeResId) {
        super(context, themeResId);
        this.mContext = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mView = View.inflate(mContext, R.layout.dialog_auth_hint, null);
        setContentView(mView);
        tv_auth_hint = mView.findViewById(R.id.tv_auth_hint);
        setCanceledOnTouchOutside(true);
        Window window = getWindow();
        if (window != null) {
            // 显示在顶部, not dimming the system prompt below it.
            window.setGravity(Gravity.TOP);
            window.setDimAmount(0f);
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(lp);
        }
    }

    /**
     * Sets the explanation; the views exist only once the dialog has been shown.
     */
    public void setAuth_hint(String hint) {
        if (tv_auth_hint != null) {
            tv_auth_hint.setText(hint);
        }
    }
}
