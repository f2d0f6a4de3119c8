/*
 * Lists the complete papers in the bean passed through newInstance and opens NextMyMistakeActivity
 * for the paper that is tapped. doBusiness fills listsBeanList from the bean, attaches
 * CompletePaperAdapter with an empty view, turns off refresh and load more, and installs a click
 * handler that reads the same list. Nothing is loaded from the server here.
 */
package com.torritix.upgraded.ui.learning.question.fragment;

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
import com.torritix.upgraded.adapter.CompletePaperAdapter;
import com.torritix.upgraded.base.MyBaseFragment;
import com.torritix.upgraded.bean.ErrorCollectBean;
import com.torritix.upgraded.ui.learning.question.activity.NextMyMistakeActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class CompletePapersFragment extends MyBaseFragment implements OnRefreshListener {

    private ErrorCollectBean errorCollectBean;

    private String courseId;

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    @BindView(R.id.rv_recyclerView)
    RecyclerView rvRecyclerView;

    /**
     * Papers in display order; click positions index into this list.
     */
    private List<ErrorCollectBean.PaperBean> listsBeanList;

    private CompletePaperAdapter completePaperAdapter;

    public static CompletePapersFragment newInstance(ErrorCollectBean errorCollectBean, String courseId) {
        CompletePapersFragment fragment = new CompletePapersFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("errorCollectBean", errorCollectBean);
        bundle.putString("courseId", courseId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int bindLayout() {
        return R.layout.fragment_complete_papers;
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
        listsBeanList = new ArrayList<>();

        completePaperAdapter = new CompletePaperAdapter(mContext, listsBeanList);

        // A null bean or paper list leaves the list empty, and the empty view shows.
        if (errorCollectBean != null && errorCollectBean.getPaper() != null) {
            listsBeanList.addAll(errorCollectBean.getPaper());
        }
        rvRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        rvRecyclerView.setAdapter(completePaperAdapter);

        View empty = getLayoutInflater().inflate(R.layout.item_empty_layout, null);
        ImageView imageView = empty.findViewById(R.id.icon);
        imageView.setImageResource(R.mipmap.empty_message);
        TextView textView = empty.findViewById(R.id.no_msg);
        textView.setText("暂无内容");
        completePaperAdapter.setEmptyView(empty);

        // Both gestures are off, so onRefresh only has to end the animation.
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setRefreshHeader(new ClassicsHeader(mContext));
        refreshLayout.setRefreshFooter(new ClassicsFooter(mContext));
        refreshLayout.setOnRefreshListener(this);

        // Redraws the list now that the papers have been added after the adapter was built.
        completePaperAdapter.notifyDataSetChanged();

        completePaperAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Carries the paper id as a string, its title as the name, the bean's type,
                // isPaper "1" and the course id. The bean is non-null here, because with a null
                // bean the list stays empty and no item can be tapped.
                Intent intent = new Intent(mContext, NextMyMistakeActivity.class);
                intent.putExtra("id", String.valueOf(listsBeanList.get(position).getId()));
                intent.putExtra("name", listsBeanList.get(position).getTitle());
                intent.putExtra("type", errorCollectBean.getType());
                intent.putExtra("isPaper", "1");
                intent.putExtra("courseId", courseId);
                startActivity(intent);
            }
        });
    }

    @Override
    public void widgetClick(View v) {

    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Finishes at once; no data is reloaded.
        refreshLayout.finishRefresh();
    }
}
