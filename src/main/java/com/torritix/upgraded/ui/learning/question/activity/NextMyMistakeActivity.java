/*
 * Pages through the wrong-question list of one chapter or one whole paper, chosen by isPaper, and
 * loads it from SectionDetailPreImp one page at a time. Each reply is turned into ErrorCollectBean
 * list items and appended to listBeanList. The whole fragment list, adapter and answer-sheet
 * labels are then rebuilt from that list. Selecting the last loaded question asks for the next
 * page while the server count is higher than the number loaded. Collection toggles and the icon
 * use the question at _position, and answer-sheet choices move the pager directly.
 */
package com.torritix.upgraded.ui.learning.question.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.torritix.upgraded.R;
import com.torritix.upgraded.adapter.DynamicFragmentAdapter;
import com.torritix.upgraded.base.MyBaseActivity;
import com.torritix.upgraded.bean.ErrorCollectBean;
import com.torritix.upgraded.bean.QuestionDetailBean;
import com.torritix.upgraded.bean.QuestionPaperCardBean;
import com.torritix.upgraded.bean.SectionDetailBean;
import com.torritix.upgraded.contract.QuestionAboutContract;
import com.torritix.upgraded.contract.SectionDetailContract;
import com.torritix.upgraded.event.SetQuestionIdEvent;
import com.torritix.upgraded.presenter.QuestionAboutPreImp;
import com.torritix.upgraded.presenter.SectionDetailPreImp;
import com.torritix.upgraded.ui.learning.question.fragment.QuestionBankFragment;
import com.torritix.upgraded.ui.learning.question.view.AnswerSheetDialog;
import com.torritix.upgraded.ui.view.TitleView;
import com.torritix.upgraded.utils.Tools;
import com.gyf.barlibrary.ImmersionBar;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

