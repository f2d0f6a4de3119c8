/*
 * Shows one answer option of a multiple-choice question as a sign badge plus its text, and reports
 * taps through EventBus as MultipleChoiceEvent. Each event carries the option sign, the requested
 * selection and the position string. One of the three setData overloads must run before any tap or
 * getContent call, since both read bodyBean. Daily-practice and error-collection data are copied
 * into a fresh QuestionDetailBean.BodyBean that this view owns, while question-detail beans are
 * used as passed. setStatus(boolean) restyles the badge and, for an owned bean, stores the
 * selection so the next tap posts the opposite value; setStatus(String) switches the badge to the
 * correct or wrong style.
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
import com.torritix.upgraded.bean.ErrorCollectBean;
import com.torritix.upgraded.bean.QuestionDetailBean;
import com.torritix.upgraded.event.MultipleChoiceEvent;
import com.torritix.upgraded.ui.flexiblerichtextview.Attachment;
import com.torritix.upgraded.ui.flexiblerichtextview.FlexibleRichTextView;
import com.torritix.upgraded.ui.learning.question.util.QuestionTypeUtils;

import de.greenrobot.event.EventBus;

/**
 * 选项视图，点击时发送 MultipleChoiceEvent
 */
public class MultipleChoiceView extends RelativeLayout {
    /**
     * Source of the sign and content, and of the isSelected value the tap handlers invert; null
     * until setData runs.
     */
    private QuestionDetailBean.BodyBean bodyBean;
    private Context context;
    private TextView tv_sign;
    private TextView tv_content;
    private FlexibleRichTextView tv_rich_content;
    private View view;
    private boolean isClick = false;
    /**
     * Passed unchanged into every posted event alongside the option sign.
     */
    private String position;
    private String status;
    private int type;
    /**
     * Mirrors the last setStatus(boolean) call; taps and setStatus(String) leave it unchanged.
     */
    private boolean isStatusSelected = false;
    private LinearLayout ll_click;
    /**
     * True when setData built bodyBean from daily-practice or error-collection data. Only then
     * does setStatus(boolean) write the selection back into it; a caller's question-detail bean
     * keeps the isSelected it was given.
     */
    private boolean ownsBodyBean = false;

    public MultipleChoiceView(Context context) {
        super(context);
        init(context);
    }

