/*
 * Shows every loaded mistake or favorite question as one page of a ViewPager, and fetches more
 * questions from the server when the user swipes to the last loaded one. doBusiness builds a
 * QuestionBankFragment for each question in the bean passed through newInstance. errorCollectView
 * takes each later page, appends it to listBeanList and rebuilds the pager. listBeanList is shared
 * by the page listener and the three EventBus handlers, which read the current question, jump to a
 * position or copy a changed collect flag into it.
 */
package com.torritix.upgraded.ui.learning.question.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.torritix.upgraded.R;
import com.torritix.upgraded.adapter.DynamicFragmentAdapter;
import com.torritix.upgraded.base.MyBaseActivity;
import com.torritix.upgraded.base.MyBaseFragment;
import com.torritix.upgraded.bean.ErrorCollectBean;
import com.torritix.upgraded.contract.ErrorCollectContract;
import com.torritix.upgraded.event.GetArrayEvent;
import com.torritix.upgraded.event.MistakeQuestionStatusEvent;
import com.torritix.upgraded.event.ReturnArrayEvent;
import com.torritix.upgraded.event.SetPositionEvent;
import com.torritix.upgraded.event.SetQuestionIdEvent;
import com.torritix.upgraded.presenter.ErrorCollectPreImp;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

public class AllErrorCollectFragment extends MyBaseFragment implements ErrorCollectContract.ErrorCollectView {

    private ErrorCollectBean errorCollectBean;

    private String courseId;

    /**
     * Holds one QuestionBankFragment per entry of listBeanList, in the same order, and is rebuilt
     * in full whenever a new page arrives.
     */
    private List<Fragment> fragmentList;
    private DynamicFragmentAdapter dynamicFragmentAdapter;

    private boolean isCollect;

    private boolean isShowAnalysis;

    @BindView(R.id.all_viewPager)
    ViewPager allViewPager;

    @BindView(R.id.ll_empty)
    LinearLayout llEmpty;

    /**
     * nowPosition is the page last selected and picks the question reported for a GetArrayEvent;
     * _position is the last index at the moment another page was requested, and the pager returns
     * to it after being rebuilt.
     */
    private int nowPosition = 0;
    private int _position = 0;

    /**
     * Every question loaded so far across all pages; pager indexes map one to one onto it.
     */
    private List<ErrorCollectBean.AllBean.ListBean> listBeanList;

    private ErrorCollectPreImp errorCollectPreImp;
    private Handler handler = new Handler();

    private String type;

    private String name;

    /**
     * Server page number of the last request; the bean passed in counts as page 1, so the first
     * request asks for page 2.
     */
    private int page = 1;

