/*
 * Shows a contract as HTML in a WebView and holds back the "go sign" button until a countdown
 * ends. doBusiness builds the presenter, shows a loading state and asks for the contract; the
 * presenter answers through contractPreviewView, which ends the loading state and loads the page.
 * Unless type is "1", a Timer thread decrements nowTime each second and posts message 5000 to the
 * handler. The handler relabels the button on the main thread and, at zero, sets isSeeOver to "1",
 * stops the timer and restyles the button. A click opens ContractSignatureActivity only after
 * that; onDestroy releases the WebView and the timer.
 */
package com.torritix.upgraded.ui.registration;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.BindView;

import com.torritix.upgraded.R;
import com.torritix.upgraded.base.MyBaseActivity;
import com.torritix.upgraded.bean.CommonBean;
import com.torritix.upgraded.contract.ContractPreviewContract;
import com.torritix.upgraded.presenter.ContractPreviewPreImp;
import com.torritix.upgraded.ui.view.TitleView;
import com.torritix.upgraded.utils.Tools;
import com.gyf.barlibrary.ImmersionBar;

import java.util.Timer;
import java.util.TimerTask;

/**
 * 功能描述:合同预览
 */
public class ContractPreviewActivity extends MyBaseActivity implements ContractPreviewContract.ContractPreviewView {
    @BindView(R.id.tvTitle)
    TitleView tvTitle;
    @BindView(R.id.mWebView)
    WebView mWebView;
    @BindView(R.id.tv_preview)
    TextView tv_preview;

    private ContractPreviewPreImp contractPreviewPreImp;

    /**
     * Only the handler writes this flag and only the click listener reads it.
     */
    private String isSeeOver = "0";//0未预览完  1预览完了

    @Override
    public int bindLayout() {
        return R.layout.activity_contract_preview;
    }

    @Override
    public View bindView() {
        return null;
    }

    /**
     * These four fields come from the launch bundle and stay null when it is absent or lacks a
     * key.
     */
    private String student_type;
    private String college_year;
    private String contract_id;
    private String type;

    @Override
    public void initParams(Bundle bundle) {
        if (bundle != null) {
            student_type = bundle.getString("student_type");
            college_year = bundle.getString("college_year");
            contract_id = bundle.getString("contract_id");
            type = bundle.getString("type");
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .transparentStatusBar()//透明状态栏
                .fitsSystemWindows(false)
                .init();
    }

    @Override
    public void doBusiness() {
        tvTitle.setTitle("合同预览");
        tvTitle.setBackArrow();
        contractPreviewPreImp = new ContractPreviewPreImp(mContext, this);
        // The "1" tag pairs with loaded("1") in contractPreviewView, which ends this loading
        // state.
        loading("1", "");
        contractPreviewPreImp.contractPreviewPre(mContext, contract_id, student_type, college_year);

        // With type "1" the button is hidden and no countdown starts, so this screen offers no
        // path to the signature screen.
        if ("1".equals(type)) {
            tv_preview.setVisibility(View.GONE);
        } else {
            waitNextTime();
            tv_preview.setVisibility(View.VISIBLE);
        }
        tv_preview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Compared as a string, "1" is the only value that unlocks the button; before the
                // countdown ends a click only shows a toast.
                if ("1".equals(isSeeOver)) {
                    Intent intent = new Intent(mContext, ContractSignatureActivity.class);
                    startActivity(intent);
                    // Finishing here removes the preview, so going back from the signature screen
                    // does not return to it.
                    finish();
                } else {
                    Tools.showToast(mContext, "请耐心预览完合同,待倒计时结束,再点击此按钮");
                }
            }
        });
    }

    @Override
    public void widgetClick(View view) {

    }

    @Override
    protected int getLayoutId() {
        return 0;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mWebView != null) {
            mWebView.destroy();
        }
        // Cancelling stops further ticks from posting messages to a handler whose views belong to
        // a destroyed activity.
        destroyNextTimer();
    }

    @Override
    public void contractPreviewView(CommonBean commonBean) {
        loaded("1");
        // A null result ends the loading state and leaves the WebView empty.
        if (commonBean != null) {
            WebSettings webSettings = mWebView.getSettings();
            webSettings.setJavaScriptEnabled(true);
            webSettings.setSupportZoom(false);
            webSettings.setBuiltInZoomControls(false);
            webSettings.setDisplayZoomControls(false);
            try {
                // If wrapping or loading throws, the trace is printed and the page stays blank.
                String htmlData = Tools.getHtmlData(commonBean.getData());
                // The empty-string prefix turns a null htmlData into the text "null" rather than
                // passing null.
                mWebView.loadDataWithBaseURL(null, "" + htmlData, "text/html", "utf-8", null);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private Timer nextTimer;
    private TimerTask nextTask;
    /**
     * Starts at 10, is decremented once per tick and is never reset, so the countdown runs only
     * once per activity.
     */
    private int nowTime = 10;

    /**
     * A running timer is cancelled before a new one starts, so only one task ever ticks.
     */
    private void waitNextTime() {
        if (nextTimer == null) {
            nextTimer = new Timer();
        } else {
            destroyNextTimer();
            nextTimer = new Timer();
        }
        nextTask = new TimerTask() {
            @Override
            public void run() {
                nowTime--;
                handler.sendEmptyMessage(5000);
            }
        };
        // Zero delay makes the first tick run at once: tick one sets nowTime to 9 at 0 s, and the
        // tenth tick sets it to 0 at about 9 s.
        nextTimer.schedule(nextTask, 0, 1000);
    }

    /**
     * nextTask is always set together with nextTimer, so it is non-null whenever this branch runs.
     */
    private void destroyNextTimer() {
        if (nextTimer != null) {
            nextTimer.cancel();
            nextTask.cancel();
            nextTimer = null;
        }
    }

    /**
     * Built on the thread that creates the activity, so handleMessage runs on the main thread and
     * may touch views.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 5000) {//预览合同  倒计时
                tv_preview.setText("我已预览合同,去签名(" + nowTime + ")");
                // On the final tick nowTime is 0, so the numbered label written just above is
                // replaced by the plain one.
                if (nowTime == 0) {
                    isSeeOver = "1";
                    tv_preview.setText("我已预览合同,去签名");
                    destroyNextTimer();
                    tv_preview.setTextColor(Color.parseColor("#ffffff"));
                    tv_preview.setBackground(mContext.getResources().getDrawable(R.drawable.bg_4395f8_6dp));
                } else {
                    isSeeOver = "0";
                    tv_preview.setTextColor(Color.parseColor("#999999"));
                    tv_preview.setBackground(mContext.getResources().getDrawable(R.drawable.login_no_click_status));
                }
            }
        }
    };
}
