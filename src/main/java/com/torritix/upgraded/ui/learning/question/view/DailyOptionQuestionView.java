/*
 * Draws one option of a daily-practice question and, when its type is 1 or 3, posts taps on the
 * default EventBus as a QuestionAnswerEvent with the option sign, a requested selected flag and
 * the question position string. type starts at 0, so setType(1) or setType(3) must be called
 * before taps do anything. setData must run before the first tap because the handlers read
 * bodyBean. The marker's look is driven from outside, through setStatus(boolean) for selected or
 * not and setStatus(String) for a graded mark.
 */
package com.torritix.upgraded.ui.learning.question.view;

import android.content.Context;
import android.graphics.Color;
import android.text.Html;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.torritix.upgraded.R;
import com.torritix.upgraded.bean.DailyPracticeBean;
import com.torritix.upgraded.event.QuestionAnswerEvent;
import com.torritix.upgraded.ui.flexiblerichtextview.Attachment;
import com.torritix.upgraded.ui.flexiblerichtextview.FlexibleRichTextView;
import com.torritix.upgraded.ui.learning.question.util.QuestionTypeUtils;

import de.greenrobot.event.EventBus;

public class DailyOptionQuestionView extends RelativeLayout {
    private Context context;
    private View view;
    private TextView tv_sign;
    private TextView tv_content;
    private FlexibleRichTextView tv_rich_content;
    private DailyPracticeBean.InfoBean.BodyBean bodyBean;
    private LinearLayout ll_click;
    private boolean isClick = false;
    private boolean isStatusSelected = false;
    private String status;
    private String position;
    private int type;

    public DailyOptionQuestionView(Context context) {
        super(context);
        init(context);
    }

    public DailyOptionQuestionView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public DailyOptionQuestionView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        this.context = context;
        view = View.inflate(context, R.layout.item_option_questions, null);
        tv_sign = (TextView) view.findViewById(R.id.tv_sign);
        tv_content = (TextView) view.findViewById(R.id.tv_content);
        tv_rich_content = (FlexibleRichTextView) view.findViewById(R.id.tv_rich_content);
        ll_click = (LinearLayout) view.findViewById(R.id.ll_click);

        // Types other than 1 and 3 ignore the tap. For those two, the request is the opposite of
        // isSelected, so "1" posts "0" and anything else posts "1"; setData resets the flag to "0"
        // and this class writes it nowhere else.
        ll_click.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (1 == type || 3 == type) {
                    if ("1".equals(bodyBean.getIsSelected())) {
                        EventBus.getDefault().post(new QuestionAnswerEvent(bodyBean.getSign(), "0", position));
                    } else {
                        EventBus.getDefault().post(new QuestionAnswerEvent(bodyBean.getSign(), "1", position));
                    }
                }
            }
        });

        // Mirrors the row handler, type check included, so taps landing on rich-text content
        // behave the same way.
        tv_rich_content.setOnClickListener(new FlexibleRichTextView.OnViewClickListener() {
            @Override
            public void laTeXtViewClick() {
                if (1 == type || 3 == type) {
                    if ("1".equals(bodyBean.getIsSelected())) {
                        EventBus.getDefault().post(new QuestionAnswerEvent(bodyBean.getSign(), "0", position));
                    } else {
                        EventBus.getDefault().post(new QuestionAnswerEvent(bodyBean.getSign(), "1", position));
                    }
                }
            }

            // Quote, image and attachment taps are ignored.
            @Override
            public void onQuoteButtonClick(View bt, boolean isClose) {

            }

            @Override
            public void onImgClick(ImageView imageView, String imagePathOrUrl) {

            }

            @Override
            public void onAttClick(Attachment attachment) {

            }
        });
        addView(view);
    }

    public void setData(DailyPracticeBean.InfoBean.BodyBean bodyBean, String position) {
        this.bodyBean = bodyBean;
        // Each bind resets the caller's bean to unselected, so the first tap after binding
        // requests "1".
        this.bodyBean.setIsSelected("0");
        this.position = position;
        tv_sign.setText(bodyBean.getSign());
        // A "$" in the content sends it through getFilterTitle to the rich view; otherwise it is
        // parsed as HTML into the plain TextView, and only one of the two stays visible.
        if (bodyBean.getContent().contains("$")) {
            tv_rich_content.setVisibility(VISIBLE);
            tv_content.setVisibility(GONE);
            tv_rich_content.setText(QuestionTypeUtils.getFilterTitle(bodyBean.getContent()));
        } else {
            tv_rich_content.setVisibility(GONE);
            tv_content.setVisibility(VISIBLE);
            tv_content.setText(Html.fromHtml(bodyBean.getContent()));
        }
    }

    /**
     * Only restyles the marker: false is hollow blue with #0160fb text and true is filled blue
     * with white text. Nothing is recorded here, so isStatusSelected() stays false.
     */
    public void setStatus(boolean isStatus) {
        if (!isStatus) {
            tv_sign.setBackground(context.getResources().getDrawable(R.drawable.hollow_pointer_blue));
            tv_sign.setTextColor(Color.parseColor("#0160fb"));
        } else {
            tv_sign.setBackground(context.getResources().getDrawable(R.drawable.pointer_blue_shape));
            tv_sign.setTextColor(Color.parseColor("#ffffff"));
        }
    }

    public void setType(int type){
        this.type = type;
    }

    public boolean isStatusSelected() {
        return isStatusSelected;
    }

    /**
     * Exactly "0" shows the error shape, and any other value, null included, shows the green one;
     * the text is white either way.
     */
    public void setStatus(String status) {
        this.status = status;

        if ("0".equals(status)) {
            tv_sign.setBackground(context.getResources().getDrawable(R.drawable.pointer_error_shape));
            tv_sign.setTextColor(Color.parseColor("#ffffff"));
        } else {
            tv_sign.setBackground(context.getResources().getDrawable(R.drawable.pointer_green_shape));
            tv_sign.setTextColor(Color.parseColor("#ffffff"));
        }
    }

    /**
     * Returns the option's sign, not its content text.
     */
    public String getContent() {
        return bodyBean.getSign();
    }
}
