/*
 * Shows the seat grid of one room and submits the seat the user picks. doBusiness requests the
 * seats for room_id. studyRoomSeatsView sizes a grid to the room's line_num and appends the seats.
 * Tapping a free, working seat moves the is_mine mark onto it and off the others, and stores its
 * id in seat_id. Submit scans for a marked seat, sends its id through the same presenter, and on
 * success opens SelfStudyClassesActivity.
 */
package com.torritix.upgraded.ui.learning.seat;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.torritix.upgraded.R;
import com.torritix.upgraded.adapter.ChooseSeatNextAdapter;
import com.torritix.upgraded.base.MyBaseActivity;
import com.torritix.upgraded.bean.StudyRoomSeatsBean;
import com.torritix.upgraded.contract.StudyRoomSeatsContract;
import com.torritix.upgraded.presenter.StudyRoomSeatsPreImp;
import com.torritix.upgraded.ui.view.TitleView;
import com.torritix.upgraded.utils.Tools;

import java.util.ArrayList;
import java.util.List;

//选座位内部
public class ChooseSeatNextActivity extends MyBaseActivity implements StudyRoomSeatsContract.StudyRoomSeatsView, BaseQuickAdapter.OnItemClickListener {

    @BindView(R.id.tv_title)
    TitleView tvTitle;

    @BindView(R.id.rv_seat)
    RecyclerView rvSeat;

    private StudyRoomSeatsPreImp studyRoomSeatsPreImp;

    /**
     * Built once and handed to the adapter, so changes here show in the grid after
     * notifyDataSetChanged.
     */
    private List<StudyRoomSeatsBean.RoomSeatsBean> roomSeatsBeanList;
    private ChooseSeatNextAdapter chooseSeatNextAdapter;

    /**
     * Null until a seat is tapped or the submit scan finds a seat with is_mine 1. Nothing here
     * sets it back to null.
     */
    private String seat_id;
    private String room_id;

    @Override
    public int bindLayout() {
        return R.layout.activity_choose_seat_next;
    }

    @Override
    public View bindView() {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return 0;
    }

    @Override
    public void initParams(Bundle params) {
        if (params != null) {
            room_id = params.getString("room_id");
        }
    }

    @Override
    public void doBusiness() {

        tvTitle.setTitle("选座位");
        tvTitle.setBackArrow();

        roomSeatsBeanList = new ArrayList<>();
        chooseSeatNextAdapter = new ChooseSeatNextAdapter(mContext, roomSeatsBeanList);
        // Item clicks come back to onItemClick, which enforces single selection.
        chooseSeatNextAdapter.setOnItemClickListener(this);

        studyRoomSeatsPreImp = new StudyRoomSeatsPreImp(mContext, this);
        // Tag "1" is the seat load, and "3" is the submit, which submitSeatView closes.
        loading("1", "");
        studyRoomSeatsPreImp.studyRoomSeatsPre(mContext, room_id);

    }

    @OnClick({R.id.tv_submit_seat})
    @Override
    public void widgetClick(View v) {
        switch (v.getId()) {
            case R.id.tv_submit_seat:

                // The scan keeps the last seat whose is_mine is 1. This also picks up a seat that
                // the server already marked as the user's own.
                if (roomSeatsBeanList.size() > 0) {
                    for (int i = 0; i < roomSeatsBeanList.size(); i++) {
                        if (1 == roomSeatsBeanList.get(i).getIs_mine()) {
                            seat_id = roomSeatsBeanList.get(i).getSeat_id();
                        }
                    }
                }

                if (seat_id != null) {
                    loading("3", "");
                    studyRoomSeatsPreImp.submitSeatPre(mContext, seat_id);
                } else {
                    Tools.showToast(mContext, "请选择座位");
                }

                break;
        }
    }

    @Override
    public void studyRoomSeatsView(StudyRoomSeatsBean studyRoomSeatsBean) {
        loaded("1");
        if (studyRoomSeatsBean != null) {
            if (studyRoomSeatsBean.getRoom_info() != null) {
                // GridLayoutManager needs a positive column count, so a line_num of 0 is skipped.
                // The adapter is attached only on this path, so in that case nothing is shown.
                if (studyRoomSeatsBean.getRoom_info().getLine_num() != 0) {
                    rvSeat.setLayoutManager(new GridLayoutManager(mContext, studyRoomSeatsBean.getRoom_info().getLine_num()));
                    rvSeat.setAdapter(chooseSeatNextAdapter);

                    if (studyRoomSeatsBean.getRoom_seats().size() > 0) {
                        // Appends to the list rather than replacing it. The list starts empty, so
                        // the first load fills it.
                        roomSeatsBeanList.addAll(studyRoomSeatsBean.getRoom_seats());
                        chooseSeatNextAdapter.notifyDataSetChanged();
                    }
                }
            }
        }
    }

    @Override
    public void submitSeatView(Boolean aBoolean) {
        loaded("3");
        // The Boolean is unboxed here. A false reply only ends the loading state.
        if (aBoolean) {
            Tools.showToast(mContext, "提交成功");
            startActivity(new Intent(mContext, SelfStudyClassesActivity.class));
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // is_use is compared as the string "1", while is_broken and is_mine are compared as ints.
        // A seat in use or broken ignores taps.
        if (!"1".equals(roomSeatsBeanList.get(position).getIs_use())) {
            if (roomSeatsBeanList.get(position).getIs_broken() == 0) {

                // Tapping the seat that is already marked does nothing, so a tap never clears the
                // selection.
                if (roomSeatsBeanList.get(position).getIs_mine() == 0) {

                    // Example: four seats with seat 1 marked and seat 3 tapped. Seat 1 becomes 0,
                    // seat 3 becomes 1, and seat_id takes seat 3's id.
                    for (int i = 0; i < roomSeatsBeanList.size(); i++) {

                        if (i == position) {
                            roomSeatsBeanList.get(i).setIs_mine(1);
                            seat_id = roomSeatsBeanList.get(i).getSeat_id();
                        } else {
                            if (1 == roomSeatsBeanList.get(i).getIs_mine()) {
                                roomSeatsBeanList.get(i).setIs_mine(0);
                            }
                        }
                    }

                    chooseSeatNextAdapter.notifyDataSetChanged();

                }
            }
        }
    }
}
