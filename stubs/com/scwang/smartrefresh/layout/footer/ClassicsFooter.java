// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh, not served by Maven Central): only the members this app calls.
package com.scwang.smartrefresh.layout.footer;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

/**
 * Plain text footer shown below the content while it is pulled up; SmartRefreshLayout sets its
 * text for each stage of the pull.
 */
public class ClassicsFooter extends TextView {

    public ClassicsFooter(Context context) {
        this(context, null);
    }

    /**
     * This footer is only text, while the library's footer also shows an arrow and a spinner.
     */
    public ClassicsFooter(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        setTextSize(14);
        setTextColor(0xFF666666);
        setText("上拉加载更多");
        setHeight((int) (50 * context.getResources().getDisplayMetrics().density));
    }
}
