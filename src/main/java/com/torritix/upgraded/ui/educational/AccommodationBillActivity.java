/*
 * Shows a student's dorm accommodation bill and lets them request a refund of the booking deposit.
 * initParams reads lesson_type_id, name, campus_name and is_key from the start bundle. doBusiness
 * sets the header, hides the top notice when is_key is 1, and asks DormDetailPreImp for the bill.
 * The dormDetailView callback fills the screen through initData, which also stores dorm_berth_id
 * for the refund request sent from widgetClick. A successful refund callback closes this screen
 * and opens MainActivity with the "RefundBerth" extra set to "0".
 */
package com.torritix.upgraded.ui.educational;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.torritix.upgraded.R;
import com.torritix.upgraded.base.MyBaseActivity;
import com.torritix.upgraded.bean.DormDetailBean;
import com.torritix.upgraded.contract.DormDetailContract;
import com.torritix.upgraded.contract.RefundBerthMoneyContract;
import com.torritix.upgraded.presenter.DormDetailPreImp;
import com.torritix.upgraded.presenter.RefundBerthMoneyPreImp;
import com.torritix.upgraded.ui.MainActivity;
import com.torritix.upgraded.ui.view.TitleView;
import com.torritix.upgraded.utils.Tools;
import com.gyf.barlibrary.ImmersionBar;

