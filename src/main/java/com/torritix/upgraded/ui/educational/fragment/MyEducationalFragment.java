/*
 * Shows a paged list of lesson types in a pull-to-refresh RecyclerView and opens course selection
 * for a tapped entry. doBusiness creates the presenter, styles the title from the stored theme,
 * and wires up the adapter and refresh callbacks. Loads are started by onFragmentVisibleChange, by
 * pull-to-refresh and load-more, and by the home-refresh and login events; each calls
 * lessonTypesPre with the shared page counter. The presenter answers through lessonTypesView,
 * which merges that page into lessonTypesBeanList, renumbers it and switches load-more on or off.
 * Every load path is skipped when Tools reports the user as logged out.
 */
package com.torritix.upgraded.ui.educational.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.torritix.upgraded.R;
import com.torritix.upgraded.adapter.ClassTypeListAdapter;
import com.torritix.upgraded.base.MyBaseActivity;
import com.torritix.upgraded.base.MyBaseFragment;
import com.torritix.upgraded.base.net.utils.SharedPreferencesUtils;
import com.torritix.upgraded.bean.LessonTypesBean;
import com.torritix.upgraded.contract.LessonTypesContract;
import com.torritix.upgraded.event.HomeRefreshEvent;
import com.torritix.upgraded.event.LoginSuccessEvent;
import com.torritix.upgraded.presenter.LessonTypesPreImp;
import com.torritix.upgraded.ui.educational.MyCourseSelectionActivity;
import com.torritix.upgraded.utils.TimeUtils;
import com.torritix.upgraded.utils.Tools;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;

