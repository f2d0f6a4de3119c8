/*
 * Loads the seats of one room for a class and stage, keeps the user's pick as state 1 in that
 * list, and saves it. doBusiness sends the seat request with the three extras, and
 * choseDetailSeatView refills the shared list that the adapter draws as a grid. onItemClick moves
 * the single 1 to the tapped free seat; widgetClick finds the 1 and sends its id with class_id and
 * way. A successful save closes the screen, and ChooseClassRoomActivity reloads its tiles in
 * onRestart.
 */
package com.torritix.upgraded.ui.educational;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.torritix.upgraded.R;
import com.torritix.upgraded.adapter.ChooseSeatAdapter;
import com.torritix.upgraded.base.MyBaseActivity;
import com.torritix.upgraded.bean.ClassroomSeatBean;
import com.torritix.upgraded.contract.ChoseDetailSeatContract;
import com.torritix.upgraded.presenter.ChoseDetailSeatPreImp;
import com.torritix.upgraded.ui.view.TitleView;
import com.torritix.upgraded.utils.Tools;
import com.gyf.barlibrary.ImmersionBar;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择座位 (classroom of a class; the self-study seat screen is ui.learning.seat.ChooseSeatActivity):
 * seat grid of one room for one stage. Seat state 0 is free, 1 chosen, any other taken; a tap on a
 * free seat makes it the only chosen one, and submitting saves it.
 */
public class ChooseSeatActivity extends MyBaseActivity implements ChoseDetailSeatContract.ChoseDetailSeatView,
        BaseQuickAdapter.OnItemClickListener {

    /**
     * Seats per grid row.
     */
    private static final int SPAN_COUNT = 5;

    private TitleView tvTitle;
    private RecyclerView rvSeat;
    private Button tvSubmitSeat;

    private String class_id;
    private String way;
    private String room_id;

    /**
     * Shared with the adapter, so it is refilled in place; the seat states in it are the only
     * record of the pick.
     */
    private List<ClassroomSeatBean.SeatBean> seatBeanList;
    private ChooseSeatAdapter chooseSeatAdapter;
    private ChoseDetailSeatPreImp choseDetailSeatPreImp;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .transparentStatusBar()
                .fitsSystemWindows(false)
                .init();
    }

    @Override
    public void initParams(Bundle bundle) {
        if (bundle != null) {
            class_id = bundle.getString("class_id");
            way = bundle.getString("way");
            room_id = bundle.getString("room_id");
        }
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_choose_class_seat;
    }

    @Override
    protected int getLayoutId() {
        return 0;
    }

    @Override
    public View bindView() {
        return null;
    }

    @Override
    public void doBusiness() {
        tvTitle = (TitleView) findViewById(R.id.tv_title);
        rvSeat = (RecyclerView) findViewById(R.id.rv_seat);
        tvSubmitSeat = (Button) findViewById(R.id.tv_submit_seat);
        tvSubmitSeat.setOnClickListener(this);
        tvTitle.setTitle("选择座位");
        tvTitle.setBackArrow();

        seatBeanList = new ArrayList<>();
        chooseSeatAdapter = new ChooseSeatAdapter(mContext, seatBeanList);
        chooseSeatAdapter.setOnItemClickListener(this);
        // SPAN_COUNT columns, so 12 seats fill rows of 5, 5 and 2.
        rvSeat.setLayoutManager(new GridLayoutManager(mContext, SPAN_COUNT));
        rvSeat.setAdapter(chooseSeatAdapter);

        choseDetailSeatPreImp = new ChoseDetailSeatPreImp(mContext, this);
        loading("1", "");
        choseDetailSeatPreImp.choseDetailSeatPre(mContext, class_id, way, room_id);
    }

    @Override
    public void widgetClick(View v) {
        switch (v.getId()) {
            case R.id.tv_submit_seat:
                String seatId = null;
                // If the reply already marks several seats with state 1, the last one in list
                // order is the one sent.
                for (ClassroomSeatBean.SeatBean seatBean : seatBeanList) {
                    if (1 == seatBean.getState()) {
                        seatId = seatBean.getId();
                    }
                }
                if (seatId == null) {
                    Tools.showToast(mContext, "请选择座位");
                } else {
                    loading("2", "");
                    choseDetailSeatPreImp.setClassroomPre(mContext, class_id, way, seatId);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void choseDetailSeatView(ClassroomSeatBean bean) {
        loaded("1");
        // A null reply or a missing seat list keeps the current grid.
        if (bean != null && bean.getSeat() != null) {
            seatBeanList.clear();
            seatBeanList.addAll(bean.getSeat());
            chooseSeatAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void setClassroomView(Boolean success) {
        loaded("2");
        // The Boolean may be null; only true closes the screen, so after a failed save the pick
        // stays for another try.
        if (success != null && success) {
            Tools.showToast(mContext, "提交成功");
            finish();
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Taken seats (any state but 0) and the chosen seat ignore the tap, so a pick cannot be
        // cleared by tapping it again.
        if (0 != seatBeanList.get(position).getState()) {
            return;
        }
        for (int i = 0; i < seatBeanList.size(); i++) {
            if (i == position) {
                seatBeanList.get(i).setState(1);
            } else if (1 == seatBeanList.get(i).getState()) {
                seatBeanList.get(i).setState(0);
            }
        }
        chooseSeatAdapter.notifyDataSetChanged();
    }
}
