/*
 * Lists the books already received in a three-column grid. doBusiness sets up the list, an adapter
 * over it and an empty-state view, then attaches them to the bound RecyclerView. Each MyBookEvent
 * replaces the list contents with the bean's received books and notifies the adapter. The event
 * handler depends on doBusiness having run first, since it uses the list and adapter created
 * there.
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
import com.torritix.upgraded.adapter.MyReceivedBookAdapter;
import com.torritix.upgraded.base.MyBaseFragment;
import com.torritix.upgraded.bean.MyBookBean;
import com.torritix.upgraded.event.MyBookEvent;

import java.util.ArrayList;
import java.util.List;

//教材已领取
public class MaterialsReceivedFragment extends MyBaseFragment {

    /**
     * Puts param1 and param2 into the arguments bundle under those same key names before returning
     * the fragment.
     */
    public static MaterialsReceivedFragment newInstance(String param1, String param2) {
        MaterialsReceivedFragment fragment = new MaterialsReceivedFragment();
        Bundle args = new Bundle();
        args.putString("param1", param1);
        args.putString("param2", param2);
        fragment.setArguments(args);
        return fragment;
    }

    @BindView(R.id.rv_materials_received)
    RecyclerView rvMaterialsReceived;
    /**
     * Assigned only in doBusiness and given to the adapter there. Events change its contents in
     * place rather than replacing it.
     */
    private List<MyBookBean.ReceivedBookBean> receivedBookList;
    private MyReceivedBookAdapter myReceivedBookAdapter;

    @Override
    public int bindLayout() {
        return R.layout.fragment_materials_received;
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
        receivedBookList = new ArrayList<>();
        // The adapter starts with an empty list, so the empty view configured next is shown until
        // an event fills it.
        myReceivedBookAdapter = new MyReceivedBookAdapter(mContext, receivedBookList);
        //设置空布局
        View emptyView = getLayoutInflater().inflate(R.layout.item_empty_layout, null);
        ((ImageView) emptyView.findViewById(R.id.icon)).setImageResource(R.mipmap.empty_message);
        ((TextView) emptyView.findViewById(R.id.no_msg)).setText("暂无内容");
        // The empty view is inflated without a parent and gets the empty_message icon and fixed
        // text.
        myReceivedBookAdapter.setEmptyView(emptyView);

        // Three columns. For example, four received books give one full row and one row holding a
        // single book.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 3);
        rvMaterialsReceived.setLayoutManager(gridLayoutManager);
        rvMaterialsReceived.setAdapter(myReceivedBookAdapter);
    }

    @Override
    public void widgetClick(View v) {

    }

    /**
     * Each event replaces the listed books with those of its bean. A null bean is ignored, and a
     * null received list leaves the grid empty.
     */
    public void onEventMainThread(MyBookEvent myBookEvent) {
        if (myBookEvent.getMyBookBean() != null) {
            receivedBookList.clear();
            if (myBookEvent.getMyBookBean().getReceived_book() != null) {
                receivedBookList.addAll(myBookEvent.getMyBookBean().getReceived_book());
            }
            // Runs after both clearing and refilling, so a single notify covers a list that became
            // shorter, longer or empty.
            myReceivedBookAdapter.notifyDataSetChanged();
        }
    }
}
