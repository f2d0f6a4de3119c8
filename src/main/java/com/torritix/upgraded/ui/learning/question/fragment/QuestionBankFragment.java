/*
 * Shows one question of a paper inside a pager and collects the learner's answer, in one of three
 * modes picked by the arguments: live answering (question id), reviewing a finished record
 * (show_all_answers plus record_id), or an error/collection entry passed as a parcelable bean. A
 * load goes initParams, doBusiness, then setNowData when the page becomes visible, the presenter,
 * questionDetailView and getDataSet, which builds the title, the blanks, the options and the
 * analysis in that order. Option and blank views report choices through EventBus events filtered
 * by position. Answers land in the static QuestionTypeUtils.submitObjMap and submitSubMap, keyed
 * by question id. Photo answers go through the permission check, the picker, compression and
 * upload before their URL is stored.
 */
package com.torritix.upgraded.ui.learning.question.fragment;

import android.Manifest;
import android.app.Activity;
import android.content.ContentResolver;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.os.StrictMode;
import android.provider.Settings;
import android.text.Html;
import android.text.TextUtils;
import android.text.style.ImageSpan;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONArray;
import com.torritix.upgraded.R;
import com.torritix.upgraded.adapter.DynamicFragmentAdapter;
import com.torritix.upgraded.base.MyBaseActivity;
import com.torritix.upgraded.base.MyBaseFragment;
import com.torritix.upgraded.base.net.MultipartBodyUtils;
import com.torritix.upgraded.bean.ErrorCollectBean;
import com.torritix.upgraded.bean.ImgBean;
import com.torritix.upgraded.bean.QuestionDetailBean;
import com.torritix.upgraded.bean.QuestionPaperCardBean;
import com.torritix.upgraded.bean.ResourceDetailBean;
import com.torritix.upgraded.contract.QuestionAboutContract;
import com.torritix.upgraded.contract.ResourceDetailContract;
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
import com.torritix.upgraded.presenter.QuestionAboutPreImp;
import com.torritix.upgraded.presenter.ResourceDetailPreImp;
import com.torritix.upgraded.ui.flexiblerichtextview.Attachment;
import com.torritix.upgraded.ui.flexiblerichtextview.FlexibleRichTextView;
import com.torritix.upgraded.ui.learning.question.activity.BigImageActivity;
import com.torritix.upgraded.ui.learning.question.util.QuestionTypeUtils;
import com.torritix.upgraded.ui.learning.question.view.MultipleChoiceView;
import com.torritix.upgraded.ui.learning.question.view.OptionQuestionView;
import com.torritix.upgraded.ui.live.ExampleAttachment;
import com.torritix.upgraded.ui.richText.LinkMovementMethodExt;
import com.torritix.upgraded.ui.richText.MImageGetter;
import com.torritix.upgraded.ui.richText.MessageSpan;
import com.torritix.upgraded.ui.richText.TextRichUtil;
import com.torritix.upgraded.ui.view.CompletionView;
import com.torritix.upgraded.ui.view.RatingStar;
import com.torritix.upgraded.utils.ImageLoadUtils;
import com.torritix.upgraded.utils.ImageSelectorUtils;
import com.torritix.upgraded.utils.Tools;

import de.greenrobot.event.EventBus;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import pub.devrel.easypermissions.EasyPermissions;

import top.zibin.luban.CompressionPredicate;
import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * One page of a question paper; the object is at once the presenter view for question and resource
 * details, the image selector listener, the upload callback and the runtime permission callback,
 * so every async result of the page comes back to this instance.
 */
