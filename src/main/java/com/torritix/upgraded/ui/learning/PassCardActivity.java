/*
 * Shows pass card details fetched by PassCardPreImp alongside a live clock. doBusiness starts the
 * loading indicator and the request, fills hour, minute and second once, then schedules the
 * handler. The handler redraws hour, minute, second and millisecond and reposts itself about every
 * 100 ms until onDestroy removes its callbacks and messages. passCardView fills name, ids, photo,
 * dates and room details from the returned PassCardBean, choosing between a key-taken and a
 * not-taken layout, and widgetClick toggles the attention notice between its short and full text.
 */
package com.torritix.upgraded.ui.learning;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import butterknife.BindView;
import butterknife.OnClick;

import com.android.library.YLCircleImageView;
import com.torritix.upgraded.R;
import com.torritix.upgraded.base.MyBaseActivity;
import com.torritix.upgraded.bean.PassCardBean;
import com.torritix.upgraded.contract.PassCardContract;
import com.torritix.upgraded.presenter.PassCardPreImp;
import com.torritix.upgraded.ui.view.TitleView;
import com.torritix.upgraded.utils.ImageLoadUtils;
import com.torritix.upgraded.utils.TimeUtils;
import com.gyf.barlibrary.ImmersionBar;

/**
 * 出入证
 */
