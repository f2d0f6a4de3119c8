/*
 * Shows one person's registration details and a grid of their payment voucher images. doBusiness
 * sets the title, starts the presenter's request behind a loading indicator and prepares an empty
 * voucher list with its three-column adapter. The presenter answers through
 * personalInfoDetailView, which copies each non-empty text value into its label and rebuilds the
 * voucher list. It then sizes the grid by its number of rows. Tapping a voucher opens
 * BigImageActivity with that voucher's image URL.
 */
package com.torritix.upgraded.ui.registration;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.torritix.upgraded.R;
import com.torritix.upgraded.adapter.PaymentVoucherAdapter;
import com.torritix.upgraded.base.MyBaseActivity;
import com.torritix.upgraded.bean.GetRegistrationBean;
import com.torritix.upgraded.bean.PaymentVoucherBean;
import com.torritix.upgraded.contract.PersonalInfoDetailContract;
import com.torritix.upgraded.presenter.PersonalInfoDetailPreImp;
import com.torritix.upgraded.ui.learning.question.activity.BigImageActivity;
import com.torritix.upgraded.ui.view.TitleView;
import com.torritix.upgraded.utils.Tools;
import com.gyf.barlibrary.ImmersionBar;

import java.util.ArrayList;
import java.util.List;

/**
 * 个人报名信息
 */
