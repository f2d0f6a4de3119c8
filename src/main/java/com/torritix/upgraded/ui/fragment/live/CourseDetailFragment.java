/*
 * Shows the live course's picture from a CourseDetailsEvent in a WebView, or the empty placeholder
 * when the course information has no picture path. doBusiness sets up the view with zoom off and
 * the placeholder visible. Each later event, delivered by EventBus on the main thread, replaces
 * what is shown.
 */
package com.torritix.upgraded.ui.fragment.live;

import android.text.TextUtils;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.torritix.upgraded.R;
import com.torritix.upgraded.base.MyBaseFragment;
import com.torritix.upgraded.bean.LiveCateDetailBean;
import com.torritix.upgraded.event.CourseDetailsEvent;
import com.torritix.upgraded.utils.Tools;

/**
 * Detail page of a live course: shows the course information from the outline response
 * (CourseDetailsEvent) in a WebView, or the empty placeholder when the course has none. The course
 * information carries its picture.
 */
public class CourseDetailFragment extends MyBaseFragment {

    @BindView(R.id.ll_empty)
    LinearLayout llEmpty;
    @BindView(R.id.mWebView)
    WebView mWebView;

    @Override
    public int bindLayout() {
        return R.layout.fragment_course_detail;
    }

    @Override
    public void doBusiness() {
        WebSettings settings = mWebView.getSettings();
        settings.setSupportZoom(false);
        settings.setBuiltInZoomControls(false);
        settings.setDisplayZoomControls(false);
        llEmpty.setVisibility(View.VISIBLE);
    }

    public void onEventMainThread(CourseDetailsEvent event) {
        // If no event arrives or the views are not bound yet, the screen is left unchanged.
        if (event == null || mWebView == null) {
            return;
        }
        LiveCateDetailBean bean = event.getCourseDetailAllBean();
        String imgPath = bean == null || bean.getCateInfo() == null ? null : bean.getCateInfo().getImg_path();
        if (TextUtils.isEmpty(imgPath)) {
            llEmpty.setVisibility(View.VISIBLE);
        } else {
            llEmpty.setVisibility(View.GONE);
            // The escaping keeps characters from the path, such as '"', from breaking out of the
            // src attribute of the generated tag.
            String html = Tools.getHtmlData("<img src=\"" + TextUtils.htmlEncode(imgPath) + "\"/>");
            // No base URL is given, so the img src has to be a full address for the picture to
            // appear.
            mWebView.loadDataWithBaseURL(null, html, "text/html", "utf-8", null);
        }
    }
}
