/*
 * Shows a full-width picker anchored to the bottom of the screen, filled with the two entries of
 * mList, and reports the choice as an int code. onCreate inflates the layout and wires both
 * buttons and the picker. Only then does it fill and configure the picker. The picker's listener
 * keeps the field sex in step with the selection, and the confirm button passes sex to the
 * registered SexCallBack before dismissing. Callers register the callback with setCallBack and
 * should call onDestroy when they are done with the dialog.
 */
package com.torritix.upgraded.ui.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.torritix.upgraded.R;
import com.torritix.upgraded.ui.view.CarControlPickerView;

import java.util.ArrayList;
import java.util.List;

public class SexSelectionDialog extends Dialog {

    private Context mContext;
    private View view;
    private TextView tv_cancel;
    private TextView tv_sure_callback;
    private CarControlPickerView dpv_temperature;
    private List<String> mList = new ArrayList<>();
    private SexCallBack mCallBack;
    /**
     * Starts at 1 because onCreate selects index 0, the first entry, so confirming without
     * scrolling reports the value the picker shows.
     */
    private int sex = 1;//1是男 2是女

    public SexSelectionDialog(Context context) {
        super(context, R.style.BottomBulletDialog);
        init(context);
    }

    private void init(Context mContext) {
        this.mContext = mContext;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        view = View.inflate(mContext, R.layout.item_temperature_selection_dialog, null);
        setContentView(view);
        dpv_temperature =  view.findViewById(R.id.dpv_temperature);
        tv_sure_callback = view.findViewById(R.id.tv_sure_callback);
        tv_cancel = view.findViewById(R.id.tv_cancel);
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        tv_sure_callback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no callback set, confirming only closes the dialog.
                if (mCallBack != null) mCallBack.sexCallBack(sex);
                dismiss();
            }
        });

        dpv_temperature.setOnSelectListener(new CarControlPickerView.OnSelectListener() {
            @Override
            public void onSelect(View view, String text) {


                // Any text other than the first entry maps to 2, so the picker is expected to
                // offer only the two entries added below.
                if("男".equals(text)){
                    sex = 1;
                }else {
                    sex = 2;
                }

            }
        });

        mList.add("男");
        mList.add("女");

        dpv_temperature.setDataList(mList);
        dpv_temperature.setSelected(0);
        dpv_temperature.setCanScrollLoop(false);
        dpv_temperature.setCanShowAnim(false);

        // Touches outside the dialog do not close it; the buttons and the back key still do.
        setCanceledOnTouchOutside(false);
        Window dialogWindow = getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialogWindow.setAttributes(lp);
    }

    public interface SexCallBack {
         void sexCallBack(int sex);
    }

    public void setCallBack(SexCallBack sexCallBack) {
        this.mCallBack = sexCallBack;
    }


    /**
     * This is not a Dialog lifecycle method, so the owner must call it. The null check covers a
     * dialog that was never shown, because the picker is only looked up in onCreate.
     */
    public void onDestroy() {
        if (dpv_temperature != null) dpv_temperature.onDestroy();
    }
}
