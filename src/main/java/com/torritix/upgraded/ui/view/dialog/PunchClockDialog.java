/*
 * Shows a full-width sign-in prompt at the top of the screen that counts down from 60 and closes
 * itself when the count reaches zero. onCreate builds the view and, one second later, starts
 * waitTime. waitTime's Timer thread decrements the shared time field each second and posts it to
 * the handler, which updates the label or, at zero, stops the timer and dismisses. Tapping the
 * sign-in area fires the SendClock callback, stops the timer and dismisses. setWebSocket writes to
 * tv_cancel, so it must be called after onCreate has run.
 */
package com.torritix.upgraded.ui.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.torritix.upgraded.R;
import com.torritix.upgraded.ui.live.websocket.WebSocketClientUtil;

import java.util.Timer;
import java.util.TimerTask;

public class PunchClockDialog extends Dialog implements View.OnClickListener {

    private Context mContext;
    private View mView;
    private TextView tv_time;
    private FrameLayout fl_sign_in;
    private TextView tv_cancel;
    private Timer timer;
    private TimerTask task;
    /**
     * Seconds left. It is decremented on the Timer thread and reset to 60 when the count reaches
     * zero.
     */
    private int time = 60;
    private WebSocketClientUtil webSocketClientUtil;
    private int number;

    /**
     * Created with no Looper argument, so it binds to the thread that constructs the dialog.
     * Messages sent from the Timer thread are handled there, which is what lets the handler touch
     * views.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 0:
                    try {
                        // Any nonzero count is only displayed; zero ends the countdown. The start
                        // is delayed one second and the first tick runs at once, so the label
                        // reads 59 after about 1 s and 0 after about 60 s.
                        if ((Integer) msg.obj != 0) {
                            tv_time.setText(msg.obj + "");
                        } else {
                            time = 60;
                            if (timer != null) {
                                timer.cancel();
                            }
                            tv_time.setText("未");
                            timer.cancel();
                            dismiss();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
            }
        }
    };

    public PunchClockDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        this.mContext = context;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mView = View.inflate(mContext, R.layout.dialog_punch_clock, null);
        setContentView(mView);
        tv_time = (TextView) mView.findViewById(R.id.tv_time);
        fl_sign_in = (FrameLayout) mView.findViewById(R.id.fl_sign_in);
        tv_cancel = (TextView) mView.findViewById(R.id.tv_cancel);
        fl_sign_in.setOnClickListener(this);
        setCanceledOnTouchOutside(false);
        Window window = getWindow();
        window.setGravity(Gravity.TOP);
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(layoutParams);
        // Delays the countdown start by one second after the view is built.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                waitTime();
            }
        }, 1000);
    }

    /**
     * 点击事件
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.fl_sign_in:
                // The callback runs before the dialog closes. With no callback set, the tap only
                // stops the timer and dismisses.
                if (sendClock != null) {
                    sendClock.sendClock();
                }

                if (timer != null) {
                    timer.cancel();
                }
                dismiss();
                break;
        }
    }

    /**
     * 此方法用于倒计时
     */
    private void waitTime() {
        timer = new Timer();
        task = new TimerTask() {
            @Override
            public void run() {
                // The decrement happens off the main thread. Only the value crosses to the
                // handler, boxed as an Integer in obj, and the handler's cast relies on that type.
                time--;
                Message message = new Message();
                message.what = 0;
                message.obj = time;
                handler.sendMessage(message);
            }
        };
        //0表示立即开始，1000表示每一秒执行一次
        timer.schedule(task, 0, 1000);
    }

    public interface SendClock {
        void sendClock();
    }

    /**
     * Optional listener set through setSendClock; it may stay null.
     */
    private SendClock sendClock;

    public void setSendClock(SendClock sendClock) {
        this.sendClock = sendClock;
    }

    public void setWebSocket(WebSocketClientUtil webSocketClientUtil, int number) {
        this.number = number;
        this.webSocketClientUtil = webSocketClientUtil;
        // Zero picks the first label; any other value, including negatives, picks the second.
        if (number == 0) {
            tv_cancel.setText("今日第一次打卡");
        } else {
            tv_cancel.setText("今日第二次打卡");
        }
    }
}
