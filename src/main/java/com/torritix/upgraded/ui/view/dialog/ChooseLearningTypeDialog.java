/*
 * Shows a centered dialog in which the user picks one of two class modes for one or more learning
 * types, then reports the picks through ChooseLearningTypeListener. The constructor used decides
 * the mode. A non-null chooseLearningType gives a single row keyed by lesson_type_id; otherwise
 * the rows come from chooseLearningTypeList. onCreate inflates one item row per entry. Each row's
 * two buttons append a ChooseLearningTypeBean to chooseLearningTypeBeanList and remove that row.
 * backListener hands that list to the listener, and the dialog dismisses itself once every
 * required pick has been made.
 */
package com.torritix.upgraded.ui.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import com.torritix.upgraded.R;
import com.torritix.upgraded.bean.ChooseLearningTypeBean;
import com.torritix.upgraded.bean.LearningTypeBean;
import com.torritix.upgraded.utils.Tools;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择学习类型
 */
public class ChooseLearningTypeDialog extends Dialog {
    private Context mContext;
    private View mView;
    private NestedScrollView sv_view;
    private LinearLayout ll_choose_learning_type;
    /**
     * Source entries for the multi-row mode; only the list constructor sets it, and onCreate reads
     * it whenever chooseLearningType is null.
     */
    private List<LearningTypeBean.ListBean> chooseLearningTypeList;
    /**
     * Picks collected so far; it is created in onCreate, so it exists only once the dialog has
     * been shown.
     */
    private List<ChooseLearningTypeBean> chooseLearningTypeBeanList;
    // 选择的学习类型
    private String chooseLearningType;
    // 学习类型id
    private int lesson_type_id;
    /**
     * Optional; when null, picks are still collected and the dialog still closes, but nothing is
     * reported.
     */
    private ChooseLearningTypeListener chooseLearningTypeListener;

    public interface ChooseLearningTypeListener {
        void chooseLearningType(List<ChooseLearningTypeBean> chooseLearningTypeBeans);
    }

    public void setChooseLearningTypeListener(ChooseLearningTypeListener chooseLearningTypeListener) {
        this.chooseLearningTypeListener = chooseLearningTypeListener;
    }

    // 回传选择结果给监听者
    public void backListener() {
        // Hands over the field itself rather than a copy, so the listener receives the same list
        // object the click handlers fill.
        if (chooseLearningTypeListener != null) {
            chooseLearningTypeListener.chooseLearningType(chooseLearningTypeBeanList);
        }
    }

    /**
     * init only stores the context; views are built later in onCreate.
     */
    public ChooseLearningTypeDialog(Context context) {
        super(context);
        init(context);
    }

    public ChooseLearningTypeDialog(Context context, int theme) {
        super(context, theme);
        init(context);
    }

