/*
 * Collects an end-of-live course review, made of free text and a star rating, in a full-width
 * centered window. onCreate binds the text box, the RatingStar and two controls. The caller
 * registers a ContentBack beforehand to receive the review. Submitting always closes the dialog,
 * and the close control closes it without reporting anything.
 */
package com.torritix.upgraded.ui.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.torritix.upgraded.R;
import com.torritix.upgraded.ui.view.RatingStar;

public class LiveEndDialog extends Dialog implements View.OnClickListener {
    private Context mContext;
    private View mView;
    private EditText et_content;
    private TextView tv_submit_comments;
    private LinearLayout ll_close;
    private ContentBack contentBack;
    private RatingStar ratingStar;

    public LiveEndDialog(Context context, int themeResId) {
        super(context, themeResId);
        this.mContext = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //指定布局
        mView = View.inflate(mContext, R.layout.dialog_live_end, null);
        setContentView(mView);
        et_content = (EditText) mView.findViewById(R.id.et_content);
        tv_submit_comments = (TextView) mView.findViewById(R.id.tv_submit_comments);
        ll_close = (LinearLayout) mView.findViewById(R.id.ll_close);
        ratingStar = (RatingStar) mView.findViewById(R.id.RatingStar);
        ll_close.setOnClickListener(this);
        tv_submit_comments.setOnClickListener(this);
        //可否点击外部取消
        setCanceledOnTouchOutside(true);
        //显示在中央
        Window window = getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        window.setGravity(Gravity.CENTER);
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_close:
                dismiss();
                break;
            // Empty text is replaced by the fixed phrase 课程不错, so the callback always gets a
            // comment. Whitespace-only text is not empty to TextUtils and is sent as typed. The
            // star value comes from the RatingStar's getFive in both cases.
            case R.id.tv_submit_comments:
                if (contentBack != null) {
                    if (!TextUtils.isEmpty(et_content.getText().toString())) {
                        contentBack.contentBack(et_content.getText().toString(), ratingStar.getFive());
                    } else {
                        contentBack.contentBack("课程不错", ratingStar.getFive());
                    }
                }
                dismiss();
                break;
        }

    }

    /**
     * Optional; with no callback set, submit just closes the dialog.
     */
    public void setContentBack(ContentBack contentBack) {
        this.contentBack = contentBack;
    }

    public interface ContentBack {
        public void contentBack(String contentBack, int star);
    }
}
