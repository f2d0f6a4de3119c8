/*
 * Shows a centred prompt tied to one check record. The submit button asks CheckTemperaturePreImp
 * to check the temperature for check_id. The close area replaces this dialog with a
 * FillInTemperatureDialog that carries the same check_id. Callers set check_id and the temperature
 * through their setters before the user taps submit, and both are sent as they are. The presenter
 * answers through checkTemperatureView, which hides the loading indicator and, on success, posts a
 * TemperatureEvent on the default EventBus and dismisses. mContext must be a MyBaseActivity for
 * the loading calls.
 */
package com.torritix.upgraded.ui.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.torritix.upgraded.R;
import com.torritix.upgraded.base.MyBaseActivity;
import com.torritix.upgraded.contract.CheckTemperatureContract;
import com.torritix.upgraded.event.TemperatureEvent;
import com.torritix.upgraded.presenter.CheckTemperaturePreImp;

import de.greenrobot.event.EventBus;

import java.util.Objects;

public class TemperatureHintDialog extends Dialog implements CheckTemperatureContract.CheckTemperatureView {

    private Context mContext;
    private View mView;
    private TextView tv_submit;
    private RelativeLayout rl_close;
    private CheckTemperaturePreImp checkTemperaturePreImp;
    private String temperature;
    private String check_id;

    public TemperatureHintDialog(Context context) {
        super(context);
        init(context);
    }

    public TemperatureHintDialog(Context context, int themeResId) {
        super(context, themeResId);
        init(context);
    }

    protected TemperatureHintDialog(Context context, boolean cancelable, OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        init(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mView = View.inflate(mContext, R.layout.dialog_temperature_hint, null);
        tv_submit = mView.findViewById(R.id.tv_submit);
        rl_close = mView.findViewById(R.id.rl_close);
        setContentView(mView);
        setCanceledOnTouchOutside(true);
        // The order matters. In Android, setCanceledOnTouchOutside(true) also turns cancelling on,
        // so setCancelable(false) has to come after it. As written, neither the back key nor an
        // outside touch closes the dialog.
        setCancelable(false);

        Window dialogWindow = getWindow();
        Objects.requireNonNull(dialogWindow).setGravity(Gravity.CENTER);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialogWindow.setAttributes(lp);
        initListener();
    }

    public void setCheckId(String checkId) {
        this.check_id = checkId;
    }

    private void initListener() {

        // The presenter is created in onCreate, so submit can only work once the dialog has been
        // shown.
        checkTemperaturePreImp = new CheckTemperaturePreImp(mContext, this);

        rl_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                FillInTemperatureDialog fillInTemperatureDialog = new FillInTemperatureDialog(mContext);

                // Passing check_id on lets the next dialog work on the same record.
                fillInTemperatureDialog.setCheckId(check_id);

                fillInTemperatureDialog.show();

                dismiss();
            }
        });
        tv_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // If the context is not a MyBaseActivity, this throws ClassCastException. The
                // exception is caught and logged, and the request is not sent.
                try {
                    ((MyBaseActivity) mContext).loading("1", "");
                    checkTemperaturePreImp.checkTemperaturePre(mContext, check_id, temperature);
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });
    }

    public void setTemperature(String temperature) {
        this.temperature = temperature;
    }

    private void init(Context mContext) {
        this.mContext = mContext;
    }


    @Override
    public void checkTemperatureView(Boolean isSuccess) {

        ((MyBaseActivity) mContext).loaded("1");

        // On failure the dialog stays open, so the user can submit again.
        if (isSuccess) {
            EventBus.getDefault().post(new TemperatureEvent("1"));
            dismiss();
        }

    }
}