    protected ChooseLearningTypeDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        init(context);
    }

    public ChooseLearningTypeDialog(Context context, int theme, List<LearningTypeBean.ListBean> chooseLearningTypeList) {
        super(context, theme);
        this.chooseLearningTypeList = chooseLearningTypeList;
        init(context);
    }

    /**
     * Single-row mode: any non-null chooseLearningType selects it, though its text is never
     * displayed, and lesson_type_id becomes the reported id, e.g. 7 is sent as "7".
     */
    public ChooseLearningTypeDialog(Context context, int theme, String chooseLearningType, int lesson_type_id) {
        super(context, theme);
        this.chooseLearningType = chooseLearningType;
        this.lesson_type_id = lesson_type_id;
        init(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mView = View.inflate(mContext, R.layout.dialog_choose_learning_type, null);
        setContentView(mView);
        // Touches outside the window do not dismiss it; picking a mode is the way the dialog
        // closes itself.
        setCanceledOnTouchOutside(false);
        Window window = getWindow();
        window.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = LinearLayout.LayoutParams.WRAP_CONTENT;
        layoutParams.height = LinearLayout.LayoutParams.WRAP_CONTENT;
        window.setAttributes(layoutParams);

        sv_view = mView.findViewById(R.id.sv_view);
        ll_choose_learning_type = mView.findViewById(R.id.ll_choose_learning_type);

        // Recreated on every onCreate, so picks from an earlier creation are not carried over.
        chooseLearningTypeBeanList = new ArrayList<>();
        // 弹窗的高度----sv_view根据实际数量动态变化
        if (chooseLearningType != null) {
            // A fixed scroll area of 200 dp for a single row, converted to pixels through
            // Tools.dip2px.
            LinearLayout.LayoutParams layoutParams1 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, Tools.dip2px(mContext,200));
            sv_view.setLayoutParams(layoutParams1);
            final View view = View.inflate(mContext, R.layout.item_choose_learning_type, null);
            // Row ids set here are not read anywhere in this class.
            view.setId(0);
            TextView tv_title = view.findViewById(R.id.tv_title);
            TextView tv_offline = view.findViewById(R.id.tv_offline);
            TextView tv_on_line = view.findViewById(R.id.tv_on_line);
            tv_title.setText("请选择上课方式?");
            tv_offline.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Clearing first means the reported list holds exactly one bean in this mode.
                    chooseLearningTypeBeanList.clear();
                    ChooseLearningTypeBean chooseLearningTypeBean = new ChooseLearningTypeBean();
                    chooseLearningTypeBean.setId(String.valueOf(lesson_type_id));
                    // The tv_offline button records type "2" and the tv_on_line button records
                    // type "1"; the id is lesson_type_id as a string.
                    chooseLearningTypeBean.setType("2");
                    chooseLearningTypeBeanList.add(chooseLearningTypeBean);
                    // The row is removed and the listener is called before dismiss, so the
                    // listener runs while the dialog is still showing.
                    ll_choose_learning_type.removeView(view);
                    backListener();
                    dismiss();
                }
            });
            tv_on_line.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    chooseLearningTypeBeanList.clear();
                    ChooseLearningTypeBean chooseLearningTypeBean = new ChooseLearningTypeBean();
                    chooseLearningTypeBean.setId(String.valueOf(lesson_type_id));
                    chooseLearningTypeBean.setType("1");
                    chooseLearningTypeBeanList.add(chooseLearningTypeBean);
                    ll_choose_learning_type.removeView(view);
                    backListener();
                    dismiss();
                }
            });
            ll_choose_learning_type.addView(view);
        } else {
            // Two or more entries get a taller 300 dp area with one row each, and every row must
            // be answered before the result is sent.
            if (chooseLearningTypeList.size() >= 2) {
                LinearLayout.LayoutParams layoutParams1 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, Tools.dip2px(mContext,300));
                sv_view.setLayoutParams(layoutParams1);
                // Clears rows left from a previous onCreate so they are not doubled.
                ll_choose_learning_type.removeAllViews();
                for (int i = 0; i < chooseLearningTypeList.size(); i++) {
                    final View view = View.inflate(mContext, R.layout.item_choose_learning_type, null);
                    view.setId(i);
                    TextView tv_title = view.findViewById(R.id.tv_title);
                    TextView tv_offline = view.findViewById(R.id.tv_offline);
                    TextView tv_on_line = view.findViewById(R.id.tv_on_line);
                    // finalI and the final row view let each handler read its own entry and remove
                    // its own row.
                    final int finalI = i;
                    // The title embeds the entry's name, e.g. an entry named Math gives
                    // 请选择Math上课方式?.
                    tv_title.setText("请" + "选择" + chooseLearningTypeList.get(finalI).getName() + "上课方式?");
                    tv_offline.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            ChooseLearningTypeBean chooseLearningTypeBean = new ChooseLearningTypeBean();
                            chooseLearningTypeBean.setId(chooseLearningTypeList.get(finalI).getId());
                            chooseLearningTypeBean.setType("2");
                            // Nothing is cleared in this branch: each pick appends, and the
                            // removed row can no longer be clicked, so each entry is answered
                            // once.
                            chooseLearningTypeBeanList.add(chooseLearningTypeBean);
                            ll_choose_learning_type.removeView(view);
                            // Completion check. With 3 entries, the third pick makes both sizes 3,
                            // and only then does the listener run and the dialog close. The
                            // reported list follows click order, not the order of
                            // chooseLearningTypeList.
                            if (chooseLearningTypeList.size() == chooseLearningTypeBeanList.size()) {
                                backListener();
                                dismiss();
                            }
                        }
                    });
                    tv_on_line.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            ChooseLearningTypeBean chooseLearningTypeBean = new ChooseLearningTypeBean();
                            chooseLearningTypeBean.setId(chooseLearningTypeList.get(finalI).getId());
                            chooseLearningTypeBean.setType("1");
                            chooseLearningTypeBeanList.add(chooseLearningTypeBean);
                            ll_choose_learning_type.removeView(view);
                            if (chooseLearningTypeList.size() == chooseLearningTypeBeanList.size()) {
                                backListener();
                                dismiss();
                            }
                        }
                    });
                    ll_choose_learning_type.addView(view);
                }
            } else {
                // Fewer than two entries: the single row is built from index 0, so the list must
                // hold at least one entry.
                LinearLayout.LayoutParams layoutParams1 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, Tools.dip2px(mContext,200));
                sv_view.setLayoutParams(layoutParams1);
                final View view = View.inflate(mContext, R.layout.item_choose_learning_type, null);
                view.setId(0);
                TextView tv_title = view.findViewById(R.id.tv_title);
                TextView tv_offline = view.findViewById(R.id.tv_offline);
                TextView tv_on_line = view.findViewById(R.id.tv_on_line);
                tv_title.setText("请选择" + chooseLearningTypeList.get(0).getName() + "上课方式?");
                tv_offline.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Same single-pick behaviour as the first branch, but the id comes from
                        // the entry's getId instead of lesson_type_id.
                        chooseLearningTypeBeanList.clear();
                        ChooseLearningTypeBean chooseLearningTypeBean = new ChooseLearningTypeBean();
                        chooseLearningTypeBean.setId(chooseLearningTypeList.get(0).getId());
                        chooseLearningTypeBean.setType("2");
                        chooseLearningTypeBeanList.add(chooseLearningTypeBean);
                        ll_choose_learning_type.removeView(view);
                        backListener();
                        dismiss();
                    }
                });
                tv_on_line.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        chooseLearningTypeBeanList.clear();
                        ChooseLearningTypeBean chooseLearningTypeBean = new ChooseLearningTypeBean();
                        chooseLearningTypeBean.setId(chooseLearningTypeList.get(0).getId());
                        chooseLearningTypeBean.setType("1");
                        chooseLearningTypeBeanList.add(chooseLearningTypeBean);
                        ll_choose_learning_type.removeView(view);
                        backListener();
                        dismiss();
                    }
                });
                ll_choose_learning_type.addView(view);
            }
        }
    }

    /**
     * Only stores the context that onCreate inflates with.
     */
    private void init(Context context) {
        this.mContext = context;
    }
}
