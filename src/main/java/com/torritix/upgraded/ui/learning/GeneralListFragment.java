/*
 * Lists the classes of one subject and opens the matching detail screen when a class is tapped.
 * newInstance puts menu_id and the serializable MenuEnterBean into the arguments, and initParams
 * reads them back. doBusiness copies the bean's resources into a local list, sets up the adapter
 * on that list, and adds an empty view. onItemClick uses menu_id to choose the destination screen
 * and its extras.
 */
package com.torritix.upgraded.ui.learning;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.torritix.upgraded.R;
import com.torritix.upgraded.adapter.GeneralListAdapter;
import com.torritix.upgraded.base.MyBaseFragment;
import com.torritix.upgraded.bean.MenuEnterBean;
import com.torritix.upgraded.ui.live.NewLiveDetailsActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * One subject page of the menu-enter lists: its classes, opened by menu id (1 videos, 4 handouts,
 * 5 lives).
 */
public class GeneralListFragment extends MyBaseFragment implements BaseQuickAdapter.OnItemClickListener {

    private SmartRefreshLayout refreshLayout;
    private RecyclerView rvRecyclerView;
    private GeneralListAdapter generalListAdapter;
    /**
     * The adapter shows this list, and onItemClick indexes into the same list, so a row position
     * always matches its item.
     */
    private List<MenuEnterBean.ResourceBean> resourceBeanList;
    private int menu_id;
    private MenuEnterBean menuEnterBean;

    /**
     * Values are passed as fragment arguments rather than fields, so they are restored when the
     * fragment is recreated.
     */
    public static GeneralListFragment newInstance(int menu_id, MenuEnterBean menuEnterBean) {
        GeneralListFragment fragment = new GeneralListFragment();
        Bundle args = new Bundle();
        args.putInt("menu_id", menu_id);
        args.putSerializable("menuEnterBean", menuEnterBean);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initParams(Bundle params) {
        // If there are no arguments, menu_id stays 0, and row taps then fall to the default case
        // and do nothing.
        if (params != null) {
            menu_id = params.getInt("menu_id");
            menuEnterBean = (MenuEnterBean) params.getSerializable("menuEnterBean");
        }
    }

    @Override
    public int bindLayout() {
        return R.layout.fragment_general_list;
    }

    @Override
    public void initView(View view) {
        refreshLayout = view.findViewById(R.id.refreshLayout);
        rvRecyclerView = view.findViewById(R.id.rv_recyclerView);
    }

    @Override
    public void doBusiness() {
        // The page shows the subject handed in; there is nothing to reload.
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setEnableLoadMore(false);
        resourceBeanList = new ArrayList<>();
        // A null bean or a null resource list leaves the list empty, so only the empty view is
        // shown.
        if (menuEnterBean != null && menuEnterBean.getResource() != null) {
            resourceBeanList.addAll(menuEnterBean.getResource());
        }
        generalListAdapter = new GeneralListAdapter(mContext, resourceBeanList);
        // Set before the adapter binds, so the rows get the badges of this menu.
        generalListAdapter.setMenu_id(menu_id);
        rvRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        rvRecyclerView.setAdapter(generalListAdapter);
        // Shown by the adapter whenever the list has no rows.
        View emptyView = getLayoutInflater().inflate(R.layout.item_empty_layout, null);
        ((ImageView) emptyView.findViewById(R.id.icon)).setImageResource(R.mipmap.empty_message);
        ((TextView) emptyView.findViewById(R.id.no_msg)).setText("暂无内容");
        generalListAdapter.setEmptyView(emptyView);
        generalListAdapter.setOnItemClickListener(this);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The position indexes resourceBeanList, the list the adapter was built on.
        MenuEnterBean.ResourceBean item = resourceBeanList.get(position);
        switch (menu_id) {
            case 1: {
                Intent intent = new Intent(mContext, LearningVideoActivity.class);
                // Appending "" sends the class id as a String extra; for example, 12 becomes "12".
                intent.putExtra("class_id", item.getClass_id() + "");
                intent.putExtra("menu_id", menu_id + "");
                intent.putExtra("cate_id", item.getCate_id());
                intent.putExtra("course_id", item.getCourse_id());
                startActivity(intent);
                break;
            }
            case 4: {
                Intent intent = new Intent(mContext, HandoutListActivity.class);
                intent.putExtra("class_id", item.getClass_id() + "");
                intent.putExtra("menu_id", menu_id + "");
                // The handout screen also gets the row's count as "total".
                intent.putExtra("total", item.getCount());
                intent.putExtra("cate_id", item.getCate_id());
                intent.putExtra("course_id", item.getCourse_id());
                startActivity(intent);
                break;
            }
            case 5: {
                // Live: the class id goes under "id", with type "3" (as the study plan's live menu).
                Intent intent = new Intent(mContext, NewLiveDetailsActivity.class);
                intent.putExtra("id", item.getClass_id() + "");
                intent.putExtra("type", "3");
                startActivity(intent);
                break;
            }
            // Any other menu id, including 0 when there were no arguments, ignores the tap.
            default:
                break;
        }
    }
}
