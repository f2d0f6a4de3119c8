/*
 * Asks the user to confirm that a dormitory repair request or a study question is resolved, and
 * sends the confirmation through DormRepairFinishPreImp. setData stores the record id and type and
 * sets the matching texts. The confirm button picks the presenter call from the type, and the
 * presenter reports back through the two view callbacks. On success, either callback posts
 * DormRepairFinishSuccessEvent on EventBus and closes the dialog.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.torritix.upgraded.R;
import com.torritix.upgraded.contract.DormRepairFinishContract;
import com.torritix.upgraded.event.DormRepairFinishSuccessEvent;
import com.torritix.upgraded.presenter.DormRepairFinishPreImp;

import de.greenrobot.event.EventBus;

import java.util.Objects;

public class DormitoryRepairEvaluationDialog extends Dialog implements DormRepairFinishContract.DormRepairFinishView {
    private Context mContext;
    private View mView;
    private ImageView iv_leave;
    private TextView tv_cancel;
    private TextView tv_sure;
    private TextView tv_top_title, tv_content;
    /**
     * Created in onCreate with this dialog as its view, so confirm only works after the dialog is
     * shown.
     */
    private DormRepairFinishPreImp dormRepairFinishPreImp;
    /**
     * Record id, passed unchanged to whichever presenter call confirm makes.
     */
    private String id;
    // 类型："1" 宿舍报修，其它为学习答疑
    private String type;

    public DormitoryRepairEvaluationDialog(Context context) {
        super(context);
        init(context);
    }

    public DormitoryRepairEvaluationDialog(Context context, int theme) {
        super(context, theme);
        init(context);
    }

    protected DormitoryRepairEvaluationDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        init(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mView = View.inflate(mContext, R.layout.dialog_dormitory_repair_evaluation, null);
        // The presenter gets this dialog as its view, which is how dormRepairFinishView and
        // answerFinishView are reached.
        dormRepairFinishPreImp = new DormRepairFinishPreImp(mContext, this);
        iv_leave = mView.findViewById(R.id.iv_leave);
        tv_cancel = mView.findViewById(R.id.tv_cancel);
        tv_sure = mView.findViewById(R.id.tv_sure);
        tv_top_title = mView.findViewById(R.id.tv_top_title);
        tv_content = mView.findViewById(R.id.tv_content);
        setContentView(mView);
        setCanceledOnTouchOutside(false);
        Window window = getWindow();
        // Throws a NullPointerException here if the dialog has no window, rather than at the first
        // window call.
        Objects.requireNonNull(window);
        window.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = LinearLayout.LayoutParams.WRAP_CONTENT;
        layoutParams.height = LinearLayout.LayoutParams.WRAP_CONTENT;
        window.setAttributes(layoutParams);
        iv_leave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // Confirm leaves the dialog open; it closes only when the presenter reports success.
        tv_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // "1" routes to the dormitory call; any other value, including null when setData
                // was never called, routes to the answer call.
                if ("1".equals(type)) {
                    dormRepairFinishPreImp.dormRepairFinishPre(mContext, id);
                } else {
                    dormRepairFinishPreImp.answerFinishPre(mContext, id);
                }
            }
        });
    }

    private void init(Context context) {
        this.mContext = context;
    }

    /**
     * Must be called after the dialog is shown, because tv_top_title and tv_content are only
     * looked up in onCreate and are null before that.
     */
    public void setData(String id, String type) {
        this.id = id;
        this.type = type;
        if ("1".equals(type)) {
            tv_top_title.setText("宿舍报修评价");
            tv_content.setText("确定将报修宿舍设置为已解决?");
        } else {
            tv_top_title.setText("学习答疑评价");
            tv_content.setText("确定将学习答疑设置为已解决?");
        }
    }

    @Override
    public void dormRepairFinishView(boolean isSuccess) {
        // Posts the success event and closes only when isSuccess is true; on failure the dialog stays
        // open so the user can retry.
        if (!isSuccess) {
            return;
        }
        EventBus.getDefault().post(new DormRepairFinishSuccessEvent("1"));
        dismiss();
    }

    @Override
    public void answerFinishView(boolean isSuccess) {
        // Same handling as dormRepairFinishView; both post the same event with "1" whichever
        // record type was confirmed.
        if (!isSuccess) {
            return;
        }
        EventBus.getDefault().post(new DormRepairFinishSuccessEvent("1"));
        dismiss();
    }
}
