package com.torritix.upgraded.ui.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.torritix.upgraded.R;

/**
 * 选择支付方式: bottom sheet with the payment methods (WeChat Pay, Alipay), one of them ticked.
 * WeChat Pay is ticked first; tapping a row ticks it, and confirming closes the sheet.
 */
public class SelectedPayDialog extends Dialog implements View.OnClickListener {

    /**
     * 0 is WeChat Pay, 1 Alipay.
     */
    private int payType = 0;
    private View mView;
    private Context mContext;
    private ImageView iv_wechat_pay_check;
    private ImageView iv_alipay_check;

    public SelectedPayDialog(Context context) {
        super(context, R.style.BottomBulletDialog);
        this.mContext = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mView = View.inflate(mContext, R.layout.dialog_selected_pay, null);
        setContentView(mView);
        LinearLayout ll_wechat_pay = mView.findViewById(R.id.ll_wechat_pay);
        LinearLayout ll_alipay = mView.findViewById(R.id.ll_alipay);
        iv_wechat_pay_check = mView.findViewById(R.id.iv_wechat_pay_check);
        iv_alipay_check = mView.findViewById(R.id.iv_alipay_check);
        ImageView iv_pay_close = mView.findViewById(R.id.iv_pay_close);
        TextView tv_pay_confirm = mView.findViewById(R.id.tv_pay_confirm);
        ll_wechat_pay.setOnClickListener(this);
        ll_alipay.setOnClickListener(this);
        iv_pay_close.setOnClickListener(this);
        tv_pay_confirm.setOnClickListener(this);
        showPayType();
        setCanceledOnTouchOutside(true);
        Window window = getWindow();
        if (window != null) {
            //显示在底部
            window.setGravity(Gravity.BOTTOM);
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(lp);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_wechat_pay:
                payType = 0;
                showPayType();
                break;
            case R.id.ll_alipay:
                payType = 1;
                showPayType();
                break;
            case R.id.iv_pay_close:
            case R.id.tv_pay_confirm:
                dismiss();
                break;
        }
    }

    /**
     * Ticks the chosen method only.
     */
    private void showPayType() {
        iv_wechat_pay_check.setSelected(payType == 0);
        iv_alipay_check.setSelected(payType == 1);
    }
}
