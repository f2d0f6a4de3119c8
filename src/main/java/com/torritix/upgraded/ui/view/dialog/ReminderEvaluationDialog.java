/*
 * Centered pop-up listing ReminderEvaluationBean items. Tapping an item opens
 * SubmitEvaluationActivity with that item's id, a composed location string, its result text and
 * its image list, then dismisses. Constructors only store the context. onCreate builds the view,
 * creates the list shared with the adapter and registers the click handlers. setData appends to
 * the list and notifies the adapter, so it must follow onCreate.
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
import com.torritix.upgraded.adapter.ReminderEvaluationAdapter;
import com.torritix.upgraded.bean.ReminderEvaluationBean;
import com.torritix.upgraded.ui.user.SubmitEvaluationActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class ReminderEvaluationDialog extends Dialog {

    private Context mContext;
    private View mView;
    private RecyclerView rv_evaluation_reminder;
    /**
     * Same list the adapter renders; the click handler reads the tapped item from it by position.
     */
    private List<ReminderEvaluationBean> reminderEvaluationBeanList;
    private ReminderEvaluationAdapter reminderEvaluationAdapter;
    private ImageView iv_leave;

    public ReminderEvaluationDialog(@NonNull Context context) {
        super(context);
        init(context);
    }

    public ReminderEvaluationDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        init(context);
    }

    protected ReminderEvaluationDialog(@NonNull Context context, boolean cancelable, @Nullable OnCancelListener cancelListener) {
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
        setCanceledOnTouchOutside(false);
        Window window = getWindow();
        Objects.requireNonNull(window).setGravity(Gravity.CENTER);
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(layoutParams);
        reminderEvaluationBeanList = new ArrayList<>();
        reminderEvaluationAdapter = new ReminderEvaluationAdapter(mContext, reminderEvaluationBeanList);
        rv_evaluation_reminder.setLayoutManager(new LinearLayoutManager(mContext));
        rv_evaluation_reminder.setAdapter(reminderEvaluationAdapter);
        iv_leave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        reminderEvaluationAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(mContext, SubmitEvaluationActivity.class);
                intent.putExtra("id", reminderEvaluationBeanList.get(position).getId());
                // Builds the campus, a space, then building, floor, room and bed joined by
                // hyphens. For example, campus North, building 3, floor 2, room 201 and bed 4 give
                // "North 3-2-201-4". Each getter result goes through String.format, so a null
                // prints as "null".
                intent.putExtra("room", String.format("%s %s-%s-%s-%s", reminderEvaluationBeanList.get(position).getCampus(),
                        reminderEvaluationBeanList.get(position).getBuilding(), reminderEvaluationBeanList.get(position).getFloor(), reminderEvaluationBeanList.get(position).getRoom(), reminderEvaluationBeanList.get(position).getBed()));
                intent.putExtra("result", reminderEvaluationBeanList.get(position).getResult());
                // The cast requires getResult_images() to return an ArrayList or null; any other
                // List type throws ClassCastException here.
                intent.putStringArrayListExtra("result_images", (ArrayList<String>) reminderEvaluationBeanList.get(position).getResult_images());
                mContext.startActivity(intent);
                // Runs after startActivity, so the dialog closes as the next screen opens.
                dismiss();
            }
        });
    }

    private void init(Context context) {
        mContext = context;
    }

    public void setData(List<ReminderEvaluationBean> data) {
        if (data != null) {
            // A null list is ignored. A non-null list is appended, so repeated calls add duplicate
            // rows.
            reminderEvaluationBeanList.addAll(data);
            reminderEvaluationAdapter.notifyDataSetChanged();
        }
    }
}
