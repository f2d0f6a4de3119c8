/*
 * Counts outstanding loading requests by id, so that one shared dialog stays visible until the
 * last request reports back. The dialog is plugged in through setCustomDialog and may be absent,
 * in which case only the bookkeeping runs. A single Toast is kept so that repeated messages reuse
 * it.
 */
package com.torritix.upgraded.base.loadDialog;

import android.content.Context;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.List;

public class ViewDialogManage {

    private Context mContext;
    /**
     * This is a list, not a set: loading the same id twice needs two loaded calls before the
     * dialog is dismissed.
     */
    List<String> Loadings = new ArrayList<>();

    private CustomDialog mCustomDialog;
    private Toast mToast;

    public ViewDialogManage(Context context) {
        this.mContext = context;
    }

    public void loading(String loadingId, String text) {
        Loadings.add(loadingId);
        if (mCustomDialog != null) {
            mCustomDialog.show(text);
        }
    }

    public void loaded(String loadingId) {
        for (String temp : Loadings) {
            if (loadingId.equals(temp)) {
                Loadings.remove(temp);
                // Leaving the loop right after remove avoids a ConcurrentModificationException
                // from the for-each iterator.
                break;
            }
        }

        if (Loadings.size() < 1) {
            if (mCustomDialog != null) {
                mCustomDialog.dismiss();
            }
        }
    }

    public void release() {
        Loadings.clear();
        if (mCustomDialog != null) {
            mCustomDialog.cancel();
        }
        if (mToast != null) {
            mToast.cancel();
        }
    }

    public interface CustomDialog {
        void show(String str);

        void dismiss();

        void cancel();
    }

    public void setCustomDialog(CustomDialog customDialog) {
        this.mCustomDialog = customDialog;
    }

    public void showToast(String text) {
        if (mToast == null) {
            mToast = Toast.makeText(mContext, text, Toast.LENGTH_SHORT);
            mToast.show();
        } else {
            mToast.setText(text);
            mToast.show();
        }
    }
}
