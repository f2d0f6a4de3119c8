/*
 * Looks up ConsultingDetailActivity's twelve view fields by id and routes taps on the send button
 * to its widgetClick. The send view is also kept in sendView so that unbind can remove its click
 * listener after the fields are set to null.
 */
package com.torritix.upgraded.ui.home;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torritix.upgraded.R;
import com.torritix.upgraded.ui.view.TitleView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ConsultingDetailActivity_ViewBinding implements Unbinder {
  private ConsultingDetailActivity target;

  /**
   * Kept only so unbind can remove the listener; the target's tvSend field is cleared separately.
   */
  private View sendView;

  @UiThread
  public ConsultingDetailActivity_ViewBinding(ConsultingDetailActivity target) {
    // Searches the whole window through its decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ConsultingDetailActivity_ViewBinding(final ConsultingDetailActivity target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TitleView.class);
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.mWebView, "field 'mWebView'", WebView.class);
    target.tvNewsTitle = Utils.findRequiredViewAsType(source, R.id.tv_news_title, "field 'tvNewsTitle'", TextView.class);
    target.tvPusher = Utils.findRequiredViewAsType(source, R.id.tv_pusher, "field 'tvPusher'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.rvCommitList = Utils.findRequiredViewAsType(source, R.id.rv_commit_list, "field 'rvCommitList'", RecyclerView.class);
    target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
    // Looked up once as a plain View so the same instance serves both the tvSend field and the
    // click listener; if the id is missing, the error message names both uses.
    View view = Utils.findRequiredView(source, R.id.tv_send, "field 'tvSend' and method 'widgetClick'");
    target.tvSend = Utils.castView(view, R.id.tv_send, "field 'tvSend'", Button.class);
    sendView = view;
    // DebouncingOnClickListener ignores further clicks until its re-enable runnable runs on the
    // main thread, so a fast double tap reaches widgetClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.widgetClick(clicked);
      }
    });
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.nsView = Utils.findRequiredViewAsType(source, R.id.ns_view, "field 'nsView'", NestedScrollView.class);
    target.tvAllComment = Utils.findRequiredViewAsType(source, R.id.tv_all_comment, "field 'tvAllComment'", TextView.class);
    target.llTopComment = Utils.findRequiredViewAsType(source, R.id.ll_top_comment, "field 'llTopComment'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ConsultingDetailActivity target = this.target;
    // A second unbind throws, since the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.mWebView = null;
    target.tvNewsTitle = null;
    target.tvPusher = null;
    target.tvTime = null;
    target.rvCommitList = null;
    target.etContent = null;
    target.tvSend = null;
    target.refreshLayout = null;
    target.nsView = null;
    target.tvAllComment = null;
    target.llTopComment = null;

    // Removing the listener drops the anonymous listener's reference to the activity.
    sendView.setOnClickListener(null);
    sendView = null;
  }
}