public class QuestionBankFragment extends MyBaseFragment implements QuestionAboutContract.QuestionAboutView, ImageSelectorUtils.ImageSelectedListener,
        MultipartBodyUtils.ResponseCallBack, ResourceDetailContract.ResourceDetailView, EasyPermissions.PermissionCallbacks {
    @BindView(R.id.icon)
    ImageView icon;
    @BindView(R.id.tv_question_type)
    TextView tvQuestionType;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_rate)
    TextView tvRate;
    @BindView(R.id.RatingStar)
    RatingStar RatingStar;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    @BindView(R.id.tv_now_position)
    TextView tvNowPosition;
    @BindView(R.id.tv_all_position)
    TextView tvAllPosition;
    @BindView(R.id.id_rich_tv)
    FlexibleRichTextView idRichTv;
    @BindView(R.id.tv_imageText)
    TextView tvImageText;
    @BindView(R.id.ll_completion)
    LinearLayout llCompletion;
    @BindView(R.id.ll_option_question)
    LinearLayout llOptionQuestion;
    @BindView(R.id.cd_add_pictures)
    CardView cdAddPictures;
    @BindView(R.id.sv_non_material_questions)
    NestedScrollView svNonMaterialQuestions;
    @BindView(R.id.ll_not_material_questions)
    FrameLayout llNotMaterialQuestions;
    @BindView(R.id.tv_resource_title)
    TextView tvResourceTitle;

    @BindView(R.id.vp_material_questions)
    ViewPager vpMaterialQuestions;
    @BindView(R.id.ll_material_questions)
    LinearLayout llMaterialQuestions;
    @BindView(R.id.rich_sure_answer)
    FlexibleRichTextView richSureAnswer;
    @BindView(R.id.tv_sure_answer)
    TextView tvSureAnswer;

    @BindView(R.id.id_rich_analysis)
    FlexibleRichTextView idRichAnalysis;
    @BindView(R.id.tv_sure_analysis)
    TextView tvSureAnalysis;

    @BindView(R.id.ll_analysis)
    LinearLayout llAnalysis;
    @BindView(R.id.ll_all_analysis)
    LinearLayout llAllAnalysis;
    @BindView(R.id.ll_choice_question)
    LinearLayout llChoiceQuestion;
    @BindView(R.id.ll_no_choice_questions)
    LinearLayout llNoChoiceQuestions;
    @BindView(R.id.tv_no_choice_answer)
    TextView tvNoChoiceAnswer;
    @BindView(R.id.rl_top_position)
    RelativeLayout rlTopPosition;
    @BindView(R.id.ll_my_answer)
    LinearLayout llMyAnswer;
    @BindView(R.id.ll_sure_answer)
    LinearLayout llSureAnswer;
    @BindView(R.id.tv_sure_my_answer)
    TextView tvSureMyAnswer;

    /**
     * Adapter for the material sub-question pager; it is only created in resourceDetailView once
     * the resource items arrive.
     */
    private DynamicFragmentAdapter dynamicFragmentAdapter;
    /**
     * Child pages for the material pager; setNowData creates a fresh list, and resourceDetailView
     * appends one QuestionBankNextFragment per resource item.
     */
    private List<Fragment> fragmentList;
    /**
     * position is this page's 1-based index as text; each EventBus handler compares it with the
     * event's position so a broadcast only changes the page it names. allPosition is the total
     * count, with or without a leading slash.
     */
    private String question_id, position, par_id, name, allPosition;
    private QuestionAboutPreImp questionAboutPreImp;
    private ResourceDetailPreImp resourceDetailPreImp;

    /**
     * Concatenated signs of the selected multiple-choice options, rebuilt from scratch on each
     * MultipleChoiceEvent.
     */
    private String multipleChoice = "";
    /**
     * Both flags are reported to the host through GetQuestionStatusEvent; isCollect mirrors the
     * bean's collect field and later CollectEvents, and isShowAnalysis follows ShowAnalysisEvent
     * and AllAnalysisEvent.
     */
    private boolean isCollect = false, isShowAnalysis;
    /**
     * Question loaded by the presenter; it stays null in error-collection mode, and most helpers
     * branch on whether it or listBean is set.
     */
    private QuestionDetailBean questionDetailBean;
    /**
     * Runtime permissions checked before the image picker opens: camera and external storage
     * write.
     */
    private String[] permissions = new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE};
    private ImageSelectorUtils imageSelectorUtils;
    /**
     * Request code for a gallery pick in onActivityResult; getPermission also uses it as the
     * EasyPermissions request code.
     */
    private static final int GET_BACKGROUND_FROM_CAPTURE_RESOULT = 1;
    /**
     * Output URI for a camera capture, saved by callBackUri before the camera starts because the
     * camera result intent carries no URI to read back.
     */
    private Uri photoUri;
    /**
     * Request code for a camera capture; onActivityResult reads the image from photoUri, not from
     * the result intent.
     */
    private static final int TAKE_PHOTO = 3;
    @BindView(R.id.ll_add_pictures)
    LinearLayout llAddPictures;
    @BindView(R.id.iv_add_image)
    ImageView ivAddImage;
    @BindView(R.id.iv_add)
    ImageView ivAdd;
    @BindView(R.id.ll_content)
    LinearLayout llContent;
    @BindView(R.id.iv_delete)
    ImageView ivDelete;
    /**
     * Bitmaps decoded for the photo answer. setHeadView adds one and hides the add button, and the
     * delete button recycles index 0 and clears the list, so in normal use it holds at most one
     * entry.
     */
    private List<Bitmap> bitmapList;
    @BindView(R.id.no_msg)
    TextView noMsg;
    @BindView(R.id.ll_empty)
    LinearLayout llEmpty;

    /**
     * Upload helper created in setNowData; it reports back through isSuccess.
     */
    private MultipartBodyUtils multipartBodyUtils;
    /**
     * Result of the last successful upload; the image preview click opens its URL.
     */
    private ImgBean imgBean;

    /**
     * show_all_answers equal to "1" puts the page in review mode; record_id then replaces "0" as
     * the record argument of the detail request.
     */
    private String record_id, show_all_answers;
    /**
     * Non-null only when created by the error-collection factory; its presence selects that mode
     * in initParams, doBusiness, onFragmentVisibleChange and the display helpers.
     */
    private ErrorCollectBean.AllBean.ListBean listBean;
    /**
     * "0" means the question has no shared material; any other value makes getDataSet show the
     * material block and its title.
     */
    private String resource_id = "0";
    /**
     * Set to "1" in error-collection mode; widgetClick then ignores submit, add, preview and
     * delete taps.
     */
    private String isError = "0";
    /**
     * True when answers may not change: error-collection entries, review mode, or after
     * AllAnalysisEvent. The answer event handlers return early when it is set, and the option and
     * blank views receive it.
     */
    private boolean unAnswerableState = false;

    /**
     * Factory for live answering. All values travel as strings in the arguments bundle and are
     * read back in initParams; leaving out show_all_answers keeps the page answerable.
     */
    public static QuestionBankFragment newInstance(String question_id, String name, String nowPoistion, String allPosition,
                                                   String resource_ids, String par_id) {
        QuestionBankFragment questionBankFragment = new QuestionBankFragment();
        Bundle bundle = new Bundle();
        bundle.putString("question_id", question_id);
        bundle.putString("name", name);
        bundle.putString("nowPosition", nowPoistion);
        bundle.putString("allPosition", allPosition);
        bundle.putString("allPosition", allPosition);
        bundle.putString("resource_id", resource_ids);
        bundle.putString("par_id", par_id);
        questionBankFragment.setArguments(bundle);
        return questionBankFragment;
    }

    /**
     * Factory for reviewing a finished record. initParams locks the page as soon as the
     * show_all_answers key exists, whatever its value, while only "1" switches on the review
     * display and record_id.
     */
    public static QuestionBankFragment newInstance(String question_id, String name, String nowPoistion, String allPosition,
                                                   String resource_ids, String par_id, String show_all_answers, String record_id) {
        QuestionBankFragment questionBankFragment = new QuestionBankFragment();
        Bundle bundle = new Bundle();
        bundle.putString("question_id", question_id);
        bundle.putString("name", name);
        bundle.putString("nowPosition", nowPoistion);
        bundle.putString("allPosition", allPosition);
        bundle.putString("allPosition", allPosition);
        bundle.putString("resource_id", resource_ids);
        bundle.putString("par_id", par_id);
        bundle.putString("show_all_answers", show_all_answers);
        bundle.putString("record_id", record_id);
        questionBankFragment.setArguments(bundle);
        return questionBankFragment;
    }

    /**
     * Factory for an error or collection entry. No question_id is stored, so the page never calls
     * the detail presenter and renders straight from the parcelable bean.
     */
    public static QuestionBankFragment newInstance(String name, String nowPoistion, String allPosition, ErrorCollectBean.AllBean.ListBean listBean) {
        QuestionBankFragment questionBankFragment = new QuestionBankFragment();
        Bundle bundle = new Bundle();
        bundle.putString("name", name);
        bundle.putString("nowPosition", nowPoistion);
        bundle.putString("allPosition", allPosition);
        bundle.putParcelable("listBean", listBean);
        questionBankFragment.setArguments(bundle);
        return questionBankFragment;
    }

    /**
     * Handles submit, photo preview, add-photo and delete taps. The mode checks come first, so
     * locked pages never change the stored answer.
     */
    @OnClick({R.id.tv_submit, R.id.iv_add_image, R.id.iv_add, R.id.iv_delete})
    @Override
    public void widgetClick(View view) {
        // In review mode only the preview works, and only once viewTestResults has made the image
        // visible, which it does just when my_answer has a non-empty first entry, so the get(0) is
        // backed by that check.
        if ("1".equals(show_all_answers)) {
            if (view.getId() == R.id.iv_add_image) {
                if (ivAddImage.getVisibility() == View.VISIBLE) {
                    Intent intent = new Intent(mContext, BigImageActivity.class);
                    intent.putExtra("imageUrl", questionDetailBean.getMy_answer().get(0));
                    startActivity(intent);
                }
            }
            return;
        }
        // Error-collection and locked pages ignore every other tap.
        if ("1".equals(isError) || unAnswerableState == true) {
            return;
        }
        switch (view.getId()) {
            case R.id.tv_submit:
                // The submit button only shows on the last question (see doBusiness); the host
                // receives the sheet submit request.
                EventBus.getDefault().post(new SheetSubmitEvent("0"));
                break;
            case R.id.iv_add:
                // Opens the image picker after the permission and storage-access checks.
                getPermission();
                break;
            case R.id.iv_add_image:
                // Preview needs both an uploaded image and the delete button showing, which
                // setHeadView and isSuccess provide together.
                if (ivDelete.getVisibility() == View.VISIBLE && imgBean != null) {
                    Intent intent = new Intent(mContext, BigImageActivity.class);
                    intent.putExtra("imageUrl", imgBean.getUrl());
                    startActivity(intent);
                }
                break;
            case R.id.iv_delete:
                // Delete blanks this question's photo answer in submitSubMap to an empty string
                // instead of removing the key, recycles the bitmap and restores the add button, so
                // a new photo can be chosen.
                if (bitmapList.size() > 0) {
                    QuestionTypeUtils.submitSubMap.put(question_id, "");
                    if (!bitmapList.get(0).isRecycled()) {
                        bitmapList.get(0).recycle();
                    }
                    bitmapList.clear();
                    ivAddImage.setImageResource(0);
                    ivAdd.setVisibility(View.VISIBLE);
                    ivDelete.setVisibility(View.GONE);
                }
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
    public void initView(View view) {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (Build.VERSION.SDK_INT >= 24) {
            StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
            StrictMode.setVmPolicy(builder.build());
        }
    }

    @Override
    public void initParams(Bundle bundle) {
        if (bundle != null) {
            if (bundle.containsKey("listBean")) {
                unAnswerableState = true;
                position = bundle.getString("nowPosition");
                name = bundle.getString("name");
                allPosition = bundle.getString("allPosition");
                listBean = bundle.getParcelable("listBean");
            } else {
                position = bundle.getString("nowPosition");
                question_id = bundle.getString("question_id");
                name = bundle.getString("name");
                allPosition = bundle.getString("allPosition");
                resource_id = bundle.getString("resource_id");
                par_id = bundle.getString("par_id");
                if (bundle.containsKey("show_all_answers")) {
                    unAnswerableState = true;
                    show_all_answers = bundle.getString("show_all_answers");
                    record_id = bundle.getString("record_id");
                }
            }
        }
    }

    @Override
    public void doBusiness() {
        // Error-collection pages render at once from the bean; other pages wait for
        // onFragmentVisibleChange so that only a visible page loads its question.
        if (listBean != null) {
            setNowData();
        } else {
            llEmpty.setVisibility(View.GONE);
            tvName.setText(name);
            tvNowPosition.setText(position);
            // The total may arrive as "/20"; stripping the slash gives "20", so position "20"
            // equals it and the submit button shows only on the last page, and the slash is then
            // put back for display.
            allPosition = allPosition.replaceAll("\\/", "");
            // Must exist before any photo is added, because setHeadView and the delete button use
            // the list without a null check.
            bitmapList = new ArrayList<>();
            if (position.equals(allPosition)) {
                tvSubmit.setVisibility(View.VISIBLE);
            } else {
                tvSubmit.setVisibility(View.GONE);
            }
            tvAllPosition.setText("/" + allPosition);
        }
    }

    @Override
    protected void onFragmentVisibleChange(boolean isVisible) {
        if (isVisible) {
            if (listBean == null) {
                ((MyBaseActivity) mContext).loading("3", "");
                setNowData();
            }
        }
    }

    /**
     * Shared setup for both data sources: header texts, presenters, then either a detail request
     * or direct rendering from listBean, then the image and upload helpers. Any exception is
     * printed and the page is left partly set up.
     */
    private void setNowData() {
        try {
            tvName.setText(name);
            tvNowPosition.setText(position);
            // In live mode doBusiness has already stripped the slash, so one is added here;
            // error-collection pages skip that step and may still carry it.
            if (allPosition.contains("/")) {
                tvAllPosition.setText(allPosition);
            } else {
                tvAllPosition.setText("/" + allPosition);
            }
            fragmentList = new ArrayList<>();
            // Presenters are created on every load; this instance receives their callbacks as both
            // view interfaces.
            resourceDetailPreImp = new ResourceDetailPreImp(mContext, this);
            questionAboutPreImp = new QuestionAboutPreImp(mContext, this);
            llNotMaterialQuestions.setVisibility(View.VISIBLE);
            llMaterialQuestions.setVisibility(View.GONE);
            if (listBean == null) {
                isError = "0";
                // Review mode asks for the stored record so that my_answer comes back filled; live
                // answering passes "0" as the record id. The position goes along and returns in
                // questionDetailView for matching.
                if ("1".equals(show_all_answers)) {
                    questionAboutPreImp.questionDetailPre(mContext, question_id, record_id, par_id, position);
                } else {
                    questionAboutPreImp.questionDetailPre(mContext, question_id, "0", par_id, position);
                }
            } else {
                // Error-collection entries hide submit and render straight away; isError then
                // blocks the tap handlers.
                isError = "1";
                tvSubmit.setVisibility(View.GONE);
                getDataSet(listBean);
            }
            // The picker and upload helpers are only created here, so getPermission,
            // onPermissionsGranted and setHeadView rely on setNowData having run first.
            imageSelectorUtils = new ImageSelectorUtils();
            imageSelectorUtils.setImageSelectedListener(this);
            multipartBodyUtils = new MultipartBodyUtils();
            multipartBodyUtils.setResponseCallBack(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void questionCollectView(Boolean collect, String state) {
    }

    @Override
    public void questionDetailView(QuestionDetailBean questionDetailBean, String position) {
        if (questionDetailBean != null && position.equals(this.position)) {
            getDataSet(questionDetailBean);
        } else {
            try {
                svNonMaterialQuestions.setVisibility(View.GONE);
                llEmpty.setVisibility(View.VISIBLE);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        ((MyBaseActivity) mContext).loaded("3");
    }

    @Override
    public void questionPaperCardView(QuestionPaperCardBean questionPaperCardBean, String position) {
    }

    /**
     * Renders an error-collection entry. The order matters: questionReady must add the option
     * views before showErrorAnalysis walks them to mark the right and wrong choices. Any exception
     * is printed and the rest of the setup is skipped.
     */
    private void getDataSet(ErrorCollectBean.AllBean.ListBean listBean) {
        try {
            this.listBean = listBean;
            // A collect value of 0 means not collected; any other value counts as collected.
            if (this.listBean.getCollect() == 0) {
                isCollect = false;
            } else {
                isCollect = true;
            }
            // Tells the host this page's collect and analysis state, tagged with its position, as
            // soon as data arrives.
            EventBus.getDefault().post(new GetQuestionStatusEvent(isCollect, isShowAnalysis, position));
            tvRate.setText(this.listBean.getRate());
            RatingStar.setPosition(this.listBean.getDifficulty());
            // The star bar only displays the difficulty here and does not take touches.
            RatingStar.setMotionEvent(false);

            svNonMaterialQuestions.setVisibility(View.VISIBLE);
            llEmpty.setVisibility(View.GONE);
            // For these entries the material block depends on the bean's own resource id being
            // positive, not on the arguments.
            if (this.listBean.getResource_id() > 0) {
                llMaterialQuestions.setVisibility(View.VISIBLE);
                tvResourceTitle.setText(Html.fromHtml(this.listBean.getResource_title()));
            }
            setQuestionTitle();
            setCompletion();
            questionReady();
            tvQuestionType.setText("(" + QuestionTypeUtils.getQuestionType(this.listBean.getType(), this.listBean.getType_explain()) + ")");
            showErrorAnalysis();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Renders a presenter-loaded question in the same order as the error-collection variant:
     * title, blanks, options, then analysis. The option views must exist before viewTestResults or
     * handleAnswer mark them.
     */
    private void getDataSet(QuestionDetailBean questionDetailBean) {
        try {
            this.questionDetailBean = questionDetailBean;
            if (this.questionDetailBean.getCollect() == 0) {
                isCollect = false;
            } else {
                isCollect = true;
            }
            EventBus.getDefault().post(new GetQuestionStatusEvent(isCollect, isShowAnalysis, position));
            tvRate.setText(this.questionDetailBean.getRate());
            RatingStar.setPosition(this.questionDetailBean.getDifficulty());
            RatingStar.setMotionEvent(false);

            svNonMaterialQuestions.setVisibility(View.VISIBLE);
            llEmpty.setVisibility(View.GONE);
            // Here the material block follows the resource id from the arguments; the title text
            // comes from the bean.
            if (!"0".equals(resource_id)) {
                llMaterialQuestions.setVisibility(View.VISIBLE);
                tvResourceTitle.setText(Html.fromHtml(this.questionDetailBean.getResource_title()));
            }
            setQuestionTitle();
            setCompletion();
            questionReady();
            tvQuestionType.setText("(" + QuestionTypeUtils.getQuestionType(this.questionDetailBean.getType(), this.questionDetailBean.getType_explain()) + ")");
            // Review mode shows the stored answer; other locked pages (opened with the
            // show_all_answers key but not "1") show the analysis and mark the options from
            // submitObjMap.
            if ("1".equals(show_all_answers)) {
                viewTestResults();
            } else if (unAnswerableState == true) {
                showAnalysis();
                handleAnswer();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Picks how to render the title. A "$" in the title goes through the math filters into the
     * rich view; a title with an <img tag also uses the rich view; plain text uses the padded
     * TextView with the separate type label. setSubject gets the length of the "(type)" prefix,
     * e.g. 5 for a three-character type name, because the rich text is built with that prefix in
     * front.
     */
    private void setQuestionTitle() {
        if (questionDetailBean != null) {
            if (questionDetailBean.getTitle() != null && questionDetailBean.getTitle().contains("$")) {
                idRichTv.setSubject(true, ("(" + QuestionTypeUtils.getQuestionType(questionDetailBean.getType(),
                        questionDetailBean.getType_explain()) + ")").length());
                String title = QuestionTypeUtils.getFilterTitle(questionDetailBean.getTitle());
                // The title is first passed through getFilterTitle and then through
                // getFilerMathTitle; the result decides between image attachments and plain rich
                // text.
                String filterTitle = QuestionTypeUtils.getFilerMathTitle(title);
                idRichTv.setVisibility(View.VISIBLE);
                tvQuestionType.setVisibility(View.GONE);
                tvImageText.setVisibility(View.GONE);
                tvQuestionType.setVisibility(View.GONE);
                if (filterTitle.contains("<img")) {
                    idRichTvListener(filterTitle);
                } else {
                    idRichTv.setText("(" + QuestionTypeUtils.getQuestionType(questionDetailBean.getType(),
                            questionDetailBean.getType_explain()) + ")" + filterTitle);
                }
            } else {
                tvImageText.setVisibility(View.VISIBLE);
                idRichTv.setVisibility(View.GONE);
                tvQuestionType.setVisibility(View.VISIBLE);
                // With no title at all the text shows only padding and the page number.
                if (questionDetailBean.getTitle() == null || "".equals(questionDetailBean.getTitle())) {
                    tvImageText.setText("               " + position);
                } else {
                    if (questionDetailBean.getTitle().contains("<img")) {
                        idRichTv.setVisibility(View.VISIBLE);
                        tvImageText.setVisibility(View.GONE);
                        tvQuestionType.setVisibility(View.GONE);
                        idRichTv.setSubject(true, ("(" + QuestionTypeUtils.getQuestionType(questionDetailBean.getType(),
                                questionDetailBean.getType_explain()) + ")").length());
                        idRichTvListener(questionDetailBean.getTitle());
                    } else {
                        tvImageText.setVisibility(View.VISIBLE);
                        setImageText();
                    }
                }
            }
        } else {
            // Same selection as above, run against the error-collection bean when no detail bean
            // is loaded.
            if (listBean.getTitle() != null && listBean.getTitle().contains("$")) {
                idRichTv.setSubject(true, ("(" + QuestionTypeUtils.getQuestionType(listBean.getType(),
                        listBean.getType_explain()) + ")").length());
                String title = QuestionTypeUtils.getFilterTitle(listBean.getTitle());
                String filterTitle = QuestionTypeUtils.getFilerMathTitle(title);
                idRichTv.setVisibility(View.VISIBLE);
                tvQuestionType.setVisibility(View.GONE);
                tvImageText.setVisibility(View.GONE);
                tvQuestionType.setVisibility(View.GONE);
                if (filterTitle.contains("<img")) {
                    idRichTvListener(filterTitle);
                } else {
                    idRichTv.setText("(" + QuestionTypeUtils.getQuestionType(listBean.getType(),
                            listBean.getType_explain()) + ")" + filterTitle);
                }
            } else {
                tvImageText.setVisibility(View.VISIBLE);
                idRichTv.setVisibility(View.GONE);
                tvQuestionType.setVisibility(View.VISIBLE);
                if (listBean.getTitle() == null || "".equals(listBean.getTitle())) {
                    tvImageText.setText("               " + position);
                } else {
                    if (listBean.getTitle().contains("<img")) {
                        idRichTv.setVisibility(View.VISIBLE);
                        tvImageText.setVisibility(View.GONE);
                        tvQuestionType.setVisibility(View.GONE);
                        idRichTv.setSubject(true, ("(" + QuestionTypeUtils.getQuestionType(listBean.getType(),
                                listBean.getType_explain()) + ")").length());
                        idRichTvListener(listBean.getTitle());
                    } else {
                        tvImageText.setVisibility(View.VISIBLE);
                        setImageText();
                    }
                }
            }
        }
    }

    /**
     * Turns each image source that TextRichUtil finds in the title into an indexed attachment,
     * then sets the "(type)" prefix plus the HTML-stripped title with those attachments, so the
     * view can place the images. Tapping an image opens it full screen; the other callbacks do
     * nothing.
     */
    private void idRichTvListener(String titleText) {
        List<Attachment> attachments = new ArrayList<>();
        if (TextRichUtil.getImgStr(titleText).size() > 0) {
            for (int i = 0; i < TextRichUtil.getImgStr(titleText).size(); i++) {
                ExampleAttachment attachment = new ExampleAttachment("Android Image" + i, i + "", true,
                        TextRichUtil.getImgStr(titleText).get(i));
                attachments.add(attachment);
            }
        }
        // The type label comes from whichever bean is loaded, the detail bean taking priority.
        if (questionDetailBean != null) {
            idRichTv.setText("(" + QuestionTypeUtils.getQuestionType(questionDetailBean.getType(),
                    questionDetailBean.getType_explain()) + ")" + QuestionTypeUtils.stripHtml(titleText), attachments);
        } else {
            idRichTv.setText("(" + QuestionTypeUtils.getQuestionType(listBean.getType(),
                    listBean.getType_explain()) + ")" + QuestionTypeUtils.stripHtml(titleText), attachments);
        }
        idRichTv.setOnClickListener(new FlexibleRichTextView.OnViewClickListener() {
            @Override
            public void onQuoteButtonClick(View quoteLeftBtn, boolean isLeft) {

            }

            @Override
            public void onImgClick(ImageView view, String address) {
                Intent intent = new Intent(mContext, BigImageActivity.class);
                intent.putExtra("imageUrl", address);
                startActivity(intent);
            }

            @Override
            public void onAttClick(Attachment attachment) {

            }

            @Override
            public void laTeXtViewClick() {

            }
        });
    }

    /**
     * Same attachment-building steps for the correct answer: image sources become indexed
     * attachments, the HTML is stripped, and a tap on an image opens it full screen.
     */
    private void idRichSureAnswerListener(String address) {
        List<Attachment> attachments = new ArrayList<>();
        if (TextRichUtil.getImgStr(address).size() > 0) {
            for (int i = 0; i < TextRichUtil.getImgStr(address).size(); i++) {
                ExampleAttachment attachment = new ExampleAttachment("Android Image" + i, i + "", true,
                        TextRichUtil.getImgStr(address).get(i));
                attachments.add(attachment);
            }
        }
        richSureAnswer.setText(QuestionTypeUtils.stripHtml(address), attachments);
        richSureAnswer.setOnClickListener(new FlexibleRichTextView.OnViewClickListener() {
            @Override
            public void onQuoteButtonClick(View quoteLeftBtn, boolean isLeft) {

            }

            @Override
            public void onImgClick(ImageView view, String address) {
                Intent intent = new Intent(mContext, BigImageActivity.class);
                intent.putExtra("imageUrl", address);
                startActivity(intent);
            }

            @Override
            public void onAttClick(Attachment attachment) {

            }

            @Override
            public void laTeXtViewClick() {

            }
        });
    }

    /**
     * Same attachment-building steps for the analysis text, with the same full-screen image tap.
     */
    private void idRichAnalysisListener(String analysisText) {
        List<Attachment> attachments = new ArrayList<>();
        if (TextRichUtil.getImgStr(analysisText).size() > 0) {
            for (int i = 0; i < TextRichUtil.getImgStr(analysisText).size(); i++) {
                ExampleAttachment attachment = new ExampleAttachment("Android Image" + i, i + "", true,
                        TextRichUtil.getImgStr(analysisText).get(i));
                attachments.add(attachment);
            }
        }
        idRichAnalysis.setText(QuestionTypeUtils.stripHtml(analysisText), attachments);
        idRichAnalysis.setOnClickListener(new FlexibleRichTextView.OnViewClickListener() {
            @Override
            public void onQuoteButtonClick(View quoteLeftBtn, boolean isLeft) {

            }

            @Override
            public void onImgClick(ImageView view, String address) {
                Intent intent = new Intent(mContext, BigImageActivity.class);
                intent.putExtra("imageUrl", address);
                startActivity(intent);
            }

            @Override
            public void onAttClick(Attachment attachment) {

            }

            @Override
            public void laTeXtViewClick() {

            }
        });
    }

    /**
     * Plain-text title path. The leading spaces leave room at the start of the line for the type
     * label shown in tvQuestionType, so the pad grows with the label length: e.g. a label of
     * length 5 takes case 5, which is longer than case 4. Lengths outside 3 to 8 use the short
     * default pad. The HTML is flattened to plain text and trimmed.
     */
    private void setImageText() {
        if (questionDetailBean != null) {
            switch (QuestionTypeUtils.getQuestionType(questionDetailBean.getType(), questionDetailBean.getType_explain()).length()) {
                case 3:
                    // From API 24 fromHtml takes a mode flag, and legacy mode is used; older
                    // versions call the one-argument form.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        tvImageText.setText("                " + Html.fromHtml(QuestionTypeUtils.getFilterTitle6(questionDetailBean.getTitle()), Html.FROM_HTML_MODE_LEGACY).toString().trim());
                    } else {
                        tvImageText.setText("                " + Html.fromHtml(QuestionTypeUtils.getFilterTitle6(questionDetailBean.getTitle())).toString().trim());
                    }
                    break;
                case 4:
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        tvImageText.setText("                      " + Html.fromHtml(QuestionTypeUtils.getFilterTitle6(questionDetailBean.getTitle()), Html.FROM_HTML_MODE_LEGACY).toString().trim());
                    } else {
                        tvImageText.setText("                      " + Html.fromHtml(QuestionTypeUtils.getFilterTitle6(questionDetailBean.getTitle())).toString().trim());
                    }
                    break;
                case 5:
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        tvImageText.setText("                          " + Html.fromHtml(QuestionTypeUtils.getFilterTitle6(questionDetailBean.getTitle()), Html.FROM_HTML_MODE_LEGACY).toString().trim());
                    } else {
                        tvImageText.setText("                          " + Html.fromHtml(QuestionTypeUtils.getFilterTitle6(questionDetailBean.getTitle())).toString().trim());
                    }
                    break;
                case 6:
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        tvImageText.setText("                             " + Html.fromHtml(QuestionTypeUtils.getFilterTitle6(questionDetailBean.getTitle()), Html.FROM_HTML_MODE_LEGACY).toString().trim());
                    } else {
                        tvImageText.setText("                             " + Html.fromHtml(QuestionTypeUtils.getFilterTitle6(questionDetailBean.getTitle())).toString().trim());
                    }
                    break;
                case 7:
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        tvImageText.setText("                               " + Html.fromHtml(QuestionTypeUtils.getFilterTitle6(questionDetailBean.getTitle()), Html.FROM_HTML_MODE_LEGACY).toString().trim());
                    } else {
                        tvImageText.setText("                               " + Html.fromHtml(QuestionTypeUtils.getFilterTitle6(questionDetailBean.getTitle())).toString().trim());
                    }
                    break;
                case 8:
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        tvImageText.setText("                                 " + Html.fromHtml(QuestionTypeUtils.getFilterTitle6(questionDetailBean.getTitle()), Html.FROM_HTML_MODE_LEGACY).toString().trim());
                    } else {
                        tvImageText.setText("                                 " + Html.fromHtml(QuestionTypeUtils.getFilterTitle6(questionDetailBean.getTitle())).toString().trim());
                    }
                    break;
                default:
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        tvImageText.setText("              " + Html.fromHtml(QuestionTypeUtils.getFilterTitle6(questionDetailBean.getTitle()), Html.FROM_HTML_MODE_LEGACY).toString().trim());
                    } else {
                        tvImageText.setText("              " + Html.fromHtml(QuestionTypeUtils.getFilterTitle6(questionDetailBean.getTitle())).toString().trim());
                    }
                    break;
            }
        } else {
            // Same padding choice, driven by the error-collection bean's type label and title.
            switch (QuestionTypeUtils.getQuestionType(listBean.getType(), listBean.getType_explain()).length()) {
                case 3:
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        tvImageText.setText("                " + Html.fromHtml(QuestionTypeUtils.getFilterTitle6(listBean.getTitle()), Html.FROM_HTML_MODE_LEGACY).toString().trim());
                    } else {
                        tvImageText.setText("                " + Html.fromHtml(QuestionTypeUtils.getFilterTitle6(listBean.getTitle())).toString().trim());
                    }
                    break;
                case 4:
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        tvImageText.setText("                      " + Html.fromHtml(QuestionTypeUtils.getFilterTitle6(listBean.getTitle()), Html.FROM_HTML_MODE_LEGACY).toString().trim());
                    } else {
                        tvImageText.setText("                      " + Html.fromHtml(QuestionTypeUtils.getFilterTitle6(listBean.getTitle())).toString().trim());
                    }
                    break;
                case 5:
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        tvImageText.setText("                          " + Html.fromHtml(QuestionTypeUtils.getFilterTitle6(listBean.getTitle()), Html.FROM_HTML_MODE_LEGACY).toString().trim());
                    } else {
                        tvImageText.setText("                          " + Html.fromHtml(QuestionTypeUtils.getFilterTitle6(listBean.getTitle())).toString().trim());
                    }
                    break;
                case 6:
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        tvImageText.setText("                             " + Html.fromHtml(QuestionTypeUtils.getFilterTitle6(listBean.getTitle()), Html.FROM_HTML_MODE_LEGACY).toString().trim());
                    } else {
                        tvImageText.setText("                             " + Html.fromHtml(QuestionTypeUtils.getFilterTitle6(listBean.getTitle())).toString().trim());
                    }
                    break;
                case 7:
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        tvImageText.setText("                               " + Html.fromHtml(QuestionTypeUtils.getFilterTitle6(listBean.getTitle()), Html.FROM_HTML_MODE_LEGACY).toString().trim());
                    } else {
                        tvImageText.setText("                               " + Html.fromHtml(QuestionTypeUtils.getFilterTitle6(listBean.getTitle())).toString().trim());
                    }
                    break;
                case 8:
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        tvImageText.setText("                                 " + Html.fromHtml(QuestionTypeUtils.getFilterTitle6(listBean.getTitle()), Html.FROM_HTML_MODE_LEGACY).toString().trim());
                    } else {
                        tvImageText.setText("                                 " + Html.fromHtml(QuestionTypeUtils.getFilterTitle6(listBean.getTitle())).toString().trim());
                    }
                    break;
                default:
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        tvImageText.setText("              " + Html.fromHtml(QuestionTypeUtils.getFilterTitle6(listBean.getTitle()), Html.FROM_HTML_MODE_LEGACY).toString().trim());
                    } else {
                        tvImageText.setText("              " + Html.fromHtml(QuestionTypeUtils.getFilterTitle6(listBean.getTitle())).toString().trim());
                    }
                    break;
            }
        }
    }

    /**
     * Type 4 is fill-in-the-blank: one CompletionView per blank, numbered from 1, each told the
     * page position and whether editing is locked. fill_count is parsed as an int, and a
     * non-numeric value throws out of getDataSet's try, which skips the remaining setup.
     */
    private void setCompletion() {
        if (questionDetailBean != null) {
            if (4 == questionDetailBean.getType()) {
                llCompletion.setVisibility(View.VISIBLE);
                int count = Integer.parseInt(questionDetailBean.getFill_count());
                for (int i = 0; i < count; i++) {
                    CompletionView completionView = new CompletionView(mContext);
                    completionView.setData((i + 1) + "", position, unAnswerableState);
                    // Blanks are appended without clearing llCompletion first; CompletionEvent
                    // later reads them back by child index in this order.
                    llCompletion.addView(completionView);
                }
            }
        } else {
            if (4 == listBean.getType()) {
                llCompletion.setVisibility(View.VISIBLE);
                int count = Integer.parseInt(listBean.getFill_count());
                for (int i = 0; i < count; i++) {
                    CompletionView completionView = new CompletionView(mContext);
                    completionView.setData((i + 1) + "", position, unAnswerableState);
                    llCompletion.addView(completionView);
                }
            }
        }
    }

    /**
     * Types 1 to 4 are answered in place, so the photo card is hidden; every other type shows it
     * for a picture answer. Types 1 and 3 build single-select option views and type 2 builds
     * multi-select ones. Child index i always matches body index i, and the event handlers and
     * markers depend on that.
     */
    private void questionReady() {
        if (questionDetailBean != null) {
            if (questionDetailBean.getType() == 1 || questionDetailBean.getType() == 2 || questionDetailBean.getType() == 3 || questionDetailBean.getType() == 4) {
                cdAddPictures.setVisibility(View.GONE);
            } else {
                cdAddPictures.setVisibility(View.VISIBLE);
            }
            if (1 == questionDetailBean.getType() || 3 == questionDetailBean.getType()) {
                for (int i = 0; i < questionDetailBean.getBody().size(); i++) {
                    OptionQuestionView optionQuestionView = new OptionQuestionView(mContext);
                    optionQuestionView.setData(questionDetailBean.getBody().get(i), position);
                    optionQuestionView.setType(questionDetailBean.getType());
                    llOptionQuestion.addView(optionQuestionView);
                }
            } else if (2 == questionDetailBean.getType()) {
                for (int i = 0; i < questionDetailBean.getBody().size(); i++) {
                    MultipleChoiceView multipleChoiceView = new MultipleChoiceView(mContext);
                    multipleChoiceView.setData(questionDetailBean.getBody().get(i), position);
                    multipleChoiceView.setType(questionDetailBean.getType());
                    llOptionQuestion.addView(multipleChoiceView);
                }
            }
        } else {
            if (listBean.getType() == 1 || listBean.getType() == 2 || listBean.getType() == 3 || listBean.getType() == 4) {
                cdAddPictures.setVisibility(View.GONE);
            } else {
                cdAddPictures.setVisibility(View.VISIBLE);
            }
            if (1 == listBean.getType() || 3 == listBean.getType()) {
                for (int i = 0; i < listBean.getBody().size(); i++) {
                    OptionQuestionView optionQuestionView = new OptionQuestionView(mContext);
                    optionQuestionView.setData(listBean.getBody().get(i), position);
                    optionQuestionView.setType(listBean.getType());
                    llOptionQuestion.addView(optionQuestionView);
                }
            } else if (2 == listBean.getType()) {
                for (int i = 0; i < listBean.getBody().size(); i++) {
                    MultipleChoiceView multipleChoiceView = new MultipleChoiceView(mContext);
                    multipleChoiceView.setData(listBean.getBody().get(i), position);
                    multipleChoiceView.setType(listBean.getType());
                    llOptionQuestion.addView(multipleChoiceView);
                }
            }
        }
    }

    /**
     * Review display for a finished record. Picture-answer types show the submitted image from
     * my_answer. For types 1 to 3 the answer lists are joined and compared as strings: my answer
     * ["A","C"] gives "AC", the key ["A","C"] gives "AC", so the correct-answer colors apply; any
     * difference uses the wrong-answer colors and marks the options.
     */
    private void viewTestResults() {
        showAnalysis();
        if (questionDetailBean.getType() == 1 || questionDetailBean.getType() == 2 || questionDetailBean.getType() == 3 || questionDetailBean.getType() == 4) {

        } else {
            // Only a non-empty first entry counts as a submitted image; it loads center-cropped
            // with the default graphic as placeholder and error image, and delete stays hidden
            // because the answer is read-only.
            if (questionDetailBean.getMy_answer() != null && questionDetailBean.getMy_answer().size() > 0 && !"".equals(questionDetailBean.getMy_answer().get(0))) {
                ivAdd.setVisibility(View.GONE);
                ivAddImage.setVisibility(View.VISIBLE);
                ivDelete.setVisibility(View.GONE);
                ImageLoadUtils.loadUrlCenterCrop(mContext, ivAddImage, questionDetailBean.getMy_answer().get(0),
                        R.mipmap.default_graph, R.mipmap.default_graph);
            }
        }
        if (1 == questionDetailBean.getType() || 2 == questionDetailBean.getType() || 3 == questionDetailBean.getType()) {
            llMyAnswer.setVisibility(View.VISIBLE);
            llSureAnswer.setBackgroundColor(Color.parseColor("#EAFBF4"));
            if (questionDetailBean.getMy_answer() != null && questionDetailBean.getMy_answer().size() > 0) {
                StringBuilder myBuilder = new StringBuilder();
                for (int i = 0; i < questionDetailBean.getMy_answer().size(); i++) {
                    myBuilder.append(questionDetailBean.getMy_answer().get(i));
                }
                StringBuilder mBuilder = new StringBuilder();
                for (int i = 0; i < questionDetailBean.getAnswer().size(); i++) {
                    mBuilder.append(questionDetailBean.getAnswer().get(i));
                }
                tvSureMyAnswer.setText(myBuilder.toString());
                // Joined strings differ, so the answer is wrong: the correct options get status
                // "1" and, for single choice, the learner's option gets "0".
                if (!myBuilder.toString().equals(mBuilder.toString())) {
                    rlTopPosition.setBackgroundColor(Color.parseColor("#FEEEEC"));
                    llMyAnswer.setBackgroundColor(Color.parseColor("#FEEEEC"));
                    tvSureMyAnswer.setTextColor(Color.parseColor("#FA6753"));
                    if (2 == questionDetailBean.getType()) {
                        // Multiple choice: every option whose sign appears anywhere in the answer
                        // list is marked correct, so options are checked against each key entry.
                        if (llOptionQuestion.getChildCount() > 0) {
                            for (int i = 0; i < llOptionQuestion.getChildCount(); i++) {
                                for (int j = 0; j < questionDetailBean.getAnswer().size(); j++) {
                                    MultipleChoiceView multipleChoiceView = (MultipleChoiceView) llOptionQuestion.getChildAt(i);
                                    if (questionDetailBean.getBody().get(i).getSign().equals(questionDetailBean.getAnswer().get(j))) {
                                        multipleChoiceView.setStatus("1");
                                    }
                                }
                            }
                        }
                    } else {
                        for (int i = 0; i < llOptionQuestion.getChildCount(); i++) {
                            OptionQuestionView optionQuestionView = (OptionQuestionView) llOptionQuestion.getChildAt(i);
                            if (optionQuestionView.getContent().equals(questionDetailBean.getAnswer().get(0))) {
                                optionQuestionView.setStatus("1");
                            }
                            // Runs after the correct-option check, so the learner's option ends up
                            // marked "0"; the two can only coincide when the joined strings match,
                            // which takes the other branch.
                            if (optionQuestionView.getContent().equals(questionDetailBean.getMy_answer().get(0))) {
                                optionQuestionView.setStatus("0");
                            }
                        }
                    }
                } else {
                    rlTopPosition.setBackgroundColor(Color.parseColor("#EAFBF4"));
                    llMyAnswer.setBackgroundColor(Color.parseColor("#EAFBF4"));
                    tvSureMyAnswer.setTextColor(Color.parseColor("#02D502"));
                    if (2 == questionDetailBean.getType()) {
                        if (llOptionQuestion.getChildCount() > 0) {
                            for (int i = 0; i < llOptionQuestion.getChildCount(); i++) {
                                for (int j = 0; j < questionDetailBean.getAnswer().size(); j++) {
                                    MultipleChoiceView multipleChoiceView = (MultipleChoiceView) llOptionQuestion.getChildAt(i);
                                    if (questionDetailBean.getBody().get(i).getSign().equals(questionDetailBean.getAnswer().get(j))) {
                                        multipleChoiceView.setStatus("1");
                                    }
                                }
                            }
                        }
                    } else {
                        for (int i = 0; i < llOptionQuestion.getChildCount(); i++) {
                            OptionQuestionView optionQuestionView = (OptionQuestionView) llOptionQuestion.getChildAt(i);
                            if (optionQuestionView.getContent().equals(questionDetailBean.getAnswer().get(0))) {
                                optionQuestionView.setStatus("1");
                            }
                        }
                    }
                }
            } else {
                // No stored answer: the text is cleared, the wrong-answer colors are used and only
                // the correct options are marked.
                tvSureMyAnswer.setText("");
                rlTopPosition.setBackgroundColor(Color.parseColor("#FEEEEC"));
                llMyAnswer.setBackgroundColor(Color.parseColor("#FEEEEC"));
                if (2 == questionDetailBean.getType()) {
                    if (llOptionQuestion.getChildCount() > 0) {
                        for (int i = 0; i < llOptionQuestion.getChildCount(); i++) {
                            for (int j = 0; j < questionDetailBean.getAnswer().size(); j++) {
                                MultipleChoiceView multipleChoiceView = (MultipleChoiceView) llOptionQuestion.getChildAt(i);
                                if (questionDetailBean.getBody().get(i).getSign().equals(questionDetailBean.getAnswer().get(j))) {
                                    multipleChoiceView.setStatus("1");
                                }
                            }
                        }
                    }
                } else {
                    for (int i = 0; i < llOptionQuestion.getChildCount(); i++) {
                        OptionQuestionView optionQuestionView = (OptionQuestionView) llOptionQuestion.getChildAt(i);
                        if (optionQuestionView.getContent().equals(questionDetailBean.getAnswer().get(0))) {
                            optionQuestionView.setStatus("1");
                        }
                    }
                }
            }
        } else {
            llMyAnswer.setVisibility(View.GONE);
        }
    }

    /**
     * Single-choice and true/false selection from an OptionQuestionView. Choosing an option stores
     * its sign in submitObjMap, marks it and posts QuestionNextEvent to move on; every other
     * option is deselected, so at most one stays selected. Deselecting the chosen one removes the
     * stored answer. Locked pages ignore the event.
     */
    public void onEventMainThread(QuestionAnswerEvent questionAnswerEvent) {
        if (unAnswerableState == true) {
            return;
        }
        try {
            // Every page receives the broadcast; only the page whose position matches acts on it.
            if (position.equals(questionAnswerEvent.getPosition())) {
                if (llOptionQuestion.getChildCount() > 0) {
                    for (int i = 0; i < llOptionQuestion.getChildCount(); i++) {
                        OptionQuestionView optionQuestionView = (OptionQuestionView) llOptionQuestion.getChildAt(i);
                        if (questionAnswerEvent.getSign().equals(questionDetailBean.getBody().get(i).getSign())) {
                            if ("1".equals(questionAnswerEvent.getStatus())) {
                                QuestionTypeUtils.submitObjMap.put(question_id, questionDetailBean.getBody().get(i).getSign());
                                questionDetailBean.getBody().get(i).setIsSelected("1");
                                optionQuestionView.setStatus(true);
                                EventBus.getDefault().post(new QuestionNextEvent(position));
                            } else {
                                if (QuestionTypeUtils.submitObjMap.containsKey(question_id)) {
                                    QuestionTypeUtils.submitObjMap.remove(question_id);
                                }
                                questionDetailBean.getBody().get(i).setIsSelected("0");
                                optionQuestionView.setStatus(false);
                            }
                        } else {
                            questionDetailBean.getBody().get(i).setIsSelected("0");
                            optionQuestionView.setStatus(false);
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Multiple-choice toggle. After updating the tapped option, the selected signs are joined in
     * display order, not tap order: picking C then A stores "AC". An empty result removes the
     * entry so an untouched question counts as unanswered.
     */
    public void onEventMainThread(MultipleChoiceEvent multipleChoiceEvent) {
        if (unAnswerableState == true) {
            return;
        }
        try {
            if (position.equals(multipleChoiceEvent.getPosition())) {
                if (llOptionQuestion.getChildCount() > 0) {
                    multipleChoice = "";
                    StringBuilder builder = new StringBuilder();
                    for (int i = 0; i < llOptionQuestion.getChildCount(); i++) {
                        MultipleChoiceView multipleChoiceView = (MultipleChoiceView) llOptionQuestion.getChildAt(i);
                        if (multipleChoiceEvent.getSign().equals(questionDetailBean.getBody().get(i).getSign())) {
                            if ("1".equals(multipleChoiceEvent.getStatus())) {
                                questionDetailBean.getBody().get(i).setIsSelected("1");
                                multipleChoiceView.setStatus(true);
                            } else {
                                questionDetailBean.getBody().get(i).setIsSelected("0");
                                multipleChoiceView.setStatus(false);
                            }
                        }
                        // Reads each view's current state, so options toggled by earlier events
                        // are included.
                        if (multipleChoiceView.isStatusSelected()) {
                            builder.append(questionDetailBean.getBody().get(i).getSign());
                            multipleChoice = builder.toString();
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
     * Fill-in update: reads the text of every blank in child order into a JSON array and stores it
     * for this question, so the stored array always has one entry per blank, empty ones included.
     */
    public void onEventMainThread(CompletionEvent completionEvent) {
        if (unAnswerableState == true) {
            return;
        }
        try {
            if (position.equals(completionEvent.getPosition())) {
                if (llCompletion.getChildCount() > 0) {
                    JSONArray jsonArray = new JSONArray();
                    for (int i = 0; i < llCompletion.getChildCount(); i++) {
                        CompletionView completionView = (CompletionView) llCompletion.getChildAt(i);
                        jsonArray.add(completionView.getAnswerText());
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
     * Toggles the analysis panel for the named page. "0" hides it, empties both rich views and
     * resets the highlight colors and my-answer row; any other value shows the panel and
     * re-renders it through showAnalysis.
     */
    public void onEventMainThread(ShowAnalysisEvent showAnalysisEvent) {
        try {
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
                    showAnalysis();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Keeps the collect flag in sync when the host changes it, so the next status report carries
     * the new value.
     */
    public void onEventMainThread(CollectEvent collectEvent) {
        if (position.equals(collectEvent.getPosition())) {
            if (collectEvent != null) {
                this.isCollect = collectEvent.isCollect();
            }
        }
    }

    /**
     * Any status request makes this page report its flags; the reply carries the page position so
     * the host can tell the replies of several pages apart.
     */
    public void onEventMainThread(PostQuestionStatusEvent postQuestionStatusEvent) {
        if (postQuestionStatusEvent != null) {
            EventBus.getDefault().post(new GetQuestionStatusEvent(isCollect, isShowAnalysis, position));
        }
    }

    /**
     * Not filtered by position: every page that receives it becomes locked, shows the analysis,
     * hides submit, turns off the add-pictures row and marks its options from submitObjMap.
     */
    public void onEventMainThread(AllAnalysisEvent allAnalysisEvent) {
        if (allAnalysisEvent != null) {
            unAnswerableState = true;
            isShowAnalysis = true;
            llAnalysis.setVisibility(View.VISIBLE);
            tvSubmit.setVisibility(View.GONE);
            llAddPictures.setEnabled(false);
            showAnalysis();
            handleAnswer();
        }
    }

    /**
     * Fills the answer and analysis panel from the detail bean; error-collection pages use
     * showErrorAnalysis instead. A "$" in the first answer sends it to the rich view; otherwise
     * types above 3 use the non-choice answer row and types 1 to 3 the choice row.
     */
    private void showAnalysis() {
        if (questionDetailBean == null) {
            return;
        }
        if (questionDetailBean.getAnswer() != null && questionDetailBean.getAnswer().size() > 0) {
            if (questionDetailBean.getAnswer().get(0) != null && questionDetailBean.getAnswer().get(0).contains("$")) {
                String answer = QuestionTypeUtils.getFilterTitle(questionDetailBean.getAnswer().get(0)).trim();
                richSureAnswer.setVisibility(View.VISIBLE);
                richSureAnswer.setSubject(false, 5);
                tvSureAnswer.setVisibility(View.GONE);
                String filerMathAnswer = QuestionTypeUtils.getFilerMathAnswer(answer);
                if (filerMathAnswer.contains("<img")) {
                    idRichSureAnswerListener(filerMathAnswer);
                } else {
                    llChoiceQuestion.setVisibility(View.GONE);
                    llNoChoiceQuestions.setVisibility(View.GONE);
                    // This fixed label is prefixed to the math answer inside the rich view,
                    // because the plain answer rows are hidden here.
                    String str = "答案: ";
                    // Each numbered part starting with "（2）" or "（3）" moves to its own line:
                    // "（1）x（2）y" becomes "（1）x" and "（2）y" on two lines.
                    if (filerMathAnswer.contains("（2）")) {
                        filerMathAnswer = filerMathAnswer.replaceAll("（2）", "\n" + "（2）");
                    }
                    if (filerMathAnswer.contains("（3）")) {
                        filerMathAnswer = filerMathAnswer.replaceAll("（3）", "\n" + "（3）");
                    }
                    richSureAnswer.setText(str + filerMathAnswer);
                }
            } else {
                richSureAnswer.setVisibility(View.GONE);
                tvSureAnswer.setVisibility(View.VISIBLE);
                if (questionDetailBean.getType() > 3) {
                    answersToObjectiveQuestions();
                } else {
                    answersToSubjectiveQuestions();
                }
            }
        }
        // A "$" in the analysis sends it through the title and math filters into the rich view;
        // images become attachments.
        if (questionDetailBean.getAnalysis() != null && questionDetailBean.getAnalysis().contains("$")) {
            if ("".equals(questionDetailBean.getAnalysis())) {
                llAllAnalysis.setVisibility(View.GONE);
            } else {
                llAllAnalysis.setVisibility(View.VISIBLE);
            }
            String title = QuestionTypeUtils.getFilterTitle(questionDetailBean.getAnalysis());
            idRichAnalysis.setVisibility(View.VISIBLE);
            tvSureAnalysis.setVisibility(View.GONE);
            idRichAnalysis.setSubject(false, 5);
            String filerMathAnswer = QuestionTypeUtils.getFilerMathAnswer(title);
            if (filerMathAnswer.contains("<img")) {
                idRichAnalysisListener(filerMathAnswer);
            } else {
                idRichAnalysis.setText(filerMathAnswer);
            }
        } else {
            idRichAnalysis.setVisibility(View.GONE);
            tvSureAnalysis.setVisibility(View.VISIBLE);
            // A null analysis hides the whole analysis block; an empty one hides it too.
            if (questionDetailBean.getAnalysis() == null) {
                llAllAnalysis.setVisibility(View.GONE);
            } else {
                if ("".equals(questionDetailBean.getAnalysis())) {
                    llAllAnalysis.setVisibility(View.GONE);
                }
                // Analyses with images are parsed as HTML with MImageGetter loading the pictures;
                // LinkMovementMethodExt reports taps on ImageSpans to the handler, which opens the
                // image.
                if (questionDetailBean.getAnalysis().contains("<img")) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        tvSureAnalysis.setText(Html.fromHtml(QuestionTypeUtils.getFilterTitle6(questionDetailBean.getAnalysis()), Html.FROM_HTML_MODE_LEGACY, new MImageGetter(tvSureAnalysis, mContext), null));
                    } else {
                        tvSureAnalysis.setText(Html.fromHtml(QuestionTypeUtils.getFilterTitle6(questionDetailBean.getAnalysis()),
                                new MImageGetter(tvSureAnalysis, mContext), null));
                    }
                    tvSureAnalysis.setMovementMethod(LinkMovementMethodExt.getInstance(handler, ImageSpan.class));
                } else {
                    tvSureAnalysis.setVisibility(View.VISIBLE);
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        tvSureAnalysis.setText(Html.fromHtml(QuestionTypeUtils.getFilterTitle6(questionDetailBean.getAnalysis()), Html.FROM_HTML_MODE_LEGACY).toString().trim());
                    } else {
                        tvSureAnalysis.setText(Html.fromHtml(QuestionTypeUtils.getFilterTitle6(questionDetailBean.getAnalysis())).toString().trim());
                    }
                }
            }
        }
    }

    /**
     * Error-collection counterpart of showAnalysis, reading listBean; it always shows the analysis
     * panel because these entries are reviewed, not answered.
     */
    private void showErrorAnalysis() {
        llAnalysis.setVisibility(View.VISIBLE);
        if (listBean.getAnswer() != null && listBean.getAnswer().size() > 0) {
            if (listBean.getAnswer().get(0) != null && listBean.getAnswer().get(0).contains("$")) {
                String answer = QuestionTypeUtils.getFilterTitle(listBean.getAnswer().get(0)).trim();
                richSureAnswer.setVisibility(View.VISIBLE);
                richSureAnswer.setSubject(false, 5);
                tvSureAnswer.setVisibility(View.GONE);
                llNoChoiceQuestions.setVisibility(View.GONE);
                llChoiceQuestion.setVisibility(View.GONE);
                String filerMathAnswer = QuestionTypeUtils.getFilerMathAnswer(answer);
                if (filerMathAnswer.contains("<img")) {
                    idRichSureAnswerListener(filerMathAnswer);
                } else {
                    String str = "答案: ";
                    richSureAnswer.setText(str + filerMathAnswer);
                }
            } else {
                richSureAnswer.setVisibility(View.GONE);
                tvSureAnswer.setVisibility(View.VISIBLE);
                if (listBean.getType() > 3) {
                    answersToObjectiveQuestions();
                } else {
                    answersToSubjectiveQuestions();
                }
            }
        }
        if (listBean.getAnalysis() != null && listBean.getAnalysis().contains("$")) {
            if ("".equals(listBean.getAnalysis())) {
                llAllAnalysis.setVisibility(View.GONE);
            } else {
                llAllAnalysis.setVisibility(View.VISIBLE);
            }
            String title = QuestionTypeUtils.getFilterTitle(listBean.getAnalysis());
            idRichAnalysis.setVisibility(View.VISIBLE);
            tvSureAnalysis.setVisibility(View.GONE);
            idRichAnalysis.setSubject(false, 5);
            String filerMathAnswer = QuestionTypeUtils.getFilerMathAnswer(title);
            if (filerMathAnswer.contains("<img")) {
                idRichAnalysisListener(filerMathAnswer);
            } else {
                idRichAnalysis.setText(filerMathAnswer);
            }
        } else {
            idRichAnalysis.setVisibility(View.GONE);
            tvSureAnalysis.setVisibility(View.VISIBLE);
            if (listBean.getAnalysis() == null) {
                llAllAnalysis.setVisibility(View.GONE);
            } else {
                if ("".equals(listBean.getAnalysis())) {
                    llAllAnalysis.setVisibility(View.GONE);
                }
                if (listBean.getAnalysis().contains("<img")) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        tvSureAnalysis.setText(Html.fromHtml(QuestionTypeUtils.getFilterTitle6(listBean.getAnalysis()), Html.FROM_HTML_MODE_LEGACY, new MImageGetter(tvSureAnalysis, mContext), null));
                    } else {
                        tvSureAnalysis.setText(Html.fromHtml(QuestionTypeUtils.getFilterTitle6(listBean.getAnalysis()),
                                new MImageGetter(tvSureAnalysis, mContext), null));
                    }
                    tvSureAnalysis.setMovementMethod(LinkMovementMethodExt.getInstance(handler, ImageSpan.class));
                } else {
                    tvSureAnalysis.setVisibility(View.VISIBLE);
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        tvSureAnalysis.setText(Html.fromHtml(QuestionTypeUtils.getFilterTitle6(listBean.getAnalysis()), Html.FROM_HTML_MODE_LEGACY).toString().trim());
                    } else {
                        tvSureAnalysis.setText(Html.fromHtml(QuestionTypeUtils.getFilterTitle6(listBean.getAnalysis())).toString().trim());
                    }
                }
            }
        }
    }

    /**
     * Shows the first answer entry in the non-choice row, taking it from listBean when present and
     * otherwise from the detail bean; image answers keep their spans and become tappable, text
     * answers are flattened and trimmed. A null first entry leaves the row as it was.
     */
    private void answersToObjectiveQuestions() {
        llChoiceQuestion.setVisibility(View.GONE);
        llNoChoiceQuestions.setVisibility(View.VISIBLE);
        if (listBean != null) {
            if (listBean.getAnswer().get(0) != null) {
                if (listBean.getAnswer().get(0).contains("<img")) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        tvNoChoiceAnswer.setText(Html.fromHtml(QuestionTypeUtils.getFilterTitle6(listBean.getAnswer().get(0)),
                                Html.FROM_HTML_MODE_LEGACY, new MImageGetter(tvNoChoiceAnswer, mContext), null));
                    } else {
                        tvNoChoiceAnswer.setText(Html.fromHtml(QuestionTypeUtils.getFilterTitle6(listBean.getAnswer().get(0)),
                                new MImageGetter(tvNoChoiceAnswer, mContext), null));
                    }
                    tvNoChoiceAnswer.setMovementMethod(LinkMovementMethodExt.getInstance(handler, ImageSpan.class));
                } else {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        tvNoChoiceAnswer.setText(Html.fromHtml(QuestionTypeUtils.getFilterTitle6(listBean.getAnswer().get(0)), Html.FROM_HTML_MODE_LEGACY).toString().trim());
                    } else {
                        tvNoChoiceAnswer.setText(Html.fromHtml(QuestionTypeUtils.getFilterTitle6(listBean.getAnswer().get(0))).toString().trim());
                    }

                }
            }
        } else {
            if (questionDetailBean.getAnswer().get(0) != null) {
                if (questionDetailBean.getAnswer().get(0).contains("<img")) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        tvNoChoiceAnswer.setText(Html.fromHtml(QuestionTypeUtils.getFilterTitle6(questionDetailBean.getAnswer().get(0)),
                                Html.FROM_HTML_MODE_LEGACY, new MImageGetter(tvNoChoiceAnswer, mContext), null));
                    } else {
                        tvNoChoiceAnswer.setText(Html.fromHtml(QuestionTypeUtils.getFilterTitle6(questionDetailBean.getAnswer().get(0)),
                                new MImageGetter(tvNoChoiceAnswer, mContext), null));
                    }
                    tvNoChoiceAnswer.setMovementMethod(LinkMovementMethodExt.getInstance(handler, ImageSpan.class));
                } else {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        tvNoChoiceAnswer.setText(Html.fromHtml(QuestionTypeUtils.getFilterTitle6(questionDetailBean.getAnswer().get(0)), Html.FROM_HTML_MODE_LEGACY).toString().trim());
                    } else {
                        tvNoChoiceAnswer.setText(Html.fromHtml(QuestionTypeUtils.getFilterTitle6(questionDetailBean.getAnswer().get(0))).toString().trim());
                    }
                }
            }
        }
    }

    /**
     * Shows the key in the choice row and, for types 1 to 3, the learner's answer with right or
     * wrong colors. Error-collection entries compare the joined my_answer list with the joined key
     * through the three marker helpers.
     */
    private void answersToSubjectiveQuestions() {
        llChoiceQuestion.setVisibility(View.VISIBLE);
        llNoChoiceQuestions.setVisibility(View.GONE);
        if (listBean != null) {
            if (listBean.getAnswer().get(0) != null) {
                if (listBean.getAnswer().get(0).contains("<img")) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        tvSureAnswer.setText(Html.fromHtml(QuestionTypeUtils.getFilterTitle6(listBean.getAnswer().get(0)),
                                Html.FROM_HTML_MODE_LEGACY, new MImageGetter(tvSureAnswer, mContext), null));
                    } else {
                        tvSureAnswer.setText(Html.fromHtml(QuestionTypeUtils.getFilterTitle6(listBean.getAnswer().get(0)),
                                new MImageGetter(tvSureAnswer, mContext), null));
                    }
                    tvSureAnswer.setMovementMethod(LinkMovementMethodExt.getInstance(handler, ImageSpan.class));
                } else {
                    // Multiple-choice keys are joined, so ["A","B"] displays as "AB".
                    if (2 == listBean.getType()) {
                        StringBuilder builder = new StringBuilder();
                        for (int i = 0; i < listBean.getAnswer().size(); i++) {
                            builder.append(listBean.getAnswer().get(i));
                        }
                        tvSureAnswer.setText(builder.toString());
                    } else {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                            tvSureAnswer.setText(Html.fromHtml(QuestionTypeUtils.getFilterTitle6(listBean.getAnswer().get(0)), Html.FROM_HTML_MODE_LEGACY).toString().trim());
                        } else {
                            tvSureAnswer.setText(Html.fromHtml(QuestionTypeUtils.getFilterTitle6(listBean.getAnswer().get(0))).toString().trim());
                        }
                    }
                    if (1 == listBean.getType() || 2 == listBean.getType() || 3 == listBean.getType()) {
                        llMyAnswer.setVisibility(View.VISIBLE);
                        llSureAnswer.setBackgroundColor(Color.parseColor("#EAFBF4"));
                        if (listBean.getMy_answer() != null && listBean.getMy_answer().size() > 0) {
                            StringBuilder myBuilder = new StringBuilder();
                            for (int i = 0; i < listBean.getMy_answer().size(); i++) {
                                myBuilder.append(listBean.getMy_answer().get(i));
                            }
                            StringBuilder mBuilder = new StringBuilder();
                            for (int i = 0; i < listBean.getAnswer().size(); i++) {
                                mBuilder.append(listBean.getAnswer().get(i));
                            }
                            tvSureMyAnswer.setText(myBuilder.toString());
                            if (!myBuilder.toString().equals(mBuilder.toString())) {
                                answerSelectedNotSure();
                            } else {
                                answerSelectedSure();
                            }
                        } else {
                            noAnswerSelected();
                        }
                    } else {
                        llMyAnswer.setVisibility(View.GONE);
                    }
                }
            }
        } else {
            // Detail-bean path: image keys use the rich view; otherwise the learner's answer comes
            // from submitObjMap under the bean's own id. It counts as correct only when it is
            // non-empty and equals the joined key, e.g. stored "AB" against key ["A","B"].
            if (questionDetailBean.getAnswer().get(0) != null) {
                if (questionDetailBean.getAnswer().get(0).contains("<img")) {
                    richSureAnswer.setVisibility(View.VISIBLE);
                    tvSureAnswer.setVisibility(View.GONE);
                    idRichSureAnswerListener(questionDetailBean.getAnswer().get(0));
                } else {
                    if (2 == questionDetailBean.getType()) {
                        StringBuilder builder = new StringBuilder();
                        for (int i = 0; i < questionDetailBean.getAnswer().size(); i++) {
                            builder.append(questionDetailBean.getAnswer().get(i));
                        }
                        tvSureAnswer.setText(builder.toString());
                    } else {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                            tvSureAnswer.setText(Html.fromHtml(QuestionTypeUtils.getFilterTitle6(questionDetailBean.getAnswer().get(0)), Html.FROM_HTML_MODE_LEGACY).toString().trim());
                        } else {
                            tvSureAnswer.setText(Html.fromHtml(QuestionTypeUtils.getFilterTitle6(questionDetailBean.getAnswer().get(0))).toString().trim());
                        }
                    }
                    if (QuestionTypeUtils.submitObjMap.size() > 0) {
                        if (1 == questionDetailBean.getType() || 2 == questionDetailBean.getType() || 3 == questionDetailBean.getType()) {
                            if (QuestionTypeUtils.submitObjMap.containsKey(questionDetailBean.getId())) {
                                llMyAnswer.setVisibility(View.VISIBLE);
                                llSureAnswer.setBackgroundColor(Color.parseColor("#EAFBF4"));
                                StringBuilder mBuilder = new StringBuilder();
                                for (int i = 0; i < questionDetailBean.getAnswer().size(); i++) {
                                    mBuilder.append(questionDetailBean.getAnswer().get(i));
                                }
                                if (!"".equals(QuestionTypeUtils.submitObjMap.get(questionDetailBean.getId()))
                                        && mBuilder.toString().equals(QuestionTypeUtils.submitObjMap.get(questionDetailBean.getId()))) {
                                    rlTopPosition.setBackgroundColor(Color.parseColor("#EAFBF4"));
                                    llMyAnswer.setBackgroundColor(Color.parseColor("#EAFBF4"));
                                    tvSureMyAnswer.setTextColor(Color.parseColor("#02D502"));
                                } else {
                                    rlTopPosition.setBackgroundColor(Color.parseColor("#FEEEEC"));
                                    llMyAnswer.setBackgroundColor(Color.parseColor("#FEEEEC"));
                                    tvSureMyAnswer.setTextColor(Color.parseColor("#FA6753"));
                                }
                                // The stored value is cast to String; choice answers are stored as
                                // strings by the QuestionAnswerEvent and MultipleChoiceEvent
                                // handlers.
                                tvSureMyAnswer.setText((String) QuestionTypeUtils.submitObjMap.get(questionDetailBean.getId()));
                            }
                        } else {
                            llMyAnswer.setVisibility(View.GONE);
                        }
                    }
                }
            }
        }
    }

    /**
     * Error entry with no stored answer: clears the text, uses the wrong-answer colors and marks
     * only the correct options, by sign for multiple choice and by content for single choice.
     */
    private void noAnswerSelected() {
        tvSureMyAnswer.setText("");
        rlTopPosition.setBackgroundColor(Color.parseColor("#FEEEEC"));
        llMyAnswer.setBackgroundColor(Color.parseColor("#FEEEEC"));
        if (2 == listBean.getType()) {
            if (llOptionQuestion.getChildCount() > 0) {
                for (int i = 0; i < llOptionQuestion.getChildCount(); i++) {
                    for (int j = 0; j < listBean.getAnswer().size(); j++) {
                        MultipleChoiceView multipleChoiceView = (MultipleChoiceView) llOptionQuestion.getChildAt(i);
                        if (listBean.getBody().get(i).getSign().equals(listBean.getAnswer().get(j))) {
                            multipleChoiceView.setStatus("1");
                        }
                    }
                }
            }
        } else {
            for (int i = 0; i < llOptionQuestion.getChildCount(); i++) {
                OptionQuestionView optionQuestionView = (OptionQuestionView) llOptionQuestion.getChildAt(i);
                if (optionQuestionView.getContent().equals(listBean.getAnswer().get(0))) {
                    optionQuestionView.setStatus("1");
                }
            }
        }
    }

    /**
     * Error entry answered correctly: correct-answer colors, and the correct options are marked
     * the same way as in noAnswerSelected.
     */
    private void answerSelectedSure() {
        rlTopPosition.setBackgroundColor(Color.parseColor("#EAFBF4"));
        llMyAnswer.setBackgroundColor(Color.parseColor("#EAFBF4"));
        tvSureMyAnswer.setTextColor(Color.parseColor("#02D502"));
        if (2 == listBean.getType()) {
            if (llOptionQuestion.getChildCount() > 0) {
                for (int i = 0; i < llOptionQuestion.getChildCount(); i++) {
                    for (int j = 0; j < listBean.getAnswer().size(); j++) {
                        MultipleChoiceView multipleChoiceView = (MultipleChoiceView) llOptionQuestion.getChildAt(i);
                        if (listBean.getBody().get(i).getSign().equals(listBean.getAnswer().get(j))) {
                            multipleChoiceView.setStatus("1");
                        }
                    }
                }
            }
        } else {
            for (int i = 0; i < llOptionQuestion.getChildCount(); i++) {
                OptionQuestionView optionQuestionView = (OptionQuestionView) llOptionQuestion.getChildAt(i);
                if (optionQuestionView.getContent().equals(listBean.getAnswer().get(0))) {
                    optionQuestionView.setStatus("1");
                }
            }
        }
    }

    /**
     * Error entry answered wrongly: wrong-answer colors; the correct options are marked "1" and,
     * for single choice, the learner's option is then marked "0".
     */
    private void answerSelectedNotSure() {
        rlTopPosition.setBackgroundColor(Color.parseColor("#FEEEEC"));
        llMyAnswer.setBackgroundColor(Color.parseColor("#FEEEEC"));
        tvSureMyAnswer.setTextColor(Color.parseColor("#FA6753"));
        if (2 == listBean.getType()) {
            if (llOptionQuestion.getChildCount() > 0) {
                for (int i = 0; i < llOptionQuestion.getChildCount(); i++) {
                    for (int j = 0; j < listBean.getAnswer().size(); j++) {
                        MultipleChoiceView multipleChoiceView = (MultipleChoiceView) llOptionQuestion.getChildAt(i);
                        if (listBean.getBody().get(i).getSign().equals(listBean.getAnswer().get(j))) {
                            multipleChoiceView.setStatus("1");
                        }
                    }
                }
            }
        } else {
            for (int i = 0; i < llOptionQuestion.getChildCount(); i++) {
                OptionQuestionView optionQuestionView = (OptionQuestionView) llOptionQuestion.getChildAt(i);
                if (optionQuestionView.getContent().equals(listBean.getAnswer().get(0))) {
                    optionQuestionView.setStatus("1");
                }
                if (optionQuestionView.getContent().equals(listBean.getMy_answer().get(0))) {
                    optionQuestionView.setStatus("0");
                }
            }
        }
    }

    /**
     * Anything but RESULT_OK is ignored. Camera results read the URI saved in callBackUri; gallery
     * results take it from the returned intent, and requireNonNull throws if that intent is
     * missing.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (Activity.RESULT_OK != resultCode) {
            return;
        }
        switch (requestCode) {
            case TAKE_PHOTO:
                setHeadView(photoUri);
                break;
            case GET_BACKGROUND_FROM_CAPTURE_RESOULT:
                photoUri = Objects.requireNonNull(data).getData();
                setHeadView(photoUri);
                break;
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Decodes the picked image at full size through the content resolver, shows it with the delete
     * button, writes it to a file through ImageSelectorUtils and sends that file to compression. A
     * null URI only shows a toast; decode or file errors are printed.
     */
    private void setHeadView(Uri photoUri) {
        if (photoUri != null) {
            Bitmap bitmap = null;
            try {
                ContentResolver cr = mContext.getContentResolver();
                bitmap = BitmapFactory.decodeStream(cr.openInputStream(photoUri));
                bitmapList.add(bitmap);
                ivAddImage.setImageBitmap(bitmap);
                ivAddImage.setVisibility(View.VISIBLE);
                ivAdd.setVisibility(View.GONE);
                ivDelete.setVisibility(View.VISIBLE);
                File file = imageSelectorUtils.getFile(bitmap);
                compressImage(file);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            Tools.showToast(mContext, "uri为空！");
        }
    }

    /**
     * Compresses with Luban before upload: ignoreBy(50) leaves files under about 50 KB as they
     * are, and the filter skips empty paths and GIFs. loading("1") opened here is closed by
     * isSuccess or by onError.
     */
    private void compressImage(File file) {
        ((MyBaseActivity) mContext).loading("1", "");
        Luban.with(mContext)
                .load(file)
                .ignoreBy(50)
                .filter(new CompressionPredicate() {
                    @Override
                    public boolean apply(String path) {
                        return !(TextUtils.isEmpty(path) || path.toLowerCase().endsWith(".gif"));
                    }
                })
                .setCompressListener(new OnCompressListener() {
                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onSuccess(File file) {
                        // Upload starts one second after compression succeeds, through the
                        // main-thread handler.
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                multipartBodyUtils.uploadImage(file, mContext, "paper");
                            }
                        }, 1000);
                    }

                    @Override
                    public void onError(Throwable e) {
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                ((MyBaseActivity) mContext).loaded("1");
                            }
                        });
                    }
                }).launch();
    }

    @Override
    public void isSuccess(ImgBean bean, String msg) {
        ((MyBaseActivity) mContext).loaded("1");
        if (bean != null) {
            imgBean = bean;
            QuestionTypeUtils.submitSubMap.put(question_id, bean.getUrl());
            Log.e("imageUrl---", bean.getHost() + "/" + bean.getUrl());
        } else {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    Tools.showToast(mContext, msg);
                }
            });
        }
    }

    /**
     * Main-thread handler used for delayed uploads and for image taps. LinkMovementMethodExt sends
     * what -1 with a MessageSpan holding the tapped spans; each ImageSpan found starts
     * BigImageActivity with the first collected source.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            if (msg.what == -1) {
                MessageSpan messageSpan = (MessageSpan) msg.obj;
                Object[] spans = (Object[]) messageSpan.getObj();
                List<String> imagePath = new ArrayList<>();
                for (Object o : spans) {
                    if (o instanceof ImageSpan) {
                        imagePath.add(((ImageSpan) o).getSource());
                        Intent intent = new Intent(mContext, BigImageActivity.class);
                        intent.putExtra("imageUrl", imagePath.get(0));
                        startActivity(intent);
                    }
                }
            }
        }
    };

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (bitmapList != null && bitmapList.size() > 0) {
            if (!bitmapList.get(0).isRecycled()) {
                bitmapList.get(0).recycle();
            }
        }
    }

    @Override
    public void resourceDetailView(ResourceDetailBean resourceDetailBean) {
        if (resourceDetailBean != null) {
            tvResourceTitle.setText(Html.fromHtml(resourceDetailBean.getTitle()));
            if (resourceDetailBean.getItems() != null && resourceDetailBean.getItems().size() > 0) {
                for (int i = 0; i < resourceDetailBean.getItems().size(); i++) {
                    fragmentList.add(QuestionBankNextFragment.newInstance(resourceDetailBean.getItems().get(i)));
                }
                dynamicFragmentAdapter = new DynamicFragmentAdapter(((MyBaseActivity) mContext).getSupportFragmentManager(), fragmentList);
                vpMaterialQuestions.setAdapter(dynamicFragmentAdapter);
                vpMaterialQuestions.setOffscreenPageLimit(fragmentList.size());
            }
        }
    }

    /**
     * Marks options on a locked page using the answer recorded in submitObjMap. For types 1 and 3
     * the chosen option shows "1" if it equals the key and "0" otherwise, and the correct option
     * is also marked; nothing is marked when no answer was recorded. For type 2 all options are
     * reset and the correct ones marked.
     */
    private void handleAnswer() {
        if (questionDetailBean == null) {
            return;
        }
        try {
            if (llOptionQuestion.getChildCount() > 0) {
                // The int type is compared through its string form, so 1 and 3 both take the
                // single-choice path.
                if ("1".equals(String.valueOf(questionDetailBean.getType())) || "3".equals(String.valueOf(questionDetailBean.getType()))) {
                    if (llOptionQuestion.getChildCount() > 0) {
                        for (int i = 0; i < llOptionQuestion.getChildCount(); i++) {
                            OptionQuestionView questionView = (OptionQuestionView) llOptionQuestion.getChildAt(i);
                            if (QuestionTypeUtils.submitObjMap.containsKey(question_id)) {
                                if (questionView.getContent().equals(QuestionTypeUtils.submitObjMap.get(question_id))) {
                                    if (QuestionTypeUtils.submitObjMap.get(question_id).equals(questionDetailBean.getAnswer().get(0))) {
                                        questionView.setStatus("1");
                                    } else {
                                        questionView.setStatus("0");
                                    }
                                } else {
                                    if (questionDetailBean.getAnswer().get(0).equals(questionView.getContent())) {
                                        questionView.setStatus("1");
                                    }
                                }
                            }
                        }
                    }
                } else if ("2".equals(String.valueOf(questionDetailBean.getType()))) {
                    if (llOptionQuestion.getChildCount() > 0) {
                        for (int i = 0; i < llOptionQuestion.getChildCount(); i++) {
                            ((MultipleChoiceView) llOptionQuestion.getChildAt(i)).setStatus(false);
                        }

                        for (int i = 0; i < llOptionQuestion.getChildCount(); i++) {
                            for (int j = 0; j < questionDetailBean.getAnswer().size(); j++) {
                                MultipleChoiceView multipleChoiceView = (MultipleChoiceView) llOptionQuestion.getChildAt(i);
                                if (questionDetailBean.getBody().get(i).getSign().equals(questionDetailBean.getAnswer().get(j))) {
                                    multipleChoiceView.setStatus("1");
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
     * From API 30 all-files access is required first; without it the settings screen opens and the
     * picker does not show, so the user taps add again after granting it. Then the runtime
     * permissions are checked, and the picker opens at once or after EasyPermissions asks with the
     * rationale text.
     */
    private void getPermission() {
        if (Build.VERSION.SDK_INT >= 30) {
            if (!Environment.isExternalStorageManager()) {
                Intent permission = new Intent(Settings.ACTION_MANAGE_ALL_FILES_ACCESS_PERMISSION);
                startActivity(permission);
            } else {
                if (EasyPermissions.hasPermissions(mContext, permissions)) {
                    imageSelectorUtils.showImageSelectorDialog(mContext);
                } else {
                    EasyPermissions.requestPermissions(QuestionBankFragment.this, "该功能需要申请获取您的相册,照相,外部存储等使用等权限,主要用来上传相关图片,且需要对图片进行存储.故如果不同意相关权限就无法上传您需要上传的图片,请点击确定.", GET_BACKGROUND_FROM_CAPTURE_RESOULT, permissions);
                }
            }
        } else {
            if (EasyPermissions.hasPermissions(mContext, permissions)) {
                imageSelectorUtils.showImageSelectorDialog(mContext);
            } else {
                EasyPermissions.requestPermissions(QuestionBankFragment.this, "该功能需要申请获取您的相册,照相,外部存储等使用等权限,主要用来上传相关图片,且需要对图片进行存储.故如果不同意相关权限就无法上传您需要上传的图片,请点击确定.", GET_BACKGROUND_FROM_CAPTURE_RESOULT, permissions);
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        // Opens the picker as soon as the permissions are granted, without a second tap.
        imageSelectorUtils.showImageSelectorDialog(mContext);
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        // A refusal only shows a toast; the add button stays usable and asks again on the next
        // tap.
        Tools.showToast(mContext, "未同意会导致相关功能不可用");
    }

    @Override
    public void callBackUri(String state, Intent intent, Uri photoUri) {
        switch (state) {
            case "0":
                startActivityForResult(intent, GET_BACKGROUND_FROM_CAPTURE_RESOULT);
                break;
            case "1":
                this.photoUri = photoUri;
                startActivityForResult(intent, TAKE_PHOTO);
                break;
        }
    }
}
