// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh, not served by Maven Central): only the members this app calls.
package com.scwang.smartrefresh.layout.header;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

/**
 * Plain text header shown above the content while it is pulled down; SmartRefreshLayout sets
 * its text for each stage of the pull.
 */
public class ClassicsHeader extends TextView {

    public ClassicsHeader(Context context) {
        this(context, null);
    }

    /**
     * This header is only text, while the library's header also shows an arrow, a spinner and the
     * last update time.
     */
    public ClassicsHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        setTextSize(14);
        setTextColor(0xFF666666);
        setText("下拉可以刷新");
        setHeight((int) (60 * context.getResources().getDisplayMetrics().density));
    }
}
