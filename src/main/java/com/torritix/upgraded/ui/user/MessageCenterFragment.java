/*
 * One message-centre tab that lists the notices carried by the bean it was created with.
 * newInstance stores the bean in the fragment's arguments, initParams reads it back, and
 * doBusiness copies its notices into a list owned by the fragment and hands that list to
 * MessageCenterAdapter, with an empty view for a category that has no notices. No request is made
 * here: the tab shows only what it was given.
 */
package com.torritix.upgraded.ui.user;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torritix.upgraded.R;
import com.torritix.upgraded.adapter.MessageCenterAdapter;
import com.torritix.upgraded.base.MyBaseFragment;
import com.torritix.upgraded.bean.MyLeanRecordBean;

import java.util.ArrayList;
import java.util.List;

/**
 * One message-centre tab: lists the notices of the category it was created with.
 */
public class MessageCenterFragment extends MyBaseFragment {

    private RecyclerView rvMessageCenter;

    private MyLeanRecordBean myLeanRecordBean;
    private List<MyLeanRecordBean.NoticeBean> noticeBeanList;
    private MessageCenterAdapter messageCenterAdapter;

    public static MessageCenterFragment newInstance(String param1, MyLeanRecordBean myLeanRecordBean) {
        MessageCenterFragment fragment = new MessageCenterFragment();
        Bundle args = new Bundle();
        args.putString("param1", param1);
        // The bean must be Serializable; arguments, unlike constructor parameters, survive the
        // system recreating the fragment.
        args.putSerializable("myLeanRecordBean", myLeanRecordBean);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int bindLayout() {
        return R.layout.fragment_message_center;
    }

    @Override
    public View bindView() {
        return null;
    }

    @Override
    public void initParams(Bundle bundle) {
        if (bundle != null) {
            // With no arguments the bean stays null and the tab shows its empty view.
            myLeanRecordBean = (MyLeanRecordBean) bundle.getSerializable("myLeanRecordBean");
        }
    }

    @Override
    public void initView(View view) {
        rvMessageCenter = (RecyclerView) view.findViewById(R.id.rv_message_center);
    }

    @Override
    public void doBusiness() {
        // A new list is made even when the bean or its notices are null, so the adapter always
        // gets a list.
        noticeBeanList = new ArrayList<>();
        if (myLeanRecordBean != null && myLeanRecordBean.getNotice() != null) {
            // addAll puts the notice references into the fragment's own list, so the adapter does
            // not hold the bean's list itself.
            noticeBeanList.addAll(myLeanRecordBean.getNotice());
        }
        messageCenterAdapter = new MessageCenterAdapter(mContext, noticeBeanList);
        // Inflated without a parent, so the root's layout attributes in item_empty_layout are not
        // applied.
        View emptyView = getLayoutInflater().inflate(R.layout.item_empty_layout, null);
        ((ImageView) emptyView.findViewById(R.id.icon)).setImageResource(R.mipmap.empty_message);
        ((TextView) emptyView.findViewById(R.id.no_msg)).setText("暂无消息");
        messageCenterAdapter.setEmptyView(emptyView);
        rvMessageCenter.setLayoutManager(new LinearLayoutManager(mContext));
        rvMessageCenter.setAdapter(messageCenterAdapter);
    }

    @Override
    public void widgetClick(View v) {

    }
}