public class PassCardActivity extends MyBaseActivity implements PassCardContract.PassCardView{
    @BindView(R.id.tv_title)
    TitleView tvTitle;
    @BindView(R.id.iv_head)
    YLCircleImageView ivHead;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_needing_attention)
    TextView tvNeedingAttention;
    @BindView(R.id.tv_agree_no)
    TextView tvAgreeNo;
    @BindView(R.id.tv_campus)
    TextView tvCampus;
    @BindView(R.id.tv_see_more)
    TextView tvSeeMore;
    @BindView(R.id.tv_hour)
    TextView tvHour;
    @BindView(R.id.tv_minute)
    TextView tvMinute;
    @BindView(R.id.tv_second)
    TextView tvSecond;
    @BindView(R.id.tv_millisecond)
    TextView tvMillisecond;
    @BindView(R.id.tv_floor)
    TextView tvFloor;
    @BindView(R.id.tv_bunk)
    TextView tvBunk;
    @BindView(R.id.iv_key)
    ImageView ivKey;
    @BindView(R.id.tv_start)
    TextView tvStart;
    @BindView(R.id.tv_end)
    TextView tvEnd;
    @BindView(R.id.tv_day)
    TextView tvDay;
    @BindView(R.id.view_flipper)
    ViewFlipper viewFlipper;
    @BindView(R.id.ll_empty)
    LinearLayout llEmpty;
    private PassCardPreImp passCardPreImp;
    /**
     * Whether the full attention notice is showing; false matches the short text set in
     * doBusiness.
     */
    private boolean open = false;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .transparentStatusBar()
                .fitsSystemWindows(false)
                .init();
    }
    @Override
    protected int getLayoutId() {
        return 0;
    }
    @Override
    public int bindLayout() {
        return R.layout.activity_pass_card;
    }
    @Override
    public View bindView() {
        return null;
    }
    @Override
    public void initParams(Bundle bundle) {
    }
    @Override
    public void doBusiness() {
        tvTitle.setTitle("出入证");
        tvTitle.setBackArrow();
        tvNeedingAttention.setText(mContext.getString(R.string.matters_needing_attention_less));
        passCardPreImp = new PassCardPreImp(mContext,this);
        loading("1","");
        passCardPreImp.passCardPre(mContext);
        // The split on ':' relies on the HH:mm:ss shape asked for here: "09:05:07" gives hour
        // "09", minute "05" and second "07s"; the handler later writes seconds without the
        // trailing s.
        String current=TimeUtils.commonToDateDays(System.currentTimeMillis(),"HH:mm:ss");
        tvHour.setText(current.split(":")[0]);
        tvMinute.setText(current.split(":")[1]);
        tvSecond.setText(current.split(":")[2]+"s");
        // First tick after 100 ms; the handler field is set up when the instance is constructed,
        // so it already exists when doBusiness runs.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                handler.sendEmptyMessage(0);
            }
        }, 100);
    }
    @Override
    @OnClick({R.id.tv_see_more})
    public void widgetClick(View title){
        switch (title.getId()){
            case R.id.tv_see_more:
                // Each tap flips open and swaps both the link text and the notice text to the
                // other pair.
                if (open){
                    open = false;
                    tvSeeMore.setText("查看更多 >>");
                    tvNeedingAttention.setText(mContext.getString(R.string.matters_needing_attention_less));
                }else {
                    open = true;
                    tvSeeMore.setText("收起");
                    tvNeedingAttention.setText(mContext.getString(R.string.matters_needing_attention));
                }
                break;
        }
    }
    @Override
    public void passCardView(PassCardBean passCardBean) {
        // Loading ends before the null check, so a null bean still closes the indicator but leaves
        // the empty view as it was.
        loaded("1");
        if (passCardBean != null){
            llEmpty.setVisibility(View.GONE);
            tvName.setText(passCardBean.getName());
            tvAgreeNo.setText("学号: "+passCardBean.getAgree_no());
            tvCampus.setText("校区: "+passCardBean.getCampus());
            ImageLoadUtils.loadUrlCenterCrop(mContext,ivHead,passCardBean.getImg(),R.mipmap.default_graph,R.mipmap.default_graph);
            tvDay.setText(String.valueOf(passCardBean.getRest()));
            tvEnd.setText("结束时间: "+passCardBean.getEnd());
            // With have_key, the start time, floor and bunk lines are all filled and the bunk line
            // is shown; without it the bunk line is hidden and the start label has no value.
            if (passCardBean.isHave_key()){
                ivKey.setImageResource(R.mipmap.icon_key_taken);
                tvStart.setText("开始时间: "+passCardBean.getStart());
                tvFloor.setText("楼层: "+passCardBean.getBuild()+" "+passCardBean.getFloor());
                tvBunk.setText("铺位: "+passCardBean.getDorm()+" "+passCardBean.getBed());
                tvBunk.setVisibility(View.VISIBLE);
            }else {
                tvBunk.setVisibility(View.GONE);
                ivKey.setImageResource(R.mipmap.icon_not_key_taken);
                // A null or empty dorm counts as no room yet, so a placeholder replaces the
                // building and floor text.
                if (passCardBean.getDorm() == null || "".equals(passCardBean.getDorm())){
                    tvFloor.setText("宿舍待老师安排");
                }else {
                    tvFloor.setText("楼层: "+passCardBean.getBuild()+" "+passCardBean.getFloor());
                }
                tvStart.setText("开始时间:");
            }
        }
    }
    /**
     * Created on the thread that constructs the activity, so handleMessage runs there and can
     * update the views directly.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Only message 0 drives the clock; each pass schedules the next one, so a single chain
            // runs until onDestroy clears the queue.
            if(msg.what == 0) {
                String current = TimeUtils.commonToDateDays(System.currentTimeMillis(),"HH:mm:ss.SSS");
                tvHour.setText(current.split(":")[0]);
                tvMinute.setText(current.split(":")[1]);
                String seconds = current.split(":")[2];
                // split takes a regular expression, so the dot is escaped: "07.123" yields second
                // "07" and millisecond "123".
                tvSecond.setText(seconds.split("\\.")[0]);
                tvMillisecond.setText(seconds.split("\\.")[1]);
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        handler.sendEmptyMessage(0);
                    }
                }, 100);
            }
        }
    };
    @Override
    protected void onDestroy() {
        if (handler != null){
            // also drops the pending runnable that would restart the clock
            handler.removeCallbacksAndMessages(null);
        }
        super.onDestroy();
    }
}
