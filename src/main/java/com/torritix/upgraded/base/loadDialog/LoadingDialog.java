/*
 * Wraps a CommonCarLoadingViewDialog behind the CustomDialog callbacks. The dialog is built on the
 * first show and reused until cancel drops it.
 */
package com.torritix.upgraded.base.loadDialog;

import android.content.Context;

public class LoadingDialog implements ViewDialogManage.CustomDialog {

    private Context mContext;
    private CommonCarLoadingViewDialog mDialog;
    private boolean mCancelable;

    public LoadingDialog(Context context) {
        this.mContext = context;
        mCancelable = true;
    }

    @Override
    public void show(String text) {
        // The cancelable flag is read only here, so setCancelable takes effect only before the
        // first show or after cancel.
        if (mDialog == null) {
            mDialog = new CommonCarLoadingViewDialog(mContext);
            mDialog.setCanceledOnTouchOutside(false);
            mDialog.getDialog().setCancelable(mCancelable);
        }

        mDialog.setLoadingText(text);
        mDialog.show();
    }

    public void setCancelable(boolean cancelable) {
        this.mCancelable = cancelable;
    }

    @Override
    public void dismiss() {
        if (mDialog != null) {
            mDialog.dismiss();
        }
    }

    @Override
    public void cancel() {
        if (mDialog != null) {
            mDialog.dismiss();
            // Clearing the reference makes the next show build a new dialog, while dismiss keeps
            // the old one for reuse.
            mDialog = null;
        }
    }
}
