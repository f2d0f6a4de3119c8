/*
 * Shows one answer option of a choice question as a sign badge plus text. For list types 1 and 3,
 * taps are reported through EventBus as QuestionAnswerEvent with the option sign, the inverse of
 * its isSelected value and the position string. For any other type, a row tap does nothing, and a
 * tap on the rich text only restyles the badge locally and sets the flag read by isStatusSelected.
 * A setData overload must run before taps, since the handlers read bodyBean. Both setStatus
 * methods only change the badge style and never write to the bean or the selection flag.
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
import com.torritix.upgraded.bean.ErrorCollectBean;
import com.torritix.upgraded.bean.QuestionDetailBean;
import com.torritix.upgraded.event.QuestionAnswerEvent;
import com.torritix.upgraded.ui.flexiblerichtextview.Attachment;
import com.torritix.upgraded.ui.flexiblerichtextview.FlexibleRichTextView;
import com.torritix.upgraded.ui.learning.question.util.QuestionTypeUtils;

import de.greenrobot.event.EventBus;

/**
 * 选择题选项视图
 */
public class OptionQuestionView extends RelativeLayout {
    private QuestionDetailBean.BodyBean bodyBean;
    private Context context;
    private TextView tv_sign;
    private TextView tv_content;
    private FlexibleRichTextView tv_rich_content;
    private View view;
    private boolean isClick = false;
    private String position;
    /**
     * Defaults to 0, so until setType passes 1 or 3, no tap posts an event.
     */
    private int type;
    /**
     * Set only by the rich-text tap for types other than 1 and 3; neither setStatus overload
     * changes it.
     */
    private boolean isStatusSelected = false;
    private LinearLayout ll_click;

    public OptionQuestionView(Context context) {
        super(context);
        init(context);
    }

    public OptionQuestionView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public OptionQuestionView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context ctx) {
        this.context = ctx;
        view = View.inflate(ctx, R.layout.item_option_questions, null);

        tv_sign = view.findViewById(R.id.tv_sign);
        tv_content = view.findViewById(R.id.tv_content);
        tv_rich_content = view.findViewById(R.id.tv_rich_content);
        ll_click = view.findViewById(R.id.ll_click);
        ll_click.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // 只有类型 1 和 3 发送答题事件
                if (1 == type || 3 == type) {
                    // Posts "0" when the option is currently "1", otherwise "1"; the view itself
                    // does not change isSelected.
                    if ("1".equals(bodyBean.getIsSelected())) {
                        EventBus.getDefault().post(new QuestionAnswerEvent(bodyBean.getSign(), "0", position));
                    } else {
                        EventBus.getDefault().post(new QuestionAnswerEvent(bodyBean.getSign(), "1", position));
                    }
                }
            }
        });
        tv_rich_content.setOnClickListener(new FlexibleRichTextView.OnViewClickListener() {
            @Override
            public void laTeXtViewClick() {
                // Same gate and toggle as the row tap, so taps on the rich text behave alike for
                // types 1 and 3.
                if (1 == type || 3 == type) {
                    if ("1".equals(bodyBean.getIsSelected())) {
                        EventBus.getDefault().post(new QuestionAnswerEvent(bodyBean.getSign(), "0", position));
                    } else {
                        EventBus.getDefault().post(new QuestionAnswerEvent(bodyBean.getSign(), "1", position));
                    }
                } else {
                    if (isClick) {//isClick默认为false
                        isStatusSelected = false;
                        tv_sign.setBackground(context.getResources().getDrawable(R.drawable.hollow_pointer_blue));
                        tv_sign.setTextColor(Color.parseColor("#0160fb"));
                    } else {
                        // For other types, the rich-text tap marks the option selected and fills
                        // the badge blue without posting any event.
                        isStatusSelected = true;
                        tv_sign.setBackground(context.getResources().getDrawable(R.drawable.pointer_blue_shape));
                        tv_sign.setTextColor(Color.parseColor("#ffffff"));
                    }
                }
            }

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
        // Keeps the caller's bean, so the toggle reads its current isSelected. Content with any
        // "$" goes through getFilterTitle to the rich view, and other content is parsed as HTML;
        // null content would throw.
        this.bodyBean = bodyBean;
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
        // Copies only sign and content into a new bean fixed at "0". Nothing in this class updates
        // it afterwards, so each qualifying tap on such an option posts "1".
        this.bodyBean = new QuestionDetailBean.BodyBean();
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
        // Style only: unselected gives the hollow blue badge with blue text, selected gives the
        // filled blue badge with white text.
        if (!isSelected) {//未选中
            tv_sign.setBackground(context.getResources().getDrawable(R.drawable.hollow_pointer_blue));
            tv_sign.setTextColor(Color.parseColor("#0160fb"));
        } else {//选中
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
        // The status is not kept. "0" gives the error badge, and any other value, including null,
        // gives the green one.
        if ("0".equals(status)) {
            tv_sign.setBackground(context.getResources().getDrawable(R.drawable.pointer_error_shape));
            tv_sign.setTextColor(Color.parseColor("#ffffff"));
        } else {
            tv_sign.setBackground(context.getResources().getDrawable(R.drawable.pointer_green_shape));
            tv_sign.setTextColor(Color.parseColor("#ffffff"));
        }
    }

    public String getContent() {
        // Returns the option's sign, not its content text.
        return bodyBean.getSign();
    }
}
