/*
 * Shows a live room's chat messages and sends new ones. Each ChatRoomConversationEvent appends one
 * BulletChatBean to the shared list and scrolls to the newest row. The send button posts the typed
 * text as a SeedBarrageEvent for another subscriber to handle, then empties the input. Refresh and
 * load more are both switched off, so the list changes only through events.
 */
package com.torritix.upgraded.ui.fragment.live;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.torritix.upgraded.R;
import com.torritix.upgraded.adapter.BulletChatAdapter;
import com.torritix.upgraded.base.MyBaseFragment;
import com.torritix.upgraded.bean.BulletChatBean;
import com.torritix.upgraded.event.ChatRoomConversationEvent;
import com.torritix.upgraded.event.LiveIsEvent;
import com.torritix.upgraded.event.SeedBarrageEvent;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

public class InteractionFragment extends MyBaseFragment implements OnRefreshListener {

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.rv_recyclerView)
    RecyclerView rv_recyclerView;
    @BindView(R.id.et_content)
    EditText etContent;
    @BindView(R.id.rl_Bottom)
    RelativeLayout rlBottom;

    public static InteractionFragment newInstance(String param1, String param2) {
        InteractionFragment fragment = new InteractionFragment();
        Bundle args = new Bundle();
        args.putString("param1", param1);
        args.putString("param2", param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int bindLayout() {
        // The layout used here must contain every view id bound below, including et_content,
        // rl_Bottom and tv_send.
        return R.layout.fragment_related_courses;
    }

    @Override
    public View bindView() {
        return null;
    }

    @Override
    public void initParams(Bundle params) {

    }

    @Override
    public void initView(View rootView) {

    }

    @Override
    @OnClick({R.id.tv_send})
    public void widgetClick(View v) {
        switch (v.getId()) {
            case R.id.tv_send:
                // Empty input is ignored. The box is cleared only after posting, so the same text
                // is not sent again by a second tap.
                if (!TextUtils.isEmpty(etContent.getText().toString())) {
                    EventBus.getDefault().post(new SeedBarrageEvent(etContent.getText().toString()));
                    etContent.setText("");
                }
                break;
        }
    }

    /**
     * This list is created in doBusiness and, in the shown code, only ever appended to. It must
     * exist before the first chat event arrives.
     */
    private List<BulletChatBean> bulletChatBeanList;
    private BulletChatAdapter bulletChatAdapter;

    /**
     * 业务逻辑处理
     */
    @Override
    public void doBusiness() {
        bulletChatBeanList = new ArrayList<>();
        bulletChatAdapter = new BulletChatAdapter(mContext, bulletChatBeanList);
        rv_recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        rv_recyclerView.setAdapter(bulletChatAdapter);
        View emptyLayout = getLayoutInflater().inflate(R.layout.item_empty_layout, null);
        ImageView icon = emptyLayout.findViewById(R.id.icon);
        icon.setImageResource(R.mipmap.empty_message);
        TextView nomsg = emptyLayout.findViewById(R.id.no_msg);
        nomsg.setText("暂无内容");
        bulletChatAdapter.setEmptyView(emptyLayout);

        // Both gestures are disabled, so the registered listener and its empty onRefresh never do
        // any work.
        refreshLayout.setEnableRefresh(false);//是否启用下拉刷新功能
        refreshLayout.setEnableLoadMore(false);//是否启用上拉加载功能
        refreshLayout.setRefreshHeader(new ClassicsHeader(mContext));
        refreshLayout.setRefreshFooter(new ClassicsFooter(mContext));
        refreshLayout.setOnRefreshListener(this);//刷新事件
        bulletChatAdapter.notifyDataSetChanged();
        // Scrolling to the last index keeps the newest message in view.
        rv_recyclerView.scrollToPosition(bulletChatAdapter.getItemCount() - 1);

    }


    @Override
    public void onRefresh(@NonNull RefreshLayout refreshlayout) {

    }

    public void onEventMainThread(ChatRoomConversationEvent event) {
        if (null != event) {
            bulletChatBeanList.add(event.getBulletChatBean());
            bulletChatAdapter.notifyDataSetChanged();
            // The scroll runs after the notify, so the newly added row is counted in getItemCount.
            rv_recyclerView.scrollToPosition(bulletChatAdapter.getItemCount() - 1);
        }
    }

    public void onEventMainThread(LiveIsEvent event) {
        if (null != event) {
            if ("1".equals(event.getIsLive())) {
                //直播
                rlBottom.setVisibility(View.GONE);
            } else {
                rlBottom.setVisibility(View.GONE);
            }
        }
    }
}
