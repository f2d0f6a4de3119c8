/*
 * Shows a bottom sheet that offers album or camera as the source for a head image, plus a cancel
 * option. The caller registers a TypeCallBack and then shows the dialog. onCreate inflates the
 * layout, binds the three options and pins the window full-width at the bottom. Clicking an option
 * reports a type code to the callback and closes the dialog.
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

/**
 * 头像选择弹窗（相册 / 拍照）
 */
public class HeadSelectionDialog extends Dialog implements View.OnClickListener {
    private Context mContext;
    private View mView;
    private TextView tv_album;
    private TextView tv_photograph;
    private TextView tv_cancel;
    private View view_line;
    /**
     * Optional; when it is null, option clicks only close the dialog.
     */
    private TypeCallBack mTypeCallBack;

    public HeadSelectionDialog(Context context, int themeResId) {
        super(context, themeResId);
        this.mContext = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //指定布局
        mView = View.inflate(mContext, R.layout.item_navigation_dialog, null);
        setContentView(mView);
        tv_album = (TextView) mView.findViewById(R.id.tv_album);
        tv_photograph = (TextView) mView.findViewById(R.id.tv_photograph);
        tv_cancel = (TextView) mView.findViewById(R.id.tv_cancel);
        view_line = (View) mView.findViewById(R.id.view_line);
        tv_album.setOnClickListener(this);
        tv_photograph.setOnClickListener(this);
        tv_cancel.setOnClickListener(this);
        //可否点击外部取消
        setCanceledOnTouchOutside(true);
        //显示在底部
        Window window = getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        window.setGravity(Gravity.BOTTOM);
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
    }

    @Override
    public void onClick(View view) {
        // Album reports 0 and camera reports 1, while cancel closes the dialog without any
        // callback. Each branch dismisses even when no callback is set.
        switch (view.getId()) {
            case R.id.tv_album:
                if (mTypeCallBack != null) {
                    mTypeCallBack.mapType(0);
                }
                dismiss();
                break;
            case R.id.tv_photograph:
                if (mTypeCallBack != null) {
                    mTypeCallBack.mapType(1);
                }
                dismiss();
                break;
            case R.id.tv_cancel:
                dismiss();
                break;
        }
    }

    public interface TypeCallBack {
        public void mapType(int type);
    }

    public void setTypeCallBack(TypeCallBack typeCallBack) {
        mTypeCallBack = typeCallBack;
    }

    /**
     * Hides the album option and its divider so only the camera choice remains. The views are
     * bound in onCreate, so call this after the dialog has been shown.
     */
    public void setAlbum() {
        tv_album.setVisibility(View.GONE);
        view_line.setVisibility(View.GONE);
    }

}
