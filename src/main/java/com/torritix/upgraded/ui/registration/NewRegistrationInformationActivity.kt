/*
 * Shows a student's registration details and lets a few of them be edited and saved. doBusiness
 * sets up the screen and asks PersonalInfoDetailPreImp for the details. The presenter answers
 * through personalInfoDetailView, which fills the text views, marks status icons, loads payment
 * voucher images into a three-column grid and copies the editable values into mCompleteInfoBean.
 * Row taps open ChangeNickNameActivity or SelectInstitutionsActivity for a result, and
 * onActivityResult writes the returned value both to the screen and to mCompleteInfoBean. The save
 * button sends that bean through completeInfoPre, and completeInfoView closes the screen when the
 * reply is "1".
 */
package com.torritix.upgraded.ui.registration

import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.recyclerview.widget.GridLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.torritix.upgraded.R
import com.torritix.upgraded.adapter.PaymentVoucherAdapter
import com.torritix.upgraded.base.MyBaseActivity
import com.torritix.upgraded.bean.CompleteInfoBean
import com.torritix.upgraded.bean.GetRegistrationBean
import com.torritix.upgraded.bean.PaymentVoucherBean
import com.torritix.upgraded.contract.PersonalInfoDetailContract
import com.torritix.upgraded.presenter.PersonalInfoDetailPreImp
import com.torritix.upgraded.ui.learning.question.activity.BigImageActivity
import com.torritix.upgraded.ui.user.ChangeNickNameActivity
import com.torritix.upgraded.ui.user.SelectInstitutionsActivity
import com.torritix.upgraded.utils.Tools
import com.gyf.barlibrary.ImmersionBar
import kotlinx.android.synthetic.main.activity_new_registration_information.*

