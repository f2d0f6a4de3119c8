/*
 * Presents a bottom sheet with a CarControlPickerView over a list of strings and returns the
 * chosen string through ClassTypeCallBack. setInfo fills mList and the starting selectedItem
 * before the dialog is shown. onCreate hands that list to the picker, and the picker's select
 * events overwrite selectedItem until confirm sends it. Cancel closes without a callback.
 */
package com.torritix.upgraded.ui.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.torritix.upgraded.R;
import com.torritix.upgraded.ui.view.CarControlPickerView;

import java.util.ArrayList;
import java.util.List;

public class ClassTypeDialog extends Dialog {
    private CarControlPickerView dpv_temperature;
    private TextView tv_sure_callback;
    private TextView tv_cancel;
    /**
     * setInfo copies into this list, so later changes to the caller's list do not reach it.
     */
    private List<String> mList = new ArrayList<>();
    private View view;
    private ClassTypeCallBack mCallBack;
    /**
     * Starts empty; confirm sends whatever this holds, and the picker's onSelect updates it as the
     * user scrolls.
     */
    private String selectedItem = "";
    private Context mContext;

    public ClassTypeDialog(Context context) {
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
        dpv_temperature = view.findViewById(R.id.dpv_temperature);
        tv_sure_callback = view.findViewById(R.id.tv_sure_callback);
        tv_cancel = view.findViewById(R.id.tv_cancel);
        dpv_temperature.setCanScrollLoop(false);
        dpv_temperature.setCanShowAnim(false);
        dpv_temperature.setDataList(mList);
        // Shows the item matching selectedItem, or index 0 when the list does not hold it.
        int selected = mList.indexOf(selectedItem);
        dpv_temperature.setSelected(selected >= 0 ? selected : 0);
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        tv_sure_callback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mCallBack != null) {
                    // Without a scroll, this is the value given to setInfo, e.g. the first item
                    // for the one-argument overload.
                    mCallBack.classTypeCallBack(selectedItem);
                }
                dismiss();
            }
        });
        dpv_temperature.setOnSelectListener(new CarControlPickerView.OnSelectListener() {
            @Override
            public void onSelect(View view, String item) {
                selectedItem = item;
            }
        });
        // Outside touches do not close the sheet; only the cancel and confirm buttons dismiss it
        // here.
        setCanceledOnTouchOutside(false);
        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            layoutParams.width = LinearLayout.LayoutParams.MATCH_PARENT;
            layoutParams.height = LinearLayout.LayoutParams.WRAP_CONTENT;
            window.setAttributes(layoutParams);
        }
    }

    public void setCallBack(ClassTypeCallBack mCallBack) {
        this.mCallBack = mCallBack;
    }

    /**
     * Must run before the dialog is first shown, since onCreate is where mList reaches the picker;
     * mList.get(0) throws on an empty list.
     */
    public void setInfo(List<String> list) {
        mList.clear();
        mList.addAll(list);
        selectedItem = mList.get(0);
    }

    /**
     * Keeps the given selectedItem as is; onCreate then positions the picker on its index in the
     * list.
     */
    public void setInfo(List<String> list, String selectedItem) {
        mList.clear();
        mList.addAll(list);
        this.selectedItem = selectedItem;
    }

    /**
     * Not called by the dialog itself; the owner calls it to release the picker, and it does
     * nothing before onCreate has created the picker.
     */
    public void onDestroy() {
        if (dpv_temperature != null) {
            dpv_temperature.onDestroy();
        }
    }

    public interface ClassTypeCallBack {
        void classTypeCallBack(String classType);
    }
}
