/*
 * A fixed container that inflates item_teachers_lecture during construction and adds it as its
 * only child. It has no data binding, so everything it shows comes from that layout.
 */
package com.torritix.upgraded.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.torritix.upgraded.R;

public class TeachersLectureView extends LinearLayout {
    private Context mContext;
    private View view;

    public TeachersLectureView(Context context) {
        super(context);
        init(context);
    }

    public TeachersLectureView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public TeachersLectureView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * Every constructor routes here, so inflation runs once per instance, whether the view is
     * created in code or from XML.
     */
    private void init(Context context) {
        this.mContext = context;
        view = View.inflate(context, R.layout.item_teachers_lecture,null);
        this.addView(view);
    }
}
