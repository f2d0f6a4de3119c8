/*
 * Startup screen that gates everything on the service agreement, then loads the theme, initializes
 * several SDKs and routes to a home screen. If NewAgreementsSure holds the empty string, it shows
 * the agreement dialog and waits for an AgreementEvent. Otherwise, or once that event arrives, it
 * requests the theme and stores "1". The theme callback stores any non-null theme, sets up the
 * RTC, WeChat, location and face SDKs, and calls goNext, which picks the next activity from
 * AgreeType and finishes this one.
 */
package com.torritix.upgraded.ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Vibrator;
import android.view.View;

import com.alipay.face.api.ZIMFacade;
import com.baidu.location.LocationClient;
import com.torritix.upgraded.R;
import com.torritix.upgraded.base.MyBaseActivity;
import com.torritix.upgraded.base.net.utils.SharedPreferencesUtils;
import com.torritix.upgraded.contract.IndexThemeContract;
import com.torritix.upgraded.event.AgreementEvent;
import com.torritix.upgraded.presenter.IndexThemePreImp;
import com.torritix.upgraded.ui.view.dialog.ServiceDialog;
import com.torritix.upgraded.utils.Tools;
import com.qiniu.droid.rtc.QNLogLevel;
import com.qiniu.droid.rtc.QNRTCEnv;
import com.snail.antifake.jni.EmulatorDetectUtil;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class SchemeActivity extends MyBaseActivity implements IndexThemeContract.IndexThemeView {
    //系统震动
    public Vibrator mVibrator;
    private IWXAPI api;
    private IndexThemePreImp indexThemePreImp;
    private ServiceDialog serviceDialog;

    //获取布局
    @Override
    public int bindLayout() {
        return R.layout.activity_scheme;
    }

    //获取布局id
    @Override
    protected int getLayoutId() {
        return 0;
    }

    //绑定视图
    @Override
    public View bindView() {
        return null;
    }

    //初始化参数
    @Override
    public void initParams(Bundle parms) {
    }

    //点击事件
    @Override
    public void widgetClick(View v) {
    }

    //业务处理
    @Override
    public void doBusiness() {
        if ("".equals(SharedPreferencesUtils.getValue(mContext, "NewAgreementsSure"))) {
            serviceDialog = new ServiceDialog(mContext);
            serviceDialog.show();
        } else {
            indexThemePreImp = new IndexThemePreImp(mContext, this);
            indexThemePreImp.indexThemePre(mContext);
            // "1" is written after the request is sent; indexThemeView overwrites it only with a
            // non-null theme, so a null answer leaves "1".
            SharedPreferencesUtils.saveValue(mContext, "theme", "1");
        }
    }

    @Override
    public void indexThemeView(String theme) {
        if (theme != null) {
            SharedPreferencesUtils.saveValue(mContext, "theme", theme);
        }
        // Runs for null and non-null themes alike, so SDK setup and routing do not depend on the
        // theme request returning a value.
        initQ();
        regToWx();
        initMap();
        goNext();
        ZIMFacade.install(this);
    }

    //百度定位隐私协议
    private void initMap() {
        // Reached only through indexThemeView, which runs only after the agreement check has
        // passed, so location privacy consent is set after that point.
        LocationClient.setAgreePrivacy(true);
    }

    /**
     * Repeats the accepted branch of doBusiness once the agreement is confirmed; a null event is
     * ignored.
     */
    public void onEventMainThread(AgreementEvent agreementEvent) {
        if (agreementEvent != null) {
            indexThemePreImp = new IndexThemePreImp(mContext, this);
            indexThemePreImp.indexThemePre(mContext);
            SharedPreferencesUtils.saveValue(mContext, "theme", "1");
        }
    }

    //七牛云初始化
    private void initQ() {
        QNRTCEnv.setLogLevel(QNLogLevel.INFO);
        QNRTCEnv.init(getApplicationContext());
        QNRTCEnv.setLogFileEnabled(true);
    }

    //前往处理
    private void goNext() {
        //是否是模拟器
        boolean isEmulator = EmulatorDetectUtil.isEmulator(mContext);
        // On an emulator only a toast is shown: no activity is started and this screen stays open.
        if (!isEmulator) {
            // An empty or "0" AgreeType leads to PotentialStudentActivity, and any other value
            // leads to MainActivity. Each branch finishes this screen so Back does not return to
            // it.
            if ("".equals(SharedPreferencesUtils.getValue(mContext, "AgreeType"))) {
                //未登录
                SchemeActivity.this.startActivity(new Intent(mContext, PotentialStudentActivity.class));
                SchemeActivity.this.finish();
            } else if ("0".equals(SharedPreferencesUtils.getValue(mContext, "AgreeType"))) {
                //潜在学员
                SchemeActivity.this.startActivity(new Intent(mContext, PotentialStudentActivity.class));
                SchemeActivity.this.finish();
            } else {
                //注册学员
                SchemeActivity.this.startActivity(new Intent(mContext, MainActivity.class));
                SchemeActivity.this.finish();
            }
        } else {
            Tools.showToast(mContext, "不能使用模拟器,请使用手机");
        }
    }

    /**
     * The same app id is used for the API instance, the first registration and every
     * re-registration triggered by the refresh broadcast. The receiver is registered on this
     * activity each time indexThemeView runs.
     */
    private void regToWx() {
        //通过WXAPIFactory工厂，获取IWXAPI的实例
        api = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID", true);
        //将应用的appId注册到微信
        api.registerApp("YOUR_WX_APP_ID");

        //监听微信启动广播重新注册到微信
        registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // 将该app注册到微信
                api.registerApp("YOUR_WX_APP_ID");
            }
        }, new IntentFilter("com.tencent.mm.plugin.openapi.Intent.ACTION_REFRESH_WXAPP"));
    }
}
