/*
 * Chapter practice screen that shows a list of sections and their children. initParams reads
 * class_id and menu_id. doBusiness then picks one of two presenters by whether the intent carries
 * menu_id: a menu-jump request for that class and menu, or a section request for the course id
 * kept in shared preferences. Both replies are appended to listsBeanList, the same list the
 * adapter displays, and the adapter is then notified. QuestionIsOpenEvent rewrites the open flag
 * of every section.
 */
package com.torritix.upgraded.ui.learning.question.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.torritix.upgraded.R;
import com.torritix.upgraded.adapter.QuestionSectionAdapter;
import com.torritix.upgraded.base.MyBaseActivity;
import com.torritix.upgraded.base.net.utils.SharedPreferencesUtils;
import com.torritix.upgraded.bean.MenuCommonBean;
import com.torritix.upgraded.bean.QuestionSectionBean;
import com.torritix.upgraded.contract.MenuJumpContract;
import com.torritix.upgraded.contract.QuestionSectionContract;
import com.torritix.upgraded.event.QuestionIsOpenEvent;
import com.torritix.upgraded.presenter.MenuJumpPreImp;
import com.torritix.upgraded.presenter.QuestionSectionPreImp;
import com.torritix.upgraded.ui.view.TitleView;
import com.gyf.barlibrary.ImmersionBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 章节练习
 */
public class ChapterExercisesActivity extends MyBaseActivity implements QuestionSectionContract.QuestionSectionView, OnRefreshListener, MenuJumpContract.MenuJumpView {

    @BindView(R.id.tv_title)
    TitleView tvTitle;
    @BindView(R.id.rv_RecyclerView)
    RecyclerView rvRecyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    private QuestionSectionPreImp questionSectionPreImp;
    private MenuJumpPreImp menuJumpPreImp;
    /**
     * The adapter holds this exact list, so it must be changed in place; replacing it would leave
     * the adapter showing the old one.
     */
    private List<QuestionSectionBean> listsBeanList;
    private QuestionSectionAdapter questionSectionAdapter;
    /**
     * Sent only with the menu-jump request; it stays 1 because load-more is disabled.
     */
    private int page = 1;
    /**
     * Bundle.getInt gives 0 when the key is absent, so both ids default to 0.
     */
    private int class_id;
    private int menu_id;

    @Override
    public int bindLayout() {
        return R.layout.activity_chapter_exercises;
    }

    @Override
    public View bindView() {
        return null;
    }

    @Override
    public void widgetClick(View v) {

    }

    @Override
    public void initParams(Bundle bundle) {
        if (bundle != null) {
            class_id = bundle.getInt("class_id");
            menu_id = bundle.getInt("menu_id");
        }
    }

