/*
 * Shows a centered notice card with a header image, title, body and an optional detail link, all
 * taken from a GetNoticeBean. onCreate inflates and binds the views and wires three controls.
 * Close just dismisses; the not-hint action notifies the NoticeHintListener before closing; the
 * detail link opens the notice's remark as a URL in CommonH5WebView. setNoticeBean fills the
 * views, so it must be called after the dialog has been created.
 */
package com.torritix.upgraded.ui.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.torritix.upgraded.R;
import com.torritix.upgraded.bean.GetNoticeBean;
import com.torritix.upgraded.ui.CommonH5WebView;
import com.torritix.upgraded.utils.ImageLoadUtils;

/**
 * 公告提示弹窗
 */
public class NoticeHintDialog extends Dialog {

    private Context mContext;

    private View mView;
    private TextView tv_not_hint;
    private ImageView iv_update_leave;
    private ImageView iv_top;
    private TextView tv_title;
    private TextView tv_content;
    private TextView tv_see_detail;
    /**
     * Read when the detail link is clicked, so it must be set, through setNoticeBean or the
     * protected constructor, before that click.
     */
    private GetNoticeBean getNoticeBean;
    private NoticeHintListener noticeHintListener;

    public NoticeHintDialog(Context context) {
        super(context);
        init(context);
    }

    public NoticeHintDialog(Context context, int themeResId) {
        super(context, themeResId);
        init(context);
    }

    protected NoticeHintDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        init(context);
    }

    /**
     * Only stores the bean; the views are filled by setNoticeBean.
     */
    protected NoticeHintDialog(Context context, int themeResId, GetNoticeBean getNoticeBean) {
        super(context, themeResId);
        init(context);
        this.getNoticeBean = getNoticeBean;
    }

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mView = View.inflate(mContext, R.layout.dialog_notice_hint, null);
        setContentView(mView);
        setCanceledOnTouchOutside(true);
        //显示在中央
        Window window = getWindow();
        window.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
        iv_update_leave = mView.findViewById(R.id.iv_update_leave);
        iv_top = mView.findViewById(R.id.iv_top);
        tv_not_hint = mView.findViewById(R.id.tv_not_hint);
        tv_title = mView.findViewById(R.id.tv_title);
        tv_content = mView.findViewById(R.id.tv_content);
        tv_see_detail = mView.findViewById(R.id.tv_see_detail);

        iv_update_leave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        tv_not_hint.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener runs before dismiss, so it fires only for this control and not for
                // close or outside taps.
                if(noticeHintListener != null){
                    noticeHintListener.sureNotice();
                }
                dismiss();
            }
        });
        tv_see_detail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the web view without closing the dialog, passing the bean's title as the
                // title extra and its remark as the url extra.
                Intent intent = new Intent(mContext, CommonH5WebView.class);
                intent.putExtra("title",getNoticeBean.getTitle());
                intent.putExtra("url",getNoticeBean.getRemark());
                mContext.startActivity(intent);
            }
        });
    }

    private void init(Context context) {
        this.mContext = context;
    }

    public void setNoticeHintListener(NoticeHintListener noticeHintListener){
        this.noticeHintListener = noticeHintListener;
    }

    /**
     * Needs the views bound in onCreate. The image loader receives bg_notice for both of its
     * fallback arguments.
     */
    public void setNoticeBean(GetNoticeBean noticeBean){
        this.getNoticeBean = noticeBean;
        ImageLoadUtils.loadUrlCenterCrop(mContext, iv_top, getNoticeBean.getImg(), R.mipmap.bg_notice, R.mipmap.bg_notice);
        tv_title.setText(getNoticeBean.getTitle());
        tv_content.setText(getNoticeBean.getContent());
        // A null or empty remark hides the detail link; any other value, even whitespace, shows
        // it.
        if(getNoticeBean.getRemark() == null || "".equals(noticeBean.getRemark())){
            tv_see_detail.setVisibility(View.GONE);
        }else{
            tv_see_detail.setVisibility(View.VISIBLE);
        }
    }

    public interface NoticeHintListener{
        void sureNotice();
    }
}
