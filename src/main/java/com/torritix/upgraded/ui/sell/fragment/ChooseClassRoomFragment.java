/*
 * Fragment for choosing a classroom; it inflates fragment_choose_class_room, which holds a
 * RecyclerView inside a SmartRefreshLayout. Both views are set by
 * ChooseClassRoomFragment_ViewBinding. The class implements the refresh and load-more listener
 * interfaces, but those callbacks and all lifecycle hooks have empty bodies.
 */
package com.torritix.upgraded.ui.sell.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.torritix.upgraded.R;
import com.torritix.upgraded.adapter.ClassRoomAdapter;
import com.torritix.upgraded.base.MyBaseFragment;
import com.torritix.upgraded.bean.ClassRoomBean;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

public class ChooseClassRoomFragment extends MyBaseFragment implements OnRefreshListener, OnLoadMoreListener {
    @BindView(R.id.rv_seat_list)
    RecyclerView rvSeatList;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    private ClassRoomAdapter classRoomAdapter;
    private List<ClassRoomBean> classRoomBeanList;
    public static ChooseClassRoomFragment newInstance(String param1, String param2) {
        ChooseClassRoomFragment fragment = new ChooseClassRoomFragment();
        Bundle args = new Bundle();
        args.putString("param1", param1);
        // param2 is stored with putSerializable rather than putString; a String qualifies because
        // String implements Serializable.
        args.putSerializable("param2", param2);
        fragment.setArguments(args);
        return fragment;
    }
    @Override
    public int bindLayout() {
        return R.layout.fragment_choose_class_room;
    }

    @Override
    public View bindView() {
        return null;
    }

    @Override
    public void doBusiness() {

    }

    @Override
    public void widgetClick(View view) {

    }

    @Override
    public void initView(View view) {

    }

    @Override
    public void initParams(Bundle params) {

    }

    /**
     * Empty callbacks: if this fragment is set as the listener, a load-more or refresh gesture
     * triggers no work here, and nothing here calls finishLoadMore or finishRefresh.
     */
    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {

    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {

    }

}