    /**
     * Puts the bean as a Parcelable and the course id into the arguments Bundle, which initParams
     * reads back.
     */
    public static AllErrorCollectFragment newInstance(ErrorCollectBean errorCollectBean, String courseId) {
        AllErrorCollectFragment fragment = new AllErrorCollectFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("errorCollectBean", errorCollectBean);
        bundle.putString("courseId", courseId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int bindLayout() {
        return R.layout.fragment_all_error_collect;
    }

    @Override
    public View bindView() {
        return null;
    }

    @Override
    public void initParams(Bundle params) {
        if (params != null) {
            errorCollectBean = params.getParcelable("errorCollectBean");
            courseId = params.getString("courseId");
        }
    }

    @Override
    public void initView(View view) {

    }

    @Override
    public void doBusiness() {
        try {
            // Type "1" picks the mistakes title and any other value the favorites title; every
            // question page shows that title.
            type = errorCollectBean.getType();
            if ("1".equals(type)) {
                //错题
                name = "我的错题";
            } else {
                //收藏
                name = "我的收藏";
            }
            fragmentList = new ArrayList<>();
            listBeanList = new ArrayList<>();
            if (errorCollectBean.getAll().getList() != null
                    && errorCollectBean.getAll().getList().size() > 0) {
                listBeanList.addAll(errorCollectBean.getAll().getList());
                for (int i = 0; i < errorCollectBean.getAll().getList().size(); i++) {
                    // Each page gets its 1-based index and the total as separate labels; for
                    // example, the third of 25 questions gets "3" and "/25".
                    fragmentList.add(QuestionBankFragment.newInstance(name
                            , String.valueOf(i + 1), "/" + errorCollectBean.getAll().getCount(), errorCollectBean.getAll().getList().get(i)));
                }
                dynamicFragmentAdapter = new DynamicFragmentAdapter(((MyBaseActivity) mContext).getSupportFragmentManager(), fragmentList);
                allViewPager.setAdapter(dynamicFragmentAdapter);

                // Sets the collect flag for the first page here, because onPageSelected only fires
                // on later page changes.
                if (listBeanList.get(0).getCollect() == 0) {
                    isCollect = false;
                } else {
                    isCollect = true;
                }

                allViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                    @Override
                    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                    }

                    @Override
                    public void onPageSelected(int position) {
                        nowPosition = position;
                        // A collect value of 0 means not collected; any other value counts as
                        // collected.
                        if (listBeanList.get(position).getCollect() == 0) {
                            isCollect = false;
                        } else {
                            isCollect = true;
                        }

                        // Tells listeners the state of the newly shown question, with its position
                        // as a string.
                        EventBus.getDefault().post(new MistakeQuestionStatusEvent(isCollect, isShowAnalysis, String.valueOf(nowPosition)));

                        //滑到最后一题时，若还有未加载的题目则加载下一页
                        if (position == listBeanList.size() - 1) {
                            _position = position;
                            // Example: with count "25" and 20 loaded, reaching index 19 sets
                            // _position to 19, raises page to 2 and requests that page behind a
                            // loading indicator; once all 25 are loaded, nothing is requested.
                            if (Integer.parseInt(errorCollectBean.getAll().getCount()) > listBeanList.size()) {
                                page++;
                                ((MyBaseActivity) mContext).loading("1", "");
                                errorCollectPreImp.errorCollectPre(mContext, courseId, page, type);
                            }
                        }

                    }

                    @Override
                    public void onPageScrollStateChanged(int state) {

                    }
                });

                // The presenter that serves further pages; its results come back through
                // errorCollectView.
                errorCollectPreImp = new ErrorCollectPreImp(mContext, this);
            } else {
                llEmpty.setVisibility(View.VISIBLE);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public void widgetClick(View v) {

    }

    @Override
    public void errorCollectView(ErrorCollectBean errorCollectBean) {
        ((MyBaseActivity) mContext).loaded("1");
        if (errorCollectBean != null) {
            // Old pages are dropped, and fragments for all questions, old and new, are built again
            // so every label carries the count from the latest response.
            allViewPager.removeAllViews();
            fragmentList.clear();
            this.errorCollectBean = errorCollectBean;
            listBeanList.addAll(errorCollectBean.getAll().getList());
            for (int i = 0; i < listBeanList.size(); i++) {
                fragmentList.add(QuestionBankFragment.newInstance(name
                        , String.valueOf(i + 1), "/" + errorCollectBean.getAll().getCount(), listBeanList.get(i)));
            }
            dynamicFragmentAdapter = new DynamicFragmentAdapter(((MyBaseActivity) mContext).getSupportFragmentManager(), fragmentList);
            allViewPager.setAdapter(dynamicFragmentAdapter);
            // Returns without animation to the index that triggered the request; the new questions
            // follow right after it.
            allViewPager.setCurrentItem(_position, false);

        }
    }

    /**
     * Answers with the number of loaded questions, the id of the current question and the
     * request's own type passed back unchanged.
     */
    public void onEventMainThread(GetArrayEvent getArrayEvent) {
        EventBus.getDefault().post(new ReturnArrayEvent(listBeanList.size(), listBeanList.get(nowPosition).getId(), getArrayEvent.getType()));
    }

    public void onEventMainThread(SetPositionEvent setPositionEvent) {
        // Jumps to the requested page without animation, queued on the handler instead of run
        // inside the event callback.
        handler.post(new Runnable() {
            @Override
            public void run() {
                allViewPager.setCurrentItem(setPositionEvent.getPosition(), false);
            }
        });
    }

    //同步题目集合中对应题目的收藏状态
    public void onEventMainThread(SetQuestionIdEvent setQuestionIdEvent) {
        // Copies the new collect value onto every loaded question with that id, so the flag worked
        // out in onPageSelected is current when the user returns to that question.
        handler.post(new Runnable() {
            @Override
            public void run() {
                for (int i = 0; i < listBeanList.size(); i++) {
                    if (setQuestionIdEvent.getQuestionId().equals(listBeanList.get(i).getId())) {
                        listBeanList.get(i).setCollect(setQuestionIdEvent.getCollect());
                    }
                }
            }
        });
    }
}
