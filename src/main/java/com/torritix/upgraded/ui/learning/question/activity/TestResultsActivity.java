/*
 * Shows the graded answer card of one exam record: doBusiness sets up an empty six-column grid and
 * asks GetCardPreImp for the card of "id". getCardView fills the paper name, the score and the
 * grid rows, and keeps the bean for later taps. A tap opens QuestionBankActivity on the same paper
 * and record, positioned at that question's order with all answers shown.
 */
package com.torritix.upgraded.ui.learning.question.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.torritix.upgraded.R;
import com.torritix.upgraded.adapter.TestResultsAdapter;
import com.torritix.upgraded.base.MyBaseActivity;
import com.torritix.upgraded.bean.GetCardBean;
import com.torritix.upgraded.contract.GetCardContract;
import com.torritix.upgraded.presenter.GetCardPreImp;
import com.torritix.upgraded.ui.view.TitleView;
import com.gyf.barlibrary.ImmersionBar;

import java.util.ArrayList;
import java.util.List;

/**
 * @desc 考试成绩: the marked answer card of one exam record ("id" extra). A tapped question opens
 * the paper in QuestionBankActivity with all answers shown, at that question.
 */
public class TestResultsActivity extends MyBaseActivity implements GetCardContract.GetCardView, BaseQuickAdapter.OnItemClickListener {

    private TitleView tvTitle;
    private TextView tvPaperName;
    private TextView tvScore;
    private RecyclerView rvRecyclerView;

    private String id;
    /**
     * Null until a card arrives; taps are ignored until then.
     */
    private GetCardBean getCardBean;
    private List<GetCardBean.ListBean> listBeanList;
    private TestResultsAdapter testResultsAdapter;
    private GetCardPreImp getCardPreImp;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .transparentStatusBar()
                .fitsSystemWindows(false)
                .init();
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_test_results;
    }

    @Override
    public void initParams(Bundle bundle) {
        if (bundle != null) {
            id = bundle.getString("id");
        }
    }

    @Override
    public void doBusiness() {
        tvTitle = (TitleView) findViewById(R.id.tv_title);
        tvPaperName = (TextView) findViewById(R.id.tv_paper_name);
        tvScore = (TextView) findViewById(R.id.tv_score);
        rvRecyclerView = (RecyclerView) findViewById(R.id.rv_recycler_view);

        tvTitle.setBackArrow();
        tvTitle.setTitle("考试成绩");

        listBeanList = new ArrayList<>();
        testResultsAdapter = new TestResultsAdapter(mContext, listBeanList);
        rvRecyclerView.setLayoutManager(new GridLayoutManager(mContext, 6));
        rvRecyclerView.setAdapter(testResultsAdapter);
        View emptyView = getLayoutInflater().inflate(R.layout.item_empty_layout, null);
        ((ImageView) emptyView.findViewById(R.id.icon)).setImageResource(R.mipmap.empty_message);
        ((TextView) emptyView.findViewById(R.id.no_msg)).setText("暂无内容");
        testResultsAdapter.setEmptyView(emptyView);
        testResultsAdapter.setOnItemClickListener(this);

        // Paired with loaded("1") at the top of getCardView, which runs for a null result too.
        loading("1", "");
        getCardPreImp = new GetCardPreImp(mContext, this);
        getCardPreImp.getCardPre(mContext, id);
    }

    @Override
    public void widgetClick(View v) {

    }

    @Override
    public void getCardView(GetCardBean bean) {
        loaded("1");
        // A null result leaves the empty grid, and getCardBean stays null.
        if (bean == null) {
            return;
        }
        getCardBean = bean;
        tvPaperName.setText(bean.getName());
        tvScore.setText(bean.getScore() + "分");
        // The list is refilled in place because the adapter holds this same list instance.
        listBeanList.clear();
        if (bean.getList() != null) {
            listBeanList.addAll(bean.getList());
        }
        testResultsAdapter.notifyDataSetChanged();
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // A tap before the card loads, or after a null result, does nothing.
        if (getCardBean == null) {
            return;
        }
        Intent intent = new Intent(mContext, QuestionBankActivity.class);
        intent.putExtra("par_id", getCardBean.getPaper_id());
        intent.putExtra("name", getCardBean.getName());
        // The extras tell QuestionBankActivity which paper and record to show, with node "0" and
        // show_all_answers "1".
        intent.putExtra("node", "0");
        // The question is located by its own order field, not by the grid index, so cells stay
        // correct even if orders are not consecutive.
        intent.putExtra("order", listBeanList.get(position).getOrder());
        intent.putExtra("show_all_answers", "1");
        intent.putExtra("record_id", id);
        startActivity(intent);
    }
}
