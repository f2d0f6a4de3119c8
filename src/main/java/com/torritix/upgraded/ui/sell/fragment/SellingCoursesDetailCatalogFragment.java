/*
 * Lists a course's chapter catalog in a RecyclerView and keeps each chapter's open flag in step
 * with QuestionIsOpenEvent messages from the EventBus. doBusiness seeds ten chapters with ids "0"
 * to "9" and the open flag "0", attaches the adapter and empty view, and turns off both refresh
 * and load-more. onEventMainThread later edits that same list in place and redraws the adapter, so
 * it needs doBusiness to have run first. onLoadMore advances a page counter and broadcasts it as a
 * LoadEvent rather than loading anything itself.
 */
package com.torritix.upgraded.ui.sell.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.torritix.upgraded.R;
import com.torritix.upgraded.adapter.SellingCoursesCatalogAdapter;
import com.torritix.upgraded.base.MyBaseFragment;
import com.torritix.upgraded.bean.SellingCoursesCatalogBean;
import com.torritix.upgraded.event.LoadEvent;
import com.torritix.upgraded.event.QuestionIsOpenEvent;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

public class SellingCoursesDetailCatalogFragment extends MyBaseFragment implements OnLoadMoreListener, BaseQuickAdapter.OnItemClickListener {

    private List<SellingCoursesCatalogBean> sellingCoursesCatalogBeanList;

    @BindView(R.id.rv_recyclerView)
    RecyclerView rv_recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    private SellingCoursesCatalogAdapter sellingCoursesCatalogAdapter;
    /**
     * Starts at 0 as an int field; the first onLoadMore call posts page 1, the next page 2.
     */
    private int page;

    public SellingCoursesDetailCatalogFragment(){

    }
    public static SellingCoursesDetailCatalogFragment newInstance(String param1, String param2) {
        SellingCoursesDetailCatalogFragment fragment = new SellingCoursesDetailCatalogFragment();
        Bundle args = new Bundle();
        args.putString("param1", param1);
        args.putString("param2", param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int bindLayout() {
        return R.layout.fragment_selling_courses_detail_catalog;
    }

    @Override
    public View bindView() {
        return null;
    }

    @Override
    public void initParams(Bundle bundle) {

    }

    @Override
    public void initView(View view) {

    }

    @Override
    public void doBusiness() {
        sellingCoursesCatalogBeanList = new ArrayList<>();
        // Each chapter gets the same title, a closed flag of "0" and its loop index as a string
        // id, e.g. i = 3 gives id "3", which is what onEventMainThread matches against.
        for (int i=0;i<10;i++){
            SellingCoursesCatalogBean sellingCoursesCatalogBean = new SellingCoursesCatalogBean();
            sellingCoursesCatalogBean.setName("第一章节-" + "大学数学入门知识（开课必读）");
            sellingCoursesCatalogBean.setIsOpen("0");
            sellingCoursesCatalogBean.setId(i+"");
            sellingCoursesCatalogBeanList.add(sellingCoursesCatalogBean);
        }
        sellingCoursesCatalogAdapter = new SellingCoursesCatalogAdapter(mContext, sellingCoursesCatalogBeanList);
        rv_recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        rv_recyclerView.setAdapter(sellingCoursesCatalogAdapter);
        View headerView = getLayoutInflater().inflate(R.layout.item_empty_layout, null);
        ((ImageView)headerView.findViewById(R.id.icon)).setImageResource(R.mipmap.empty_message);
        ((TextView)headerView.findViewById(R.id.no_msg)).setText("暂无内容");
        sellingCoursesCatalogAdapter.setEmptyView(headerView);
        sellingCoursesCatalogAdapter.setOnItemClickListener(this);
        // Both gestures are off, so the load-more listener registered below only runs if load-more
        // is turned on elsewhere.
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setRefreshHeader(new ClassicsHeader(mContext));
        refreshLayout.setRefreshFooter(new ClassicsFooter(mContext));
        refreshLayout.setOnLoadMoreListener(this);
    }

    @Override
    public void widgetClick(View v) {

    }

    @Override
    public void onLoadMore(RefreshLayout refreshlayout) {
        // Increments before posting, so the pages sent are 1, 2, 3 and so on; nothing here resets
        // the counter.
        page++;
        EventBus.getDefault().post(new LoadEvent(page));
    }

    /**
     * Runs on the main thread under EventBus's onEventMainThread naming rule. It compares the
     * event id with every chapter id by string equality and copies the event's open value onto
     * each match. Duplicate ids are all updated, and an unknown id changes nothing. The whole
     * adapter is then refreshed. A null event id throws when equals is called on it.
     */
    public void onEventMainThread(QuestionIsOpenEvent questionIsOpenEvent) {
        if (questionIsOpenEvent!=null){
            for (int i=0;i<sellingCoursesCatalogBeanList.size();i++){
                if (questionIsOpenEvent.getId().equals(sellingCoursesCatalogBeanList.get(i).getId())){
                    sellingCoursesCatalogBeanList.get(i).setIsOpen(questionIsOpenEvent.getOpen());
                }
            }
            sellingCoursesCatalogAdapter.notifyDataSetChanged();
        }
    }
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

    }
}
