/*
 * Connects the fragment's view fields to views found in its inflated layout and routes taps on
 * four of them to the fragment's widgetClick. The constructor fills every field by id from source
 * and attaches one shared listener; unbind detaches that listener and nulls every field, after
 * which the binding can't be used again. The fields must be bound before the fragment reads them
 * and must not be read after unbind.
 */
package com.torritix.upgraded.ui.learning.question.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.viewpager.widget.ViewPager;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.torritix.upgraded.R;
import com.torritix.upgraded.ui.flexiblerichtextview.FlexibleRichTextView;
import com.torritix.upgraded.ui.view.RatingStar;

/**
 * Binds the views and clicks of QuestionBankFragment, as its @BindView and @OnClick annotations declare.
 */
public class QuestionBankFragment_ViewBinding implements Unbinder {
  /**
   * Held until unbind; once it is null, the binding is spent.
   */
  private QuestionBankFragment target;

  /**
   * source is the root view that is searched; every lookup below is by id inside it.
   */
  public QuestionBankFragment_ViewBinding(final QuestionBankFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException when the id is missing from source or
    // the view is not of the class given; the quoted field name goes into that message.
    target.icon = Utils.findRequiredViewAsType(source, R.id.icon, "field 'icon'", ImageView.class);
    target.tvQuestionType = Utils.findRequiredViewAsType(source, R.id.tv_question_type, "field 'tvQuestionType'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvRate = Utils.findRequiredViewAsType(source, R.id.tv_rate, "field 'tvRate'", TextView.class);
    target.RatingStar = Utils.findRequiredViewAsType(source, R.id.RatingStar, "field 'RatingStar'", RatingStar.class);
    target.tvSubmit = Utils.findRequiredViewAsType(source, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    target.tvNowPosition = Utils.findRequiredViewAsType(source, R.id.tv_now_position, "field 'tvNowPosition'", TextView.class);
    target.tvAllPosition = Utils.findRequiredViewAsType(source, R.id.tv_all_position, "field 'tvAllPosition'", TextView.class);
    target.idRichTv = Utils.findRequiredViewAsType(source, R.id.id_rich_tv, "field 'idRichTv'", FlexibleRichTextView.class);
    target.tvImageText = Utils.findRequiredViewAsType(source, R.id.tv_imageText, "field 'tvImageText'", TextView.class);
    target.llCompletion = Utils.findRequiredViewAsType(source, R.id.ll_completion, "field 'llCompletion'", LinearLayout.class);
    target.llOptionQuestion = Utils.findRequiredViewAsType(source, R.id.ll_option_question, "field 'llOptionQuestion'", LinearLayout.class);
    target.cdAddPictures = Utils.findRequiredViewAsType(source, R.id.cd_add_pictures, "field 'cdAddPictures'", CardView.class);
    target.svNonMaterialQuestions = Utils.findRequiredViewAsType(source, R.id.sv_non_material_questions, "field 'svNonMaterialQuestions'", NestedScrollView.class);
    // llNotMaterialQuestions is typed FrameLayout despite its ll prefix; the class given here must
    // match the view in the layout, or the lookup throws.
    target.llNotMaterialQuestions = Utils.findRequiredViewAsType(source, R.id.ll_not_material_questions, "field 'llNotMaterialQuestions'", FrameLayout.class);
    target.tvResourceTitle = Utils.findRequiredViewAsType(source, R.id.tv_resource_title, "field 'tvResourceTitle'", TextView.class);
    target.vpMaterialQuestions = Utils.findRequiredViewAsType(source, R.id.vp_material_questions, "field 'vpMaterialQuestions'", ViewPager.class);
    target.llMaterialQuestions = Utils.findRequiredViewAsType(source, R.id.ll_material_questions, "field 'llMaterialQuestions'", LinearLayout.class);
    target.richSureAnswer = Utils.findRequiredViewAsType(source, R.id.rich_sure_answer, "field 'richSureAnswer'", FlexibleRichTextView.class);
    target.tvSureAnswer = Utils.findRequiredViewAsType(source, R.id.tv_sure_answer, "field 'tvSureAnswer'", TextView.class);
    target.idRichAnalysis = Utils.findRequiredViewAsType(source, R.id.id_rich_analysis, "field 'idRichAnalysis'", FlexibleRichTextView.class);
    target.tvSureAnalysis = Utils.findRequiredViewAsType(source, R.id.tv_sure_analysis, "field 'tvSureAnalysis'", TextView.class);
    target.llAnalysis = Utils.findRequiredViewAsType(source, R.id.ll_analysis, "field 'llAnalysis'", LinearLayout.class);
    target.llAllAnalysis = Utils.findRequiredViewAsType(source, R.id.ll_all_analysis, "field 'llAllAnalysis'", LinearLayout.class);
    target.llChoiceQuestion = Utils.findRequiredViewAsType(source, R.id.ll_choice_question, "field 'llChoiceQuestion'", LinearLayout.class);
    target.llNoChoiceQuestions = Utils.findRequiredViewAsType(source, R.id.ll_no_choice_questions, "field 'llNoChoiceQuestions'", LinearLayout.class);
    target.tvNoChoiceAnswer = Utils.findRequiredViewAsType(source, R.id.tv_no_choice_answer, "field 'tvNoChoiceAnswer'", TextView.class);
    target.rlTopPosition = Utils.findRequiredViewAsType(source, R.id.rl_top_position, "field 'rlTopPosition'", RelativeLayout.class);
    target.llMyAnswer = Utils.findRequiredViewAsType(source, R.id.ll_my_answer, "field 'llMyAnswer'", LinearLayout.class);
    target.llSureAnswer = Utils.findRequiredViewAsType(source, R.id.ll_sure_answer, "field 'llSureAnswer'", LinearLayout.class);
    target.tvSureMyAnswer = Utils.findRequiredViewAsType(source, R.id.tv_sure_my_answer, "field 'tvSureMyAnswer'", TextView.class);
    target.llAddPictures = Utils.findRequiredViewAsType(source, R.id.ll_add_pictures, "field 'llAddPictures'", LinearLayout.class);
    target.ivAddImage = Utils.findRequiredViewAsType(source, R.id.iv_add_image, "field 'ivAddImage'", ImageView.class);
    target.ivAdd = Utils.findRequiredViewAsType(source, R.id.iv_add, "field 'ivAdd'", ImageView.class);
    target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
    target.ivDelete = Utils.findRequiredViewAsType(source, R.id.iv_delete, "field 'ivDelete'", ImageView.class);
    target.noMsg = Utils.findRequiredViewAsType(source, R.id.no_msg, "field 'noMsg'", TextView.class);
    target.llEmpty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'llEmpty'", LinearLayout.class);
    // Submit and the picture-answer buttons go to widgetClick, as its @OnClick declares.
    DebouncingOnClickListener click = new DebouncingOnClickListener() {
      // DebouncingOnClickListener drops a repeat click that comes before it re-enables itself on
      // the next main-thread message, so a quick double tap on submit reaches widgetClick once.
      @Override
      public void doClick(View p0) {
        target.widgetClick(p0);
      }
    };
    // One listener serves all four views; widgetClick receives the tapped view and has to tell
    // them apart itself.
    target.tvSubmit.setOnClickListener(click);
    target.ivAddImage.setOnClickListener(click);
    target.ivAdd.setOnClickListener(click);
    target.ivDelete.setOnClickListener(click);
  }

  @Override
  public void unbind() {
    QuestionBankFragment target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The listeners are reached through the target's fields, so this has to happen before those
    // fields are nulled below; in the reverse order these calls would throw NullPointerException.
    target.tvSubmit.setOnClickListener(null);
    target.ivAddImage.setOnClickListener(null);
    target.ivAdd.setOnClickListener(null);
    target.ivDelete.setOnClickListener(null);
    // Nulling every field drops the fragment's hold on the old layout's views; the fragment must
    // not read them afterwards.
    target.icon = null;
    target.tvQuestionType = null;
    target.tvName = null;
    target.tvRate = null;
    target.RatingStar = null;
    target.tvSubmit = null;
    target.tvNowPosition = null;
    target.tvAllPosition = null;
    target.idRichTv = null;
    target.tvImageText = null;
    target.llCompletion = null;
    target.llOptionQuestion = null;
    target.cdAddPictures = null;
    target.svNonMaterialQuestions = null;
    target.llNotMaterialQuestions = null;
    target.tvResourceTitle = null;
    target.vpMaterialQuestions = null;
    target.llMaterialQuestions = null;
    target.richSureAnswer = null;
    target.tvSureAnswer = null;
    target.idRichAnalysis = null;
    target.tvSureAnalysis = null;
    target.llAnalysis = null;
    target.llAllAnalysis = null;
    target.llChoiceQuestion = null;
    target.llNoChoiceQuestions = null;
    target.tvNoChoiceAnswer = null;
    target.rlTopPosition = null;
    target.llMyAnswer = null;
    target.llSureAnswer = null;
    target.tvSureMyAnswer = null;
    target.llAddPictures = null;
    target.ivAddImage = null;
    target.ivAdd = null;
    target.llContent = null;
    target.ivDelete = null;
    target.noMsg = null;
    target.llEmpty = null;
  }
}
