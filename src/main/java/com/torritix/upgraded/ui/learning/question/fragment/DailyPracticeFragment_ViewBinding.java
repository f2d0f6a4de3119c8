/*
 * Wires a DailyPracticeFragment to its inflated layout. The constructor looks up each view by
 * resource ID, casts it to the field's declared type and stores it straight into the fragment's
 * fields. It also attaches a click handler to the submit button that forwards to the fragment's
 * widgetClick. unbind reverses this, clearing the fields it set and the submit listener, and only
 * one call is allowed per binding. Besides the target, the binder keeps only the submit view, held
 * so unbind can detach its listener.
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

public class DailyPracticeFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind. Null marks a binding that was already released,
   * which is how unbind rejects a second call.
   */
  private DailyPracticeFragment target;

  /**
   * The raw submit view is kept apart from target.tvSubmit because unbind nulls the fragment field
   * first and still needs the view to remove its click listener.
   */
  private View tvSubmitView;

  /**
   * source is the root of the inflated layout, and every lookup searches under it. Each lookup is
   * required, so Butter Knife throws IllegalStateException naming the quoted field if the layout
   * lacks that ID or holds a view of another type. The fragment is then left only partly bound.
   */
  public DailyPracticeFragment_ViewBinding(final DailyPracticeFragment target, View source) {
    this.target = target;

    target.idRichTv = Utils.findRequiredViewAsType(source, R.id.id_rich_tv, "field 'idRichTv'", FlexibleRichTextView.class);
    target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
    target.llEmpty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'llEmpty'", LinearLayout.class);
    target.svNonMaterialQuestions = Utils.findRequiredViewAsType(source, R.id.sv_non_material_questions, "field 'svNonMaterialQuestions'", NestedScrollView.class);
    target.llOptionQuestion = Utils.findRequiredViewAsType(source, R.id.ll_option_question, "field 'llOptionQuestion'", LinearLayout.class);
    target.llCompletion = Utils.findRequiredViewAsType(source, R.id.ll_completion, "field 'llCompletion'", LinearLayout.class);
    target.tvImageText = Utils.findRequiredViewAsType(source, R.id.tv_imageText, "field 'tvImageText'", TextView.class);
    target.icon = Utils.findRequiredViewAsType(source, R.id.icon, "field 'icon'", ImageView.class);
    target.noMsg = Utils.findRequiredViewAsType(source, R.id.no_msg, "field 'noMsg'", TextView.class);
    target.tvQuestionType = Utils.findRequiredViewAsType(source, R.id.tv_question_type, "field 'tvQuestionType'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvNowPosition = Utils.findRequiredViewAsType(source, R.id.tv_now_position, "field 'tvNowPosition'", TextView.class);
    target.tvAllPosition = Utils.findRequiredViewAsType(source, R.id.tv_all_position, "field 'tvAllPosition'", TextView.class);
    // The fragment field and the view type share the name RatingStar. The binder has no member of
    // that name, so the class literal resolves to the imported view type.
    target.RatingStar = Utils.findRequiredViewAsType(source, R.id.RatingStar, "field 'RatingStar'", RatingStar.class);
    target.tvRate = Utils.findRequiredViewAsType(source, R.id.tv_rate, "field 'tvRate'", TextView.class);
    target.tvSureAnswer = Utils.findRequiredViewAsType(source, R.id.tv_sure_answer, "field 'tvSureAnswer'", TextView.class);
    target.tvSureAnalysis = Utils.findRequiredViewAsType(source, R.id.tv_sure_analysis, "field 'tvSureAnalysis'", TextView.class);
    target.llAnalysis = Utils.findRequiredViewAsType(source, R.id.ll_analysis, "field 'llAnalysis'", LinearLayout.class);
    target.idRichAnalysis = Utils.findRequiredViewAsType(source, R.id.id_rich_analysis, "field 'idRichAnalysis'", FlexibleRichTextView.class);
    target.richSureAnswer = Utils.findRequiredViewAsType(source, R.id.rich_sure_answer, "field 'richSureAnswer'", FlexibleRichTextView.class);
    // The submit view is first found untyped because the same instance serves both the typed field
    // and the click listener. The description names both uses so a failure message points at
    // either.
    View view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'widgetClick'");
    // castView checks the instance against TextView and throws with the quoted description if it
    // is another type.
    target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    tvSubmitView = view;
    // DebouncingOnClickListener filters taps that arrive in quick succession, so rapid repeated
    // taps on submit do not each reach widgetClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // target is the final constructor parameter captured by the anonymous listener. The view
        // therefore keeps a path to the fragment until unbind removes the listener.
        target.widgetClick(clicked);
      }
    });
    target.rlTopPosition = Utils.findRequiredViewAsType(source, R.id.rl_top_position, "field 'rlTopPosition'", RelativeLayout.class);
    target.tvResourceTitle = Utils.findRequiredViewAsType(source, R.id.tv_resource_title, "field 'tvResourceTitle'", TextView.class);
    target.vpMaterialQuestions = Utils.findRequiredViewAsType(source, R.id.vp_material_questions, "field 'vpMaterialQuestions'", ViewPager.class);
    target.llMaterialQuestions = Utils.findRequiredViewAsType(source, R.id.ll_material_questions, "field 'llMaterialQuestions'", LinearLayout.class);
    target.ivAddImage = Utils.findRequiredViewAsType(source, R.id.iv_add_image, "field 'ivAddImage'", ImageView.class);
    target.ivAdd = Utils.findRequiredViewAsType(source, R.id.iv_add, "field 'ivAdd'", ImageView.class);
    target.ivDelete = Utils.findRequiredViewAsType(source, R.id.iv_delete, "field 'ivDelete'", ImageView.class);
    target.llAddPictures = Utils.findRequiredViewAsType(source, R.id.ll_add_pictures, "field 'llAddPictures'", LinearLayout.class);
    target.cdAddPictures = Utils.findRequiredViewAsType(source, R.id.cd_add_pictures, "field 'cdAddPictures'", CardView.class);
    target.llSureAnswer = Utils.findRequiredViewAsType(source, R.id.ll_sure_answer, "field 'llSureAnswer'", LinearLayout.class);
    target.tvSureMyAnswer = Utils.findRequiredViewAsType(source, R.id.tv_sure_my_answer, "field 'tvSureMyAnswer'", TextView.class);
    target.llMyAnswer = Utils.findRequiredViewAsType(source, R.id.ll_my_answer, "field 'llMyAnswer'", LinearLayout.class);
    target.llNotMaterialQuestions = Utils.findRequiredViewAsType(source, R.id.ll_not_material_questions, "field 'llNotMaterialQuestions'", FrameLayout.class);
    target.llAllAnalysis = Utils.findRequiredViewAsType(source, R.id.ll_all_analysis, "field 'llAllAnalysis'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // target is read into a local and the field is nulled before any view is cleared. A second
    // call then sees null and throws instead of clearing again.
    DailyPracticeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each field the constructor assigned is cleared so the fragment stops holding views of a
    // destroyed layout. Any field added to the constructor needs a matching line here.
    target.idRichTv = null;
    target.llContent = null;
    target.llEmpty = null;
    target.svNonMaterialQuestions = null;
    target.llOptionQuestion = null;
    target.llCompletion = null;
    target.tvImageText = null;
    target.icon = null;
    target.noMsg = null;
    target.tvQuestionType = null;
    target.tvName = null;
    target.tvNowPosition = null;
    target.tvAllPosition = null;
    target.RatingStar = null;
    target.tvRate = null;
    target.tvSureAnswer = null;
    target.tvSureAnalysis = null;
    target.llAnalysis = null;
    target.idRichAnalysis = null;
    target.richSureAnswer = null;
    target.tvSubmit = null;
    target.rlTopPosition = null;
    target.tvResourceTitle = null;
    target.vpMaterialQuestions = null;
    target.llMaterialQuestions = null;
    target.ivAddImage = null;
    target.ivAdd = null;
    target.ivDelete = null;
    target.llAddPictures = null;
    target.cdAddPictures = null;
    target.llSureAnswer = null;
    target.tvSureMyAnswer = null;
    target.llMyAnswer = null;
    target.llNotMaterialQuestions = null;
    target.llAllAnalysis = null;

    // Removing the listener drops the view's reference to the anonymous listener, which captures
    // the fragment.
    tvSubmitView.setOnClickListener(null);
    tvSubmitView = null;
  }
}