class NewRegistrationInformationActivity : MyBaseActivity(), PersonalInfoDetailContract.PersonalInfoDetailView,
    BaseQuickAdapter.OnItemClickListener {
    // Sets a transparent status bar with dark text before the base class builds the rest of the
    // screen.
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ImmersionBar.with(this)
            .statusBarDarkFont(true)
            .transparentStatusBar()
            .fitsSystemWindows(false)
            .init()
    }
    // The layout comes from bindLayout, while bindView returns null and getLayoutId returns 0, so
    // those two hooks supply nothing here.
    override fun bindView(): View? {
        return null
    }

    override fun getLayoutId(): Int {
        return 0
    }

    override fun bindLayout(): Int {
        return R.layout.activity_new_registration_information
    }

    override fun initParams(params: Bundle?) {
    }

    override fun doBusiness() {
        tv_title.setTitle("报名信息")
        tv_title.setBackArrow()

        // Created before the request is sent, because personalInfoDetailView and the click
        // handlers write into it and their ?. calls would drop every value while it is null.
        mCompleteInfoBean = CompleteInfoBean()
        personalInfoDetailPreImp = PersonalInfoDetailPreImp(mContext, this)

        // Tag "1" is matched by loaded("1") in personalInfoDetailView, and the save flow uses tag
        // "2" with loaded("2") in completeInfoView.
        loading("1","")
        personalInfoDetailPreImp?.personalInfoDetailPre(mContext)

        rl_QQ.setOnClickListener(this)
        rl_dorm_no.setOnClickListener(this)
        rl_college_name.setOnClickListener(this)
        rl_r_major.setOnClickListener(this)

        ll_liberal_arts.setOnClickListener(this)
        ll_science.setOnClickListener(this)

        tv_preservation.setOnClickListener(this)

        // personalInfoDetailView refills this list in place and then notifies the adapter, so the
        // list reference handed to the adapter here is never replaced.
        paymentVoucherBeanList = ArrayList()
        paymentVoucherAdapter = PaymentVoucherAdapter(mContext, paymentVoucherBeanList)
        rv_pay_view.layoutManager = GridLayoutManager(mContext, 3)
        rv_pay_view.adapter = paymentVoucherAdapter
        paymentVoucherAdapter?.setOnItemClickListener(this)
    }
    override fun widgetClick(v: View?) {
        // QQ, dorm number and intended major all reuse ChangeNickNameActivity with the same
        // request code. The title extra is the only thing that tells them apart, and
        // onActivityResult matches the title sent back to decide which field to update.
        when(v?.id){
            R.id.rl_QQ ->{
                val nick = Intent(mContext,ChangeNickNameActivity::class.java)
                nick.putExtra("title","QQ号")
                startActivityForResult(nick,ChangeNickName)
            }
            R.id.rl_dorm_no ->{
                val nick = Intent(mContext,ChangeNickNameActivity::class.java)
                nick.putExtra("title","宿舍号")
                startActivityForResult(nick,ChangeNickName)
            }
            R.id.rl_college_name ->{
                val applyCollege = Intent(mContext,SelectInstitutionsActivity::class.java)
                applyCollege.putExtra("title","报考院校")
                // Passes a null list if the detail response has not arrived yet
                // (personDetailBean null) or the server sent no college list.
                applyCollege.putParcelableArrayListExtra("personDetailBeanList",personDetailBean?.r_college_list as ArrayList<out Parcelable?>?)
                startActivityForResult(applyCollege,ApplyCollege)
            }
            R.id.rl_r_major ->{
                val nick = Intent(mContext,ChangeNickNameActivity::class.java)
                nick.putExtra("title","报考专业")
                startActivityForResult(nick,ChangeNickName)
            }
            R.id.ll_liberal_arts ->{
                // Choosing "1" or "2" only changes the local bean and the icon; nothing is sent
                // until the save button is pressed.
                mCompleteInfoBean?.arts_science = "1"
                val fzIv = findViewById<ImageView>(R.id.iv_liberal_arts)
                setSciencesImageStatus(fzIv)
            }
            R.id.ll_science ->{
                mCompleteInfoBean?.arts_science = "2"
                val fzIv = findViewById<ImageView>(R.id.iv_science)
                setSciencesImageStatus(fzIv)
            }
            R.id.tv_preservation ->{
                // Sends whatever mCompleteInfoBean holds at this moment: the server values copied
                // in personalInfoDetailView, overwritten by any edits made since.
                loading("2","")
                personalInfoDetailPreImp?.completeInfoPre(mContext,mCompleteInfoBean)
            }
        }
    }

    override fun personalInfoDetailView(personDetailBean: GetRegistrationBean?) {
        // Cleared even when the response is null, in which case every view keeps its layout
        // default and personDetailBean stays unset.
        loaded("1")
        personDetailBean?.let { it ->
            this.personDetailBean = it
            tv_name.text = it.name ?: ""
            tv_phone.text = it.tele ?: ""
            tv_id_card.text = it.card_num ?: ""
            tv_parent_phone.text = it.e_tele ?: ""
            tv_college_year.text = it.college_year ?: ""
            tv_college_name.text = it.college_name ?: ""
            tv_major.text = it.major ?: ""
            tv_QQ.text = it.qq ?: ""
            tv_dorm_no.text = it.dorm_no ?: ""
            tv_student_type.text = it.student_type ?: ""
            tv_r_college_name.text = it.r_college_name ?: ""
            tv_r_major.text = it.r_major ?: ""
            tv_baoming_teacher.text = it.baoming_teacher ?: ""
            tv_yingjiao_money.text = it.yingjiao_money ?: ""
            tv_baoming_money.text = it.baoming_money ?: ""
            tv_agree_no.text = it.agree_no ?: ""
            // 0 and 10 both mark iv_not_registered, 20 marks iv_forecast_name and 1 marks
            // iv_official_registration. Any other value leaves all three icons as laid out.
            if(0 == it.agree_type || 10 == it.agree_type){
                val bmIv = findViewById<ImageView>(R.id.iv_not_registered)
                setImageStatus(bmIv)
            }else if(20 == it.agree_type){
                val fzIv = findViewById<ImageView>(R.id.iv_forecast_name)
                setImageStatus(fzIv)
            }else if(1 == it.agree_type){
                val bmIv = findViewById<ImageView>(R.id.iv_official_registration)
                setImageStatus(bmIv)
            }

            // An absent or empty money_sign_arr leaves the list and grid as they were. Otherwise
            // the list is rebuilt with one entry per URL, each with status "2", and the grid
            // height is recomputed.
            if(null != it.money_sign_arr && it.money_sign_arr.size > 0){
                paymentVoucherBeanList?.clear()
                for(i in 0 until it.money_sign_arr.size){
                    val paymentVoucherBean=PaymentVoucherBean()
                    paymentVoucherBean. imageUrl= it.money_sign_arr?.get(i)
                    paymentVoucherBean. status= "2"
                    paymentVoucherBeanList?.add(paymentVoucherBean)
                }
                paymentVoucherAdapter!!.notifyDataSetChanged()
                setRvLayoutParams()
            }
            // Seeds the bean with the server's current values, so a save without edits sends them
            // back unchanged.
            mCompleteInfoBean?.arts_science = it.arts_science.toString()
            mCompleteInfoBean?.qq = it.qq
            mCompleteInfoBean?.dorm_no = it.dorm_no
            mCompleteInfoBean?.r_college = it.r_college
            mCompleteInfoBean?.r_major = it.r_major
            // Any arts_science value other than "1" or "2" clears both icons, so neither option
            // appears chosen.
            if("1" == it.arts_science.toString()){
                val fzIv = findViewById<ImageView>(R.id.iv_liberal_arts)
                setSciencesImageStatus(fzIv)
            }else if("2" == it.arts_science.toString()){
                val fzIv = findViewById<ImageView>(R.id.iv_science)
                setSciencesImageStatus(fzIv)
            }else{
                iv_liberal_arts.setImageResource(R.mipmap.empty)
                iv_science.setImageResource(R.mipmap.empty)
            }
        }
    }
    // Resets all three agree icons to unselected and then marks the given one, so at most one
    // shows as selected.
    private fun setImageStatus(imageStatus: ImageView) {
        iv_not_registered.setImageResource(R.mipmap.icon_not_single_choice)
        iv_forecast_name.setImageResource(R.mipmap.icon_not_single_choice)
        iv_official_registration.setImageResource(R.mipmap.icon_not_single_choice)
        imageStatus.setImageResource(R.mipmap.curriculum_selected_status)
    }
    // Same pattern for the two subject icons, which use an empty image rather than an unselected
    // one.
    private fun setSciencesImageStatus(imageStatus: ImageView) {
        iv_liberal_arts.setImageResource(R.mipmap.empty)
        iv_science.setImageResource(R.mipmap.empty)
        imageStatus.setImageResource(R.mipmap.curriculum_selected_status)
    }
    // Grows the voucher grid by one 120dp row per three images
    private fun setRvLayoutParams(){
        // For example, 5 images fall in 4..6 and give a 240dp height, two rows of three. Zero or
        // more than nine images match no branch, so the height is left as it was.
        when(paymentVoucherBeanList!!.size){
            in 1..3 ->{
                val layoutParams=LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, Tools.dip2px(mContext,120F))
                rv_pay_view.layoutParams= layoutParams
            }
            in 4..6 ->{
                val layoutParams=LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, Tools.dip2px(mContext,240F))
                rv_pay_view.layoutParams= layoutParams
            }
            in 7..9 ->{
                val layoutParams=LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, Tools.dip2px(mContext,360F))
                rv_pay_view.layoutParams= layoutParams
            }
        }
    }
    // Any reply other than "1" hides the loading state but keeps the screen open with no message.
    override fun completeInfoView(success: String?) {
        loaded("2")
        if("1" == success){
            Tools.showToast(mContext, "提交成功")
            finish()
        }
    }
    // position indexes paymentVoucherBeanList directly, the list handed to the adapter. A failure,
    // such as a missing list or a bad index, is printed and ignored.
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
        try {
            val open = Intent(mContext, BigImageActivity::class.java)
            open.putExtra("imageUrl", paymentVoucherBeanList!![position].imageUrl)
            startActivity(open)
        }catch (e: Exception){
            e.printStackTrace()
        }
    }
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // A cancelled or failed picker changes nothing on screen or in the bean.
        if (resultCode != RESULT_OK) {
            return
        }
        when(requestCode){
            ChangeNickName ->{
                data?.let{
                    when (data.getStringExtra("title")!!){
                        "QQ号"->{
                            qq = data.getStringExtra("info")
                            tv_QQ.text = qq
                            mCompleteInfoBean?.qq = qq
                        }
                        "宿舍号"->{
                            dormNo = data.getStringExtra("info")
                            tv_dorm_no.text = dormNo
                            mCompleteInfoBean?.dorm_no = dormNo
                        }
                        "报考专业" ->{
                            majorName = data.getStringExtra("info")
                            tv_r_major.text = majorName
                            mCompleteInfoBean?.r_major = majorName
                        }
                    }
                }
            }
            ApplyCollege ->{
                // The picker returns both a display name and an id. The name goes on screen and
                // the id into r_college for saving.
                collegeName = data?.getStringExtra("info")
                collegeId = data?.getStringExtra("id")
                tv_r_college_name.text = collegeName
                mCompleteInfoBean?.r_college = collegeId
            }
        }
        super.onActivityResult(requestCode, resultCode, data)
    }
    // Request codes that route picker results in onActivityResult; the three
    // ChangeNickNameActivity rows share code 4.
    private val ChangeNickName = 4
    private val ApplyCollege = 7

    // Last values returned by the pickers, written only in onActivityResult; mCompleteInfoBean
    // holds what is actually saved.
    private var dormNo: String? = null
    private var qq: String? = null
    private var collegeId: String? = ""
    private var collegeName: String? = null
    private var majorName: String? = null

    private var personalInfoDetailPreImp: PersonalInfoDetailPreImp? = null
    private var paymentVoucherAdapter: PaymentVoucherAdapter? = null
    private var paymentVoucherBeanList: ArrayList<PaymentVoucherBean>? = null
    // Kept from the last non-null detail response so the college row can pass its r_college_list
    // to the picker.
    private var personDetailBean: GetRegistrationBean? = null

    private var mCompleteInfoBean: CompleteInfoBean? = null

}
