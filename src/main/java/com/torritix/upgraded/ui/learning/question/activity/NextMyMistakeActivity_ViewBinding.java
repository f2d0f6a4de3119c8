/*
 * Binds the mistake-review screen's views into its activity fields and sends taps on the
 * collection and answer-sheet icons to the activity's widgetClick through debounced listeners. The
 * constructor must run after the layout is in place, because every lookup is required. unbind
 * later nulls the fields, detaches both listeners, and may be called only once.
 */
package com.torritix.upgraded.ui.learning.question.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torritix.upgraded.R;
import com.torritix.upgraded.ui.view.TitleView;

public class NextMyMistakeActivity_ViewBinding implements Unbinder {
  private NextMyMistakeActivity target;

  private View ivCollectionView;
  private View ivAnswerSheetView;

  public NextMyMistakeActivity_ViewBinding(NextMyMistakeActivity target) {
    // Searches from the window's decor view, so every id looked up below must be somewhere in the
    // activity's content.
    this(target, target.getWindow().getDecorView());
  }

  public NextMyMistakeActivity_ViewBinding(final NextMyMistakeActivity target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TitleView.class);
    target.myViewPager = Utils.findRequiredViewAsType(source, R.id.my_view_pager, "field 'myViewPager'", ViewPager.class);
    target.llEmpty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'llEmpty'", LinearLayout.class);
    View view = Utils.findRequiredView(source, R.id.iv_collection, "field 'ivCollection' and method 'widgetClick'");
    target.ivCollection = Utils.castView(view, R.id.iv_collection, "field 'ivCollection'", ImageView.class);
    // The view is kept here so unbind can remove its listener after the activity's own field has
    // been cleared.
    ivCollectionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.widgetClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_answer_sheet, "field 'ivAnswerSheet' and method 'widgetClick'");
    target.ivAnswerSheet = Utils.castView(view, R.id.iv_answer_sheet, "field 'ivAnswerSheet'", ImageView.class);
    ivAnswerSheetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.widgetClick(clicked);
      }
    });
    target.llCollection = Utils.findRequiredViewAsType(source, R.id.ll_collection, "field 'llCollection'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    NextMyMistakeActivity target = this.target;
    // A second unbind finds target already null and fails here instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.myViewPager = null;
    target.llEmpty = null;
    target.ivCollection = null;
    target.ivAnswerSheet = null;
    target.llCollection = null;

    // Listeners are removed through the saved views, because the activity fields were nulled just
    // above.
    ivCollectionView.setOnClickListener(null);
    ivCollectionView = null;
    ivAnswerSheetView.setOnClickListener(null);
    ivAnswerSheetView = null;
  }
}
