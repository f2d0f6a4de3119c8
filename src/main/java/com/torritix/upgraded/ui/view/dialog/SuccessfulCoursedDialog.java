/*
 * Shows a centred, full-width notice with the date passed to the constructor and reports the
 * user's choice through ContentBack as an int. Whether date is present decides both the layout and
 * the reported value. With a date, the submit button reports 1. Without one, the button is
 * relabelled and reports 0, like the close icon. Each button click reports first and then
 * dismisses. Touches outside also close the dialog, and they report nothing.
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

public class SuccessfulCoursedDialog extends Dialog implements View.OnClickListener {

    private TextView tv_date;
    private TextView tv_hint;
    private TextView tv_submit_comments;
    private View mView;
    private Context mContext;
    private String date;
    private ImageView iv_update_leave;
    private ContentBack contentBack;

    public SuccessfulCoursedDialog(Context mContext,int themeResId,String date) {
        super(mContext, themeResId);
        this.mContext = mContext;
        this.date = date;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mView = View.inflate(mContext, R.layout.dialog_successful_coursed, null);
        setContentView(mView);

        tv_date = mView.findViewById(R.id.tv_date);
        tv_hint = mView.findViewById(R.id.tv_hint);
        tv_submit_comments = mView.findViewById(R.id.tv_submit_comments);
        iv_update_leave = mView.findViewById(R.id.iv_update_leave);

        tv_submit_comments.setOnClickListener(this);
        iv_update_leave.setOnClickListener(this);

        // The text is set before the empty check, so a null date gives text ending in "null",
        // which the check below then hides.
        tv_date.setText("本期课程预定住宿截止时间为" + this.date);

        if(date == null || "".equals(date)){
            tv_submit_comments.setText("确定");
            // INVISIBLE rather than GONE keeps the space these views take, so the dialog keeps the
            // same size with or without a date.
            tv_hint.setVisibility(View.INVISIBLE);
            tv_date.setVisibility(View.INVISIBLE);
        }

        setCanceledOnTouchOutside(true);
        Window dialogWindow = getWindow();
        dialogWindow.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialogWindow.setAttributes(lp);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.iv_update_leave:
                // The close icon reports 0 whether or not a date was given.
                if (contentBack != null) {
                    contentBack.contentBack(0);
                }
                dismiss();
                break;
            case R.id.tv_submit_comments:

                // This is the same empty test as in onCreate. For example, date "" reports 0 and
                // any non-empty string reports 1.
                if (date != null&&!"".equals(date)) {

                    if (contentBack != null) {
                        contentBack.contentBack(1);
                    }

                }else {

                    if (contentBack != null) {
                        contentBack.contentBack(0);
                    }
                }


                dismiss();
                break;
        }
    }

    public interface ContentBack {
         void contentBack(int bus);
    }

    public void setContentBack(ContentBack contentBack) {
        this.contentBack = contentBack;
    }
}
