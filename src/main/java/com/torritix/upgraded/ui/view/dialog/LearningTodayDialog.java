/*
 * Shows a centered, wrap-content card with today's learning summary: watch time, a rank and a
 * description. Every constructor goes through init to keep the context that onCreate inflates
 * with. setData fills the views that onCreate binds, so data can only be set once the dialog has
 * been created. Touches outside do not close it; the iv_leave image is the close control.
 */
package com.torritix.upgraded.ui.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.torritix.upgraded.R;
import com.torritix.upgraded.bean.HomeLearnHintBean;

import java.util.Objects;

/**
 * 今日学习弹窗
 */
public class LearningTodayDialog extends Dialog {

    private Context mContext;
    private View mView;
    private TextView tv_ranking;
    private TextView tv_cycle;
    private ImageView iv_leave;
    private TextView tv_study_time;

    public LearningTodayDialog(Context context) {
        super(context);
        init(context);
    }

    public LearningTodayDialog(Context context, int themeResId) {
        super(context, themeResId);
        init(context);
    }

    protected LearningTodayDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        init(context);
    }

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mView = View.inflate(mContext, R.layout.dialog_learning_today, null);
        tv_ranking = mView.findViewById(R.id.tv_ranking);
        tv_cycle = mView.findViewById(R.id.tv_cycle);
        iv_leave = mView.findViewById(R.id.iv_leave);
        tv_study_time = mView.findViewById(R.id.tv_study_time);
        setContentView(mView);
        //可否点击外部取消
        setCanceledOnTouchOutside(false);
        //显示在中央
        Window window = getWindow();
        // requireNonNull fails fast with a NullPointerException if the dialog has no window,
        // before the layout attributes are read.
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
    }

    private void init(Context context) {
        this.mContext = context;
    }


    /**
     * A null day leaves the views unchanged. The time is inserted through %s, so a getTime value
     * of 30 reads as 累计观看视频时长为30分钟.
     */
    public void setData(HomeLearnHintBean.DayBean day) {
        if (day != null) {
            tv_study_time.setText(String.format("累计观看视频时长为%s分钟", day.getTime()));
            tv_ranking.setText(day.getRank());
            tv_cycle.setText(day.getDescription());
        }
    }
}
