/*
 * Renders one fill-in answer row, showing the item's order number and the learner's answers joined
 * into a single text. The text color depends on whether the last answer is correct. init inflates
 * the row layout into this RelativeLayout, and setData fills it. Text containing "$" goes to the
 * FlexibleRichTextView, other text to the plain TextView, and only one of the two is left visible.
 */
package com.torritix.upgraded.ui.learning.question.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.torritix.upgraded.R;
import com.torritix.upgraded.bean.GetCardBean;
import com.torritix.upgraded.ui.flexiblerichtextview.FlexibleRichTextView;

public class CompletionAnswerView extends RelativeLayout {
    private Context context;
    private View view;
    private TextView tv_name;
    private TextView tv_answer;
    private FlexibleRichTextView flexibleRichTextView;

    public CompletionAnswerView(Context context) {
        super(context);
        init(context);
    }

    public CompletionAnswerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public CompletionAnswerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        this.context = context;
        view = View.inflate(context, R.layout.adapter_completion_result, null);
        tv_name = (TextView) view.findViewById(R.id.tv_name);
        tv_answer = (TextView) view.findViewById(R.id.tv_answer);
        flexibleRichTextView = (FlexibleRichTextView) view.findViewById(R.id.id_rich_tv);
        addView(view);
    }

    public void setData(GetCardBean.ListBean bean) {
        tv_name.setText(String.valueOf(bean.getOrder()));

        // An empty answer list leaves the answer views unchanged.
        if (bean.getMy_answer().size() > 0) {
            StringBuilder stringBuilder = new StringBuilder();

            // Every non-empty value except the last gets a trailing newline; the last is prefixed
            // with "(n) :" where n is the answer count. For example, values "x", "", "y" give
            // "x\n(3) :y".
            for (int i = 0; i < bean.getMy_answer().size(); i++) {
                if (i == bean.getMy_answer().size() - 1) {
                    // Only the last answer's is_correct sets the color: 0 gives #FA6753 and any
                    // other value gives #2ED498, and this applies even when that last value is
                    // empty.
                    if (0 == bean.getMy_answer().get(i).getIs_correct()) {
                        tv_answer.setTextColor(Color.parseColor("#FA6753"));
                    } else {
                        tv_answer.setTextColor(Color.parseColor("#2ED498"));
                    }

                    if (!"".equals(bean.getMy_answer().get(i).getValue())) {
                        stringBuilder.append("(" + (i + 1) + ") :" + bean.getMy_answer().get(i).getValue());
                    }
                } else {
                    if (!"".equals(bean.getMy_answer().get(i).getValue())) {
                        stringBuilder.append(bean.getMy_answer().get(i).getValue() + "\n");
                    }
                }
            }

            // If every value was empty nothing is written, so the views keep any earlier text and
            // visibility.
            if (stringBuilder.toString().length() > 0) {
                if (stringBuilder.toString().contains("$")) {
                    flexibleRichTextView.setVisibility(VISIBLE);
                    tv_answer.setVisibility(GONE);

                    flexibleRichTextView.setText(stringBuilder.toString());
                } else {
                    flexibleRichTextView.setVisibility(GONE);
                    tv_answer.setVisibility(VISIBLE);

                    tv_answer.setText(stringBuilder.toString());
                }
            }
        }
    }
}