public class NextMyMistakeActivity extends MyBaseActivity implements
        SectionDetailContract.SectionDetailView, AnswerSheetDialog.AnswerSheetCallBack, QuestionAboutContract.QuestionAboutView {

    @BindView(R.id.tv_title)
    TitleView tvTitle;
    @BindView(R.id.my_view_pager)
    ViewPager myViewPager;
    @BindView(R.id.ll_collection)
    LinearLayout llCollection;
    @BindView(R.id.ll_empty)
    LinearLayout llEmpty;
    @BindView(R.id.iv_collection)
    ImageView ivCollection;
    @BindView(R.id.iv_answer_sheet)
    ImageView ivAnswerSheet;

    /**
     * name, type, id, isPaper and courseId are copied from the intent extras in initParams and
     * stay null when the activity gets no extras.
     */
    private String name;
    private String type;
    private boolean isCollect;
    private String id;
    private String isPaper;
    private String courseId;
    private SectionDetailPreImp sectionDetailPreImp;
    /**
     * Starts at 1 and goes up by one for each next-page request made from onPageSelected.
     */
    private int page = 1;
    /**
     * Index of the selected question; the collect request, its result, and the pager position
     * restored after each reload all rely on it.
     */
    private int _position = 0;
    private ErrorCollectBean errorCollectBean;
    private DynamicFragmentAdapter dynamicFragmentAdapter;
    private List<Fragment> fragmentList;
    /**
     * Holds every question loaded so far and grows with each page; it is never cleared, so indexes
     * stay valid across reloads.
     */
    private List<ErrorCollectBean.AllBean.ListBean> listBeanList;
    private AnswerSheetDialog answerSheetDialog;
    private List<String> stringList;
    private QuestionAboutPreImp questionAboutPreImp;

    @Override
    protected int getLayoutId() {
        return 0;
    }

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
    public void doBusiness() {
        tvTitle.setTitle("");
        tvTitle.setBackArrow();
        loading("1","");
        sectionDetailPreImp = new SectionDetailPreImp(mContext, this);
        listBeanList = new ArrayList<>();
        fragmentList = new ArrayList<>();
        stringList = new ArrayList<>();

        // With isPaper "0", id goes in the third argument and "0" in the fourth; any other value
        // swaps them.
        if ("0".equals(isPaper)) { //章节试卷
            sectionDetailPreImp.sectionDetailPre(mContext,type,id,"0",page);
        } else { //整套试卷
            sectionDetailPreImp.sectionDetailPre(mContext,type,"0",id,page);
        }
        answerSheetDialog = new AnswerSheetDialog(mContext);
        answerSheetDialog.setCallBack(this);
        questionAboutPreImp = new QuestionAboutPreImp(mContext, this);
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_next_my_mistake;
    }

    @Override
    public void initParams(Bundle extras) {
        if (extras != null) {
            name = extras.getString("name");
            type = extras.getString("type");
            id = extras.getString("id");
            isPaper = extras.getString("isPaper");
            courseId = extras.getString("courseId");
        }
    }

    @Override
    public View bindView() {
        return null;
    }

    @OnClick({R.id.iv_collection,R.id.iv_answer_sheet})

    @Override
    public void widgetClick(View view) {
        switch (view.getId()) {
            case R.id.iv_collection:
                // The size check keeps a click before the first load, or on an empty list, from
                // indexing into listBeanList.
                if (listBeanList.size() > 0) {
                    questionAboutPreImp.questionCollectPre(mContext, listBeanList.get(_position).getId(), "0", "0");
                }
                break;
            case R.id.iv_answer_sheet:
                // Labels come from the last completed load, so they cover only the questions
                // fetched so far.
                answerSheetDialog.show();
                answerSheetDialog.setStringList(stringList);
                break;
        }
    }

    @Override
    public void sectionDetailView(SectionDetailBean sectionDetailBean) {
        loaded("1");
        if (null != sectionDetailBean) {
            // The count is compared as a string; only exactly "0" shows the empty view, and a null
            // bean does the same.
            if ("0".equals(sectionDetailBean.getCount())) {
                llEmpty.setVisibility(View.VISIBLE);
            } else {
                errorCollectBean = new ErrorCollectBean();
                ErrorCollectBean.AllBean allBean = new ErrorCollectBean.AllBean();
                List<ErrorCollectBean.AllBean.ListBean> listBeans = new ArrayList<>();
                for (int num = 0; num < sectionDetailBean.getList().size(); num++) {
                    ErrorCollectBean.AllBean.ListBean listBean = new ErrorCollectBean.AllBean.ListBean();
                    listBean.setAnalysis(sectionDetailBean.getList().get(num).getAnalysis());
                    listBean.setAnswer(sectionDetailBean.getList().get(num).getAnswer());
                    listBean.setCollect(sectionDetailBean.getList().get(num).getCollect());
                    listBean.setDifficulty(sectionDetailBean.getList().get(num).getDifficulty());
                    listBean.setFill_count(sectionDetailBean.getList().get(num).getFill_count());
                    listBean.setId(sectionDetailBean.getList().get(num).getId());
                    listBean.setMy_answer(sectionDetailBean.getList().get(num).getMy_answer());
                    listBean.setNext(sectionDetailBean.getList().get(num).getNext());
                    listBean.setRate(sectionDetailBean.getList().get(num).getRate());
                    // Both setResource and setResource_title receive getResource_title.
                    listBean.setResource(sectionDetailBean.getList().get(num).getResource_title());
                    listBean.setTitle(sectionDetailBean.getList().get(num).getTitle());
                    listBean.setResource_order(sectionDetailBean.getList().get(num).getResource_order());
                    listBean.setType(sectionDetailBean.getList().get(num).getType());
                    listBean.setWay(sectionDetailBean.getList().get(num).getWay());
                    listBean.setResource_id(sectionDetailBean.getList().get(num).getResource_id());
                    listBean.setResource_title(sectionDetailBean.getList().get(num).getResource_title());

                    // Options are copied only when the source body is non-null and non-empty;
                    // otherwise the new item's body is left unset.
                    if ((null != sectionDetailBean.getList().get(num).getBody()) && (sectionDetailBean.getList().get(num).getBody().size() > 0)) {
                        List<ErrorCollectBean.AllBean.ListBean.BodyBean> bodyBeanList = new ArrayList<>();
                        for (int i = 0; i < sectionDetailBean.getList().get(num).getBody().size(); i++) {
                            ErrorCollectBean.AllBean.ListBean.BodyBean bodyBean = new ErrorCollectBean.AllBean.ListBean.BodyBean();
                            bodyBean.setContent(sectionDetailBean.getList().get(num).getBody().get(i).getContent());
                            bodyBean.setSign(sectionDetailBean.getList().get(num).getBody().get(i).getSign());
                            bodyBeanList.add(bodyBean);
                        }
                        listBean.setBody(bodyBeanList);
                    }
                    listBeans.add(listBean);
                }
                allBean.setList(listBeans);
                allBean.setCount(sectionDetailBean.getCount());
                errorCollectBean.setAll(allBean);

                // Only labels and fragments are cleared, while listBeanList keeps growing: with
                // two pages of 10, the pager gets 20 fragments and labels "1" to "20".
                this.stringList.clear();
                this.fragmentList.clear();
                myViewPager.removeAllViews();
                listBeanList.addAll(errorCollectBean.getAll().getList());
                for (int num = 0; num < listBeanList.size(); num++) {
                    // Each fragment gets its 1-based number and "/" plus the total, e.g. "3" and
                    // "/25" for the third of 25 questions.
                    fragmentList.add(QuestionBankFragment.newInstance(name, "" + (num + 1), "/" + sectionDetailBean.getCount(), listBeanList.get(num)));
                }
                dynamicFragmentAdapter = new DynamicFragmentAdapter(((MyBaseActivity) mContext).getSupportFragmentManager(), fragmentList);
                // drop the listener from the previous page load so each selection triggers only one request
                myViewPager.clearOnPageChangeListeners();
                myViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                    @Override
                    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                    }

                    @Override
                    public void onPageSelected(int position) {
                        // Each selection reloads the icon from the item's stored collect flag,
                        // which questionCollectView keeps up to date.
                        _position = position;
                        //收藏状态
                        if (listBeanList.get(_position).getCollect() == 0) {
                            isCollect = false;
                            ivCollection.setImageResource(R.mipmap.icon_no_collection);
                        } else {
                            isCollect = true;
                            ivCollection.setImageResource(R.mipmap.icon_collection);
                        }
                        // With count 25 and 10 per page, selecting index 9 loads page 2, index 19
                        // loads page 3, and index 24 then stops since 25 is not above 25; count
                        // must parse as an integer.
                        if ((_position == listBeanList.size() - 1) && (Integer.parseInt(errorCollectBean.getAll().getCount()) > listBeanList.size())) {
                            page = page + 1;
                            ((MyBaseActivity) mContext).loading("1","");
                            if ("0".equals(isPaper)) { //章节试卷
                                sectionDetailPreImp.sectionDetailPre(mContext, type, id, "0", page);
                            } else { //整套试卷
                                sectionDetailPreImp.sectionDetailPre(mContext, type, "0", id, page);
                            }
                        }
                    }

                    @Override
                    public void onPageScrollStateChanged(int state) {

                    }
                });
                // The new adapter replaces the old one, and the pager then jumps without animation
                // to the question that was selected before the reload.
                myViewPager.setAdapter(dynamicFragmentAdapter);
                myViewPager.setCurrentItem(_position,false);
                // Only the first load sets the icon from item 0; later loads keep the state of the
                // current selection.
                if (page == 1) {
                    if (listBeanList.get(0).getCollect() == 0) {
                        isCollect = false;
                        ivCollection.setImageResource(R.mipmap.icon_no_collection);
                    } else {
                        isCollect = true;
                        ivCollection.setImageResource(R.mipmap.icon_collection);
                    }
                }
                for (int i = 0; i < listBeanList.size(); i++) {
                    stringList.add(String.valueOf(i + 1));
                }
            }
        } else {
            llEmpty.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void questionDetailView(QuestionDetailBean questionDetailBean, String data) {

    }

    @Override
    public void questionCollectView(Boolean result, String data) {
        // Besides toggling isCollect and the icon, the stored flag on the current item is updated,
        // so going back to it later shows the new state.
        if (result) {
            if (isCollect) {
                isCollect = false;
                Tools.showToast(mContext, "取消收藏成功");
                ivCollection.setImageResource(R.mipmap.icon_no_collection);
                listBeanList.get(_position).setCollect(0);
                EventBus.getDefault().post(new SetQuestionIdEvent(listBeanList.get(_position).getId(),0));
            } else {
                EventBus.getDefault().post(new SetQuestionIdEvent(listBeanList.get(_position).getId(),1));
                isCollect = true;
                ivCollection.setImageResource(R.mipmap.icon_collection);
                listBeanList.get(_position).setCollect(1);
                Tools.showToast(mContext, "收藏成功");
            }
        }
    }

    @Override
    public void questionPaperCardView(QuestionPaperCardBean questionPaperCardBean, String data) {

    }

    @Override
    public void itemClickCallBack(int position) {
        // Jumps without animation; the resulting selection updates the icon and can trigger the
        // next-page load.
        myViewPager.setCurrentItem(position,false);
    }

    @Override
    public void answerSheetCallBack(String data) {

    }
}
