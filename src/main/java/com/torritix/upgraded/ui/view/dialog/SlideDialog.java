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

/**
 * Bottom sheet with a wheel of strings (building, floor, month ...): confirm hands the row in the
 * middle to the listener, cancel closes it. The first row is selected at first.
 */
public class SlideDialog extends Dialog {

    private Context mContext;
    private final List<String> mList = new ArrayList<>();
    private final boolean canScrollLoop;
    private final boolean canShowAnim;
    private CarControlPickerView pv_slide;
    private OnSelectListener mOnSelectListener;
    private int selectPos = 0;

    /**
     * @param canScrollLoop whether the wheel goes round from the last row to the first
     * @param canShowAnim   whether the wheel glides onto the row on release
     */
    public SlideDialog(Context context, List<String> list, boolean canScrollLoop, boolean canShowAnim) {
        super(context, R.style.BottomBulletDialog);
        this.mContext = context;
        if (list != null) {
            mList.addAll(list);
        }
        this.canScrollLoop = canScrollLoop;
        this.canShowAnim = canShowAnim;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = View.inflate(mContext, R.layout.dialog_slide, null);
        setContentView(view);
        pv_slide = view.findViewById(R.id.pv_slide);
        TextView tv_slide_cancel = view.findViewById(R.id.tv_slide_cancel);
        TextView tv_slide_sure = view.findViewById(R.id.tv_slide_sure);
        pv_slide.setCanScrollLoop(canScrollLoop);
        pv_slide.setCanShowAnim(canShowAnim);
        pv_slide.setDataList(mList);
        pv_slide.setSelected(0);
        pv_slide.setOnSelectListener(new CarControlPickerView.OnSelectListener() {
            @Override
            public void onSelect(View view, String item) {
                selectPos = mList.indexOf(item);
            }
        });
        tv_slide_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (mOnSelectListener != null) {
                    mOnSelectListener.onCancel();
                }
            }
        });
        tv_slide_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                // An empty list has nothing to pick.
                if (mOnSelectListener != null && selectPos >= 0 && selectPos < mList.size()) {
                    mOnSelectListener.onAgree(mList.get(selectPos));
                }
            }
        });
        setCanceledOnTouchOutside(true);
        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(lp);
        }
    }

    public void setOnSelectClickListener(OnSelectListener listener) {
        this.mOnSelectListener = listener;
    }

    /**
     * Index in the list of the row picked last (0 until the wheel is turned).
     */
    public int getSelectPos() {
        return selectPos;
    }

    public interface OnSelectListener {
        void onCancel();

        void onAgree(String data);
    }
}
