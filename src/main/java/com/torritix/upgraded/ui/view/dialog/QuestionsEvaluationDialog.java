/*
 * Centered pop-up listing MyQuestionBean items. Tapping an item opens
 * CommitQuestionsEvaluationActivity with that item's id and closes the dialog, while the close
 * image only dismisses. Every constructor only stores the context through init. onCreate inflates
 * the layout, creates the empty list and hands that same list to the adapter. setData appends to
 * this list and notifies the adapter, so it works only after onCreate has run.
 */
package com.torritix.upgraded.ui.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.torritix.upgraded.R;
import com.torritix.upgraded.adapter.QuestionsEvaluationAdapter;
import com.torritix.upgraded.bean.MyQuestionBean;
import com.torritix.upgraded.ui.user.CommitQuestionsEvaluationActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class QuestionsEvaluationDialog extends Dialog {

    private Context mContext;
    private View mView;
    private RecyclerView rv_evaluation_reminder;
    /**
     * Shared with the adapter. The item-click handler indexes this list by the adapter position,
     * so both must stay the same object.
     */
    private List<MyQuestionBean> myQuestionBeanList;
    private QuestionsEvaluationAdapter questionsEvaluationAdapter;
    private ImageView iv_leave;

    public QuestionsEvaluationDialog(@NonNull Context context) {
        super(context);
        init(context);
    }

    public QuestionsEvaluationDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        init(context);
    }

    protected QuestionsEvaluationDialog(@NonNull Context context, boolean cancelable, @Nullable OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        init(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mView = View.inflate(mContext, R.layout.dialog_evaluation_reminder, null);
        rv_evaluation_reminder = (RecyclerView) mView.findViewById(R.id.rv_evaluation_reminder);
        iv_leave = (ImageView) mView.findViewById(R.id.iv_leave);
        setContentView(mView);
        // Outside taps are ignored; the close image or an item tap closes the dialog.
        setCanceledOnTouchOutside(false);
        Window window = getWindow();
        // Throws NullPointerException at once if the dialog has no window, instead of failing
        // later on getAttributes.
        Objects.requireNonNull(window).setGravity(Gravity.CENTER);
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(layoutParams);
        myQuestionBeanList = new ArrayList<>();
        questionsEvaluationAdapter = new QuestionsEvaluationAdapter(mContext, myQuestionBeanList);
        rv_evaluation_reminder.setLayoutManager(new LinearLayoutManager(mContext));
        rv_evaluation_reminder.setAdapter(questionsEvaluationAdapter);
        iv_leave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        questionsEvaluationAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(mContext, CommitQuestionsEvaluationActivity.class);
                // Reads the tapped item's id from the shared list. The dialog is dismissed only
                // after startActivity has been called.
                intent.putExtra("id", myQuestionBeanList.get(position).getId());
                mContext.startActivity(intent);
                dismiss();
            }
        });

    }

    private void init(Context context) {
        mContext = context;
    }

    public void setData(List<MyQuestionBean> data) {
        if (data != null) {
            // Appends rather than replaces, so calling setData twice with the same three items
            // shows six rows. A null argument is ignored.
            myQuestionBeanList.addAll(data);
            questionsEvaluationAdapter.notifyDataSetChanged();
        }
    }
}
