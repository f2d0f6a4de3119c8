/*
 * Wraps one Dialog, built in the constructor from dialog_common_loading in a window with no title,
 * a transparent background, centred and undimmed, and exposes the text line and the show state
 * through small methods. show and dismiss check isShowing first, so repeated calls do nothing;
 * getDialog hands out the Dialog for further settings.
 */
package com.torritix.upgraded.base.loadDialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.torritix.upgraded.R;

/**
 * Small loading dialog: a spinning progress indicator with an optional line of text below it.
 */
public class CommonCarLoadingViewDialog {

    private final Dialog mDialog;
    private final TextView tvLoadingText;

    public CommonCarLoadingViewDialog(Context context) {
        mDialog = new Dialog(context);
        // The title feature must be requested before setContentView, or the Dialog throws.
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = View.inflate(context, R.layout.dialog_common_loading, null);
        tvLoadingText = view.findViewById(R.id.tv_loading_text);
        mDialog.setContentView(view);
        Window window = mDialog.getWindow();
        // When getWindow returns null, the dialog keeps its default framed and dimmed window.
        if (window != null) {
            // Only the rounded box of the layout shows; the screen behind is not dimmed.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setGravity(Gravity.CENTER);
            window.setDimAmount(0f);
        }
    }

    public void setCanceledOnTouchOutside(boolean cancel) {
        mDialog.setCanceledOnTouchOutside(cancel);
    }

    public Dialog getDialog() {
        return mDialog;
    }

    /**
     * An empty text hides the text line, leaving the indicator alone.
     */
    public void setLoadingText(String text) {
        if (TextUtils.isEmpty(text)) {
            tvLoadingText.setVisibility(View.GONE);
        } else {
            tvLoadingText.setText(text);
            tvLoadingText.setVisibility(View.VISIBLE);
        }
    }

    public void show() {
        // Showing an already visible dialog is skipped, so several loading calls in a row open one
        // dialog.
        if (!mDialog.isShowing()) {
            mDialog.show();
        }
    }

    public void dismiss() {
        // Dismissing a dialog that is not showing is skipped, so a late or repeated dismiss does
        // nothing.
        if (mDialog.isShowing()) {
            mDialog.dismiss();
        }
    }
}
