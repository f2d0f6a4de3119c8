/*
 * Connects QuestionBankNextFragment's annotated view fields to a concrete view tree. The
 * constructor looks up each id in source and assigns the typed view to the fragment, and unbind
 * later clears every one of those fields. It must run after the fragment's layout is inflated,
 * because each lookup is required and throws if the id is absent. unbind may succeed only once per
 * instance.
 */
package com.torritix.upgraded.ui.learning.question.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torritix.upgraded.R;
import com.torritix.upgraded.ui.flexiblerichtextview.FlexibleRichTextView;
import com.torritix.upgraded.ui.view.RatingStar;

public class QuestionBankNextFragment_ViewBinding implements Unbinder {
  /**
   * Doubles as the bound flag: it is non-null from construction until the first unbind.
   */
  private QuestionBankNextFragment target;

  /**
   * Assigns the nineteen fields in declaration order. A failed lookup throws at that point, so
   * fields earlier in the list stay assigned and later ones do not.
   */
  public QuestionBankNextFragment_ViewBinding(QuestionBankNextFragment target, View source) {
    this.target = target;

    // The quoted description is used only in the exception message when the view is missing or has
    // another type, for example "field 'idRichTv'".
    target.idRichTv = Utils.findRequiredViewAsType(source, R.id.id_rich_tv, "field 'idRichTv'", FlexibleRichTextView.class);
    target.tvImageText = Utils.findRequiredViewAsType(source, R.id.tv_imageText, "field 'tvImageText'", TextView.class);
    target.tvQuestionType = Utils.findRequiredViewAsType(source, R.id.tv_question_type, "field 'tvQuestionType'", TextView.class);
    target.ivAddImage = Utils.findRequiredViewAsType(source, R.id.iv_add_image, "field 'ivAddImage'", ImageView.class);
    target.ivAdd = Utils.findRequiredViewAsType(source, R.id.iv_add, "field 'ivAdd'", ImageView.class);
    target.ivDelete = Utils.findRequiredViewAsType(source, R.id.iv_delete, "field 'ivDelete'", ImageView.class);
    target.llAddPictures = Utils.findRequiredViewAsType(source, R.id.ll_add_pictures, "field 'llAddPictures'", LinearLayout.class);
    target.cdAddPictures = Utils.findRequiredViewAsType(source, R.id.cd_add_pictures, "field 'cdAddPictures'", CardView.class);
    target.llOptionQuestion = Utils.findRequiredViewAsType(source, R.id.ll_option_question, "field 'llOptionQuestion'", LinearLayout.class);
    target.llCompletion = Utils.findRequiredViewAsType(source, R.id.ll_completion, "field 'llCompletion'", LinearLayout.class);
    // The field shares its name with the RatingStar view class, so in expression context the bare
    // name RatingStar inside the fragment means this field.
    target.RatingStar = Utils.findRequiredViewAsType(source, R.id.RatingStar, "field 'RatingStar'", RatingStar.class);
    target.tvRate = Utils.findRequiredViewAsType(source, R.id.tv_rate, "field 'tvRate'", TextView.class);
    target.tvSureAnswer = Utils.findRequiredViewAsType(source, R.id.tv_sure_answer, "field 'tvSureAnswer'", TextView.class);
    target.richSureAnswer = Utils.findRequiredViewAsType(source, R.id.rich_sure_answer, "field 'richSureAnswer'", FlexibleRichTextView.class);
    target.tvSureAnalysis = Utils.findRequiredViewAsType(source, R.id.tv_sure_analysis, "field 'tvSureAnalysis'", TextView.class);
    target.idRichAnalysis = Utils.findRequiredViewAsType(source, R.id.id_rich_analysis, "field 'idRichAnalysis'", FlexibleRichTextView.class);
    target.llAnalysis = Utils.findRequiredViewAsType(source, R.id.ll_analysis, "field 'llAnalysis'", LinearLayout.class);
    target.svNonMaterialQuestions = Utils.findRequiredViewAsType(source, R.id.sv_non_material_questions, "field 'svNonMaterialQuestions'", NestedScrollView.class);
    target.tvSubmit = Utils.findRequiredViewAsType(source, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
  }

  @Override
  public void unbind() {
    QuestionBankNextFragment target = this.target;
    // A repeat call throws IllegalStateException instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes the guard above trip on any later call.
    this.target = null;

    // Nulling the fields drops the fragment's references to the old view tree while the fragment
    // object lives on. Any later use of these fields inside the fragment sees null.
    target.idRichTv = null;
    target.tvImageText = null;
    target.tvQuestionType = null;
    target.ivAddImage = null;
    target.ivAdd = null;
    target.ivDelete = null;
    target.llAddPictures = null;
    target.cdAddPictures = null;
    target.llOptionQuestion = null;
    target.llCompletion = null;
    target.RatingStar = null;
    target.tvRate = null;
    target.tvSureAnswer = null;
    target.richSureAnswer = null;
    target.tvSureAnalysis = null;
    target.idRichAnalysis = null;
    target.llAnalysis = null;
    target.svNonMaterialQuestions = null;
    target.tvSubmit = null;
  }
}
