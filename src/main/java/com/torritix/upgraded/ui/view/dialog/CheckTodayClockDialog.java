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
 * 早读打卡提示: tells whether today's early-reading clock-in is open (true: go and clock in) or
 * not (false: there is none today).
 */
public class CheckTodayClockDialog extends Dialog {

    private Context mContext;
    private View mView;
    private TextView tv_clock_title;
    private TextView tv_clock_hint;
    private TextView tv_clock_confirm;

    public CheckTodayClockDialog(Context context, int themeResId) {
        super(context, themeResId);
        this.mContext = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mView = View.inflate(mContext, R.layout.dialog_check_today_clock, null);
        setContentView(mView);
        tv_clock_title = mView.findViewById(R.id.tv_clock_title);
        tv_clock_hint = mView.findViewById(R.id.tv_clock_hint);
        tv_clock_confirm = mView.findViewById(R.id.tv_clock_confirm);
        tv_clock_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        setCanceledOnTouchOutside(true);
        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.CENTER);
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = WindowManager.LayoutParams.WRAP_CONTENT;
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(lp);
        }
    }

    /**
     * Must be called after show(), when the views exist.
     *
     * @param open true when today's clock-in is open
     */
    public void setData(boolean open) {
        if (tv_clock_hint == null) {
            return;
        }
        if (open) {
            tv_clock_title.setText("早读打卡");
            tv_clock_hint.setText("今日早读打卡已开启，点击“早读打卡”即可完成今天的打卡");
            tv_clock_confirm.setText("知道了");
        } else {
            tv_clock_title.setText("暂无打卡");
            tv_clock_hint.setText("今日暂无早读打卡任务");
            tv_clock_confirm.setText("确定");
        }
    }
}
