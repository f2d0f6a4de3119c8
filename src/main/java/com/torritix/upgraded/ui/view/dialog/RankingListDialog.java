/*
 * Centered pop-up showing a ranking list plus the viewer's own row: rank, name, agree count and
 * time. Constructors only store the context. onCreate inflates the layout, binds the four own-row
 * text views and wires an adapter to a list it creates, and the close image dismisses. setData
 * fills the own row from the period's getMy() and appends getList() to the shared list, so it
 * needs onCreate to have run first.
 */
package com.torritix.upgraded.ui.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torritix.upgraded.R;
import com.torritix.upgraded.adapter.DialogRankingListAdapter;
import com.torritix.upgraded.bean.HomeLearnHintBean;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class RankingListDialog extends Dialog {

    private Context mContext;
    private View mView;
    private RecyclerView rv_ranking_list;
    /**
     * Created in onCreate and passed to the adapter, which renders whatever setData appends here.
     */
    private List<HomeLearnHintBean.PeriodBean.ListBean> dialogRankingListBeanList;
    private DialogRankingListAdapter dialogRankingListAdapter;
    private ImageView iv_leave;
    private TextView tv_my_rank;
    private TextView tv_my_name;
    private TextView tv_my_agree_no;
    private TextView tv_my__time;

    public RankingListDialog(@NonNull Context context) {
        super(context);
        init(context);
    }

    public RankingListDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        init(context);
    }

    protected RankingListDialog(@NonNull Context context, boolean cancelable, @Nullable OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        init(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mView = View.inflate(mContext, R.layout.dialog_ranking_list, null);
        rv_ranking_list = (RecyclerView) mView.findViewById(R.id.rv_ranking_list);
        tv_my_rank = (TextView) mView.findViewById(R.id.tv_my_rank);
        tv_my_name = (TextView) mView.findViewById(R.id.tv_my_name);
        tv_my_agree_no = (TextView) mView.findViewById(R.id.tv_my_agree_no);
        tv_my__time = (TextView) mView.findViewById(R.id.tv_my_time);
        iv_leave = (ImageView) mView.findViewById(R.id.iv_leave);
        setContentView(mView);
        // Outside taps are ignored, so the close image is the on-screen way to close it.
        setCanceledOnTouchOutside(false);
        Window window = getWindow();
        Objects.requireNonNull(window).setGravity(Gravity.CENTER);
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(layoutParams);
        dialogRankingListBeanList = new ArrayList<>();
        dialogRankingListAdapter = new DialogRankingListAdapter(mContext, dialogRankingListBeanList);
        rv_ranking_list.setLayoutManager(new LinearLayoutManager(mContext));
        rv_ranking_list.setAdapter(dialogRankingListAdapter);
        iv_leave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    private void init(Context context) {
        mContext = context;
    }

    public void setData(HomeLearnHintBean.PeriodBean data) {
        if (data != null) {
            // Assumes getMy() returns non-null. Each getter's result is passed directly to
            // setText.
            tv_my_rank.setText(data.getMy().getRank());
            tv_my_name.setText(data.getMy().getName());
            tv_my_agree_no.setText(data.getMy().getAgree_no());
            tv_my__time.setText(data.getMy().getTime());
            // Appends, so repeated calls accumulate rows. ArrayList.addAll throws
            // NullPointerException if getList() returns null.
            dialogRankingListBeanList.addAll(data.getList());
            dialogRankingListAdapter.notifyDataSetChanged();
        }
    }
}