public class ForecastNameActivity extends MyBaseActivity implements PersonalInfoDetailContract.PersonalInfoDetailView, BaseQuickAdapter.OnItemClickListener {
    /**
     * Created in doBusiness and null before it.
     */
    private PersonalInfoDetailPreImp personalInfoDetailPreImp;
    @BindView(R.id.tv_title)
    TitleView tvTitle;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_telephone)
    TextView tvTelephone;
    @BindView(R.id.tv_college_year)
    TextView tvCollegeYear;
    @BindView(R.id.tv_student_type)
    TextView tvStudentType;
    @BindView(R.id.tv_college)
    TextView tvCollege;
    @BindView(R.id.tv_company_name)
    TextView tvCompanyName;
    @BindView(R.id.tv_amount_paid)
    TextView tvAmountPaid;
    @BindView(R.id.tv_reception_teacher)
    TextView tvReceptionTeacher;
    @BindView(R.id.rv_pay_view)
    RecyclerView rvPayView;
    private PaymentVoucherAdapter paymentVoucherAdapter;
    /**
     * Rebuilt from each result, and read by both onItemClick and setRvLayoutParams, so it must
     * hold the same entries in the same order as the grid shows.
     */
    private List<PaymentVoucherBean> paymentVoucherBeanList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set after super.onCreate. The status bar becomes transparent with dark icons, and
        // fitsSystemWindows(false) lets the content draw beneath it rather than being inset.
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
    public void widgetClick(View v) {
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_forecast_name;
    }

    @Override
    public View bindView() {
        return null;
    }

    @Override
    public void initParams(Bundle parms) {
    }

    @Override
    public void doBusiness() {
        tvTitle.setTitle("报名信息");
        tvTitle.setBackArrow();
        //获取个人报名信息
        personalInfoDetailPreImp = new PersonalInfoDetailPreImp(mContext, this);
        // The key "1" pairs with loaded("1") in personalInfoDetailView, which hides this indicator
        // when the result arrives.
        loading("1", "");
        personalInfoDetailPreImp.personalInfoDetailPre(mContext);
        // personalInfoDetailView writes into this list and adapter, so both must exist before the
        // presenter delivers its result.
        paymentVoucherBeanList = new ArrayList<>();
        paymentVoucherAdapter = new PaymentVoucherAdapter(mContext, paymentVoucherBeanList);
        // Three columns per row. setRvLayoutParams assumes this count when it turns the voucher
        // count into a height.
        rvPayView.setLayoutManager(new GridLayoutManager(mContext, 3));
        rvPayView.setAdapter(paymentVoucherAdapter);
        paymentVoucherAdapter.setOnItemClickListener(this);
    }

    //获取个人报名详情信息返回数据
    @Override
    public void personalInfoDetailView(GetRegistrationBean getRegistrationBean) {
        // Called before the null check, so the indicator is cleared even when no bean arrives.
        loaded("1");
        if (getRegistrationBean != null) {
            // Each label is set only for a non-null, non-empty value. Otherwise the label keeps
            // whatever text it already shows.
            if (getRegistrationBean.getName() != null && !"".equals(getRegistrationBean.getName())) {
                tvName.setText(getRegistrationBean.getName());
            }
            if (getRegistrationBean.getTele() != null && !"".equals(getRegistrationBean.getTele())) {
                tvTelephone.setText(getRegistrationBean.getTele());
            }
            if (getRegistrationBean.getCollege_year() != null && !"".equals(getRegistrationBean.getCollege_year())) {
                tvCollegeYear.setText(getRegistrationBean.getCollege_year());
            }
            if (getRegistrationBean.getStudent_type() != null && !"".equals(getRegistrationBean.getStudent_type())) {
                tvStudentType.setText(getRegistrationBean.getStudent_type());
            }
            if (getRegistrationBean.getCollege_name() != null && !"".equals(getRegistrationBean.getCollege_name())) {
                tvCollege.setText(getRegistrationBean.getCollege_name());
            }
            if (getRegistrationBean.getCompany_name() != null && !"".equals(getRegistrationBean.getCompany_name())) {
                tvCompanyName.setText(getRegistrationBean.getCompany_name());
            }
            if (getRegistrationBean.getBaoming_teacher() != null && !"".equals(getRegistrationBean.getBaoming_teacher())) {
                tvReceptionTeacher.setText(getRegistrationBean.getBaoming_teacher());
            }
            if (getRegistrationBean.getBaoming_money() != null && !"".equals(getRegistrationBean.getBaoming_money())) {
                tvAmountPaid.setText(getRegistrationBean.getBaoming_money());
            }
            // The list is replaced only when the array has at least one entry. A null or empty
            // array leaves the previous vouchers and grid height as they were.
            if (getRegistrationBean.getMoney_sign_arr() != null && getRegistrationBean.getMoney_sign_arr().size() > 0) {
                paymentVoucherBeanList.clear();
                for (int i = 0; i < getRegistrationBean.getMoney_sign_arr().size(); i++) {
                    PaymentVoucherBean paymentVoucherBean = new PaymentVoucherBean();
                    paymentVoucherBean.setImageUrl(getRegistrationBean.getMoney_sign_arr().get(i));
                    // Every entry gets the same fixed status "2". No other value is set here.
                    paymentVoucherBean.setStatus("2");
                    paymentVoucherBeanList.add(paymentVoucherBean);
                }
                // The whole list was rebuilt, so the adapter is told everything changed before the
                // height is recomputed from the new size.
                paymentVoucherAdapter.notifyDataSetChanged();
                setRvLayoutParams();
            }
        }
    }

    @Override
    public void completeInfoView(String s) {
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // position is used directly as an index into paymentVoucherBeanList, which relies on the
        // adapter's rows following that list's order.
        Intent intent = new Intent(mContext, BigImageActivity.class);
        intent.putExtra("imageUrl", paymentVoucherBeanList.get(position).getImageUrl());
        startActivity(intent);
    }

    //按凭证数量设置RecyclerView高度
    private void setRvLayoutParams() {
        // The height is 120dp per row of three, capped at three rows. For example, 5 vouchers fall
        // into the 4–6 branch, which gives 2 rows and 240dp. A list of 0 vouchers never reaches
        // here, because the caller requires a non-empty array.
        if (paymentVoucherBeanList.size() > 0 && paymentVoucherBeanList.size() <= 3) {
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    Tools.dip2px(mContext, 120));
            rvPayView.setLayoutParams(params);
        } else if (3 < paymentVoucherBeanList.size() && paymentVoucherBeanList.size() <= 6) {
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    Tools.dip2px(mContext, 240));
            rvPayView.setLayoutParams(params);
        } else if (6 < paymentVoucherBeanList.size() && paymentVoucherBeanList.size() <= 9) {
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    Tools.dip2px(mContext, 360));
            rvPayView.setLayoutParams(params);
        }
    }
}
