package com.torritix.upgraded.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * The bottom tab bar of the home shells: a row of tabs, each an icon over a label. Selecting a tab
 * marks it selected, colours its label and tells the listeners.
 */
public class RxTabLayout extends LinearLayout {

    private final List<Tab> tabs = new ArrayList<>();
    private final List<OnTabSelectedListener> listeners = new ArrayList<>();
    private Tab selectedTab;
    private int normalColor = 0xFF999999;
    private int selectedColor = 0xFF4395F8;

    public RxTabLayout(Context context) {
        this(context, null);
    }

    public RxTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public Tab newTab() {
        return new Tab();
    }

    public void addTab(Tab tab, int position) {
        tabs.add(position, tab);
        addView(tab.view, position, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        if (selectedTab == null) {
            tab.select();
        } else {
            updateTabs();
        }
    }

    public Tab getTabAt(int index) {
        return index >= 0 && index < tabs.size() ? tabs.get(index) : null;
    }

    public void removeAllTabs() {
        tabs.clear();
        removeAllViews();
        selectedTab = null;
    }

    public void addOnTabSelectedListener(OnTabSelectedListener listener) {
        listeners.add(listener);
    }

    public void setTabTextColors(int normalColor, int selectedColor) {
        this.normalColor = normalColor;
        this.selectedColor = selectedColor;
        updateTabs();
    }

    /**
     * 0 fills the width: the tabs always share the bar equally here.
     */
    public void setTabGravity(int gravity) {
    }

    /**
     * 1 fixes the tabs in place: the bar never scrolls here.
     */
    public void setTabMode(int mode) {
    }

    private void updateTabs() {
        for (Tab tab : tabs) {
            boolean selected = tab == selectedTab;
            tab.view.setSelected(selected);
            tab.text.setTextColor(selected ? selectedColor : normalColor);
        }
    }

    public interface OnTabSelectedListener {
        void onTabSelected(Tab tab);

        void onTabUnselected(Tab tab);

        void onTabReselected(Tab tab);
    }

    public class Tab {
        private final LinearLayout view;
        private final ImageView icon;
        private final TextView text;

        Tab() {
            view = new LinearLayout(getContext());
            view.setOrientation(VERTICAL);
            view.setGravity(Gravity.CENTER);
            icon = new ImageView(getContext());
            text = new TextView(getContext());
            text.setGravity(Gravity.CENTER);
            view.addView(icon);
            view.addView(text);
            view.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    select();
                }
            });
        }

        public Tab setIcon(int resId) {
            icon.setImageResource(resId);
            return this;
        }

        public Tab setText(CharSequence label) {
            text.setText(label);
            return this;
        }

        public int getPosition() {
            return tabs.indexOf(this);
        }

        public void select() {
            Tab previous = selectedTab;
            selectedTab = this;
            updateTabs();
            for (OnTabSelectedListener listener : new ArrayList<>(listeners)) {
                if (previous == this) {
                    listener.onTabReselected(this);
                } else {
                    if (previous != null) {
                        listener.onTabUnselected(previous);
                    }
                    listener.onTabSelected(this);
                }
            }
        }
    }
}
