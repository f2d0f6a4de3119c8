/*
 * Shows the books not yet received in a three-column grid. doBusiness creates the book list, an
 * adapter built on that list and an empty-state view, then attaches the adapter to the bound
 * RecyclerView. Each later MyBookEvent refills the same list and notifies the adapter. doBusiness
 * must run before the first event, because the handler uses the list and adapter that it creates.
 */
package com.torritix.upgraded.ui.fragment.book;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.torritix.upgraded.R;
import com.torritix.upgraded.adapter.MyNotReceivedBookAdapter;
import com.torritix.upgraded.base.MyBaseFragment;
import com.torritix.upgraded.bean.MyBookBean;
import com.torritix.upgraded.event.MyBookEvent;

import java.util.ArrayList;
import java.util.List;

//教材未领取
public class MaterialsNotReceivedFragment extends MyBaseFragment {

    /**
     * Stores both strings in the arguments bundle under the keys param1 and param2, then returns
     * the new fragment.
     */
    public static MaterialsNotReceivedFragment newInstance(String param1, String param2) {
        MaterialsNotReceivedFragment fragment = new MaterialsNotReceivedFragment();
        Bundle args = new Bundle();
        args.putString("param1", param1);
        args.putString("param2", param2);
        fragment.setArguments(args);
        return fragment;
    }

    @BindView(R.id.rv_materials_not_received)
    RecyclerView rvMaterialsNotReceived;
    /**
     * Created once in doBusiness and handed to the adapter there. The event handler only clears
     * and refills it and never assigns a new list.
     */
    private List<MyBookBean.UnreceivedBookBean> unreceivedBookBeanList;
    private MyNotReceivedBookAdapter myNotReceivedBookAdapter;

    @Override
    public int bindLayout() {
        return R.layout.fragment_materials_not_received;
    }

    @Override
    public View bindView() {
        return null;
    }

    @Override
    public void initParams(Bundle bundle) {

    }

    @Override
    public void initView(View view) {

    }

    @Override
    public void doBusiness() {

        unreceivedBookBeanList = new ArrayList<>();
        // The adapter takes the list while it is still empty, so the empty view set below is what
        // shows until the first event arrives.
        myNotReceivedBookAdapter = new MyNotReceivedBookAdapter(mContext, unreceivedBookBeanList);
        //设置空布局
        View emptyView = getLayoutInflater().inflate(R.layout.item_empty_layout, null);
        ((ImageView) emptyView.findViewById(R.id.icon)).setImageResource(R.mipmap.empty_message);
        ((TextView) emptyView.findViewById(R.id.no_msg)).setText("暂无内容");
        // The view is inflated with a null parent, so it gets no layout params from a container.
        // It shows the empty_message icon and fixed text.
        myNotReceivedBookAdapter.setEmptyView(emptyView);

        // Three books per row. For example, seven books fill rows of 3, 3 and 1.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 3);
        rvMaterialsNotReceived.setLayoutManager(gridLayoutManager);
        rvMaterialsNotReceived.setAdapter(myNotReceivedBookAdapter);

    }

    @Override
    public void widgetClick(View v) {

    }

    /**
     * Each event replaces the listed books with those of its bean. A null bean is ignored, and a
     * null unreceived list leaves the grid empty.
     */
    public void onEventMainThread(MyBookEvent myBookEvent) {
        if (myBookEvent.getMyBookBean() != null) {
            unreceivedBookBeanList.clear();
            if (myBookEvent.getMyBookBean().getUnreceived_book() != null) {
                unreceivedBookBeanList.addAll(myBookEvent.getMyBookBean().getUnreceived_book());
            }
            // One notify after both clear and addAll redraws the grid once, including when the new
            // list is empty.
            myNotReceivedBookAdapter.notifyDataSetChanged();
        }
    }
}
