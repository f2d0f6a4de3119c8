/*
 * Shows a full-width dialog anchored to the bottom of the screen, with a picker that lets the user
 * choose one string from a list and passes the choice to an EducationCallBack on confirm. Callers
 * fill the list with setData or setInfo before the dialog is first shown, because onCreate hands
 * mList to the picker only once. The current choice is kept in eduBackground. It starts as the
 * first entry and is updated by the picker's select listener, so confirming without scrolling
 * returns the first item.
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
import com.torritix.upgraded.bean.PersonInfoDetailBean;
import com.torritix.upgraded.ui.view.CarControlPickerView;

import java.util.ArrayList;
import java.util.List;

public class YearOfGraduationDialog extends Dialog {
    private Context mContext;
    private CarControlPickerView dpv_temperature;
    private TextView tv_sure_callback;
    private TextView tv_cancel;
    private View view;
    private EducationCallBack mCallBack;
    private List<String> mList = new ArrayList<>();
    private List<PersonInfoDetailBean.EduBackgroundBean> eduBackgroundBeanList = new ArrayList<>();
    /**
     * Pending result. It stays empty if no data was supplied, so confirming then hands an empty
     * string to the callback.
     */
    private String eduBackground = "";

    public YearOfGraduationDialog(Context context) {
        super(context, R.style.BottomBulletDialog);
        init(context);
    }

    private void init(Context context) {
        mContext = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        view = View.inflate(this.mContext, R.layout.item_temperature_selection_dialog, null);
        setContentView(view);
        dpv_temperature = view.findViewById(R.id.dpv_temperature);
        tv_sure_callback = view.findViewById(R.id.tv_sure_callback);
        tv_cancel = view.findViewById(R.id.tv_cancel);
        dpv_temperature.setCanScrollLoop(false);
        dpv_temperature.setCanShowAnim(false);
        dpv_temperature.setDataList(mList);
        // Starting at index 0 matches the value setData and setInfo put into eduBackground, so the
        // picker and the pending result agree before any scroll.
        dpv_temperature.setSelected(0);
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        tv_sure_callback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The callback is optional. If none is set, confirm only dismisses the dialog.
                if (mCallBack != null) {
                    mCallBack.educationCallBack(eduBackground);
                }
                dismiss();
            }
        });
        dpv_temperature.setOnSelectListener(new CarControlPickerView.OnSelectListener() {
            @Override
            public void onSelect(View view, String text) {
                eduBackground = text;
            }
        });
        // Only the two buttons close the dialog, so a tap outside it does not discard the
        // selection.
        setCanceledOnTouchOutside(false);
        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
    }

    public void setCallBack(EducationCallBack callBack) {
        this.mCallBack = callBack;
    }

    /**
     * Copies each bean's name into the picker list in order. An empty list clears the picker
     * entries but leaves eduBackground at its previous value.
     */
    public void setData(List<PersonInfoDetailBean.EduBackgroundBean> data) {
        eduBackgroundBeanList.clear();
        eduBackgroundBeanList.addAll(data);
        mList.clear();
        if (eduBackgroundBeanList.size() > 0) {
            for (int i = 0; i < eduBackgroundBeanList.size(); i++) {
                mList.add(eduBackgroundBeanList.get(i).getName());
            }
            eduBackground = mList.get(0);
        }
    }

    /**
     * Takes the strings directly. The list must be non-empty, because its first entry is read
     * without a size check.
     */
    public void setInfo(List<String> list) {
        mList.clear();
        for (int i = 0; i < list.size(); i++) {
            mList.add(list.get(i));
        }
        eduBackground = mList.get(0);
    }

    /**
     * Does nothing if onCreate has not yet run, since the picker is only looked up there.
     */
    public void onDestroy() {
        if (dpv_temperature != null) {
            dpv_temperature.onDestroy();
        }
    }

    public interface EducationCallBack {
        void educationCallBack(String eduBackground);
    }
}
