/*
 * Shows one question of a daily practice set and records the user's answer for it. The question
 * comes from the fragment arguments as a parcelable bean, along with the page name and position
 * strings. When the page becomes visible, it builds the question stem and one option row per body
 * item. Answers go into the shared static QuestionTypeUtils.submitObjMap, keyed by question id.
 * The page talks to its host and sibling pages only through EventBus; incoming events are mostly
 * filtered by this page's position string, and the page posts SheetSubmitEvent, QuestionNextEvent
 * and GetQuestionStatusEvent. An AllAnalysisEvent makes the page read-only and switches it to
 * showing correct answers and the analysis, with tapped images opening BigImageActivity.
 */
package com.torritix.upgraded.ui.learning.question.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Html;
import android.text.style.ImageSpan;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONArray;
import com.torritix.upgraded.R;
import com.torritix.upgraded.base.MyBaseActivity;
import com.torritix.upgraded.base.MyBaseFragment;
import com.torritix.upgraded.bean.DailyPracticeBean;
import com.torritix.upgraded.bean.QuestionDetailBean;
import com.torritix.upgraded.bean.QuestionPaperCardBean;
import com.torritix.upgraded.contract.QuestionAboutContract;
import com.torritix.upgraded.event.AllAnalysisEvent;
import com.torritix.upgraded.event.CollectEvent;
import com.torritix.upgraded.event.CompletionEvent;
import com.torritix.upgraded.event.GetQuestionStatusEvent;
import com.torritix.upgraded.event.MultipleChoiceEvent;
import com.torritix.upgraded.event.PostQuestionStatusEvent;
import com.torritix.upgraded.event.QuestionAnswerEvent;
import com.torritix.upgraded.event.QuestionNextEvent;
import com.torritix.upgraded.event.SheetSubmitEvent;
import com.torritix.upgraded.event.ShowAnalysisEvent;
import com.torritix.upgraded.ui.flexiblerichtextview.Attachment;
import com.torritix.upgraded.ui.flexiblerichtextview.FlexibleRichTextView;
import com.torritix.upgraded.ui.learning.question.activity.BigImageActivity;
import com.torritix.upgraded.ui.learning.question.util.QuestionTypeUtils;
import com.torritix.upgraded.ui.learning.question.view.DailyMultipleChoiceView;
import com.torritix.upgraded.ui.learning.question.view.DailyOptionQuestionView;
import com.torritix.upgraded.ui.live.ExampleAttachment;
import com.torritix.upgraded.ui.richText.LinkMovementMethodExt;
import com.torritix.upgraded.ui.richText.MImageGetter;
import com.torritix.upgraded.ui.richText.MessageSpan;
import com.torritix.upgraded.ui.richText.TextRichUtil;
import com.torritix.upgraded.ui.view.CompletionView;
import com.torritix.upgraded.ui.view.RatingStar;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * 题目详情(正常做题)
 */
public class DailyPracticeFragment extends MyBaseFragment implements QuestionAboutContract.QuestionAboutView {


