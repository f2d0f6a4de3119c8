/*
 * Lists the chapters of a mistake or favorites set as expandable sections with their child
 * sections, built from the node tree in the bean passed through newInstance. doBusiness copies
 * that tree into QuestionSectionBean objects in listsBeanList and hands them to
 * QuestionSectionAdapter, which shows an empty view when there are none. A QuestionIsOpenEvent
 * opens at most one chapter by resetting the open flag of all the others. questionSectionView
 * appends any list delivered to it, and pull to refresh and load more are turned off.
 */
package com.torritix.upgraded.ui.learning.question.fragment;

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
import com.torritix.upgraded.base.MyBaseFragment;
import com.torritix.upgraded.bean.ErrorCollectBean;
import com.torritix.upgraded.bean.QuestionSectionBean;
import com.torritix.upgraded.contract.QuestionSectionContract;
import com.torritix.upgraded.event.QuestionIsOpenEvent;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class ChapterExercisesFragment extends MyBaseFragment implements QuestionSectionContract.QuestionSectionView, OnRefreshListener {

    private ErrorCollectBean errorCollectBean;

    private String type;

    private String courseId;

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    @BindView(R.id.rv_recyclerView)
    RecyclerView rvRecyclerView;

    /**
     * Chapters shown by the adapter; their open flags decide which chapter is expanded.
     */
    private List<QuestionSectionBean> listsBeanList;

    private QuestionSectionAdapter questionSectionAdapter;

    public static ChapterExercisesFragment newInstance(ErrorCollectBean errorCollectBean, String courseId) {
        ChapterExercisesFragment fragment = new ChapterExercisesFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("errorCollectBean", errorCollectBean);
        bundle.putString("courseId", courseId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int bindLayout() {
        return R.layout.fragment_chapter_exercises;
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

        // With a null bean or no nodes the list stays empty and type stays null, so the adapter
        // shows the empty view.
        if (errorCollectBean != null) {
            type = errorCollectBean.getType();
            if (errorCollectBean.getNode() != null && errorCollectBean.getNode().size() > 0) {
                for (int i = 0; i < errorCollectBean.getNode().size(); i++) {
                    QuestionSectionBean questionSectionBean = new QuestionSectionBean();
                    // Every chapter starts closed; "0" is the same closed value that a
                    // QuestionIsOpenEvent writes to the other chapters.
                    questionSectionBean.setIsOpen("0");
                    questionSectionBean.setName(errorCollectBean.getNode().get(i).getName());
                    questionSectionBean.setId(errorCollectBean.getNode().get(i).getId());
                    List<QuestionSectionBean.SonBean> sonBeans = new ArrayList<>();
                    // An empty son list gives a chapter with no children.
                    for (int j = 0; j < errorCollectBean.getNode().get(i).getSon().size(); j++) {
                        QuestionSectionBean.SonBean sonBean = new QuestionSectionBean.SonBean();
                        // Only the last child gets isLast "1"; with three children, indexes 0 and
                        // 1 get "0" and index 2 gets "1".
                        if (j == errorCollectBean.getNode().get(i).getSon().size() - 1) {
                            sonBean.setIsLast("1");
                        } else {
                            sonBean.setIsLast("0");
                        }
                        sonBean.setId(errorCollectBean.getNode().get(i).getSon().get(j).getId());
                        sonBean.setPar_id(errorCollectBean.getNode().get(i).getSon().get(j).getPar_id());
                        sonBean.setName(errorCollectBean.getNode().get(i).getSon().get(j).getName());
                        sonBeans.add(sonBean);
                    }
                    questionSectionBean.setSon(sonBeans);
                    listsBeanList.add(questionSectionBean);
                }
            }
        }
        // The bean's type and the fixed "2" are passed to the adapter unchanged.
        questionSectionAdapter = new QuestionSectionAdapter(mContext, listsBeanList, type, "2");
        rvRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        rvRecyclerView.setAdapter(questionSectionAdapter);

        // Inflated without a parent; the adapter shows it while the list is empty.
        View empty = getLayoutInflater().inflate(R.layout.item_empty_layout, null);
        ImageView imageView = empty.findViewById(R.id.icon);
        imageView.setImageResource(R.mipmap.empty_message);
        TextView textView = empty.findViewById(R.id.no_msg);
        textView.setText("暂无内容");
        questionSectionAdapter.setEmptyView(empty);

        // Both gestures are disabled, so the header, footer and listener set below only take
        // effect if the gestures are enabled again.
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setRefreshHeader(new ClassicsHeader(mContext));
        refreshLayout.setRefreshFooter(new ClassicsFooter(mContext));
        refreshLayout.setOnRefreshListener(this);
    }

    @Override
    public void widgetClick(View v) {

    }

    @Override
    public void questionSectionView(List<QuestionSectionBean> list) {
        ((MyBaseActivity) mContext).loaded("1");
        // The loading indicator is hidden first; a null or empty list leaves the chapters
        // unchanged, and any other list is appended after the current chapters.
        if (list != null && list.size() > 0) {
            listsBeanList.addAll(list);
            questionSectionAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Ends the refresh animation at once without reloading anything.
        refreshLayout.finishRefresh();
    }

    public void onEventMainThread(QuestionIsOpenEvent questionIsOpenEvent) {
        if (questionIsOpenEvent != null) {
            // Accordion rule: the chapter with the event's id takes the event's open value and
            // every other chapter is set to "0"; an id that matches no chapter closes them all.
            for (int i = 0; i < listsBeanList.size(); i++) {
                if (questionIsOpenEvent.getId().equals(listsBeanList.get(i).getId())) {
                    listsBeanList.get(i).setIsOpen(questionIsOpenEvent.getOpen());
                } else {
                    listsBeanList.get(i).setIsOpen("0");
                }
            }
            questionSectionAdapter.notifyDataSetChanged();
        }
    }
}
