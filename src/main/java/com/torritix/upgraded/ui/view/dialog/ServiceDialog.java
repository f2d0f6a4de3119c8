/*
 * Shows a centered consent prompt that neither the back key nor an outside touch can dismiss, so
 * only its two buttons close it. onCreate inflates the view, then textSpan marks two fixed
 * character ranges of the notice as tappable links that open ServiceAgreementActivity, and
 * initListener wires the buttons. Agreeing stores a flag, broadcasts an AgreementEvent over
 * EventBus, starts crash reporting and dismisses. Declining clears the flag and ends the process.
 */
package com.torritix.upgraded.ui.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torritix.upgraded.R;
import com.torritix.upgraded.base.net.utils.SharedPreferencesUtils;
import com.torritix.upgraded.event.AgreementEvent;
import com.torritix.upgraded.ui.login.ServiceAgreementActivity;
import com.tencent.bugly.crashreport.CrashReport;

import de.greenrobot.event.EventBus;

public class ServiceDialog extends Dialog {

    private Context mContext;
    private View mView;
    private TextView tv_agreement_content;
    private TextView tv_agreements_sure;
    private TextView tv_agreements_no_sure;

    public ServiceDialog(@NonNull Context context) {
        super(context);
        init(context);
    }

    public ServiceDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        init(context);
    }

    protected ServiceDialog(@NonNull Context context, boolean cancelable, @Nullable OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        init(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mView = View.inflate(mContext, R.layout.item_user_agreement_veh, null);
        tv_agreement_content = (TextView) mView.findViewById(R.id.tv_agreement_content);
        tv_agreements_sure = (TextView) mView.findViewById(R.id.tv_agreements_sure);
        tv_agreements_no_sure = (TextView) mView.findViewById(R.id.tv_agreements_no_sure);
        setContentView(mView);
        setCanceledOnTouchOutside(false);
        // Together with the line above, this means neither the back key nor an outside tap closes
        // the dialog, so the user must choose a button.
        setCancelable(false);
        Window window = getWindow();
        window.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(layoutParams);
        textSpan();
        initListener();
    }

    private void textSpan() {
        String str = "尊敬的精英专升本用户,请您务必审核阅读、充分理解\"精英专升本用户服务协议\"与\"隐私政策\"各条款。精英专升本对未遵守上诉规定而给会员或其他人带来的任何损失不承担责任。您可阅读<<精英专升本用户服务协议>>和<<隐私政策>>了解详细信息。如你同意,请点击\"同意\"开始接收我们的服务";

        SpannableString string = new SpannableString(str);
        // Offsets 86 to 100 (end exclusive, 14 characters) and 102 to 110 (8 characters) index
        // into str. Any edit to the text must recompute them, or the links will land on the wrong
        // characters.
        string.setSpan(new AgreementLinkSpan(""), 86, 100, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        // ClickableSpan taps are delivered only when the TextView uses LinkMovementMethod.
        tv_agreement_content.setMovementMethod(LinkMovementMethod.getInstance());
        // The colour comes from this span because the link spans' updateDrawState override only
        // sets the underline and never applies a link colour.
        string.setSpan(new ForegroundColorSpan(Color.parseColor("#0160fb")), 86, 100, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        string.setSpan(new ServiceDialog.PrivacyPolicyLinkSpan(""), 102, 110, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        tv_agreement_content.setMovementMethod(LinkMovementMethod.getInstance());
        string.setSpan(new ForegroundColorSpan(Color.parseColor("#0160fb")), 102, 110, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        tv_agreement_content.setText(string);
    }

    /**
     * Inner, non-static class, so onClick can reach the dialog's mContext. It opens
     * ServiceAgreementActivity with type "0", while PrivacyPolicyLinkSpan sends "1" to the same
     * activity.
     */
    class AgreementLinkSpan extends ClickableSpan {

        private String content;

        public AgreementLinkSpan(String content) {
            this.content = content;
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            ds.setUnderlineText(true);
        }

        @Override
        public void onClick(View widget) {
            Intent intent = new Intent(mContext, ServiceAgreementActivity.class);
            intent.putExtra("type", "0");
            mContext.startActivity(intent);
        }
    }

    class PrivacyPolicyLinkSpan extends ClickableSpan {

        private String content;

        public PrivacyPolicyLinkSpan(String content) {
            this.content = content;
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            ds.setUnderlineText(true);
        }

        @Override
        public void onClick(View widget) {
            Intent intent = new Intent(mContext, ServiceAgreementActivity.class);
            intent.putExtra("type", "1");
            mContext.startActivity(intent);
        }
    }

    private void initListener() {
        tv_agreements_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Order matters here: the flag is saved and the event posted before crash
                // reporting starts, so reporting begins only once consent has been recorded.
                SharedPreferencesUtils.saveValue(mContext, "NewAgreementsSure", "1");
                EventBus.getDefault().post(new AgreementEvent("1"));
                CrashReport.initCrashReport(mContext.getApplicationContext(), "YOUR_BUGLY_APP_ID", false);
                dismiss();
            }
        });
        tv_agreements_no_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clears the stored flag to an empty string, then System.exit(0) ends the whole
                // process, not just the dialog.
                SharedPreferencesUtils.saveValue(mContext, "NewAgreementsSure", "");
                System.exit(0);
            }
        });
    }

    /**
     * Every constructor routes here. mContext is used for inflation and for starting activities
     * from the link spans.
     */
    private void init(Context context) {
        mContext = context;
    }
}