    public MultipleChoiceView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public MultipleChoiceView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context ctx) {
        this.context = ctx;
        // Inflated without a parent, so the layout root's own layout parameters are not applied;
        // it is attached to this view at the end of init.
        view = View.inflate(ctx, R.layout.item_option_questions, null);

        tv_sign = view.findViewById(R.id.tv_sign);
        tv_content = view.findViewById(R.id.tv_content);
        tv_rich_content = view.findViewById(R.id.tv_rich_content);
        ll_click = view.findViewById(R.id.ll_click);
        // Tapping the row posts the opposite of the current isSelected flag: "1" posts "0", and
        // anything else posts "1". The click does not change isSelected itself. The event receiver
        // decides the new state and restyles the option through setStatus.
        ll_click.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if ("1".equals(bodyBean.getIsSelected())) {
                    EventBus.getDefault().post(new MultipleChoiceEvent(bodyBean.getSign(), "0", position));
                } else {
                    EventBus.getDefault().post(new MultipleChoiceEvent(bodyBean.getSign(), "1", position));
                }
            }
        });
        // Gives taps on the rich text view the same toggle as the row, posting the inverse of
        // isSelected with this option's sign and position.
        tv_rich_content.setOnClickListener(new FlexibleRichTextView.OnViewClickListener() {
            @Override
            public void laTeXtViewClick() {
                if ("1".equals(bodyBean.getIsSelected())) {
                    EventBus.getDefault().post(new MultipleChoiceEvent(bodyBean.getSign(), "0", position));
                } else {
                    EventBus.getDefault().post(new MultipleChoiceEvent(bodyBean.getSign(), "1", position));
                }
            }

            // Attachment, quote and image taps are ignored here.
            @Override
            public void onAttClick(Attachment attachment) {

            }

            @Override
            public void onQuoteButtonClick(View view, boolean isDelete) {

            }

            @Override
            public void onImgClick(ImageView view, String clipName) {

            }
        });
        this.addView(view);
    }

    /**
     * 题目详情数据
     */
    public void setData(QuestionDetailBean.BodyBean bodyBean, String position) {
        this.bodyBean = bodyBean;
        this.ownsBodyBean = false;
        this.position = position;
        this.tv_sign.setText(bodyBean.getSign());
        if (bodyBean.getContent().contains("$")) {
            tv_rich_content.setVisibility(View.VISIBLE);
            tv_content.setVisibility(GONE);
            tv_rich_content.setText(QuestionTypeUtils.getFilterTitle(bodyBean.getContent()));
        } else {
            tv_rich_content.setVisibility(GONE);
            tv_content.setVisibility(VISIBLE);
            tv_content.setText(Html.fromHtml(bodyBean.getContent()));
        }
    }

    /**
     * 每日练习数据
     */
    public void setData(DailyPracticeBean.InfoBean.BodyBean bodyBeanX, String position) {
        // Copies only sign and content into a new bean that starts at "0", so the first tap posts
        // "1"; after that, setStatus(boolean) keeps its isSelected in step.
        this.bodyBean = new QuestionDetailBean.BodyBean();
        this.ownsBodyBean = true;
        this.bodyBean.setIsSelected("0");
        this.bodyBean.setContent(bodyBeanX.getContent());
        this.bodyBean.setSign(bodyBeanX.getSign());
        this.position = position;
        this.tv_sign.setText(bodyBean.getSign());
        if (bodyBean.getContent().contains("$")) {
            tv_rich_content.setVisibility(View.VISIBLE);
            tv_content.setVisibility(GONE);
            tv_rich_content.setText(QuestionTypeUtils.getFilterTitle(bodyBean.getContent()));
        } else {
            tv_rich_content.setVisibility(GONE);
            tv_content.setVisibility(VISIBLE);
            tv_content.setText(Html.fromHtml(bodyBean.getContent()));
        }
    }

    /**
     * 错题集合数据
     */
    public void setData(ErrorCollectBean.AllBean.ListBean.BodyBean bodyBeanX, String position) {
        // Same copy as the daily-practice overload: the new bean starts unselected and is owned
        // here, so setStatus(boolean) updates it.
        this.bodyBean = new QuestionDetailBean.BodyBean();
        this.ownsBodyBean = true;
        this.bodyBean.setIsSelected("0");
        this.bodyBean.setContent(bodyBeanX.getContent());
        this.bodyBean.setSign(bodyBeanX.getSign());
        this.position = position;
        this.tv_sign.setText(bodyBean.getSign());
        if (bodyBean.getContent().contains("$")) {
            tv_rich_content.setVisibility(View.VISIBLE);
            tv_content.setVisibility(GONE);
            tv_rich_content.setText(QuestionTypeUtils.getFilterTitle(bodyBean.getContent()));
        } else {
            tv_rich_content.setVisibility(GONE);
            tv_content.setVisibility(VISIBLE);
            tv_content.setText(Html.fromHtml(bodyBean.getContent()));
        }
    }

    /**
     * 设置选项是否选中的样式
     */
    public void setStatus(boolean isSelected) {
        // Example for an owned bean: after setStatus(true), isSelected is "1", so the next tap
        // posts "0". A caller-supplied bean is not modified.
        if (ownsBodyBean) {
            bodyBean.setIsSelected(isSelected ? "1" : "0");
        }
        if (!isSelected) {//未选中
            isStatusSelected = false;
            tv_sign.setBackground(context.getResources().getDrawable(R.drawable.hollow_pointer_blue));
            tv_sign.setTextColor(Color.parseColor("#0160fb"));
        } else {//选中
            isStatusSelected = true;
            tv_sign.setBackground(context.getResources().getDrawable(R.drawable.pointer_blue_shape));
            tv_sign.setTextColor(Color.parseColor("#ffffff"));
        }

    }

    /**
     * 设置列表类型
     */
    public void setType(int type) {
        this.type = type;
    }

    /**
     * 选项是否被选择
     */
    public boolean isStatusSelected() {
        return isStatusSelected;
    }

    /**
     * 根据状态来设置选项样式，"0" 为错误样式，其余为正确样式
     */
    public void setStatus(String status) {
        // Stored for getStatus. "0" gives the error badge, and any other value, null included,
        // gives the green badge, with white text either way. The selection flag and the bean are
        // left unchanged.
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
     * 获取状态
     */
    public String getStatus() {
        return status;
    }

    /**
     * 选项标识
     */
    public String getContent() {
        // Returns the option's sign, not its content text.
        return bodyBean.getSign();
    }
}
