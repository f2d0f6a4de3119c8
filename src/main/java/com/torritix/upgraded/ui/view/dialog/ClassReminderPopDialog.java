/*
 * Shows a full-width, centered reminder dialog from dialog_class_reminder_pop. It closes on a tap
 * outside or on the iv_update_leave image, whose clicks the dialog handles through its own
 * onClick.
 */
package com.torritix.upgraded.ui.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.torritix.upgraded.R;

public class ClassReminderPopDialog extends Dialog implements View.OnClickListener {
    private Context mContext;
    private View mView;
    private TextView tv_class;
    private ImageView iv_update_leave;

    public ClassReminderPopDialog(Context context, int theme) {
        super(context, theme);
        mContext = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mView = View.inflate(mContext, R.layout.dialog_class_reminder_pop, null);
        setContentView(mView);
        // tv_class is looked up, but no text is set here, so it shows whatever the layout holds.
        tv_class = mView.findViewById(R.id.tv_class);
        iv_update_leave = mView.findViewById(R.id.iv_update_leave);
        iv_update_leave.setOnClickListener(this);
        setCanceledOnTouchOutside(true);
        getWindow().setGravity(Gravity.CENTER);
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        layoutParams.width = LinearLayout.LayoutParams.MATCH_PARENT;
        layoutParams.height = LinearLayout.LayoutParams.WRAP_CONTENT;
        getWindow().setAttributes(layoutParams);
    }

    @Override
    public void onClick(View v) {
        // Only iv_update_leave is registered with this listener; any other id falls through
        // without action.
        switch (v.getId()) {
            case R.id.iv_update_leave:
                dismiss();
                break;
        }
    }
}
