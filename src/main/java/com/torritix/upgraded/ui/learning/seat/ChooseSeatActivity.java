/*
 * Lists the study rooms of one campus and lets the user narrow them first by building and then by
 * floor. doBusiness loads every room for campus_id with empty building and floor ids. A picker tap
 * asks the room-info presenter for option names, and getStudyRoomInfoView fills a name list and
 * opens a SlideDialog. Picking an entry stores its id and reloads the rooms through the
 * study-rooms presenter. Both option requests answer through the same callback, so the type field
 * records which picker asked. getStudyRoomInfoBeanList keeps the last options so the dialog's
 * selected index can be turned back into an id.
 */
package com.torritix.upgraded.ui.learning.seat;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.torritix.upgraded.R;
import com.torritix.upgraded.adapter.ChooseSeatNowAdapter;
import com.torritix.upgraded.base.MyBaseActivity;
import com.torritix.upgraded.bean.GetStudyRoomInfoBean;
import com.torritix.upgraded.bean.StudyRoomsBean;
import com.torritix.upgraded.contract.GetStudyRoomInfoContract;
import com.torritix.upgraded.contract.StudyCenterStudyRoomsContract;
import com.torritix.upgraded.presenter.GetStudyRoomInfoPreImp;
import com.torritix.upgraded.presenter.StudyCenterStudyRoomsPreImp;
import com.torritix.upgraded.ui.view.TitleView;
import com.torritix.upgraded.ui.view.dialog.SlideDialog;
import com.torritix.upgraded.utils.Tools;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;

import java.util.ArrayList;
import java.util.List;

//选座位
public class ChooseSeatActivity extends MyBaseActivity implements StudyCenterStudyRoomsContract.StudyCenterStudyRoomsView, GetStudyRoomInfoContract.GetStudyRoomInfoView {

    @BindView(R.id.tv_title)
    TitleView tvTitle;

    @BindView(R.id.rv_seat)
    RecyclerView rvSeat;

    @BindView(R.id.tv_select_building)
    TextView tvSelectBuilding;//选择楼栋

    @BindView(R.id.tv_select_floor)
    TextView tvSelectFloor;//选择楼层

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    private StudyCenterStudyRoomsPreImp studyCenterStudyRoomsPreImp;
    private GetStudyRoomInfoPreImp getStudyRoomInfoPreImp;

    /**
     * Rows shown in rvSeat. The adapter is built over this same instance, so updates change it in
     * place and the field is not reassigned after doBusiness.
     */
    private List<StudyRoomsBean> chooseSeatNowBeanList;
    private ChooseSeatNowAdapter chooseSeatNowAdapter;

    /**
     * Stays null when the activity gets no bundle, and is then passed as null to both presenters.
     */
    private String campus_id;
    /**
     * Display names in the same order as getStudyRoomInfoBeanList, so an index in the dialog is
     * also an index into that list.
     */
    private List<String> buildingList = new ArrayList<>();
    private List<String> floorList = new ArrayList<>();
    /**
     * An empty string means no building is chosen. It is sent empty to the room query so the rooms
     * are not filtered by building.
     */
    private String building_id = "";
    private String floor_id = "";
    /**
     * The options from the last room-info reply, either buildings or floors depending on type.
     */
    private List<GetStudyRoomInfoBean> getStudyRoomInfoBeanList = new ArrayList<>();
    private String type = "1";//1楼栋 2楼层

