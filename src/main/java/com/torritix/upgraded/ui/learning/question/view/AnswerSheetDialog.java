/*
 * Shows a bottom-anchored answer-sheet dialog: a six-column grid of question cells that the host
 * fills either from paper items via setList, which marks each item answered or not from
 * QuestionTypeUtils' submit maps, or from plain strings via setStringList. Views are looked up in
 * onCreate, so setters that touch recyclerView or tv_submit need the dialog created first, for
 * example after show(). Tapping a cell dismisses the dialog and passes the cell's zero-based
 * position to the AnswerSheetCallBack, while the submit button passes an empty string and then
 * dismisses. The callback from setCallBack must be set before the user taps a cell or submit.
 */
package com.torritix.upgraded.ui.learning.question.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.torritix.upgraded.R;
import com.torritix.upgraded.adapter.AnswerSheetAdapter;
import com.torritix.upgraded.adapter.ErrorSheetAdapter;
import com.torritix.upgraded.bean.QuestionPaperCardBean;
import com.torritix.upgraded.ui.learning.question.util.QuestionTypeUtils;

import java.util.List;

public class AnswerSheetDialog extends Dialog {
    private Context mContext;
    private View view;

    private RecyclerView recyclerView;
    private List<QuestionPaperCardBean.PaperIdsBean> paperIdsBeanList;
    private List<String> stringList;
    private AnswerSheetAdapter answerSheetAdapter;
    private ErrorSheetAdapter errorSheetAdapter;
    private ImageView iv_close;
    private TextView tv_submit;

    public AnswerSheetDialog(Context context) {
        super(context, R.style.BottomBulletDialog);
        init(context);
    }

