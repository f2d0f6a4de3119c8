/*
 * Single-choice picker for a college list passed in by the caller. initParams copies the list and
 * the title from the extras, and doBusiness shows them with SelectInstitutionsAdapter. onItemClick
 * moves the single status 1 mark to the tapped row. The confirm click in widgetClick finds the
 * marked row and ends the screen with it as the result. The status field of each bean is the only
 * selection state.
 */
package com.torritix.upgraded.ui.user;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.torritix.upgraded.R;
import com.torritix.upgraded.adapter.SelectInstitutionsAdapter;
import com.torritix.upgraded.base.MyBaseActivity;
import com.torritix.upgraded.bean.GetRegistrationBean;
import com.torritix.upgraded.ui.view.TitleView;
import com.torritix.upgraded.utils.Tools;
import com.gyf.barlibrary.ImmersionBar;

import java.util.ArrayList;
import java.util.List;

/**
 * Picks one college from the "personDetailBeanList" extra (status 1 = chosen). On save the screen
 * returns RESULT_OK with the college's title as "info" and its id as "id".
 */
public class SelectInstitutionsActivity extends MyBaseActivity implements BaseQuickAdapter.OnItemClickListener {

    private TitleView tvTitle;
    private RecyclerView rvInstitutions;
    private TextView tvPreservation;

    private String title;
    private List<GetRegistrationBean.RCollegeListBean> rCollegeList;
    private SelectInstitutionsAdapter selectInstitutionsAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImmersionBar.with(this).statusBarDarkFont(true).transparentStatusBar().fitsSystemWindows(false).init();
    }

    @Override
    protected int getLayoutId() {
        return 0;
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_select_institutions;
    }

    @Override
    public View bindView() {
        return null;
    }

    @Override
    public void initParams(Bundle params) {
        // The list is created even without extras, so the adapter and the loops in onItemClick and
        // widgetClick always see a non-null list, which is empty in that case.
        rCollegeList = new ArrayList<>();
        if (params != null) {
            title = params.getString("title");
            // Entries may already carry status 1; such a row counts as chosen on confirm without
            // any tap.
            ArrayList<GetRegistrationBean.RCollegeListBean> list = params.getParcelableArrayList("personDetailBeanList");
            if (list != null) {
                rCollegeList.addAll(list);
            }
        }
    }

    @Override
    public void doBusiness() {
        tvTitle = findViewById(R.id.tv_title);
        rvInstitutions = findViewById(R.id.rv_institutions);
        tvPreservation = findViewById(R.id.tv_preservation);

        // The same title heads the screen and completes the 请选择 prompt when nothing is chosen.
        tvTitle.setTitle(title);
        tvTitle.setBackArrow();

        selectInstitutionsAdapter = new SelectInstitutionsAdapter(mContext, rCollegeList);
        View emptyView = getLayoutInflater().inflate(R.layout.item_empty_layout, null);
        ((ImageView) emptyView.findViewById(R.id.icon)).setImageResource(R.mipmap.empty_message);
        ((TextView) emptyView.findViewById(R.id.no_msg)).setText("暂无内容");
        selectInstitutionsAdapter.setEmptyView(emptyView);
        selectInstitutionsAdapter.setOnItemClickListener(this);
        rvInstitutions.setLayoutManager(new LinearLayoutManager(mContext));
        rvInstitutions.setAdapter(selectInstitutionsAdapter);

        tvPreservation.setText("确定");
        // The activity itself is the click listener, and widgetClick picks out the confirm text by
        // its id.
        tvPreservation.setOnClickListener(this);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Single choice: the tapped college gets status 1, all others 0.
        for (int i = 0; i < rCollegeList.size(); i++) {
            rCollegeList.get(i).setStatus(i == position ? 1 : 0);
        }
        selectInstitutionsAdapter.notifyDataSetChanged();
    }

    @Override
    public void widgetClick(View v) {
        switch (v.getId()) {
            case R.id.tv_preservation:
                GetRegistrationBean.RCollegeListBean selected = null;
                // Only the first bean with status 1 is taken; after any tap, onItemClick leaves at
                // most one.
                for (GetRegistrationBean.RCollegeListBean bean : rCollegeList) {
                    if (1 == bean.getStatus()) {
                        selected = bean;
                        break;
                    }
                }
                if (selected == null) {
                    // With nothing chosen the screen stays open and only a toast appears; a null
                    // title gives just 请选择.
                    Tools.showToast(mContext, "请选择" + (title == null ? "" : title));
                    return;
                }
                Intent data = new Intent();
                data.putExtra("info", selected.getTitle());
                data.putExtra("id", selected.getId());
                // RESULT_OK goes back only with a chosen college; pressing back sets no result
                // here.
                setResult(RESULT_OK, data);
                finish();
                break;
            default:
                break;
        }
    }
}
