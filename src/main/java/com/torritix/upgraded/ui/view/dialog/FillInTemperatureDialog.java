/*
 * Collects a body temperature for the check named by check_id and routes it by range. Values from
 * 35.0 to 37.0 inclusive go to CheckTemperaturePreImp while a loading indicator runs on the
 * hosting MyBaseActivity. The presenter answers through checkTemperatureView, which clears the
 * loading and, on success, posts a TemperatureEvent on EventBus and dismisses. Values outside the
 * range are handed to a TemperatureHintDialog instead. The context must be a MyBaseActivity
 * because it is cast to one.
 */
package com.torritix.upgraded.ui.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import com.torritix.upgraded.R;
import com.torritix.upgraded.base.MyBaseActivity;
import com.torritix.upgraded.contract.CheckTemperatureContract;
import com.torritix.upgraded.event.TemperatureEvent;
import com.torritix.upgraded.presenter.CheckTemperaturePreImp;
import com.torritix.upgraded.utils.DecimalDigitsInputFilter;
import com.torritix.upgraded.utils.Tools;

import de.greenrobot.event.EventBus;

import java.util.Objects;

/**
 * @包名: com.torritix.upgraded.ui.view.dialog
 * @介绍: 填写体温
 */
public class FillInTemperatureDialog extends Dialog implements CheckTemperatureContract.CheckTemperatureView {

    private Context mContext;
    private View mView;
    private TextView tv_submit;
    private EditText et_hint_temp;
    private CheckTemperaturePreImp checkTemperaturePreImp;

    /**
     * Forwarded unchanged to the presenter or the hint dialog; it stays null unless setCheckId is
     * called before submit.
     */
    private String check_id;

    public FillInTemperatureDialog(Context context) {
        super(context);
        // 要用dialog必须要指定上下文才能构建对象
        init(context);
    }

    public FillInTemperatureDialog(Context context, int themeResId) {
        super(context, themeResId);
        init(context);
    }


    protected FillInTemperatureDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        init(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 填充布局
        mView = View.inflate(mContext, R.layout.dialog_fill_in_temperaturea,null);
        et_hint_temp = mView.findViewById(R.id.et_hint_temp);
        tv_submit = mView.findViewById(R.id.tv_submit);
        setContentView(mView);
        setCanceledOnTouchOutside(true);
        // Coming after setCanceledOnTouchOutside, this stops both back and outside touches from
        // closing the dialog, leaving only the dismiss calls in the code.
        setCancelable(false);
        Window window = getWindow();
        Objects.requireNonNull(window).setGravity(Gravity.CENTER);
        WindowManager.LayoutParams lp =window.getAttributes();
        lp.width = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
        initListener();
    }
    public void setCheckId(String check_id) {
        this.check_id = check_id;
    }
    /**
     * @介绍: 设置输入限制与提交监听
     */
    private void initListener() {
        // Passing this as the presenter's view routes its result back into checkTemperatureView.
        checkTemperaturePreImp = new CheckTemperaturePreImp(mContext,this);
        // LengthFilter caps the text at four characters, enough for a value such as 36.5.
        et_hint_temp.setFilters(new InputFilter[]{new DecimalDigitsInputFilter(1),new InputFilter.LengthFilter(4)});
        tv_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // Empty input only shows a toast and keeps the dialog open.
                    if (!TextUtils.isEmpty(et_hint_temp.getText().toString())){
                        // 体温在35.0~37.0之间属于正常
                        if ((Float.parseFloat(et_hint_temp.getText().toString())>=35.0)&&(Float.parseFloat(et_hint_temp.getText().toString())<=37.0)){
                            ((MyBaseActivity)mContext).loading("1","");
                            checkTemperaturePreImp.checkTemperaturePre(mContext,check_id,et_hint_temp.getText().toString());
                        }else{
                            TemperatureHintDialog temperatureHintDialog = new TemperatureHintDialog(mContext);
                            temperatureHintDialog.setCheckId(check_id);
                            temperatureHintDialog.setTemperature(et_hint_temp.getText().toString());
                            temperatureHintDialog.show();
                            // Dismissing after showing the hint dialog lets it take this dialog's
                            // place, carrying over the check id and raw text.
                            dismiss();
                        }
                    }else{
                        Tools.showToast(mContext,"请输入体温");
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }
            }
        });
    }

    private void init(Context context) {
        mContext = context;

    }

    @Override
    public void checkTemperatureView(Boolean checkTemperatureBean) {
        ((MyBaseActivity)mContext).loaded("1");
        if (checkTemperatureBean){
            EventBus.getDefault().post(new TemperatureEvent("1"));
            dismiss();
        }
    }
}