    @BindView(R.id.tv_resource_title)
    TextView tvResourceTitle;
    @BindView(R.id.vp_material_questions)
    ViewPager vpMaterialQuestions;
    @BindView(R.id.ll_not_material_questions)
    FrameLayout llNotMaterialQuestions;
    @BindView(R.id.ll_content)
    LinearLayout llContent;
    @BindView(R.id.sv_non_material_questions)
    NestedScrollView svNonMaterialQuestions;
    @BindView(R.id.tv_now_position)
    TextView tvNowPosition;
    @BindView(R.id.tv_all_position)
    TextView tvAllPosition;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    @BindView(R.id.icon)
    ImageView icon;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.rl_top_position)
    RelativeLayout rlTopPosition;
    @BindView(R.id.id_rich_tv)
    FlexibleRichTextView idRichTv;
    @BindView(R.id.tv_imageText)
    TextView tvImageText;
    @BindView(R.id.id_rich_analysis)
    FlexibleRichTextView idRichAnalysis;
    @BindView(R.id.tv_question_type)
    TextView tvQuestionType;
    @BindView(R.id.tv_rate)
    TextView tvRate;
    /**
     * The field has the same name as its type, so within this class the bare name RatingStar
     * refers to this bound view.
     */
    @BindView(R.id.RatingStar)
    RatingStar RatingStar;
    @BindView(R.id.ll_option_question)
    LinearLayout llOptionQuestion;
    @BindView(R.id.ll_completion)
    LinearLayout llCompletion;
    @BindView(R.id.ll_add_pictures)
    LinearLayout llAddPictures;
    @BindView(R.id.no_msg)
    TextView noMsg;
    @BindView(R.id.ll_empty)
    LinearLayout llEmpty;
    @BindView(R.id.iv_add_image)
    ImageView ivAddImage;
    @BindView(R.id.cd_add_pictures)
    CardView cdAddPictures;
    @BindView(R.id.iv_add)
    ImageView ivAdd;
    @BindView(R.id.ll_analysis)
    LinearLayout llAnalysis;
    @BindView(R.id.tv_sure_answer)
    TextView tvSureAnswer;
    @BindView(R.id.tv_sure_analysis)
    TextView tvSureAnalysis;
    @BindView(R.id.ll_material_questions)
    LinearLayout llMaterialQuestions;
    @BindView(R.id.ll_all_analysis)
    LinearLayout llAllAnalysis;
    @BindView(R.id.rich_sure_answer)
    FlexibleRichTextView richSureAnswer;
    @BindView(R.id.ll_sure_answer)
    LinearLayout llSureAnswer;
    @BindView(R.id.iv_delete)
    ImageView ivDelete;
    @BindView(R.id.ll_my_answer)
    LinearLayout llMyAnswer;
    @BindView(R.id.tv_sure_my_answer)
    TextView tvSureMyAnswer;


    /**
     * Label shown in tvName by doBusiness.
     */
    private String name;
    /**
     * Argument "nowPosition"; every event handler compares it with the event's position, so it
     * acts as the key that tells this page which events are its own.
     */
    private String position;
    /**
     * Displayed unchanged by doBusiness, then overwritten there with its slash-free form so it can
     * be compared with position.
     */
    private String allPosition;
    /**
     * Question data; option selection flags are written back into its body items as the user taps.
     */
    private DailyPracticeBean.InfoBean infoBean;
    /**
     * Key under which this question's answer is stored in QuestionTypeUtils.submitObjMap; it is
     * taken from infoBean in setData.
     */
    private String question_id;
    /**
     * Signs of the selected multiple-choice rows joined in row order, such as "AC" when the first
     * and third rows are selected; an empty string means nothing is selected.
     */
    private String multipleChoice = "";
    /**
     * Starts from the bean's collect flag and is later replaced by CollectEvents for this
     * position; it is reported out through GetQuestionStatusEvent.
     */
    private boolean isCollect = false;
    /**
     * Whether the analysis block is currently open; it is reported out together with isCollect.
     */
    private boolean isShowAnalysis;


    /**
     * 加载Fragment
     *
     * @param name
     * @param nowPosition
     * @param allPosition
     * @param infoBean
     */
    public static DailyPracticeFragment newInstance(String name, String nowPosition, String allPosition,
                                                    DailyPracticeBean.InfoBean infoBean) {
        // The Bundle keys must match the ones read back in initParams, and the bean goes in with
        // putParcelable, so InfoBean has to stay Parcelable.
        DailyPracticeFragment fragment = new DailyPracticeFragment();
        Bundle bundle = new Bundle();
        bundle.putString("name", name);
        bundle.putString("nowPosition", nowPosition);
        bundle.putString("allPosition", allPosition);
        bundle.putParcelable("dailyPracticeBean", infoBean);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    @OnClick({R.id.tv_submit})
    public void widgetClick(View v) {
        // Only the submit button is wired here; tapping it posts SheetSubmitEvent with "0" and
        // leaves all handling to subscribers.
        switch (v.getId()) {
            case R.id.tv_submit:
                SheetSubmitEvent sheetSubmitEvent = new SheetSubmitEvent("0");
                EventBus.getDefault().post(sheetSubmitEvent);
                break;
        }
    }

    @Override
    public int bindLayout() {
        return R.layout.fragment_question_common;
    }

    @Override
    public View bindView() {
        return null;
    }

    @Override
    public void initParams(Bundle bundle) {
        // Reads back the four values stored by newInstance; without a bundle all four fields stay
        // null.
        if (bundle != null) {
            position = bundle.getString("nowPosition");
            name = bundle.getString("name");
            allPosition = bundle.getString("allPosition");
            infoBean = bundle.getParcelable("dailyPracticeBean");
        }
    }

    @Override
    public void initView(View view) {
    }

    @Override
    protected void onFragmentVisibleChange(boolean isVisible) {
        if (isVisible) {
            // setData runs the first time the page shows; a page shown again keeps its options.
            setData();
        }
    }

    @Override
    public void doBusiness() {
        tvName.setText(name);
        tvNowPosition.setText(position);
        tvAllPosition.setText(allPosition);
        // For example, if allPosition is "/10", it becomes "10" after this step, so the check
        // below can match the last page when position is "10".
        allPosition = allPosition.replaceAll("\\/", "");

        // The submit button appears only on the page whose position equals the stripped total,
        // which is the last question.
        if (position.equals(allPosition)) {
            tvSubmit.setVisibility(View.VISIBLE);
        } else {
            tvSubmit.setVisibility(View.GONE);
        }
    }

    /**
     * 设置数据
     */
    private void setData() {

        ((MyBaseActivity) mContext).loading("3", "");
        // Without a bean, the empty-state layout replaces the scroll view and no question id is
        // set.
        if (infoBean != null) {
            question_id = infoBean.getId();
            getDataSet(infoBean);
        } else {
            try {
                svNonMaterialQuestions.setVisibility(View.GONE);
                llEmpty.setVisibility(View.VISIBLE);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // The loading indicator is cleared after a fixed 500 ms, however long the build took; the
        // posted Runnable runs on this handler's looper without going through handleMessage.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                ((MyBaseActivity) mContext).loaded("3");
            }
        }, 500);
    }

    /**
     * 数据处理
     *
     * @param infoBean
     */
    private void getDataSet(DailyPracticeBean.InfoBean infoBean) {
        // Any failure while building, including Integer.parseInt on the type, is printed and
        // leaves the page partly filled.
        try {
            this.infoBean = infoBean;
            // A collect value of 0 means not collected; any other value counts as collected.
            if (infoBean.getCollect() == 0) {
                isCollect = false;
            } else {
                isCollect = true;
            }
            // Announces this page's collect and analysis state at once, tagged with position, so
            // listeners can refresh their controls for this question.
            GetQuestionStatusEvent getQuestionStatusEvent = new
                    GetQuestionStatusEvent(isCollect, isShowAnalysis, position);
            EventBus.getDefault().post(getQuestionStatusEvent);

            tvRate.setText(infoBean.getRate());
            RatingStar.setPosition(infoBean.getDifficulty());
            RatingStar.setMotionEvent(false);

            svNonMaterialQuestions.setVisibility(View.VISIBLE);
            llEmpty.setVisibility(View.GONE);
            // The stem is built first and the option rows second. If an AllAnalysisEvent already
            // made the page read-only before it was built, displaySelection then marks the correct
            // answers on the rows just added.
            setSubjectTitle();
            answerSelection();
            if (unAnswerableState) {
                displaySelection();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * 选项
     */
    private void answerSelection() {
        // Type "1" or "3" gets single-choice rows and type "2" gets multiple-choice rows; any
        // other type adds none. Child i of llOptionQuestion always corresponds to body item i, and
        // the event handlers rely on that index match.
        if ("1".equals(infoBean.getType()) || "3".equals(infoBean.getType())) {
            for (int i = 0; i < infoBean.getBody().size(); i++) {
                DailyOptionQuestionView dailyOptionQuestionView = new DailyOptionQuestionView(mContext);
                dailyOptionQuestionView.setData(infoBean.getBody().get(i), position);
                dailyOptionQuestionView.setType(Integer.parseInt(infoBean.getType()));
                llOptionQuestion.addView(dailyOptionQuestionView);
            }
        } else if ("2".equals(infoBean.getType())) {
            for (int i = 0; i < infoBean.getBody().size(); i++) {
                DailyMultipleChoiceView dailyMultipleChoiceView = new DailyMultipleChoiceView(mContext);
                dailyMultipleChoiceView.setData(infoBean.getBody().get(i), position);
                dailyMultipleChoiceView.setType(Integer.parseInt(infoBean.getType()));
                llOptionQuestion.addView(dailyMultipleChoiceView);
            }
        }
    }


    /**
     * 题干标题处理
     */
    private void setSubjectTitle() {
        // A title containing "$" takes the rich path with math filtering. Any other title,
        // including null, goes to notMatchTitle, which leaves a null title unrendered.
        String title = "";
        if (infoBean.getTitle() != null && infoBean.getTitle().contains("$")) {
            idRichTv.setSubject(true, 5);
            title = QuestionTypeUtils.getFilterTitle(infoBean.getTitle());
            title = QuestionTypeUtils.getFilerMathTitle(title);
            idRichTv.setVisibility(View.VISIBLE);
            tvQuestionType.setVisibility(View.GONE);
            tvImageText.setVisibility(View.GONE);
            matchTitle(title);
        } else {
            tvImageText.setVisibility(View.VISIBLE);
            idRichTv.setVisibility(View.GONE);
            tvQuestionType.setVisibility(View.VISIBLE);
            notMatchTitle();
        }
        // The type label is always written to tvQuestionType, even on paths that hide that view
        // and put the label inside the rich text instead.
        tvQuestionType.setText("(" + QuestionTypeUtils.getQuestionType(Integer.parseInt(infoBean.getType()), "") + ")");
    }

    /**
     * If the title has <img tags, each image source from TextRichUtil.getImgStr becomes an
     * attachment named "Android Image"+i with id i, the HTML is stripped from the text, and image
     * taps are wired up. Otherwise the filtered title is set as it is. Both branches prefix the
     * question type label.
     */
    private void matchTitle(String title) {
        List<Attachment> ideaList = new ArrayList<>();
        if (title.contains("<img")) {
            if (TextRichUtil.getImgStr(title).size() > 0) {
                for (int i = 0; i < TextRichUtil.getImgStr(title).size(); i++) {
                    Attachment idea = new ExampleAttachment("Android Image" + i, "" + i, true,
                            TextRichUtil.getImgStr(title).get(i));
                    ideaList.add(idea);
                }
            }

            idRichTv.setText("(" + QuestionTypeUtils.getQuestionType(Integer.parseInt(infoBean.getType()), "") + ")" + QuestionTypeUtils.stripHtml(title), ideaList);
            imageTitleClick();
        } else {
            idRichTv.setText("(" + QuestionTypeUtils.getQuestionType(Integer.parseInt(infoBean.getType()), "") + ")" + title);
        }
    }


    /**
     * This handles titles without "$". A title with images still switches to the rich view, but
     * here stripHtml runs before getFilterTitle, which is the reverse of matchTitle's order. A
     * title without images is rendered as plain text in tvImageText, next to the visible
     * tvQuestionType label.
     */
    private void notMatchTitle() {
        String title;
        if (infoBean.getTitle() != null) {
            if (infoBean.getTitle().contains("<img")) {
                tvImageText.setVisibility(View.GONE);
                idRichTv.setVisibility(View.VISIBLE);
                tvQuestionType.setVisibility(View.GONE);
                List<Attachment> ideaList = new ArrayList<>();
                if (TextRichUtil.getImgStr(infoBean.getTitle()).size() > 0) {
                    for (int i = 0; i < TextRichUtil.getImgStr(infoBean.getTitle()).size(); i++) {
                        Attachment idea = new ExampleAttachment("Android Image" + i, "" + i, true,
                                TextRichUtil.getImgStr(infoBean.getTitle()).get(i));
                        ideaList.add(idea);
                    }
                }
                title = QuestionTypeUtils.stripHtml(infoBean.getTitle());
                title = QuestionTypeUtils.getFilterTitle(title);

                idRichTv.setSubject(true, 5);
                idRichTv.setText("(" + QuestionTypeUtils.getQuestionType(Integer.parseInt(infoBean.getType()), "") + ")" + title, ideaList);
                imageTitleClick();
            } else {

                tvImageText.setVisibility(View.VISIBLE);
                title = QuestionTypeUtils.getFilterTitle6(infoBean.getTitle());
                // The title is HTML-decoded to a plain string and trimmed before the run of
                // leading spaces is added in front.
                tvImageText.setText("               " + Html.fromHtml(title).toString().trim());
            }
        }
    }


    /**
     * 选项事件
     *
     * @param questionAnswerEvent
     */
    public void onEventMainThread(QuestionAnswerEvent questionAnswerEvent) {
        // Ignored once the page is read-only, so the user's recorded choice stays fixed while
        // answers are shown.
        if (unAnswerableState) return;
        questionAnswerEvent(questionAnswerEvent);
    }

    /**
     * Single choice keeps at most one selection. Take signs A, B and C, and an event with sign B
     * and status "1": rows A and C are cleared, B is selected, map[question_id] becomes "B", and a
     * QuestionNextEvent for this position is posted. Any other status with sign B clears B and
     * removes the entry. The cast assumes single-choice rows; on other pages the resulting
     * exception is caught and printed.
     */
    private void questionAnswerEvent(QuestionAnswerEvent questionAnswerEvent) {
        try {
            if (position.equals(questionAnswerEvent.getPosition())) {
                if (llOptionQuestion.getChildCount() > 0) {
                    for (int i = 0; i < llOptionQuestion.getChildCount(); i++) {

                        DailyOptionQuestionView dailyOptionQuestionView = (DailyOptionQuestionView)
                                llOptionQuestion.getChildAt(i);
                        if (questionAnswerEvent.getSign().equals(infoBean.getBody().get(i).getSign())) {
                            if ("1".equals(questionAnswerEvent.getStatus())) {
                                QuestionTypeUtils.submitObjMap.put(question_id, infoBean.getBody().get(i).getSign());
                                infoBean.getBody().get(i).setIsSelected("1");

                                dailyOptionQuestionView.setStatus(true);
                                QuestionNextEvent questionNextEvent = new QuestionNextEvent(position);
                                EventBus.getDefault().post(questionNextEvent);

                            } else {
                                if (QuestionTypeUtils.submitObjMap.containsKey(question_id)) {
                                    QuestionTypeUtils.submitObjMap.remove(question_id);
                                }
                                infoBean.getBody().get(i).setIsSelected("0");
                                dailyOptionQuestionView.setStatus(false);
                            }
                        } else {
                            infoBean.getBody().get(i).setIsSelected("0");
                            dailyOptionQuestionView.setStatus(false);
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * 多选事件
     *
     * @param multipleChoiceEvent
     */
    public void onEventMainThread(MultipleChoiceEvent multipleChoiceEvent) {
        if (unAnswerableState) return;
        multipleChoiceEvent(multipleChoiceEvent);
    }

    /**
     * The answer string is rebuilt from every row on each event rather than patched.
     * isStatusSelected is read after the tapped row's status is set, so that change is included.
     * With A and C selected the stored value is "AC"; when no row is selected the entry is removed
     * from the map.
     */
    private void multipleChoiceEvent(MultipleChoiceEvent multipleChoiceEvent) {
        try {
            if (position.equals(multipleChoiceEvent.getPosition())) {
                if (llOptionQuestion.getChildCount() > 0) {
                    multipleChoice = "";
                    StringBuilder multipleChoiceBuilder = new StringBuilder();
                    for (int i = 0; i < llOptionQuestion.getChildCount(); i++) {
                        DailyMultipleChoiceView dailyMultipleChoiceView = (DailyMultipleChoiceView)
                                llOptionQuestion.getChildAt(i);
                        if (multipleChoiceEvent.getSign().equals(infoBean.getBody().get(i).getSign())) {

                            if ("1".equals(multipleChoiceEvent.getStatus())) {
                                infoBean.getBody().get(i).setIsSelected("1");
                                dailyMultipleChoiceView.setStatus(true);
                            } else {
                                infoBean.getBody().get(i).setIsSelected("0");
                                dailyMultipleChoiceView.setStatus(false);
                            }
                        }
                        if (dailyMultipleChoiceView.isStatusSelected()) {
                            multipleChoiceBuilder.append(infoBean.getBody().get(i).getSign());
                            multipleChoice = multipleChoiceBuilder.toString();
                        }
                    }
                    if ("".equals(multipleChoice)) {
                        QuestionTypeUtils.submitObjMap.remove(question_id);
                    } else {
                        QuestionTypeUtils.submitObjMap.put(question_id, multipleChoice);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 填空事件
     *
     * @param completionEvent
     */
    public void onEventMainThread(CompletionEvent completionEvent) {
        if (unAnswerableState) return;
        completionEvent(completionEvent);
    }

    /**
     * Only non-empty blank texts are collected, so the array is shorter than the number of blanks
     * when some are empty. For example, blanks "", "x" and "y" give ["x","y"]. A fully empty set
     * removes the map entry; otherwise the JSONArray itself is stored.
     */
    private void completionEvent(CompletionEvent completionEvent) {
        try {
            if (position.equals(completionEvent.getPosition())) {
                if (llCompletion.getChildCount() > 0) {
                    JSONArray jsonArray = new JSONArray();
                    for (int i = 0; i < llCompletion.getChildCount(); i++) {
                        CompletionView completionView = (CompletionView) llCompletion.getChildAt(i);
                        if (!"".equals(completionView.getAnswerText())) {
                            jsonArray.add(completionView.getAnswerText());
                        }
                    }
                    if (jsonArray.size() == 0) {
                        if (QuestionTypeUtils.submitObjMap.containsKey(question_id)) {
                            QuestionTypeUtils.submitObjMap.remove(question_id);
                        }
                    } else {
                        QuestionTypeUtils.submitObjMap.put(question_id, jsonArray);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * 显示分析
     *
     * @param showAnalysisEvent
     */
    public void onEventMainThread(ShowAnalysisEvent showAnalysisEvent) {
        // Unlike the answer handlers, this does not check unAnswerableState, so the analysis can
        // be toggled in both modes.
        showAnalysisEvent(showAnalysisEvent);
    }

    private void showAnalysisEvent(ShowAnalysisEvent showAnalysisEvent) {
        try {
            // Status "0" hides the analysis, empties both rich views and resets the backgrounds to
            // white; any other value opens it and renders the answer and analysis.
            if (position.equals(showAnalysisEvent.getPosition())) {
                if ("0".equals(showAnalysisEvent.getIsShow())) {
                    isShowAnalysis = false;
                    llAnalysis.setVisibility(View.GONE);
                    richSureAnswer.removeAllViews();
                    idRichAnalysis.removeAllViews();
                    rlTopPosition.setBackgroundColor(Color.parseColor("#ffffff"));
                    llMyAnswer.setVisibility(View.GONE);
                    llSureAnswer.setBackgroundColor(Color.parseColor("#ffffff"));
                } else {
                    isShowAnalysis = true;
                    llAnalysis.setVisibility(View.VISIBLE);
                    showAnswerAndAnalysis();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 收藏事件
     *
     * @param collectEvent
     */
    public void onEventMainThread(CollectEvent collectEvent) {
        // A null event or another page's position leaves isCollect unchanged.
        if (collectEvent != null && position.equals(collectEvent.getPosition())) {
            isCollect = collectEvent.isCollect();
        }
    }

    /**
     * 获取当前题目的收藏状态和是否显示分析
     *
     * @param postQuestionStatusEvent
     */
    public void onEventMainThread(PostQuestionStatusEvent postQuestionStatusEvent) {
        // This is not filtered by position, so every live page replies with its own state tagged
        // with its own position, and receivers have to tell the replies apart by that field.
        if (postQuestionStatusEvent != null) {
            GetQuestionStatusEvent getQuestionStatusEvent = new
                    GetQuestionStatusEvent(isCollect, isShowAnalysis, position);
            EventBus.getDefault().post(getQuestionStatusEvent);
        }
    }


    /**
     * 全部解析
     *
     * @param allAnalysisEvent
     */
    public void onEventMainThread(AllAnalysisEvent allAnalysisEvent) {
        // This is not filtered by position either: every live page becomes read-only, hides the
        // submit button, and shows the correct answers and analysis.
        if (allAnalysisEvent != null) {
            unAnswerableState = true;
            isShowAnalysis = true;
            llAnalysis.setVisibility(View.VISIBLE);
            tvSubmit.setVisibility(View.GONE);
            displaySelection();
            showAnswerAndAnalysis();
        }
    }


    /**
     * Set only by AllAnalysisEvent; nothing in this class sets it back to false, so the answer
     * handlers stay disabled from then on.
     */
    private boolean unAnswerableState = false;

    /**
     * 显示答案和分析
     */
    private void showAnswerAndAnalysis() {
        // Guards against a page that had no bean, so the two renderers below can assume infoBean
        // is non-null.
        if (infoBean == null) return;
        processingAnswersShow();
        processingAnalysisShow();
    }

    /**
     * 显示用户选择项
     */
    private void displaySelection() {
        // For single choice with a stored answer, the row whose content equals the stored value
        // gets "1" if that value equals the first correct answer, and "0" otherwise. The row
        // matching the correct answer also gets "1". For example, stored "B" with answer "A" gives
        // row B "0" and row A "1". With no stored answer, no row is marked. For multiple choice,
        // all selections are cleared first and then only the correct signs are marked "1".
        try {
            if (llOptionQuestion.getChildCount() > 0) {
                if ("1".equals(infoBean.getType()) || "3".equals(infoBean.getType())) {
                    if (llOptionQuestion.getChildCount() > 0) {
                        for (int i = 0; i < llOptionQuestion.getChildCount(); i++) {
                            if (QuestionTypeUtils.submitObjMap.containsKey(question_id)) {
                                DailyOptionQuestionView dailyOptionQuestionView = (DailyOptionQuestionView)
                                        llOptionQuestion.getChildAt(i);
                                if (dailyOptionQuestionView.getContent().equals(
                                        QuestionTypeUtils.submitObjMap.get(question_id))) {
                                    if (QuestionTypeUtils.submitObjMap.get(question_id).equals(infoBean.getAnswer().get(0))) {
                                        dailyOptionQuestionView.setStatus("1");
                                    } else {
                                        dailyOptionQuestionView.setStatus("0");
                                    }
                                } else if (infoBean.getAnswer().get(0).
                                        equals(dailyOptionQuestionView.getContent())) {
                                    dailyOptionQuestionView.setStatus("1");
                                }
                            }
                        }
                    }
                } else if ("2".equals(infoBean.getType())) {
                    if (llOptionQuestion.getChildCount() > 0) {
                        for (int i = 0; i < llOptionQuestion.getChildCount(); i++) {
                            if (((DailyMultipleChoiceView) llOptionQuestion.getChildAt(i)).isStatusSelected()) {
                                ((DailyMultipleChoiceView) llOptionQuestion.getChildAt(i)).setStatus(false);
                            }
                        }
                        for (int i = 0; i < llOptionQuestion.getChildCount(); i++) {
                            for (int j = 0; j < infoBean.getAnswer().size(); j++) {
                                if (infoBean.getBody().get(i).getSign().equals(infoBean.getAnswer().get(j))) {
                                    ((DailyMultipleChoiceView) llOptionQuestion.getChildAt(i)).setStatus("1");
                                }
                            }
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 解析处理
     */
    private void processingAnalysisShow() {
        // The "$" test picks the math-capable rich renderer; a null analysis goes to
        // notMatchAnalysisShow, which hides the block.
        if (infoBean.getAnalysis() != null && infoBean.getAnalysis().contains("$")) {
            matchAnalysisShow();
        } else {
            notMatchAnalysisShow();
        }
    }

    /**
     * 符合解析
     */
    private void matchAnalysisShow() {
        // An empty analysis hides the whole block but is still passed through the filters and set.
        // Text with images is stripped of HTML and paired with image attachments indexed as in
        // matchTitle, and image taps are wired up.
        String analysis;
        if ("".equals(infoBean.getAnalysis())) {
            llAllAnalysis.setVisibility(View.GONE);
        } else {
            llAllAnalysis.setVisibility(View.VISIBLE);
        }
        analysis = QuestionTypeUtils.getFilterTitle(infoBean.getAnalysis());
        idRichAnalysis.setVisibility(View.VISIBLE);
        tvSureAnalysis.setVisibility(View.GONE);


        idRichAnalysis.setSubject(false, 5);
        List<Attachment> ideaList = new ArrayList<>();
        analysis = QuestionTypeUtils.getFilerMathAnswer(analysis);
        if (analysis.contains("<img")) {
            if (TextRichUtil.getImgStr(analysis).size() > 0) {
                for (int i = 0; i < TextRichUtil.getImgStr(analysis).size(); i++) {
                    Attachment idea = new ExampleAttachment("Android Image" + i, "" + i, true, TextRichUtil.getImgStr(analysis).get(i));
                    ideaList.add(idea);
                }
            }
            idRichAnalysis.setText(QuestionTypeUtils.stripHtml(analysis), ideaList);
            setIdRichAnalysisListener();

        } else {
            idRichAnalysis.setText(analysis);
        }
    }

    /**
     * 不符合解析
     */
    private void notMatchAnalysisShow() {
        // On this path the plain TextView is used. A null analysis hides the block, and an empty
        // one hides it too while still being rendered below.
        idRichAnalysis.setVisibility(View.GONE);
        tvSureAnalysis.setVisibility(View.VISIBLE);
        if (infoBean.getAnalysis() != null) {
            if ("".equals(infoBean.getAnalysis())) {
                llAllAnalysis.setVisibility(View.GONE);
            }
            if (infoBean.getAnalysis().contains("<img")) {

                // With images, Html.fromHtml uses MImageGetter to load the pictures into
                // tvSureAnalysis. The movement method is given this fragment's handler together
                // with ImageSpan.class, and the handler's handleMessage expects a MessageSpan
                // holding ImageSpans.
                tvSureAnalysis.setText(
                        Html.fromHtml(QuestionTypeUtils.getFilterTitle6(infoBean.getAnalysis()),
                                new MImageGetter(tvSureAnalysis, mContext), null));
                tvSureAnalysis.setMovementMethod(
                        LinkMovementMethodExt.getInstance(handler, ImageSpan.class));
            } else {
                tvSureAnalysis.setVisibility(View.VISIBLE);
                tvSureAnalysis.setText((Html.fromHtml(QuestionTypeUtils.
                        getFilterTitle6(infoBean.getAnalysis()))).toString().trim());
            }
        } else {
            llAllAnalysis.setVisibility(View.GONE);
        }
    }

    /**
     * 显示答案处理
     */
    private void processingAnswersShow() {
        // A null or empty answer list shows nothing. The "$" check looks only at the first answer.
        if (infoBean.getAnswer() != null && infoBean.getAnswer().size() > 0) {
            if (infoBean.getAnswer().size() > 0) {
                if (infoBean.getAnswer().get(0) != null && infoBean.getAnswer().get(0).contains("$")) {
                    matchAnswersShow();
                } else {
                    notMatchAnswersShow();
                }
            }
        }
    }

    /**
     * 显示答案符合
     */
    private void matchAnswersShow() {
        // Only the first answer element is rendered on this path; it is filtered, math-processed,
        // and given image attachments when it contains <img.
        String analysis;
        List<String> answer = infoBean.getAnswer();
        analysis = QuestionTypeUtils.getFilterTitle(answer.get(0)).trim();
        richSureAnswer.setVisibility(View.VISIBLE);
        richSureAnswer.setSubject(false, 5);
        tvSureAnswer.setVisibility(View.GONE);

        List<Attachment> ideaList = new ArrayList<>();
        analysis = QuestionTypeUtils.getFilerMathAnswer(analysis);
        if (analysis.contains("<img")) {
            if (TextRichUtil.getImgStr(analysis).size() > 0) {
                for (int i = 0; i < TextRichUtil.getImgStr(analysis).size(); i++) {
                    Attachment idea = new ExampleAttachment("Android Image" + i, "" + i, true, TextRichUtil.getImgStr(analysis).get(i));
                    ideaList.add(idea);
                }
            }
            richSureAnswer.setText(QuestionTypeUtils.stripHtml(analysis), ideaList);
            setRichSureAnswerListener();
        } else {
            richSureAnswer.setText(analysis);
        }
    }

    /**
     * 显示答案不符合
     */
    private void notMatchAnswersShow() {
        // For type "2" the answers are joined with no separator, for example ["A","C"] gives "AC",
        // which is the same form that multipleChoiceEvent stores, so the comparison below can
        // match. Other types show only the first answer, HTML-decoded.
        richSureAnswer.setVisibility(View.GONE);
        tvSureAnswer.setVisibility(View.VISIBLE);
        if ("2".equals(infoBean.getType())) {
            StringBuilder answerBuilder = new StringBuilder();
            for (int i = 0; i < infoBean.getAnswer().size(); i++) {
                answerBuilder.append(infoBean.getAnswer().get(i));
            }
            tvSureAnswer.setText(answerBuilder.toString());
        } else {
            tvSureAnswer.setText(Html.fromHtml(QuestionTypeUtils.
                    getFilterTitle6(infoBean.getAnswer().get(0))).toString().trim());
        }
        // The my-answer row is shown only for types "1" to "3" with a stored entry for this id.
        // The stored value is compared with the joined correct answers: equality gets the match
        // colours, while a difference or an empty string gets the mismatch colours.
        if (QuestionTypeUtils.submitObjMap.size() > 0) {
            if ("1".equals(infoBean.getType()) || "2".equals(infoBean.getType()) ||
                    "3".equals(infoBean.getType())) {
                if (QuestionTypeUtils.submitObjMap.containsKey(infoBean.getId())) {
                    llMyAnswer.setVisibility(View.VISIBLE);
                    //查看解析是绿色
                    llSureAnswer.setBackgroundColor(Color.parseColor("#EAFBF4"));
                    StringBuilder answerBuilder = new StringBuilder();
                    for (int i = 0; i < infoBean.getAnswer().size(); i++) {
                        answerBuilder.append(infoBean.getAnswer().get(i));
                    }
                    if (!"".equals(QuestionTypeUtils.submitObjMap.get(infoBean.getId()))) {
                        if (answerBuilder.toString().
                                equals(QuestionTypeUtils.submitObjMap.get(infoBean.getId()))) {
                            rlTopPosition.setBackgroundColor(Color.parseColor("#EAFBF4"));
                            llMyAnswer.setBackgroundColor(Color.parseColor("#EAFBF4"));
                            tvSureMyAnswer.setTextColor(Color.parseColor("#02D502"));

                        } else {
                            rlTopPosition.setBackgroundColor(Color.parseColor("#FEEEEC"));
                            llMyAnswer.setBackgroundColor(Color.parseColor("#FEEEEC"));
                            tvSureMyAnswer.setTextColor(Color.parseColor("#FA6753"));

                        }
                    } else {
                        rlTopPosition.setBackgroundColor(Color.parseColor("#FEEEEC"));
                        llMyAnswer.setBackgroundColor(Color.parseColor("#FEEEEC"));
                        tvSureMyAnswer.setTextColor(Color.parseColor("#FA6753"));
                    }
                    // The cast to String holds for these three types because their handlers store
                    // Strings; only completion answers are stored as a JSONArray.
                    tvSureMyAnswer.setText((String) QuestionTypeUtils.submitObjMap.get(infoBean.getId()));
                }
            } else {
                // For other types the my-answer row is hidden. This is only reached when the map
                // has at least one entry.
                llMyAnswer.setVisibility(View.GONE);
            }

        }

    }

    /**
     * 题干占位图点击事件
     */
    private void imageTitleClick() {
        // Only the image callback does anything: it opens BigImageActivity with the tapped image
        // URL under "imageUrl". The other callbacks are empty.
        idRichTv.setOnClickListener(new FlexibleRichTextView.OnViewClickListener() {
            @Override
            public void onAttClick(Attachment attachment) {

            }

            @Override
            public void onImgClick(ImageView view, String image) {
                Intent intent = new Intent(mContext, BigImageActivity.class);
                intent.putExtra("imageUrl", image);
                startActivity(intent);
            }

            @Override
            public void laTeXtViewClick() {

            }

            @Override
            public void onQuoteButtonClick(View v, boolean isQuote) {

            }
        });
    }

    /**
     * 解析占点点击事件
     */
    private void setIdRichAnalysisListener() {
        // Same image handling as the title, applied to the rich analysis view.
        idRichAnalysis.setOnClickListener(new FlexibleRichTextView.OnViewClickListener() {
            @Override
            public void onAttClick(Attachment attachment) {

            }

            @Override
            public void onImgClick(ImageView view, String image) {
                Intent intent = new Intent(mContext, BigImageActivity.class);
                intent.putExtra("imageUrl", image);
                startActivity(intent);
            }

            @Override
            public void laTeXtViewClick() {

            }

            @Override
            public void onQuoteButtonClick(View v, boolean isQuote) {

            }
        });
    }

    /**
     * 答案占位图点击事件
     */
    private void setRichSureAnswerListener() {
        // Same image handling as the title, applied to the rich correct-answer view.
        richSureAnswer.setOnClickListener(new FlexibleRichTextView.OnViewClickListener() {
            @Override
            public void onAttClick(Attachment attachment) {

            }

            @Override
            public void onImgClick(ImageView view, String image) {
                Intent intent = new Intent(mContext, BigImageActivity.class);
                intent.putExtra("imageUrl", image);
                startActivity(intent);
            }

            @Override
            public void laTeXtViewClick() {

            }

            @Override
            public void onQuoteButtonClick(View v, boolean isQuote) {

            }
        });
    }

    /**
     * The no-argument Handler binds to the looper of the thread that creates the fragment. For
     * messages with what == -1, obj must be a MessageSpan whose getObj is an Object[]. Each
     * ImageSpan in that array adds its source and starts BigImageActivity with the first collected
     * source, so several spans start several activities, all showing that first image.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == -1) {
                MessageSpan type = (MessageSpan) msg.obj;
                Object object = type.getObj();
                Object[] objects = (Object[]) object;
                ArrayList<String> imgArr = new ArrayList<>();
                for (Object obj : objects) {
                    if (obj instanceof ImageSpan) {
                        String source = ((ImageSpan) obj).getSource();
                        imgArr.add(source);
                        Intent intent = new Intent(mContext, BigImageActivity.class);
                        intent.putExtra("imageUrl", imgArr.get(0));
                        startActivity(intent);
                    }
                }
            }
        }
    };


    /**
     * The QuestionAboutView callbacks below have empty bodies; this page takes its data from its
     * arguments and EventBus instead.
     */
    @Override
    public void questionDetailView(QuestionDetailBean questionDetailBean, String msg) {

    }

    @Override
    public void questionPaperCardView(QuestionPaperCardBean questionPaperCardBean, String msg) {

    }

    @Override
    public void questionCollectView(Boolean aBoolean, String msg) {

    }


}
