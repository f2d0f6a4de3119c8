/*
 * Builds one clickable row for a question-bank section from a QuestionSectionBean.SonBean and
 * sends taps to a destination chosen by the open flag. setData stores type and open, inflates
 * item_question_section_view, attaches the click handler and adds the row to this vertical
 * LinearLayout. It then fills the name, the count text, the top divider and the icon. When open is
 * "1", a tap opens QuestionBankActivity unless is_latent is "0", in which case only a toast
 * appears; any other open value opens NextMyMistakeActivity with the caller's type.
 */
package com.torritix.upgraded.ui.view;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.torritix.upgraded.R;
import com.torritix.upgraded.bean.QuestionSectionBean;
import com.torritix.upgraded.ui.learning.question.activity.NextMyMistakeActivity;
import com.torritix.upgraded.ui.learning.question.activity.QuestionBankActivity;
import com.torritix.upgraded.utils.Tools;

public class QuestionSelectionView extends LinearLayout{

    private Context context;
    private View view;
    private TextView tv_name;
    private TextView tv_answer_view;
    private ImageView iv_path;
    private View view_top,view_bottom;
    private String open;
    private String type;


    public QuestionSelectionView(Context context) {
        super(context);
        init(context);
    }

    public QuestionSelectionView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public QuestionSelectionView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        this.context = context;
        this.setOrientation(VERTICAL);
    }

    /**
     * Each call inflates and appends another row instead of replacing the earlier one, so a single
     * call per instance yields a single row.
     */
    public void setData(QuestionSectionBean.SonBean sonBean,
                        final String type,
                        final String open) {
        try {
            this.type = type;
            this.open = open;
            view = View.inflate(context, R.layout.item_question_section_view,null);

            view.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Comparing against the "1" literal means a null open falls to the else branch
                    // instead of throwing.
                    if ("1".equals(open)){//如果是开通的
                        // is_latent "0" stops navigation with a toast even for an open section;
                        // this is the handler's only early return.
                        if("0".equals(sonBean.getIs_latent())){//潜伏
                            Tools.showToast(context,"请联系市场校区负责人解锁更多功能~");
                            return;
                        }
                        Intent intent = new Intent(context, QuestionBankActivity.class);
                        // par_id "0" and type "-1" are fixed on this path, node carries the
                        // section id, and start_sort carries the stored starting position.
                        intent.putExtra("par_id","0");
                        intent.putExtra("name",sonBean.getName());
                        intent.putExtra("type","-1");
                        intent.putExtra("node",sonBean.getId());
                        intent.putExtra("start_sort",sonBean.getStart_sort());
                        context.startActivity(intent);
                    }
                    else {
                        // Any open value other than "1", including null, lands here; it forwards
                        // the caller's type and the section id as id, with isPaper fixed at "0".
                        Intent intent = new Intent(context, NextMyMistakeActivity.class);
                        intent.putExtra("name",sonBean.getName());
                        intent.putExtra("type",type);
                        intent.putExtra("id",sonBean.getId());
                        intent.putExtra("isPaper","0");
                        context.startActivity(intent);
                    }
                }
            });

            // The row is added before its fields are filled, so if a later step throws, it still
            // shows with whatever was set up to that point.
            addView(view);

            tv_name = (TextView) view.findViewById(R.id.tv_name);
            tv_name.setText(sonBean.getName());
            view_top = (View) view.findViewById(R.id.view_top);

            tv_answer_view = (TextView) view.findViewById(R.id.tv_answer_view);
            iv_path = (ImageView) view.findViewById(R.id.iv_path);
            if ("1".equals(open)){//如果是开通的
                // A null or empty start_sort shows only the count: a count of 40 gives "40题",
                // while start_sort "12" with count 40 gives "12/40题". %d needs an integer count; a
                // mismatch throws and is only logged by the catch below.
                if (sonBean.getStart_sort() != null && !"".equals(sonBean.getStart_sort())){
                    tv_answer_view.setText(String.format("%s/%d题",sonBean.getStart_sort(),sonBean.getCount()));
                }else {
                    tv_answer_view.setText(String.format("%d题",sonBean.getCount()));
                }
            }
            else {
                iv_path.setImageResource(R.mipmap.grey_arrow);
            }

            //判断是否是最后一个
            if("1".equals(sonBean.getIsLast())){
                // isLast "1" hides the top divider; any other value, null included, shows it.
                view_top.setVisibility(GONE);
            }else {
                view_top.setVisibility(VISIBLE);
            }

            if("0".equals(sonBean.getIs_latent())){//潜伏
                iv_path.setImageResource(R.mipmap.icon_can_watch);
            }else {//非潜伏
                iv_path.setImageResource(R.mipmap.icon_edit);
            }

        }catch (Exception e){
            // Binding failures such as a missing view id are printed and swallowed, so the caller
            // gets no signal.
            e.printStackTrace();
        }
    }
}
