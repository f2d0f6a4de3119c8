/*
 * Lists news items for the id passed as param1, one page at a time, and lets items be opened or
 * liked. doBusiness builds the list and adapter and requests page 1 through SchoolNewsPreImp.
 * Pull-to-refresh resets page to 1 and load-more increments it; each answer arrives in
 * schoolNewsView, which replaces or appends rows and keeps load-more on while the server total
 * exceeds the rows held. A like starts from an IsPraiseEvent for a listed item, which is kept in
 * isPraiseEvent so praiseAboutView can find that item when the result returns.
 */
package com.torritix.upgraded.ui.fragment.information;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.torritix.upgraded.R;
import com.torritix.upgraded.adapter.SchoolNewItemAdapter;
import com.torritix.upgraded.base.MyBaseFragment;
import com.torritix.upgraded.bean.PraiseResultBean;
import com.torritix.upgraded.bean.SchoolNewsBean;
import com.torritix.upgraded.contract.PraiseAboutContract;
import com.torritix.upgraded.contract.SchoolNewsContract;
import com.torritix.upgraded.event.IsPraiseEvent;
import com.torritix.upgraded.presenter.PraiseAboutPreImp;
import com.torritix.upgraded.presenter.SchoolNewsPreImp;
import com.torritix.upgraded.ui.home.ConsultingDetailActivity;
import com.torritix.upgraded.utils.Tools;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class ApplicationInformationFragment extends MyBaseFragment implements SchoolNewsContract.SchoolNewsView, OnRefreshListener, OnLoadMoreListener, PraiseAboutContract.PraiseAboutView {

    @BindView(R.id.rvRecyclerView)
    RecyclerView rvRecyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    private SchoolNewItemAdapter schoolNewItemAdapter;
    private List<SchoolNewsBean.ListBean> listBeanList;
    /**
     * Read from the "param1" argument; stays null when no arguments were given, and is sent with
     * every page request.
     */
    private String id;
    private SchoolNewsPreImp schoolNewsPreImp;
    private PraiseAboutPreImp praiseAboutPreImp;
    /**
     * Page last requested; schoolNewsView reads it to choose between clearing and appending, and
     * rolls it back when a later page fails.
     */
    private int page = 1;
    /**
     * Last IsPraiseEvent that matched a listed item; praiseAboutView looks its id up in the list
     * to apply the result.
     */
    private IsPraiseEvent isPraiseEvent;


    public static ApplicationInformationFragment newInstance(String param1, String param2) {
        ApplicationInformationFragment fragment = new ApplicationInformationFragment();
        Bundle args = new Bundle();
        args.putString("param1", param1);
        args.putString("param2", param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int bindLayout() {
        return R.layout.fragment_application_information;
    }

    @Override
    public View bindView() {
        return null;
    }

    @Override
    public void initParams(Bundle parms) {
        if (parms != null) {
            id = parms.getString("param1");
        }
    }

    @Override
    public void initView(View v) {

    }

    @Override
    public void doBusiness() {
        listBeanList = new ArrayList<>();
        schoolNewItemAdapter = new SchoolNewItemAdapter(mContext, listBeanList);
        rvRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        rvRecyclerView.setAdapter(schoolNewItemAdapter);
        View emptyView = getLayoutInflater().inflate(R.layout.item_empty_layout, null);
        ImageView iv_icon = emptyView.findViewById(R.id.icon);
        iv_icon.setImageResource(R.mipmap.empty_message);
        TextView textView = emptyView.findViewById(R.id.no_msg);
        textView.setText("暂无内容");
        schoolNewItemAdapter.setEmptyView(emptyView);
        refreshLayout.setEnableRefresh(true);//启用刷新
        // Load-more starts off and is switched on by schoolNewsView only once the total shows that
        // more rows remain.
        refreshLayout.setEnableLoadMore(false);//禁用加载
        refreshLayout.setRefreshHeader(new ClassicsHeader(mContext));
        refreshLayout.setRefreshFooter(new ClassicsFooter(mContext));
        refreshLayout.setOnLoadMoreListener(this);
        refreshLayout.setOnRefreshListener(this);

        schoolNewsPreImp = new SchoolNewsPreImp(mContext, this);
        schoolNewsPreImp.schoolNewsPre(mContext, id, page);

        praiseAboutPreImp = new PraiseAboutPreImp(mContext, this);

        schoolNewItemAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(mContext, ConsultingDetailActivity.class);
                // Opens the detail screen with the tapped item's id as the "id" extra.
                intent.putExtra("id", listBeanList.get(position).getId());
                startActivity(intent);
            }
        });
    }

    @Override
    public void widgetClick(View v) {

    }

    @Override
    public void schoolNewsView(SchoolNewsBean schoolNewsBean) {
        // The views are checked for null because this callback can arrive after they have been
        // unbound.
        if (refreshLayout != null) {
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadMore();
        }
        if (schoolNewsBean != null) {
            if (page == 1) {
                listBeanList.clear();
            }
            listBeanList.addAll(schoolNewsBean.getList());

            // total arrives as a numeric string; with total "25", holding 20 rows keeps load-more
            // on and holding 25 turns it off.
            if (Integer.parseInt(schoolNewsBean.getTotal()) > listBeanList.size()) {
                refreshLayout.setEnableLoadMore(true);//启用加载
            } else {
                refreshLayout.setEnableLoadMore(false);//禁用加载
            }

            schoolNewItemAdapter.notifyDataSetChanged();
        } else if (page > 1) {
            page = page - 1;
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        page = 1;
        schoolNewsPreImp.schoolNewsPre(mContext, id, page);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshlayout) {
        page = page + 1;
        schoolNewsPreImp.schoolNewsPre(mContext, id, page);
    }

    public void onEventMainThread(IsPraiseEvent event) {
        // A request is sent only when the event's id is in the current list, and it passes the
        // fixed argument "3"; the loop stops at the first match.
        if (listBeanList.size() > 0) {
            isPraiseEvent = event;
            for (int i = 0; i < listBeanList.size(); i++) {
                if (event.getId().equals(listBeanList.get(i).getId())) {
                    praiseAboutPreImp.praiseAboutPre(mContext, event.getId(), "3");
                    break;
                }
            }
        }
    }

    @Override
    public void praiseAboutView(PraiseResultBean praiseResultBean) {
        if (praiseResultBean != null) {

            // An is_praise of 1 shows the liked toast; any other value shows the undo toast.
            if (praiseResultBean.getIs_praise() == 1) {
                Tools.showToast(mContext, "点赞成功");
            } else {
                Tools.showToast(mContext, "取消点赞");
            }

            // Copies the new flag and count onto the first item with the stored event's id; count
            // is a numeric string that is parsed to int.
            for (int i = 0; i < listBeanList.size(); i++) {
                if (isPraiseEvent.getId().equals(listBeanList.get(i).getId())) {
                    listBeanList.get(i).setIs_praise(praiseResultBean.getIs_praise());
                    listBeanList.get(i).setPraise_num(Integer.parseInt(praiseResultBean.getCount()));
                    break;
                }
            }
            schoolNewItemAdapter.notifyDataSetChanged();
        }
    }
}
