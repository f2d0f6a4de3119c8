/*
 * The whole dialog is built in code. The Builder writes settings straight into one fragment
 * instance. onCreateView makes one centred TextView per item inside a vertical list in a
 * ScrollView. onStart then sizes and positions the window. A tap records the item's text as
 * selected, recolours every row, tells the listener and closes the dialog. Selection is kept as
 * text, not an index, so setPosition works whether or not the views exist yet.
 */
package com.torritix.upgraded.ui.aliyun.download;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;
import java.util.List;

/**
 * A dialog listing text items (e.g. the qualities to download). The selected item is drawn in the
 * item colour, the others in the unselected colour; a tap reports the item's text and closes the
 * dialog. Built with {@link Builder}.
 */
public class AlivcListSelectorDialogFragment extends DialogFragment {

    /**
     * Receives the text of the tapped item.
     */
    public interface OnListItemSelectedListener {
        void onClick(String value);
    }

    /**
     * Set only through the Builder; show() with no argument uses it.
     */
    private FragmentManager fragmentManager;
    /**
     * Filled by Builder.setNewData before the view is made; onCreateView reads it once, so later
     * changes show only after the view is rebuilt.
     */
    private final List<String> items = new ArrayList<>();
    /**
     * The text of the selected item. While it is null, no row matches, so every row gets the
     * unselected colour.
     */
    private String selected;
    private int gravity = Gravity.BOTTOM;
    private boolean cancelableOutside = true;
    private int itemColor = Color.RED;
    private int unItemColor = Color.BLACK;
    private int animationRes;
    private OnListItemSelectedListener listener;
    /**
     * Rows of the current view, in the same order as items; updateColors walks this list.
     */
    private final List<TextView> itemViews = new ArrayList<>();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        ScrollView scrollView = new ScrollView(getContext());
        LinearLayout list = new LinearLayout(getContext());
        list.setOrientation(LinearLayout.VERTICAL);
        list.setBackgroundColor(Color.WHITE);
        scrollView.addView(list);
        // Converts 14 dp to pixels: at density 2.0 this gives 28 px on each side, and the cast
        // drops any fraction.
        int padding = (int) (14 * getResources().getDisplayMetrics().density);
        // onCreateView can run again when the view is rebuilt; clearing first keeps updateColors
        // from touching rows of an old view.
        itemViews.clear();
        for (final String item : items) {
            TextView textView = new TextView(getContext());
            textView.setText(item);
            textView.setTextSize(16);
            textView.setGravity(Gravity.CENTER);
            textView.setPadding(padding, padding, padding, padding);
            textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Records the selection before the listener runs, so the rows are recoloured
                    // even if the listener throws or shows something else.
                    setPosition(item);
                    if (listener != null) {
                        listener.onClick(item);
                    }
                    // Closes the dialog without the exception that a plain dismiss throws once the
                    // host's state has been saved.
                    dismissAllowingStateLoss();
                }
            });
            list.addView(textView, new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            itemViews.add(textView);
        }
        // Applies a selection set before the rows existed, for example by a setPosition call made
        // before show().
        updateColors();
        return scrollView;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Uses the Builder's setting; the default is true, so a touch outside closes the dialog.
        dialog.setCanceledOnTouchOutside(cancelableOutside);
        return dialog;
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        // getDialog() can be null when the fragment is not shown as a dialog, so the window is
        // looked up only through a dialog that exists.
        Window window = dialog == null ? null : dialog.getWindow();
        if (window != null) {
            // A transparent window background lets only the white list show, with no default
            // dialog frame around it.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setGravity(gravity);
            // Full width and only as tall as the list, anchored by the gravity set above (bottom
            // by default).
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
            // 0 means no animation was given, so the window keeps its default animations.
            if (animationRes != 0) {
                window.setWindowAnimations(animationRes);
            }
        }
    }

    /**
     * Marks the item with this text as selected.
     */
    public void setPosition(String value) {
        // Can be called before the view exists: updateColors then has no rows to walk, and
        // onCreateView applies the value later.
        selected = value;
        updateColors();
    }

    /**
     * Shows the dialog in the fragment manager given to the builder.
     */
    public AlivcListSelectorDialogFragment show() {
        show(fragmentManager, "AlivcListSelectorDialogFragment");
        return this;
    }

    private void updateColors() {
        for (TextView textView : itemViews) {
            // Matches by text, so several rows with the same text are all highlighted together; a
            // null selection matches none.
            boolean isSelected = textView.getText().toString().equals(selected);
            textView.setTextColor(isSelected ? itemColor : unItemColor);
        }
    }

    /**
     * Collects the settings, then create() makes the dialog.
     */
    public static class Builder {

        /**
         * The Builder makes its fragment up front and create() returns that same instance each
         * time, so setters called after create() still change it.
         */
        private final AlivcListSelectorDialogFragment fragment = new AlivcListSelectorDialogFragment();

        public Builder(FragmentManager fragmentManager) {
            fragment.fragmentManager = fragmentManager;
        }

        public Builder setGravity(int gravity) {
            fragment.gravity = gravity;
            return this;
        }

        public Builder setCancelableOutside(boolean cancelableOutside) {
            fragment.cancelableOutside = cancelableOutside;
            return this;
        }

        public Builder setItemColor(int color) {
            fragment.itemColor = color;
            return this;
        }

        public Builder setUnItemColor(int color) {
            fragment.unItemColor = color;
            return this;
        }

        /**
         * Copies the entries into the fragment's own list; a null list leaves it empty, and a
         * second call replaces the earlier entries.
         */
        public Builder setNewData(List<String> data) {
            fragment.items.clear();
            if (data != null) {
                fragment.items.addAll(data);
            }
            return this;
        }

        public Builder setDialogAnimationRes(int animationRes) {
            fragment.animationRes = animationRes;
            return this;
        }

        public Builder setOnListItemSelectedListener(OnListItemSelectedListener listener) {
            fragment.listener = listener;
            return this;
        }

        public AlivcListSelectorDialogFragment create() {
            return fragment;
        }
    }
}
