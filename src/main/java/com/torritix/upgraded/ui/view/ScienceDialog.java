/*
 * A bottom-anchored dialog that lets the user choose between the picker entries 理科 and 文科 and
 * reports the choice as an int through ScienceCallBack. onCreate builds the layout, fills the
 * picker and keeps the current pick in sex. The confirm button passes sex to the callback when one
 * is set and then closes; cancel only closes. The window is pinned to the bottom at full width,
 * and outside touches do not dismiss it.
 */
package com.torritix.upgraded.ui.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.torritix.upgraded.R;

import java.util.ArrayList;
import java.util.List;

public class ScienceDialog extends Dialog{

    private Context mContext;
    private View view;
    private CarControlPickerView dpv_temperature;
    private TextView tv_sure_callback,tv_cancel;
    private ScienceCallBack mCallBack;

    private List<String> mList = new ArrayList<>();
    /**
     * Starts at 2 to match the picker's initial index 0 (理科), so confirming without scrolling
     * reports 2.
     */
    private int sex = 2; // 1 文科 2理科
    public ScienceDialog(Context context) {
        super(context, R.style.BottomBulletDialog);
        init(context);
    }

    private void init(Context context) {
        this.mContext = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        view = View.inflate(mContext, R.layout.item_temperature_selection_dialog, null);
        setContentView(view);

        dpv_temperature = (CarControlPickerView) view.findViewById(R.id.dpv_temperature);
        tv_sure_callback = (TextView) view.findViewById(R.id.tv_sure_callback);
        tv_cancel = (TextView) view.findViewById(R.id.tv_cancel);

        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        tv_sure_callback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no callback set, confirm simply closes without reporting anything.
                if(mCallBack != null){
                    mCallBack.scienceCallBack(sex);
                }
                dismiss();
            }
        });

        dpv_temperature.setOnSelectListener(new CarControlPickerView.OnSelectListener() {
            @Override
            public void onSelect(View view, String selected) {
                // Only the exact label 文科 maps to 1; every other selection, including 理科, maps to
                // 2.
                if("文科".equals(selected)){
                    sex = 1;
                } else {
                    sex = 2;
                }
            }
        });

        // Order matters: index 0 is 理科, which setSelected(0) shows first and which the default sex
        // value already matches.
        mList.add("理科");
        mList.add("文科");
        dpv_temperature.setDataList(mList);
        dpv_temperature.setSelected(0);
        dpv_temperature.setCanScrollLoop(false);
        dpv_temperature.setCanShowAnim(false);
        // Only the buttons close the dialog; tapping the dimmed area around it does nothing.
        setCanceledOnTouchOutside(false);
        Window window = this.getWindow();
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(params);
    }

    public void setCallBack(ScienceCallBack callBack) {
        this.mCallBack = callBack;
    }

    /**
     * Dialog has no lifecycle method of this name, so the owner must call it to release the
     * picker; it does nothing if onCreate has not run yet.
     */
    public void onDestroy() {
        if(dpv_temperature != null){
            dpv_temperature.onDestroy();
        }
    }

    public interface ScienceCallBack{
        void scienceCallBack(int sex);
    }
}