public class AccommodationBillActivity extends MyBaseActivity implements DormDetailContract.DormDetailView,RefundBerthMoneyContract.RefundBerthMoneyView {
    @BindView(R.id.tv_title)
    TitleView tvTitle;
    @BindView(R.id.tv_campus_name)
    TextView tvCampusName;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_student_name)
    TextView tvStudentName;
    @BindView(R.id.tv_agree_no)
    TextView tvAgreeNo;
    @BindView(R.id.top_view)
    View topView;
    @BindView(R.id.tv_top_time)
    TextView tvTopTime;
    @BindView(R.id.tv_all_days)
    TextView tvAllDays;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.ll_expense_detail)
    LinearLayout llExpenseDetail;
    @BindView(R.id.ll_paid_fee)
    LinearLayout llPaidFee;
    @BindView(R.id.tv_total)
    TextView tvTotal;
    @BindView(R.id.tv_see_more)
    TextView tvSeeMore;
    @BindView(R.id.tv_needing_attention)
    TextView tvNeedingAttention;
    @BindView(R.id.ll_already_reserved)
    LinearLayout llAlreadyReserved;
    @BindView(R.id.iv_no_settlement)
    ImageView ivNoSettlement;
    @BindView(R.id.tv_refund)
    TextView tvRefund;
    @BindView(R.id.rl_refund)
    RelativeLayout rlRefund;

    /**
     * Taken from the loaded bill and sent with the refund request; it stays null until
     * dormDetailView has delivered a bill.
     */
    private String dorm_berth_id;
    private String campusName;
    private String name;
    private int lesson_type_id;
    /**
     * Whether the full notes text is showing; each tap on tv_see_more flips it.
     */
    private boolean open = false;
    private DormDetailPreImp dormDetailPreImp;
    /**
     * Copied from the "is_key" extra and sent with the detail request; the value 1 hides the
     * status image and the top notice.
     */
    private int is_key = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .transparentStatusBar()
                .fitsSystemWindows(false)
                .init();
    }

    private RefundBerthMoneyPreImp refundBerthMoneyPreImp;

    @Override
    protected int getLayoutId() {
        return 0;
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_accommodation_bill;
    }

    @Override
    public View bindView() {
        return null;
    }

    @Override
    public void doBusiness() {
        tvTitle.setTitle("住宿账单");
        tvTitle.setBackArrow();
        // name and campusName come from initParams, so the bundle must be read before this runs;
        // missing extras leave these texts empty.
        tvName.setText(name);
        tvCampusName.setText(campusName);
        tvNeedingAttention.setText(mContext.getString(R.string.matters_needing_attention_less));
        // 退预定金
        refundBerthMoneyPreImp = new RefundBerthMoneyPreImp(mContext, this);
        // The day count stays hidden in every case, even though initData fills it.
        tvAllDays.setVisibility(View.GONE);
        // is_key 1 hides the status image, the top divider and the notice; any other value shows
        // the image.
        if (1==is_key){
            ivNoSettlement.setVisibility(View.GONE);
            topView.setVisibility(View.GONE);
            tvTopTime.setVisibility(View.GONE);

        }else{
            ivNoSettlement.setVisibility(View.VISIBLE);
        }

        // 住宿账单
        loading("1","");
        dormDetailPreImp = new DormDetailPreImp(mContext,this);
        dormDetailPreImp.dormDetailPre(mContext,lesson_type_id,is_key);
    }

    @OnClick({R.id.tv_refund, R.id.tv_see_more})
    @Override
    public void widgetClick(View v) {
        switch (v.getId()) {
            case R.id.tv_refund:// 点击退预定金
                // Key "2" matches loaded("2") in refundBerthMoneyView. dorm_berth_id is null if
                // the bill has not loaded yet.
                loading("2","");
                refundBerthMoneyPreImp.refundBerthMoneyPre(mContext, dorm_berth_id);
                break;
            case R.id.tv_see_more:
                // Toggles between the short and the full notes strings; the link text shows the
                // next action.
                if (open) {
                    open = false;
                    tvSeeMore.setText("查看更多 >>");
                    tvNeedingAttention.setText(mContext.getString(R.string.matters_needing_attention_less));
                } else {
                    open = true;
                    tvSeeMore.setText("收起");
                    tvNeedingAttention.setText(mContext.getString(R.string.matters_needing_attention));
                }
                break;
        }
    }

    @Override
    public void initParams(Bundle params) {
        if (params != null) {
            // getInt returns 0 for a missing key, so an absent lesson_type_id or is_key becomes 0,
            // and an is_key of 0 shows the status image. With a null bundle every field keeps its
            // default.
            lesson_type_id = params.getInt("lesson_type_id");
            name = params.getString("name");
            campusName = params.getString("campus_name");
            is_key = params.getInt("is_key");
        }
    }

    @Override
    public void dormDetailView(DormDetailBean dormDetailBean) {
        // A null bill only hides the loading indicator, and the screen keeps its static text.
        loaded("1");
        if (dormDetailBean != null){
            initData(dormDetailBean);
        }
    }

    private void initData(DormDetailBean dormDetailBean){
        // Any exception while filling is printed and stops the fill at that point, leaving the
        // rows and texts set so far on screen.
        try {
            dorm_berth_id = dormDetailBean.getDorm_berth_id();
            // 基本信息
            tvStudentName.setText(dormDetailBean.getName());
            tvAgreeNo.setText(dormDetailBean.getAgree_no());
            // Default notice, overwritten below for status 1 to 5; any other status keeps this
            // pickup-period text.
            tvTopTime.setText("请于"+dormDetailBean.getStart()+"~"+dormDetailBean.getEnd()+"到指定地点办理住宿");
            tvAllDays.setText("("+dormDetailBean.getDays()+"天)");
            tvTotal.setText(dormDetailBean.getTotal());

            // Payments are listed as debits with a "-￥" prefix and refunds after them with "+￥".
            // Each becomes one inflated item_expense_details row, appended to llExpenseDetail in
            // list order.
            if (dormDetailBean.getPay()!=null&&dormDetailBean.getPay().size()>0){

                      for (int i = 0; i < dormDetailBean.getPay().size(); i++) {
                    View view = View.inflate(mContext, R.layout.item_expense_details, null);
                    TextView tvTitle = view.findViewById(R.id.tv_title);
                    TextView tvDeposit = view.findViewById(R.id.tv_deposit);
                    TextView tvDate = view.findViewById(R.id.tv_date);
                    tvTitle.setText(dormDetailBean.getPay().get(i).getTitle());
                    tvDeposit.setText("-￥" + dormDetailBean.getPay().get(i).getFee());
                    tvDate.setText( dormDetailBean.getPay().get(i).getDatetime());
                    llExpenseDetail.addView(view);
                }
            }
            if (dormDetailBean.getRefund()!=null&&dormDetailBean.getRefund().size()>0){
                for (int i = 0; i < dormDetailBean.getRefund().size(); i++) {
                    View view = View.inflate(mContext, R.layout.item_expense_details, null);
                    TextView tvTitle = view.findViewById(R.id.tv_title);
                    TextView tvDeposit = view.findViewById(R.id.tv_deposit);
                    TextView tvDate = view.findViewById(R.id.tv_date);
                    tvTitle.setText(dormDetailBean.getRefund().get(i).getTitle());
                    tvDeposit.setText("+￥" + dormDetailBean.getRefund().get(i).getFee());
                    tvDate.setText(dormDetailBean.getRefund().get(i).getDatetime());
                    llExpenseDetail.addView(view);
                }
            }

            // Status chooses the badge image. Status 1 shows a waiting message in a highlight
            // colour, while 2 to 5 show the stay's start and end in dark text.
            switch (dormDetailBean.getStatus()){
                case 1:
                    ivNoSettlement.setImageResource(R.mipmap.not_checked_in);// 未入住
                    tvTopTime.setTextColor(Color.parseColor("#FAB437"));
                    tvTopTime.setText("我们会尽快给你安排住宿,请耐心等待,谢谢!");
                    break;
                case 2:
                    ivNoSettlement.setImageResource(R.mipmap.checked_in);// 已入住
                    tvTopTime.setTextColor(Color.parseColor("#333333"));
                    tvTopTime.setText("住宿时间： "+dormDetailBean.getStart()+"到"+dormDetailBean.getEnd());

                    break;
                case 3:
                    ivNoSettlement.setImageResource(R.mipmap.continue_to_live);// 续住
                    tvTopTime.setTextColor(Color.parseColor("#333333"));
                    tvTopTime.setText("住宿时间： "+dormDetailBean.getStart()+"到"+dormDetailBean.getEnd());
                    break;
                case 4:
                    ivNoSettlement.setImageResource(R.mipmap.cleared_out);
                    tvTopTime.setTextColor(Color.parseColor("#333333"));
                    tvTopTime.setText("住宿时间： "+dormDetailBean.getStart()+"到"+dormDetailBean.getEnd());
                    break;
                case 5:// 已退宿
                    ivNoSettlement.setImageResource(R.mipmap.checked_out);
                    tvTopTime.setTextColor(Color.parseColor("#333333"));
                    tvTopTime.setText("住宿时间： "+dormDetailBean.getStart()+"到"+dormDetailBean.getEnd());
                    break;
            }
            // is_dorm_back == 1 已预定需要退预定金
            if ("1".equals(dormDetailBean.getIs_dorm_back())) {
                rlRefund.setVisibility(View.VISIBLE);
            } else {
                rlRefund.setVisibility(View.GONE);
            }
        }catch (Exception e){
            e.printStackTrace();
        }

    }

    @Override
    public void refundBerthMoneyView(Boolean refundBerthSuccess) {
        loaded("2");
        // On failure nothing is shown and the screen stays open. On success this screen finishes
        // before MainActivity starts with "RefundBerth" set to "0".
        if (refundBerthSuccess) {
            Tools.showToast(mContext, "退预定金成功");
            AccommodationBillActivity.this.finish();
            Intent intent = new Intent(mContext, MainActivity.class);
            intent.putExtra("RefundBerth", "0");
            startActivity(intent);
        }
    }
}
