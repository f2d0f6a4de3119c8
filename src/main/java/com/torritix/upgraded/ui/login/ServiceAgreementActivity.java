/*
 * Shows either the service agreement or the privacy policy in an AgentWeb placed inside llWeb. The
 * page is chosen from the "type" extra, and the URL set from API.HTTP_STATUS. initParams must
 * store the type before doBusiness builds the web view. onDestroy releases the AgentWeb that
 * doBusiness created.
 */
package com.torritix.upgraded.ui.login;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.torritix.upgraded.R;
import com.torritix.upgraded.base.MyBaseActivity;
import com.torritix.upgraded.base.api.API;
import com.torritix.upgraded.ui.view.TitleView;
import com.gyf.barlibrary.ImmersionBar;
import com.just.agentweb.AgentWeb;

public class ServiceAgreementActivity extends MyBaseActivity {
    @BindView(R.id.ll_web)
    LinearLayout llWeb;
    @BindView(R.id.tv_title)
    TitleView tvTitle;
    private AgentWeb agentWeb;
    /**
     * The default "0" holds when no extras arrive. A Bundle without a "type" key sets this to
     * null, and the check in doBusiness then takes the privacy-policy branch.
     */
    private String type = "0";//0 服务协议  1隐私政策

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImmersionBar.with(this).statusBarDarkFont(true).transparentStatusBar().fitsSystemWindows(false).init();
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_service_agreement;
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
    public void doBusiness() {
        tvTitle.setTitle("精英专升本服务协议");
        tvTitle.setBackArrow();
        // Each branch replaces the title set just above.
        if ("0".equals(type)) {
            tvTitle.setTitle("精英专升本用户服务协议");
            // The -1, -1 values are MATCH_PARENT for width and height, so the web view fills
            // llWeb. When API.HTTP_STATUS is "1" the non-_Online URL loads, otherwise the _Online
            // one.
            agentWeb = AgentWeb.with(this).setAgentWebParent(llWeb, new LinearLayout.LayoutParams(-1, -1))
                    .useDefaultIndicator().createAgentWeb().ready().go("1".equals(API.HTTP_STATUS) ? API.ServiceAgreementUrl : API.ServiceAgreementUrl_Online);
        } else {
            tvTitle.setTitle("隐私政策");
            agentWeb = AgentWeb.with(this).setAgentWebParent(llWeb, new LinearLayout.LayoutParams(-1, -1))
                    .useDefaultIndicator().createAgentWeb().ready().go("1".equals(API.HTTP_STATUS) ? API.privacyPolicy : API.privacyPolicy_Online);
        }
    }

    @Override
    public void initParams(Bundle extras) {
        if (null != extras) {
            type = extras.getString("type");
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the web view built in doBusiness after the base class teardown.
        agentWeb.destroy();
    }

    @Override
    public void widgetClick(View v) {

    }
}
