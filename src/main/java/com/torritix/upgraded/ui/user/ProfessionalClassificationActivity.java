/*
 * Shows a list of categories fetched through a presenter, lets the user mark exactly one, and
 * hands its id and title back to the calling screen as an activity result. doBusiness wires the
 * adapter to the shared list, shows loading indicator "1" and starts the request.
 * getStudentTypeCateView later closes that indicator and fills the list. Each tap in onItemClick
 * updates the item statuses and the stored selection. The save button returns the selection with
 * RESULT_OK only after something has been picked.
 */
package com.torritix.upgraded.ui.user;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.torritix.upgraded.R;
import com.torritix.upgraded.adapter.ProfessionalClassificationAdapter;
import com.torritix.upgraded.base.MyBaseActivity;
import com.torritix.upgraded.bean.GetStudentTypeCateBean;
import com.torritix.upgraded.contract.GetStudentTypeCateContract;
import com.torritix.upgraded.presenter.GetStudentTypeCatePreImp;
import com.torritix.upgraded.ui.view.TitleView;
import com.torritix.upgraded.utils.Tools;
import com.gyf.barlibrary.ImmersionBar;

import java.util.ArrayList;
import java.util.List;

public class ProfessionalClassificationActivity extends MyBaseActivity implements BaseQuickAdapter.OnItemClickListener, GetStudentTypeCateContract.GetStudentTypeCateView {

    @BindView(R.id.tv_title)
    TitleView tvTitle;
    @BindView(R.id.rv_data)
    RecyclerView rvData;
    @BindView(R.id.ll_empty)
    LinearLayout llEmpty;

    /**
     * The adapter is built on this same list object, so results are added into it in place and the
     * adapter is notified, rather than the list being replaced.
     */
    private List<GetStudentTypeCateBean> getStudentTypeCateBeanList = new ArrayList<>();
    private ProfessionalClassificationAdapter professionalClassificationAdapter;
    private GetStudentTypeCatePreImp getStudentTypeCatePreImp;
    private String id; // 专业分类的id
    private String title; // 专业分类的名称
    /**
     * Index of the tapped row, with -1 meaning nothing has been picked yet; the save handler
     * checks it before returning id and title.
     */
    private int position = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImmersionBar.with(this).statusBarDarkFont(true).transparentStatusBar().fitsSystemWindows(false).init();
    }

    @Override
    public void initParams(Bundle bundle) {

    }

    @Override
    public View bindView() {
        return null;
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_select_classification;
    }

    @OnClick({R.id.tv_save})
    @Override
    public void widgetClick(View v) {
        switch (v.getId()) {
            case R.id.tv_save:
                // Without a pick, a toast is shown and the activity stays open.
                if (-1 == position) {
                    Tools.showToast(mContext, "请选择专业分类");
                } else {
                    Intent intent = new Intent();
                    // The caller reads the result under the keys "id" and "title".
                    intent.putExtra("id", id);
                    intent.putExtra("title", title);
                    setResult(RESULT_OK, intent);
                    finish();
                }
                break;
        }
    }

    @Override
    public void doBusiness() {
        tvTitle.setBackArrow();
        getStudentTypeCatePreImp = new GetStudentTypeCatePreImp(mContext, this);
        professionalClassificationAdapter = new ProfessionalClassificationAdapter(mContext, getStudentTypeCateBeanList);
        rvData.setLayoutManager(new LinearLayoutManager(mContext));
        rvData.setAdapter(professionalClassificationAdapter);
        professionalClassificationAdapter.setOnItemClickListener(this);
        // The list is new and empty on the first call, so the empty view keeps its layout
        // visibility until the presenter answers.
        if(getStudentTypeCateBeanList.size() > 0) {
            llEmpty.setVisibility(View.GONE);
        }
        // Indicator "1" is closed by loaded("1") in getStudentTypeCateView.
        loading("1", "");
        getStudentTypeCatePreImp.getStudentTypeCatePre(mContext);
    }

    @Override
    protected int getLayoutId() {
        return 0;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Every row gets a status, 1 for the tapped one and 0 for the rest, so only one row is
        // marked; tapping index 2 of four rows gives statuses 0, 0, 1, 0.
        for (int i = 0; i < adapter.getData().size(); i++) {
            if (i == position) {
                this.position = position;
                GetStudentTypeCateBean getStudentTypeCateBean = (GetStudentTypeCateBean) adapter.getData().get(i);
                id = getStudentTypeCateBean.getId();
                title = getStudentTypeCateBean.getTitle();
                getStudentTypeCateBean.setStatus(1);
            } else {
                ((GetStudentTypeCateBean) adapter.getData().get(i)).setStatus(0);
            }
        }
        // A full refresh is used because any row's status may have changed.
        professionalClassificationAdapter.notifyDataSetChanged();
    }

    @Override
    public void getStudentTypeCateView(List<GetStudentTypeCateBean> getStudentTypeCateBeanList) {
        loaded("1");
        // Any non-null result hides the empty view, even an empty list; only null shows it. Items
        // are appended, so repeated callbacks add to what is already shown.
        if (getStudentTypeCateBeanList != null) {
            llEmpty.setVisibility(View.GONE);
            this.getStudentTypeCateBeanList.addAll(getStudentTypeCateBeanList);
            professionalClassificationAdapter.notifyDataSetChanged();
        } else {
            llEmpty.setVisibility(View.VISIBLE);
        }
    }
}
