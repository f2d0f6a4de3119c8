/*
 * Shows one contract's signing screen. The caller's extras give the contract id, student type,
 * year, audit status and any stored signature address, and the audit status decides whether the
 * save button shows and whether the stored signature is displayed or discarded. The signature
 * address lives in signPictureUrl; it is set from the extras, from a result with request code
 * ContractSignature or from a HomeMyReferEvent, and cleared by the delete button. Saving hands the
 * contract id and that address to ContractSignPreImp, whose answer arrives in contractSignView. A
 * successful save sets RESULT_OK, posts a HomeMyReferEvent and closes the screen.
 */
package com.torritix.upgraded.ui.registration

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.torritix.upgraded.R
import com.torritix.upgraded.base.MyBaseActivity
import com.torritix.upgraded.contract.ContractSignContract
import com.torritix.upgraded.event.HomeMyReferEvent
import com.torritix.upgraded.presenter.ContractSignPreImp
import com.torritix.upgraded.ui.learning.question.activity.BigImageActivity
import com.torritix.upgraded.utils.ImageLoadUtils
import com.torritix.upgraded.utils.Tools
import com.gyf.barlibrary.ImmersionBar
import de.greenrobot.event.EventBus
import kotlinx.android.synthetic.main.activity_contract_information.*

class ContractInformationActivity : MyBaseActivity(), ContractSignContract.ContractSignView {
    // Request code that onActivityResult accepts as a returned signature; a result under any other
    // code changes nothing here and goes on to the base class.
    private val ContractSignature: Int = 6
    private var contract_id: String? = null
    private var contract_audit_status: String? = null
    // Address of the current signature image. Null or empty means there is no signature, which
    // blocks saving and makes a tap on the signature area open the preview in signing mode instead
    // of the full-size viewer.
    private var signPictureUrl: String? = null
    private var mContractSignPreImp: ContractSignPreImp? = null
    private var student_type: String? = null
    private var college_year: String? = null

    override fun bindLayout(): Int {
        return R.layout.activity_contract_information
    }

    override fun bindView(): View? {
        return null
    }

    override fun getLayoutId(): Int {
        return 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ImmersionBar.with(this) //状态栏字体颜色，true为深色
                .statusBarDarkFont(true)
                .transparentStatusBar()
                .fitsSystemWindows(false)
                .init()
    }

    // Reads the extras by the keys ContractListActivity writes, with contract_sign filling
    // signPictureUrl; with a null bundle every field stays null.
    override fun initParams(params: Bundle?) {
        if (params != null) {
            student_type = params.getString("student_type")
            college_year = params.getString("college_year")
            contract_id = params.getString("contract_id")
            contract_audit_status = params.getString("contract_audit_status")
            signPictureUrl = params.getString("contract_sign")
        }
    }

    override fun doBusiness() {
        tv_title.setTitle("合同信息")
        tv_title.setBackArrow()
        rl_contract_preview.setOnClickListener(this)//合同预览
        iv_sign_picture.setOnClickListener(this)//签名展示
        iv_sign_delete.setOnClickListener(this)//签名删除
        tv_preservation.setOnClickListener(this)//保存
        mContractSignPreImp = ContractSignPreImp(mContext, this)
        // An empty status drops any signature passed in and then reaches the last branch below, so
        // the save button shows.
        if ("" == contract_audit_status) {
            signPictureUrl = null
        }
        // Statuses 1, 11 and 13 lock the screen: save is hidden and the stored signature is only
        // shown. Status 12 discards the stored signature so the contract must be signed again. For
        // example, "13" with a stored address loads that image with save hidden, while "12" clears
        // signPictureUrl and shows save.
        if ("1" == contract_audit_status || "11" == contract_audit_status || "13" == contract_audit_status) {
            tv_preservation.visibility = View.GONE
            if (signPictureUrl != null) {
                ImageLoadUtils.loadUrlCenterCrop(mContext, iv_sign_picture, signPictureUrl, R.mipmap.default_graph, R.mipmap.default_graph)
            }
        } else if ("12" == contract_audit_status) {
            signPictureUrl = null
            tv_preservation.visibility = View.VISIBLE
        } else {
            tv_preservation.visibility = View.VISIBLE
        }
    }

    override fun widgetClick(v: View?) {
        when (v?.id) {
            R.id.rl_contract_preview -> {
                val intent = Intent(mContext, ContractPreviewActivity::class.java)
                intent.putExtra("contract_id", contract_id)
                intent.putExtra("student_type", student_type)
                intent.putExtra("college_year", college_year)
                intent.putExtra("type", "1")
                startActivity(intent)
            }
            R.id.tv_preservation -> {
                // Without a signature address no request is sent; the loading indicator opened
                // here is closed in contractSignView.
                if (signPictureUrl != null && "" != signPictureUrl) {
                    loading("1", "")
                    mContractSignPreImp?.contractSignPre(mContext, contract_id ?: "", signPictureUrl ?: "")
                } else {
                    Tools.showToast(mContext, "请您先签名")
                }
            }
            R.id.iv_sign_picture -> {
                // With a signature the tap shows it full size; without one it opens the preview
                // with type 2, unlike the type 1 sent by rl_contract_preview.
                if (signPictureUrl != null && "" != signPictureUrl) {
                    goImageActivity(signPictureUrl)
                } else {
                    val intent = Intent(mContext, ContractPreviewActivity::class.java)
                    intent.putExtra("contract_id", contract_id)
                    intent.putExtra("student_type", student_type)
                    intent.putExtra("college_year", college_year)
                    intent.putExtra("type", "2")
                    startActivity(intent)
                }
            }

            // Clearing signPictureUrl makes the next save show the sign-first message until a new
            // signature arrives.
            R.id.iv_sign_delete -> {
                fl_sign_delete.visibility = View.GONE
                iv_sign_picture.setImageResource(R.mipmap.user_add_to)
                signPictureUrl = null
            }
            else -> {
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {

        // A cancelled or failed result returns here, so the base class call at the end is skipped
        // for it too.
        if (resultCode != RESULT_OK) {
            return
        }
        if (requestCode == ContractSignature) {
            if (data != null) {
                signPictureUrl = data.getStringExtra("imageUrl")
                fl_sign_delete.visibility = View.VISIBLE
                ImageLoadUtils.loadUrlCenterCrop(mContext, iv_sign_picture, signPictureUrl, R.mipmap.default_graph, R.mipmap.default_graph)
            }
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    private fun goImageActivity(imageUrl: String?) {
        Intent(mContext, BigImageActivity::class.java).let {
            it.putExtra("imageUrl", imageUrl)
            startActivity(it)
        }
    }

    // The loading indicator closes whatever the outcome; on failure the screen stays open so
    // saving can be tried again.
    override fun contractSignView(isSuccess: Boolean?) {
        loaded("1")
        if (isSuccess!!) {
            setResult(Activity.RESULT_OK, null)
            EventBus.getDefault().post(HomeMyReferEvent("1"))
            finish()
        }
    }

    // When this subscriber receives a HomeMyReferEvent, its home value replaces the signature
    // address, and the image and delete button are shown as after a returned signature.
    fun onEventMainThread(event: HomeMyReferEvent?) {
        signPictureUrl = event?.home
        fl_sign_delete.visibility = View.VISIBLE
        ImageLoadUtils.loadUrlCenterCrop(mContext, iv_sign_picture, signPictureUrl, R.mipmap.default_graph, R.mipmap.default_graph)
    }

}
