/*
 * Marketing-side "my" page with a pull-to-refresh layout and eight tappable rows that open user
 * screens. Every tap goes through widgetClick, which first requires a logged-in user and otherwise
 * hands off to Tools.goLoginActivity. When the fragment becomes visible, onFragmentVisibleChange
 * configures refreshLayout and creates a StudentInfoPreImp with this fragment as its view.
 * studentInfoView, both event handlers and doBusiness are empty, and onRefresh only closes the
 * refresh header. refreshLayout must be bound before a visible change arrives.
 */
package com.torritix.upgraded.ui.sell.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.torritix.upgraded.R;
import com.torritix.upgraded.base.MyBaseFragment;
import com.torritix.upgraded.bean.StudentInfoBean;
import com.torritix.upgraded.contract.StudentInfoContract;
import com.torritix.upgraded.event.HomeMyReferEvent;
import com.torritix.upgraded.event.LoginSuccessEvent;
import com.torritix.upgraded.presenter.StudentInfoPreImp;
import com.torritix.upgraded.ui.learning.DownLoadRecordActivity;
import com.torritix.upgraded.ui.login.LoginActivity;
import com.torritix.upgraded.ui.sell.MySellOrderActivity;
import com.torritix.upgraded.ui.user.FeedbackActivity;
import com.torritix.upgraded.ui.user.MessageCenterActivity;
import com.torritix.upgraded.ui.user.SetActivity;
import com.torritix.upgraded.ui.user.StudyReportActivity;
import com.torritix.upgraded.ui.user.UserInformationActivity;
import com.torritix.upgraded.utils.Tools;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/*
*   营销端我的首页
* */
public class CoursesHomeMyFragment extends MyBaseFragment implements StudentInfoContract.StudentInfoView, OnRefreshListener {
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    /**
     * Set in onFragmentVisibleChange, which passes this fragment as the StudentInfoView callback;
     * it stays null until a visible change arrives.
     */
    private StudentInfoPreImp studentInfoPreImp;
    public static CoursesHomeMyFragment newInstance(String param1, String param2) {
        CoursesHomeMyFragment fragment = new CoursesHomeMyFragment();
        Bundle args = new Bundle();
        args.putString("param1", param1);
        args.putString("param2", param2);
        fragment.setArguments(args);
        return fragment;
    }
    @Override
    public int bindLayout() {
        return R.layout.fragment_courses_home_my_layout;
    }

    @Override
    public View bindView() {
        return null;
    }

    @Override
    public void doBusiness() {

    }
    /**
     * Eight ids share this handler, and CoursesHomeMyFragment_ViewBinding wires the same eight.
     */
    @OnClick({R.id.ll_personal_center,R.id.rl_message_notification,R.id.rl_my_feedback,R.id.rl_my_set,R.id.tv_login,R.id.rl_my_downloads,R.id.rl_study,R.id.rl_order})
    @Override
    public void widgetClick(View view) {
        // The login check comes before the switch, so when logged out every id, including
        // tv_login, goes to goLoginActivity. The tv_login case below therefore runs only for a
        // user who is already logged in.
        if (!Tools.getLoginStatus(mContext)) {
            Tools.goLoginActivity(mContext,"");
            return;
        }
        switch (view.getId()) {
            //个人中心
            case R.id.ll_personal_center:
                Intent intent = new Intent(mContext, UserInformationActivity.class);
                // Adds an "isSell" extra with an empty-string value for UserInformationActivity.
                intent.putExtra("isSell","");
                startActivity(intent);
                break;
            //消息通知
            case R.id.rl_message_notification:
                startActivity(new Intent(mContext, MessageCenterActivity.class));
                break;
            //我的反馈
            case R.id.rl_my_feedback:
                startActivity(new Intent(mContext, FeedbackActivity.class));
                break;
            //设置
            case R.id.rl_my_set:
                startActivity(new Intent(mContext, SetActivity.class));
                break;
            // 登录
            case R.id.tv_login:
                startActivity(new Intent(mContext, LoginActivity.class));
                break;
            //学习报告
            case R.id.rl_study:
                startActivity(new Intent(mContext, StudyReportActivity.class));
                break;
            //下载记录
            case R.id.rl_my_downloads:
                startActivity(new Intent(mContext, DownLoadRecordActivity.class));
                break;
            // The order row opens MySellOrderActivity.
            case R.id.rl_order:
                startActivity(new Intent(mContext, MySellOrderActivity.class));
                break;
        }
    }

    /**
     * Runs the first time the fragment shows. It sets the listener and header and creates the
     * StudentInfoPreImp.
     */
    @Override
    protected void onFragmentVisibleChange(boolean isVisible) {
        // Each call with isVisible true re-registers this listener, installs a new ClassicsHeader,
        // and replaces studentInfoPreImp with a fresh instance.
        if (isVisible) {
            refreshLayout.setOnRefreshListener(this);
            refreshLayout.setRefreshHeader(new ClassicsHeader(mContext));
            refreshLayout.setEnableRefresh(true);
            // Load-more is turned off, so only pull-down refresh is active.
            refreshLayout.setEnableLoadMore(false);
            studentInfoPreImp = new StudentInfoPreImp(mContext, this);
        }
    }

    @Override
    public void initView(View view) {

    }

    @Override
    public void initParams(Bundle params) {

    }

    /**
     * Event handlers with empty bodies; receiving either event changes nothing in this fragment.
     */
    public void onEventMainThread(HomeMyReferEvent event) {
    }

    public void onEventMainThread(LoginSuccessEvent event) {
    }

    /**
     * Presenter callback; the bean it delivers is not used here.
     */
    @Override
    public void studentInfoView(StudentInfoBean studentInfoBean) {

    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Ends the refresh at once, so the header closes without this method loading any data.
        refreshLayout.finishRefresh();
    }

}