    @Override
    public void doBusiness() {
        tvTitle.setTitle("章节练习");
        tvTitle.setBackArrow();
        // Created before either request starts, so a reply always has a list to fill.
        listsBeanList = new ArrayList<>();
        // Closed by whichever of questionSectionView or menuJumpView answers.
        loading("1", "");
        // Tests whether the key is present, not its value, so a menu_id of 0 still takes the
        // menu-jump path.
        if (getIntent().hasExtra("menu_id")) {
            menuJumpPreImp = new MenuJumpPreImp(mContext, this);
            // Both ids are sent as strings, along with the current page, an empty string and null.
            menuJumpPreImp.menuJumpPre(mContext, class_id + "", menu_id + "", page, "", null);
        } else {
            questionSectionPreImp = new QuestionSectionPreImp(mContext, this);
            questionSectionPreImp.questionSectionPre(mContext, SharedPreferencesUtils.getValue(mContext, "CourseId"), "0");
        }
        questionSectionAdapter = new QuestionSectionAdapter(mContext, listsBeanList, "1", "1");
        rvRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        rvRecyclerView.setAdapter(questionSectionAdapter);
        // Placeholder with an icon and "暂无内容" text, handed to the adapter as its empty view.
        View view = getLayoutInflater().inflate(R.layout.item_empty_layout, null);
        ((ImageView) view.findViewById(R.id.icon)).setImageResource(R.mipmap.empty_message);
        ((TextView) view.findViewById(R.id.no_msg)).setText("暂无内容");
        questionSectionAdapter.setEmptyView(view);
        //刷新
        refreshLayout.setEnableRefresh(true);//是否启用下拉刷新功能
        // Load-more stays off, so the footer set below is never triggered by the user.
        refreshLayout.setEnableLoadMore(false);//是否启用上拉加载功能
        refreshLayout.setRefreshHeader(new ClassicsHeader(mContext));
        refreshLayout.setRefreshFooter(new ClassicsFooter(mContext));
        refreshLayout.setOnRefreshListener(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImmersionBar.with(ChapterExercisesActivity.this)
                .statusBarDarkFont(true)
                .transparentStatusBar()
                .fitsSystemWindows(false)
                .init();
    }

    @Override
    protected int getLayoutId() {
        return 0;
    }

    @Override
    public void questionSectionView(List<QuestionSectionBean> questionSectionBeans) {
        loaded("1");
        // loaded runs first so the indicator closes even when the reply is null or empty; such a
        // reply leaves the list unchanged.
        if (questionSectionBeans != null && questionSectionBeans.size() > 0) {
            // Appends without clearing, so each call adds to what is already shown.
            listsBeanList.addAll(questionSectionBeans);
            questionSectionAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {//下拉
        // Only ends the pull animation; no data is requested again, so the list keeps what was
        // loaded.
        refreshlayout.finishRefresh();
    }

    public void onEventMainThread(QuestionIsOpenEvent event) {
        if (event != null) {
            // For sections A, B and C and an event for B with open "1", B becomes "1" while A and
            // C become "0".
            for (int i = 0; i < listsBeanList.size(); i++) {
                if (event.getId().equals(listsBeanList.get(i).getId())) {
                    listsBeanList.get(i).setIsOpen(event.getOpen());
                } else {
                    listsBeanList.get(i).setIsOpen("0");
                }
            }
            questionSectionAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Converts each menu entry into a section, copying its id, name, open flag, top flag and
     * parent id. Each child is converted the same way, also copying its count, sort and start.
     */
    @Override
    public void menuJumpView(List<MenuCommonBean> menuCommonBeen) {//目录跳转接口
        loaded("1");
        if (menuCommonBeen != null && menuCommonBeen.size() > 0) {
            List<QuestionSectionBean.SonBean> sonBeanList;
            QuestionSectionBean.SonBean sonBean;
            for (int i = 0; i < menuCommonBeen.size(); i++) {
                QuestionSectionBean questionBean = new QuestionSectionBean();
                questionBean.setId(menuCommonBeen.get(i).getId());
                questionBean.setName(menuCommonBeen.get(i).getName());
                questionBean.setIsOpen(menuCommonBeen.get(i).getIsOpen());
                questionBean.setIs_top(menuCommonBeen.get(i).getIs_top());
                questionBean.setPar_id(menuCommonBeen.get(i).getPar_id());
                sonBeanList = new ArrayList<>();
                if (menuCommonBeen.get(i).getSon() != null && menuCommonBeen.get(i).getSon().size() > 0) {
                    for (int j = 0; j < menuCommonBeen.get(i).getSon().size(); j++) {
                        sonBean = new QuestionSectionBean.SonBean();
                        sonBean.setName(menuCommonBeen.get(i).getSon().get(j).getName());
                        sonBean.setPar_id(menuCommonBeen.get(i).getSon().get(j).getPar_id());
                        sonBean.setId(menuCommonBeen.get(i).getSon().get(j).getId());
                        // Every converted child is marked "0" whatever the source says.
                        sonBean.setIsLast("0");
                        sonBean.setCount(menuCommonBeen.get(i).getSon().get(j).getCount());
                        sonBean.setIs_top(menuCommonBeen.get(i).getSon().get(j).getIs_top());
                        sonBean.setSort(menuCommonBeen.get(i).getSon().get(j).getSort());
                        sonBean.setStart(menuCommonBeen.get(i).getSon().get(j).getStart());
                        sonBeanList.add(sonBean);
                    }
                }
                // Entries without children get an empty list, never null.
                questionBean.setSon(sonBeanList);
                listsBeanList.add(questionBean);
            }
            questionSectionAdapter.notifyDataSetChanged();
        }
    }
}