    @Override
    public int bindLayout() {
        return R.layout.activity_choose_seat_now;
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
            campus_id = params.getString("campus_id");
        }
    }

    @Override
    public void doBusiness() {

        tvTitle.setTitle("选座位");
        tvTitle.setBackArrow();

        // Pull-to-refresh and load-more are switched off. Every reload comes from the pickers.
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setRefreshHeader(new ClassicsHeader(mContext));
        refreshLayout.setRefreshFooter(new ClassicsFooter(mContext));

        chooseSeatNowBeanList = new ArrayList<>();
        chooseSeatNowAdapter = new ChooseSeatNowAdapter(mContext, chooseSeatNowBeanList);

        rvSeat.setLayoutManager(new LinearLayoutManager(mContext));
        // Inflated with no parent. The adapter shows it while chooseSeatNowBeanList is empty.
        View inflate = getLayoutInflater().inflate(R.layout.item_empty_layout, null);
        ImageView icon = inflate.findViewById(R.id.icon);
        TextView noMsg = inflate.findViewById(R.id.no_msg);
        icon.setImageResource(R.mipmap.empty_message);
        noMsg.setText("暂无数据");
        chooseSeatNowAdapter.setEmptyView(inflate);
        rvSeat.setAdapter(chooseSeatNowAdapter);

        studyCenterStudyRoomsPreImp = new StudyCenterStudyRoomsPreImp(mContext, this);
        // Tag "1" marks the room-list request. studyCenterRoomsView closes it with loaded("1").
        loading("1", "");
        studyCenterStudyRoomsPreImp.studyCenterStudyRoomsPre(mContext, campus_id, building_id, floor_id);

        // This must exist before either picker runs, because widgetClick calls it without a null
        // check.
        getStudyRoomInfoPreImp = new GetStudyRoomInfoPreImp(mContext, this);
    }

    @OnClick({R.id.tv_select_building, R.id.tv_select_floor})
    @Override
    public void widgetClick(View v) {
        switch (v.getId()) {
            case R.id.tv_select_building://选择楼栋

                // The building picker opens when the current room list has rows or a building is
                // already picked. Otherwise a toast is shown instead.
                if (chooseSeatNowBeanList.size() > 0 || (building_id != null && !"".equals(building_id))) {

                    // type must be set before the request, because the shared callback reads it to
                    // choose the building or floor dialog.
                    type = "1";
                    loading("2", "");
                    // An empty parent id asks for the campus's buildings rather than the floors of
                    // one building.
                    getStudyRoomInfoPreImp.getStudyRoomInfoPre(mContext, campus_id, "");

                } else {
                    Tools.showToast(mContext, "没有可选座位");
                }

                break;
            case R.id.tv_select_floor://选择楼层

                // The floor picker opens when the current room list has rows or a floor is already
                // picked.
                if (chooseSeatNowBeanList.size() > 0 || (floor_id != null && !"".equals(floor_id))) {

                    // Floors need a building. For example, with rows listed but building_id still
                    // "", the user gets a prompt to pick a building first.
                    if (building_id == null || "".equals(building_id)) {
                        Tools.showToast(mContext, "请先选择楼栋");
                        return;
                    }

                    type = "2";
                    loading("2", "");
                    // The chosen building id is the parent, so the reply lists that building's
                    // floors.
                    getStudyRoomInfoPreImp.getStudyRoomInfoPre(mContext, campus_id, building_id);

                } else {
                    Tools.showToast(mContext, "没有可选座位");
                }

                break;
        }
    }

    /**
     * Opens the building dialog over buildingList. A pick stores the building id, clears the floor
     * (floors belong to the old building), and reloads the rooms filtered by building only.
     */
    private void addBuildingData() {
        SlideDialog slideDialog = new SlideDialog(ChooseSeatActivity.this, buildingList, false, false);
        slideDialog.setOnSelectClickListener(new SlideDialog.OnSelectListener() {
            @Override
            public void onCancel() {

            }

            @Override
            public void onAgree(String date) {
                // The index lines up only because buildingList was filled from this list in the
                // same order, just before the dialog opened.
                building_id = getStudyRoomInfoBeanList.get(slideDialog.getSelectPos()).getId();
                tvSelectBuilding.setText(date);
                // Resetting the floor here keeps a floor of another building out of the next
                // query.
                floor_id = "";
                tvSelectFloor.setText("请选择楼层");
                loading("1", "");
                studyCenterStudyRoomsPreImp.studyCenterStudyRoomsPre(mContext, campus_id, building_id, floor_id);
            }
        });
        slideDialog.show();
    }

    private void addFloorData() {
        SlideDialog slideDialog = new SlideDialog(ChooseSeatActivity.this, floorList, false, false);
        slideDialog.setOnSelectClickListener(new SlideDialog.OnSelectListener() {
            @Override
            public void onCancel() {

            }

            @Override
            public void onAgree(String date) {
                // Relies on floorList and getStudyRoomInfoBeanList being in the same order, as
                // built in getStudyRoomInfoView.
                floor_id = getStudyRoomInfoBeanList.get(slideDialog.getSelectPos()).getId();
                tvSelectFloor.setText(date);
                loading("1", "");
                studyCenterStudyRoomsPreImp.studyCenterStudyRoomsPre(mContext, campus_id, building_id, floor_id);
            }
        });
        slideDialog.show();
    }

    @Override
    public void studyCenterStudyRoomsView(List<StudyRoomsBean> list) {
        // Called before the null check, so the loading indicator ends even when the reply is null.
        loaded("1");
        // A null reply keeps the old rows. An empty list clears them, so the empty view appears.
        if (list != null) {
            chooseSeatNowBeanList.clear();
            chooseSeatNowBeanList.addAll(list);
            chooseSeatNowAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void getStudyRoomInfoView(List<GetStudyRoomInfoBean> list) {
        loaded("2");
        if (list != null) {
            getStudyRoomInfoBeanList.clear();
            getStudyRoomInfoBeanList.addAll(list);
            // Both name lists are cleared, but only the one matching type is refilled, so the
            // other is empty until its picker is used.
            buildingList.clear();
            floorList.clear();

            // An empty reply opens no dialog, and the user gets no message.
            if (getStudyRoomInfoBeanList.size() > 0) {

                if ("1".equals(type)) {
                    for (int i = 0; i < getStudyRoomInfoBeanList.size(); i++) {
                        buildingList.add(getStudyRoomInfoBeanList.get(i).getName());
                    }
                    addBuildingData();
                } else {
                    for (int i = 0; i < getStudyRoomInfoBeanList.size(); i++) {
                        floorList.add(getStudyRoomInfoBeanList.get(i).getName());
                    }
                    addFloorData();
                }
            }
        }
    }
}
