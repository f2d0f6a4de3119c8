/*
 * Lists the user's addresses in a pull-to-refresh RecyclerView and offers a button that opens
 * AddressSelectionActivity to add one. doBusiness fills the list with ten blank MyAddressBean
 * placeholders, attaches MyAddressAdapter, gives it an empty-state view and wires the refresh
 * layout back to this activity's listener methods. A refresh completes at once without reloading,
 * and loading more is switched off.
 */
package com.torritix.upgraded.ui.sell;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.torritix.upgraded.R;
import com.torritix.upgraded.adapter.MyAddressAdapter;
import com.torritix.upgraded.base.MyBaseActivity;
import com.torritix.upgraded.bean.MyAddressBean;
import com.torritix.upgraded.ui.view.TitleView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class MyAddressActivity extends MyBaseActivity implements OnRefreshListener, OnLoadMoreListener, BaseQuickAdapter.OnItemClickListener {

    @BindView(R.id.tv_title)
    TitleView tvTitle;

    @BindView(R.id.rv_my_address)
    RecyclerView rvMyAddress;

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    private MyAddressAdapter myAddressAdapter;
    /**
     * Backing list handed to the adapter; doBusiness creates it.
     */
    private List<MyAddressBean> myAddressBeanList;

    @Override
    public void initParams(Bundle params) {

    }

    @Override
    public View bindView() {
        return null;
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_my_address;
    }

    @Override
    protected int getLayoutId() {
        return 0;
    }

    @Override
    public void doBusiness() {
        tvTitle.setTitle("选择收货地址");
        tvTitle.setBackArrow();

        myAddressBeanList=new ArrayList<>();
        // Ten default-constructed beans give ten rows, so the empty view stays hidden until the
        // list is emptied.
        for (int i=0;i<10;i++){
            MyAddressBean smallClassBean=new MyAddressBean();
            myAddressBeanList.add(smallClassBean);
        }
        myAddressAdapter=new MyAddressAdapter(mContext,myAddressBeanList);
        rvMyAddress.setLayoutManager(new LinearLayoutManager(mContext));
        rvMyAddress.setAdapter(myAddressAdapter);

        // Inflated without a parent; the icon and text are filled in before the adapter takes the
        // view.
        View v = getLayoutInflater().inflate(R.layout.item_empty_layout, null);
        ImageView emptyImage = (ImageView) v.findViewById(R.id.icon);
        emptyImage.setImageResource(R.mipmap.empty_message);
        TextView emptyText = (TextView) v.findViewById(R.id.no_msg);
        emptyText.setText("暂无内容");
        myAddressAdapter.setEmptyView(v);
        myAddressAdapter.setOnItemClickListener(this);

        // Pull-down refresh is on but pull-up loading is off, so onLoadMore is registered yet not
        // triggered by the footer.
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setRefreshHeader(new ClassicsHeader(mContext));
        refreshLayout.setRefreshFooter(new ClassicsFooter(mContext));
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setOnLoadMoreListener(this);
    }

    @Override
    @OnClick({R.id.bt_go_address})
    public void widgetClick(View v) {
        switch (v.getId()){
            // Uses startActivity, so no result comes back to this screen.
            case R.id.bt_go_address:
                //去添加地址
                startActivity(new Intent(mContext,AddressSelectionActivity.class));
                break;
        }
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Ends the refresh straight away, so the header closes with the list unchanged.
        refreshLayout.finishRefresh();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {

    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

    }
}
