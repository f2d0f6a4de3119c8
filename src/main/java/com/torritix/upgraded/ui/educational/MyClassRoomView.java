/*
 * Custom RelativeLayout that inflates item_my_class_room and fills it with one classroom seat's
 * building, floor, room and seat state. Each constructor runs init to build the child views.
 * setData(int) picks the background image, and the two bean overloads fill the texts for the first
 * or second stage.
 */
package com.torritix.upgraded.ui.educational;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.torritix.upgraded.R;
import com.torritix.upgraded.bean.RoomInfoBean;

/**
 *
 * 我的班期对应的教室座位,自定义控件
 *
 *
 */
public class MyClassRoomView extends RelativeLayout {
    private Context mContext;
    private View view;

    private ImageView iv_bg_seat;   //座位背景
    private TextView tv_building;         //楼号
    private TextView tv_floor_and_room_title;    //楼层加教室名
    private TextView tv_seat_title; //位置号

    public MyClassRoomView(Context context) {
        super(context);
        mContext = context;
        init();
    }

    public MyClassRoomView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        init();
    }

    public MyClassRoomView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        init();
    }


    /**
     * Inflated with no parent and then added to this layout. The four lookups search the inflated
     * item, and every setData overload depends on init having run.
     */
    private void init() {
        view = View.inflate(mContext, R.layout.item_my_class_room, null);
        iv_bg_seat = view.findViewById(R.id.iv_bg_seat);
        tv_building = view.findViewById(R.id.tv_building);
        tv_floor_and_room_title = view.findViewById(R.id.tv_floor_and_room_title);
        tv_seat_title = view.findViewById(R.id.tv_seat_title);
        this.addView(view);
    }

    /**
     * The value 1 selects the blue background; any other value, including 0, selects the yellow
     * one.
     */
    public void setData(int stage0r1){
        if (1 == stage0r1){
            iv_bg_seat.setImageResource(R.mipmap.icon_blue_class);
        }else {
            iv_bg_seat.setImageResource(R.mipmap.bg_yellow_class);
        }
    }

    public void setData(RoomInfoBean.RoomFirstInfoBean roomFirstInfoBean){  //一阶段
        tv_building.setText(roomFirstInfoBean.getBuilding());

        // Floor and room title are joined by one space, so floor "3" and room "A1" show as "3 A1".
        tv_floor_and_room_title.setText(roomFirstInfoBean.getFloor() + " " + roomFirstInfoBean.getRoom_title());

        // A Has_chose of 0 prompts the user to pick a seat; every other value shows the stored
        // seat title.
        if (0 == roomFirstInfoBean.getHas_chose()){ //未占座
            tv_seat_title.setText("去选座 >");
        }else {  //已占座
            tv_seat_title.setText("座位号: " + roomFirstInfoBean.getSeat_title());
        }
    }

    public void setData(RoomInfoBean.RoomSecondInfoBean roomSecondInfoBean){  //二阶段
        // Fills the same three texts as the first-stage overload, but reads them from the
        // second-stage bean.
        tv_building.setText(roomSecondInfoBean.getBuilding());

        tv_floor_and_room_title.setText(roomSecondInfoBean.getFloor() + " " + roomSecondInfoBean.getRoom_title());

        if (0 == roomSecondInfoBean.getHas_chose()){ //未占座
            tv_seat_title.setText("去选座 >");
        }else {  //已占座
            tv_seat_title.setText("座位号: " + roomSecondInfoBean.getSeat_title());
        }
    }
}