    private void init(Context context) {
        mContext = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated with mContext; the three views found below back every setter, which is why the
        // setters depend on onCreate having run.
        view = View.inflate(mContext, R.layout.dialog_answer_sheet, null);
        setContentView(view);
        recyclerView = (RecyclerView) view.findViewById(R.id.rv_answer_sheet);
        iv_close = (ImageView) view.findViewById(R.id.iv_close);
        tv_submit = (TextView) view.findViewById(R.id.tv_submit);

        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AnswerSheetDialog.this.dismiss();
            }
        });

        tv_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Submit sends an empty answer string, so the receiver must not rely on any answer
                // text here.
                mCallBack.answerSheetCallBack("");
                AnswerSheetDialog.this.dismiss();
            }
        });

        this.setCanceledOnTouchOutside(true);

        // Pins the window to the bottom edge at full screen width, with height following the
        // content.
        Window window = this.getWindow();
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(layoutParams);
    }

    private AnswerSheetCallBack mCallBack;

    public void setCallBack(AnswerSheetCallBack callback) {
        this.mCallBack = callback;
    }

    /**
     * Marks, numbers and binds every item in one pass; a null or empty list leaves the grid as it
     * was.
     */
    public void setList(List<QuestionPaperCardBean.PaperIdsBean> paperIdsBeanList) {
        this.paperIdsBeanList = paperIdsBeanList;

        if (null != paperIdsBeanList && paperIdsBeanList.size() > 0) {
            for (int i = 0; i < this.paperIdsBeanList.size(); i++) {
                // Objective items (is_object 1) are looked up in submitObjMap and all others in
                // submitSubMap, both keyed by item id. An item becomes "1" only if its id is
                // present with a value other than the empty string: a stored "B" gives "1", while
                // a stored "" or a missing key gives "0". A stored null also gives "1", since only
                // "" is tested.
                if (1 == this.paperIdsBeanList.get(i).getIs_object()) {
                    if (QuestionTypeUtils.submitObjMap.containsKey(this.paperIdsBeanList.get(i).getItem_id())) {
                        if (!"".equals(QuestionTypeUtils.submitObjMap.get(this.paperIdsBeanList.get(i).getItem_id()))) {
                            this.paperIdsBeanList.get(i).setIsSelectedSubject("1");
                        } else {
                            this.paperIdsBeanList.get(i).setIsSelectedSubject("0");
                        }
                    } else {
                        this.paperIdsBeanList.get(i).setIsSelectedSubject("0");
                    }
                } else {
                    if (QuestionTypeUtils.submitSubMap.containsKey(this.paperIdsBeanList.get(i).getItem_id())) {
                        if (!"".equals(QuestionTypeUtils.submitSubMap.get(this.paperIdsBeanList.get(i).getItem_id()))) {
                            this.paperIdsBeanList.get(i).setIsSelectedSubject("1");
                        } else {
                            this.paperIdsBeanList.get(i).setIsSelectedSubject("0");
                        }
                    } else {
                        this.paperIdsBeanList.get(i).setIsSelectedSubject("0");
                    }
                }
            }

            int i = 0;

            // Assigns one-based display numbers in list order, so the third item shows "3"; these
            // are the caller's own beans, so the caller sees the new values.
            for (QuestionPaperCardBean.PaperIdsBean bean : this.paperIdsBeanList) {
                bean.setPosition((i + 1) + "");
                i++;
            }

            // Placeholder view that the adapter shows when it has no rows.
            View emptyView = getLayoutInflater().inflate(R.layout.item_empty_layout, null);
            ImageView imageView = (ImageView) emptyView.findViewById(R.id.icon);
            imageView.setImageResource(R.mipmap.empty_message);
            TextView title = (TextView) emptyView.findViewById(R.id.no_msg);
            title.setText("暂无数据");

            // Six cells per row, so 14 items fill two full rows and two cells of a third.
            recyclerView.setLayoutManager(new GridLayoutManager(mContext, 6));

            answerSheetAdapter = new AnswerSheetAdapter(mContext, this.paperIdsBeanList);

            recyclerView.setAdapter(answerSheetAdapter);
            answerSheetAdapter.setEmptyView(emptyView);

            answerSheetAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // Dismisses first, then reports the tapped cell's adapter position, which is
                    // the list index, one less than the number shown.
                    AnswerSheetDialog.this.dismiss();
                    mCallBack.itemClickCallBack(position);
                }
            });
        }
    }

    /**
     * Alternate mode that shows plain strings in the same grid through ErrorSheetAdapter and hides
     * submit, leaving a cell tap, the close icon or a touch outside as the ways to close the
     * sheet.
     */
    public void setStringList(List<String> stringList) {
        this.stringList = stringList;

        if (null != stringList && stringList.size() > 0) {
            tv_submit.setVisibility(View.GONE);

            View emptyView = getLayoutInflater().inflate(R.layout.item_empty_layout, null);
            ImageView imageView = (ImageView) emptyView.findViewById(R.id.icon);
            imageView.setImageResource(R.mipmap.empty_message);
            TextView title = (TextView) emptyView.findViewById(R.id.no_msg);
            title.setText("暂无数据");

            recyclerView.setLayoutManager(new GridLayoutManager(mContext, 6));

            errorSheetAdapter = new ErrorSheetAdapter(mContext, this.stringList);

            recyclerView.setAdapter(errorSheetAdapter);
            errorSheetAdapter.setEmptyView(emptyView);

            errorSheetAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    AnswerSheetDialog.this.dismiss();
                    mCallBack.itemClickCallBack(position);
                }
            });
        }
    }

    /**
     * Hides submit while keeping the grid and close icon; tv_submit is only found in onCreate, so
     * that must have run first.
     */
    public void setNodeAnswer() {
        tv_submit.setVisibility(View.GONE);
    }

    /**
     * Receives submit, with an empty string, and cell taps, with a zero-based position.
     */
    public interface AnswerSheetCallBack {
        /**
         * 弹窗提交回调
         */
        void answerSheetCallBack(String answer);

        void itemClickCallBack(int position);
    }
}
