/*
 * A selectable text row for a list of learning-status options. setLearnStatus shows a bean's name,
 * and tapping the row posts that bean on the default EventBus as a SelectedTextEvent for whichever
 * subscriber handles the selection.
 */
package com.torritix.upgraded.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.torritix.upgraded.R;
import com.torritix.upgraded.bean.LearnStatusBean;
import com.torritix.upgraded.event.SelectedTextEvent;

import de.greenrobot.event.EventBus;

/**
 * @描述 视频列表选项条目
 */

public class LearnStatusTextView extends RelativeLayout {
    private View view;
    private TextView tv_item;
    private Context context;
    private LearnStatusBean learnStatusBean;

    public LearnStatusTextView(Context context) {
        super(context);
        this.context = context;
        init();
    }

    public LearnStatusTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        init();
    }

    public LearnStatusTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        init();
    }

    private void init() {
        view = View.inflate(context, R.layout.item_selected_text, null);
        tv_item = view.findViewById(R.id.tv_item);
        addView(view);
        view.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps before setLearnStatus has run post nothing. After that, each tap posts a
                // new event carrying the latest bean.
                if (learnStatusBean != null) {
                    EventBus.getDefault().post(new SelectedTextEvent(learnStatusBean));
                }
            }
        });
    }

    /**
     * The bean is stored before its name is read, so passing null stores null and then throws a
     * NullPointerException on getName.
     */
    public void setLearnStatus(LearnStatusBean learnStatusBean) {
        this.learnStatusBean = learnStatusBean;
        tv_item.setText(learnStatusBean.getName());
    }
}