public class MyEducationalFragment extends MyBaseFragment implements BaseQuickAdapter.OnItemClickListener, OnRefreshListener, OnLoadMoreListener, LessonTypesContract.LessonTypesView {
    /**
     * Next page to request, starting at 1. Refresh and both event handlers reset it to 1,
     * load-more increments it, and lessonTypesView steps it back when a later page returns null.
     */
    private int page = 1;
    private LessonTypesPreImp lessonTypesPreImp;
    private ClassTypeListAdapter classTypeListAdapter;
    /**
     * The adapter is built with this list. It is only cleared and appended in place, each time
     * followed by notifyDataSetChanged, and onItemClick reads entries from it by adapter position.
     */
    private List<LessonTypesBean> lessonTypesBeanList;
    /**
     * Set to true on the first visible change and never reset here, so it only holds back the
     * event handlers until the fragment is first shown.
     */
    private boolean isViewVisible = false;
    @BindView(R.id.rvRecyclerView)
    RecyclerView rvRecyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.fl_data)
    FrameLayout flData;
    @BindView(R.id.iv_top)
    ImageView ivTop;
    @BindView(R.id.tvTitle)
    TextView tvTitle;


    public MyEducationalFragment() {
        // Required empty public constructor
    }

    public static MyEducationalFragment newInstance(String param1, String param2) {
        MyEducationalFragment fragment = new MyEducationalFragment();
        Bundle args = new Bundle();
        args.putString("param1", param1);
        args.putString("param2", param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int bindLayout() {
        return R.layout.my_fragment_educational_layout;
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
        lessonTypesBeanList = new ArrayList<>();
        lessonTypesPreImp = new LessonTypesPreImp(mContext, this);
        // Theme values "2", "3" and "4" get an 85dp title with an image background and 20dp of top
        // padding. Any other value gets a plain white 45dp title with no padding.
        if ("2".equals(SharedPreferencesUtils.getValue(mContext, "theme"))
                || "3".equals(SharedPreferencesUtils.getValue(mContext, "theme"))
                || "4".equals(SharedPreferencesUtils.getValue(mContext, "theme"))) {
            tvTitle.setBackground(mContext.getResources().getDrawable(R.mipmap.bg_top_common));
            tvTitle.setTextColor(Color.parseColor("#FBCF89"));
            LinearLayout.LayoutParams linearParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, Tools.dip2px(mContext, 85));
            tvTitle.setLayoutParams(linearParams);
            tvTitle.setPadding(0, Tools.dip2px(mContext, 20), 0, 0);
            tvTitle.setGravity(Gravity.CENTER);
        } else {
            tvTitle.setBackgroundColor(Color.parseColor("#FFFFFF"));
            tvTitle.setTextColor(Color.parseColor("#333333"));
            LinearLayout.LayoutParams linearParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, Tools.dip2px(mContext, 45));
            tvTitle.setLayoutParams(linearParams);
            tvTitle.setPadding(0, 0, 0, 0);
            tvTitle.setGravity(Gravity.CENTER);
        }

        classTypeListAdapter = new ClassTypeListAdapter(mContext, lessonTypesBeanList);
        rvRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        rvRecyclerView.setAdapter(classTypeListAdapter);
        // The adapter shows this empty view while the list has no items. It carries a waiting icon
        // and a message asking the user to wait for the teacher to schedule classes, and its
        // background is cleared.
        View inflate = getLayoutInflater().inflate(R.layout.item_empty_layout, null);
        inflate.setBackground(null);
        ImageView icon = inflate.findViewById(R.id.icon);
        icon.setImageResource(R.mipmap.waiting_for_class);
        TextView textView = inflate.findViewById(R.id.no_msg);
        textView.setText("请等待老师排班次...");
        classTypeListAdapter.setEmptyView(inflate);
        classTypeListAdapter.setOnItemClickListener(this);
        //刷新
        refreshLayout.setEnableRefresh(true);//是否启用下拉刷新功能
        // Load-more starts off; lessonTypesView turns it on only after a page that returns exactly
        // 10 items.
        refreshLayout.setEnableLoadMore(false);//是否启用上拉加载功能
        refreshLayout.setRefreshHeader(new ClassicsHeader(mContext));//设置 Header 为 经典 样式
        refreshLayout.setRefreshFooter(new ClassicsFooter(mContext));//设置 Footer 为 经典 样式
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setOnLoadMoreListener(this);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        try {
            // AgreeType values "0" and "20" block every item with a toast. For any other value, an
            // item opens only when its start date, parsed with the yyyy-MM-dd pattern, is earlier
            // than the current time.
            if (!"0".equals(SharedPreferencesUtils.getValue(mContext, "AgreeType"))
                    && !"20".equals(SharedPreferencesUtils.getValue(mContext, "AgreeType"))) {
                if (TimeUtils.commonDateToStamp("yyyy-MM-dd", lessonTypesBeanList.get(position).getStart()) < System.currentTimeMillis()) {
                    Intent intent = new Intent(mContext, MyCourseSelectionActivity.class);
                    intent.putExtra("lesson_type_id", lessonTypesBeanList.get(position).getId());
                    intent.putExtra("name", lessonTypesBeanList.get(position).getName());
                    startActivity(intent);
                } else {
                    //当前报名不在选课时间
                    Tools.showToast(mContext, "选课未开始");
                }
            } else {
                Tools.showToast(mContext, "请联系市场校区负责人解锁更多功能~");
            }
        } catch (ParseException e) {
            // A start date that cannot be parsed ends up here: the stack trace is logged and the
            // tap neither navigates nor shows a toast.
            e.printStackTrace();
        }
    }

    @Override
    public void widgetClick(View view) {

    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // A refresh always restarts from page 1. When logged out no request is made and
        // lessonTypesView will not be called, so the header is finished here instead.
        page = 1;
        if (Tools.getLoginStatus(mContext)) {
            lessonTypesPreImp.lessonTypesPre(mContext, page);
        } else {
            refreshLayout.finishRefresh();
        }
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        page++;
        if (Tools.getLoginStatus(mContext)) {
            lessonTypesPreImp.lessonTypesPre(mContext, page);
        } else {
            refreshLayout.finishLoadMore();
        }
    }

    @Override
    public void lessonTypesView(List<LessonTypesBean> lessonTypesBeanList1) {
        // Both indicators are stopped on every response. refreshLayout becomes null once the
        // binding's unbind has run, so all view work below is skipped for a late response.
        if (refreshLayout != null) {
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadMore();
        }

        ((MyBaseActivity) mContext).loaded("1");
        if (lessonTypesBeanList1 != null && refreshLayout != null) {
            // An empty first page resets the list to zero margins, hides ivTop and clears the
            // list, so the adapter falls back to its empty view.
            if (page == 1 && lessonTypesBeanList1.size() == 0) {
                FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
                layoutParams.setMargins(0, 0, 0, 0);
                refreshLayout.setLayoutParams(layoutParams);

                ivTop.setVisibility(View.GONE);
                lessonTypesBeanList.clear();
                classTypeListAdapter.notifyDataSetChanged();
            } else {
                ivTop.setVisibility(View.GONE);
                FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
                // A non-empty result, or an empty later page, places the list 20dp below the top.
                layoutParams.setMargins(0, Tools.dip2px(mContext, 20), 0, 0);
                refreshLayout.setLayoutParams(layoutParams);

                // Exactly 10 items counts as a full page, so more may follow. For example, page 1
                // with 10 items enables load-more, and a following page with 4 items disables it.
                if (lessonTypesBeanList1.size() == 10) {
                    refreshLayout.setEnableLoadMore(true);
                } else {
                    refreshLayout.setEnableLoadMore(false);
                }

                if (page == 1) {
                    lessonTypesBeanList.clear();
                }
                lessonTypesBeanList.addAll(lessonTypesBeanList1);

                // Every item, old and new, is renumbered from 1, and only the final one is flagged
                // isLast "1". After pages of 10 and then 4 items, positions run "1" to "14", and
                // the item that was last after page 1 is reset to "0".
                if (lessonTypesBeanList.size() > 0) {
                    for (int i = 0; i < lessonTypesBeanList.size(); i++) {
                        lessonTypesBeanList.get(i).setPosition(String.valueOf(i + 1));

                        if (i == (lessonTypesBeanList.size() - 1)) {
                            lessonTypesBeanList.get(i).setIsLast("1");
                        } else {
                            lessonTypesBeanList.get(i).setIsLast("0");
                        }
                    }
                }
                classTypeListAdapter.notifyDataSetChanged();
            }
        } else if (page > 1) {
            page--;
        }
    }

    /**
     * Reloads the first page. When logged out, it clears the list so the empty view shows.
     */
    public void onEventMainThread(HomeRefreshEvent event) {
        // Returns until onFragmentVisibleChange has run with true, since that is the only place
        // isViewVisible is set.
        if (isViewVisible == false) {
            return;
        }

        if (Tools.getLoginStatus(mContext)) {
            page = 1;
            lessonTypesPreImp.lessonTypesPre(mContext, page);
        } else {
            ivTop.setVisibility(View.GONE);
            lessonTypesBeanList.clear();
            classTypeListAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Handled the same way as HomeRefreshEvent: when logged in it reloads page 1, otherwise it
     * hides ivTop and empties the list.
     */
    public void onEventMainThread(LoginSuccessEvent event) {
        if (isViewVisible == false) {
            return;
        }

        if (Tools.getLoginStatus(mContext)) {
            page = 1;
            lessonTypesPreImp.lessonTypesPre(mContext, page);
        } else {
            ivTop.setVisibility(View.GONE);
            lessonTypesBeanList.clear();
            classTypeListAdapter.notifyDataSetChanged();
        }
    }

    @Override
    protected void onFragmentVisibleChange(boolean isVisible) {
        // The first load starts here and uses the current page value without resetting it.
        // mContext is cast to MyBaseActivity here and in lessonTypesView, so the host must be one;
        // the loading("1") shown here is closed by loaded("1") when the response arrives.
        if (isVisible) {
            isViewVisible = true;
            if (Tools.getLoginStatus(mContext)) {
                ((MyBaseActivity) mContext).loading("1", "");
                lessonTypesPreImp.lessonTypesPre(mContext, page);
            }
        }
    }
}
