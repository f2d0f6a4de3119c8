/*
 * Shows an about page whose text is fetched from the server. doBusiness shows a loading indicator
 * and asks HomeNavigationPreImp for navigation entry "6". The first view callback to arrive,
 * taking either a single bean or a list, hides the indicator and renders the returned HTML in the
 * WebView, which runs with JavaScript on and zoom off. The activity also holds a phone-call path
 * through EasyPermissions: applicationAuthority stores the number in phone, then either dials at
 * once or asks for CALL_PHONE, and onPermissionsGranted later dials that same stored number.
 */
package com.torritix.upgraded.ui.home;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.torritix.upgraded.R;
import com.torritix.upgraded.base.MyBaseActivity;
import com.torritix.upgraded.bean.HomeNavigationBean;
import com.torritix.upgraded.bean.HomeNavigationListBean;
import com.torritix.upgraded.contract.HomeNavigationContract;
import com.torritix.upgraded.presenter.HomeNavigationPreImp;
import com.torritix.upgraded.ui.view.TitleView;
import com.torritix.upgraded.utils.Tools;
import com.gyf.barlibrary.ImmersionBar;

import java.util.List;

import pub.devrel.easypermissions.EasyPermissions;

public class AboutTheEliteActivity extends MyBaseActivity implements HomeNavigationContract.HomeNavigationView,
        EasyPermissions.PermissionCallbacks {

    @BindView(R.id.tv_title)
    TitleView tvTitle;
    @BindView(R.id.mWebView)
    WebView mWebView;


    private HomeNavigationPreImp homeNavigationPreImp;
    /**
     * The only permission involved; the hasPermissions check and the request both pass this same
     * array.
     */
    private String[] permissions = new String[]{Manifest.permission.CALL_PHONE};
    /**
     * Carries the number across the asynchronous permission request so onPermissionsGranted can
     * dial it; it is set only in applicationAuthority.
     */
    private String phone;

    @Override
    public void doBusiness() {
        tvTitle.setTitle("关于我们");
        tvTitle.setBackArrow();
        homeNavigationPreImp = new HomeNavigationPreImp(mContext, this);
        // The "1" key given here is the same key each response callback passes to loaded, pairing
        // the show and the hide of the indicator.
        loading("1", "");
        // The result arrives through homeNavigationView or homeNavigationListView below.
        homeNavigationPreImp.homeNavigationPre(mContext, "6");

        WebSettings settings = mWebView.getSettings();
        settings.setJavaScriptEnabled(true);
        // 不支持缩放
        settings.setSupportZoom(false);
        settings.setBuiltInZoomControls(false);
        settings.setDisplayZoomControls(false);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImmersionBar.with(this)
                .statusBarDarkFont(true) // 状态栏深色字体
                .transparentStatusBar() // 透明状态栏
                .fitsSystemWindows(false)
                .init();
    }

    @Override
    public void initParams(Bundle params) {

    }

    @Override
    public void widgetClick(View v) {

    }

    @Override
    public int bindLayout() {
        return R.layout.activity_about_the_elite;
    }

    @Override
    public View bindView() {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return 0;
    }

    @Override
    public void homeNavigationView(HomeNavigationBean homeNavigationBean) {
        loaded("1");
        // loaded runs before the null check, so the indicator is hidden even when nothing is
        // rendered.
        if (homeNavigationBean != null) {
            try {
                String data = Tools.getHtmlData(homeNavigationBean.getIntro());
                // With a null base URL the page has no origin. The "" + prefix turns a null result
                // from getHtmlData into the text "null" instead of passing null.
                mWebView.loadDataWithBaseURL(null, "" + data, "text/html", "utf-8", null);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void homeNavigationListView(List<HomeNavigationListBean> list) {
        loaded("1");
        // Only the first item's content is shown, and a null or empty list leaves the page blank.
        if (list != null && !list.isEmpty()) {
            String data = Tools.getHtmlData(list.get(0).getContent_wap());
            mWebView.loadDataWithBaseURL(null, "" + data, "text/html", "utf-8", null);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mWebView.destroy();
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Hands the system result to EasyPermissions, which then calls onPermissionsGranted or
        // onPermissionsDenied on this activity.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        // Dials the number saved by applicationAuthority; ACTION_CALL places the call directly
        // instead of opening the dialer.
        Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + phone));
        startActivity(intent);
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        Tools.showToast(mContext, "未同意会导致电话功能不可用");
    }

    private void applicationAuthority(String phone) {
        try {
            this.phone = phone;
            // If the permission is already granted, the call starts at once. Otherwise request
            // code 1 is used with a rationale text, and the outcome returns through
            // onRequestPermissionsResult.
            if (EasyPermissions.hasPermissions(this, permissions)) {
                // 已经申请过权限，做想做的事
                Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + this.phone));
                startActivity(intent);
            } else {
                // 没有申请过权限，现在去申请
                EasyPermissions.requestPermissions(this, "打电话权限", 1, permissions);
            }
        } catch (Exception e) {
            // Any failure here, such as startActivity finding no activity to handle the intent, is
            // only printed.
            e.printStackTrace();
        }


    }
}
