/*
 * Reminds the user of live sessions that are starting, built from the LiveRemindBean list passed
 * to the four-argument constructor. onCreate sizes the scroll area by list length. Two or more
 * reminders get a 230dp scrollable list with one inflated row each, while a single reminder gets a
 * 110dp area and a moved close icon. Each row either opens its session after a login check or
 * drops that reminder and reports its live id through the registered LiveHintDismissListener. The
 * other constructors leave the list unset, so onCreate needs the list from the four-argument
 * constructor.
 */
package com.torritix.upgraded.ui.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import com.torritix.upgraded.R;
import com.torritix.upgraded.bean.LiveRemindBean;
import com.torritix.upgraded.ui.live.LivingDetailsActivity;
import com.torritix.upgraded.ui.live.NewLiveDetailsActivity;
import com.torritix.upgraded.utils.Tools;

import java.util.List;

/**
 * 直播开始提醒弹窗
 */
public class LiveStartDialog extends Dialog {

    private Context mContext;
    private LiveHintDismissListener liveHintDismissListener;
    private View mView;
    private NestedScrollView sv_view;
    private ImageView iv_update_leave;
    /**
     * Read in onCreate, where it must hold at least one element because the single-item branch
     * uses get(0).
     */
    private List<LiveRemindBean> remindBeanList;
    private LinearLayout ll_view_live_list;

    /**
     * Reported to the dismiss listener as text when both it and the listener are non-null.
     */
    private StringBuilder liveIds;

    public LiveStartDialog(Context context) {
        super(context);
        init(context);
    }

    public LiveStartDialog(Context context, int themeResId) {
        super(context, themeResId);
        init(context);
    }

    protected LiveStartDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        init(context);
    }

    /**
     * leaveHint is passed to Dialog as the theme resource id.
     */
    public LiveStartDialog(Context context, int leaveHint, List<LiveRemindBean> liveRemindBeans) {
        super(context, leaveHint);
        this.remindBeanList = liveRemindBeans;
        init(context);
    }

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mView = View.inflate(mContext, R.layout.dialog_live_start, null);
        setContentView(mView);
        setCanceledOnTouchOutside(true);
        //显示在中央
        Window window = getWindow();
        window.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
        initListener();
        iv_update_leave = mView.findViewById(R.id.iv_update_leave);
        sv_view = mView.findViewById(R.id.sv_view);
        ll_view_live_list = mView.findViewById(R.id.ll_view_live_list);
        // A size of 2 or more takes the list branch and a size of 1 takes the single-card branch.
        // An empty list also reaches get(0) in the single-card branch and throws
        // IndexOutOfBoundsException.
        if (remindBeanList.size() >= 2) {
            // Tools.dip2px converts 230dp to pixels for the screen density; rows beyond that
            // height scroll inside sv_view.
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, Tools.dip2px(mContext, 230));
            sv_view.setLayoutParams(layoutParams);
            // Clears any rows the layout already holds before one row per reminder is added.
            ll_view_live_list.removeAllViews();
            for (int i = 0; i < remindBeanList.size(); i++) {
                // Copied into a final local so each click listener keeps its own row's index
                // rather than the loop counter.
                final int index = i;
                final View view_live_list = View.inflate(mContext, R.layout.view_live_list, null);
                // Each row's id is its list index, so the first reminder's row has id 0.
                view_live_list.setId(i);
                TextView tv_latest_version = view_live_list.findViewById(R.id.tv_latest_version);
                TextView tv_not_hint = view_live_list.findViewById(R.id.tv_not_hint);
                TextView tv_go_live = view_live_list.findViewById(R.id.tv_go_live);
                tv_latest_version.setText(remindBeanList.get(i).getTitle());
                tv_go_live.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dismiss();
                        // Dismisses first. When logged in it then opens NewLiveDetailsActivity
                        // with the row's live id and type "2"; otherwise it hands over to
                        // Tools.goLoginStatus.
                        if (Tools.getLoginStatus(mContext)) {
                            Intent intent = new Intent(mContext, NewLiveDetailsActivity.class);
                            intent.putExtra("id", remindBeanList.get(index).getLive_id());
                            intent.putExtra("type", "2");
                            mContext.startActivity(intent);
                        } else {
                            Tools.goLoginStatus(mContext);
                        }
                    }
                });
                tv_not_hint.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Removes only this row and keeps the dialog open; removing every row
                        // leaves an empty scroll area until the user closes the dialog.
                        ll_view_live_list.removeView(view_live_list);
                        if (liveHintDismissListener != null) {
                            liveHintDismissListener.liveHintDismiss(remindBeanList.get(index).getLive_id());
                        }
                    }
                });
                ll_view_live_list.addView(view_live_list);
            }
        } else {
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, Tools.dip2px(mContext, 110));
            sv_view.setLayoutParams(layoutParams);
            FrameLayout.LayoutParams layoutParams1 = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // A 350dp top margin places the close icon below the card in the single-item layout.
            // This assumes the close frame (iv_update_leave with its word) sits in a FrameLayout.
            layoutParams1.setMargins(0, Tools.dip2px(mContext, 350), 0, 0);
            layoutParams1.gravity = Gravity.CENTER_HORIZONTAL;
            ((View) iv_update_leave.getParent()).setLayoutParams(layoutParams1);
            final View view_live_list = View.inflate(mContext, R.layout.view_live_list, null);
            TextView tv_latest_version = view_live_list.findViewById(R.id.tv_latest_version);
            TextView tv_not_hint = view_live_list.findViewById(R.id.tv_not_hint);
            TextView tv_go_live = view_live_list.findViewById(R.id.tv_go_live);
            tv_latest_version.setText(remindBeanList.get(0).getTitle());
            tv_go_live.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dismiss();
                    // The single-item path opens LivingDetailsActivity rather than the
                    // NewLiveDetailsActivity used by the list path, with the same id and type
                    // extras.
                    if (Tools.getLoginStatus(mContext)) {
                        Intent intent = new Intent(mContext, LivingDetailsActivity.class);
                        intent.putExtra("id", remindBeanList.get(0).getLive_id());
                        intent.putExtra("type", "2");
                        mContext.startActivity(intent);
                    } else {
                        Tools.goLoginStatus(mContext);
                    }
                }
            });
            tv_not_hint.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ll_view_live_list.removeView(view_live_list);
                    if (liveHintDismissListener != null) {
                        liveHintDismissListener.liveHintDismiss(remindBeanList.get(0).getLive_id());
                    }
                }
            });
            ll_view_live_list.addView(view_live_list);
        }
        iv_update_leave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        // Set inside onCreate, so it replaces any dismiss listener the caller set before showing.
        // It runs on every dismissal, including the go-live and close paths.
        setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                if (liveIds != null && liveHintDismissListener != null) {
                    liveHintDismissListener.liveHintDismiss(liveIds.toString());
                }
            }
        });
    }

    private void initListener() {


    }

    private void init(Context context) {
        this.mContext = context;
    }

    public interface LiveHintDismissListener {
        void liveHintDismiss(String liveIds);
    }

    /**
     * Read at click and dismiss time by the per-row not-hint handlers and the dismiss listener, so
     * it can be set before or after show.
     */
    public void setLiveHintDismiss(LiveHintDismissListener liveHintDismissListener) {
        this.liveHintDismissListener = liveHintDismissListener;
    }

}
