/*
 * Collects a score for each evaluation item, plus an overall total and optional remarks, then
 * submits them through CourseAddCommentPreImp. initParams reads the arguments that newInstance
 * stored. doBusiness builds one EvaluationView per item, in order. checkCommit later reads those
 * views back by child index, so the item list and the layout's children must stay aligned. The
 * presenter answers through courseAddCommentView, which closes the loading state opened before
 * submission and broadcasts EvaluationEvent on success.
 */
package com.torritix.upgraded.ui.fragment.evaluation

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView

import com.alibaba.fastjson.JSONArray
import com.torritix.upgraded.R
import com.torritix.upgraded.base.MyBaseActivity
import com.torritix.upgraded.base.MyBaseFragment
import com.torritix.upgraded.bean.CommitEvaluationBean
import com.torritix.upgraded.contract.CourseAddCommentContract
import com.torritix.upgraded.event.EvaluationEvent
import com.torritix.upgraded.presenter.CourseAddCommentPreImp
import com.torritix.upgraded.ui.view.EvaluationView
import com.torritix.upgraded.utils.Tools

import de.greenrobot.event.EventBus

import java.util.ArrayList

/**
 * Bundle keys shared by newInstance, which writes them, and initParams, which reads them back.
 */
private const val ARG_PARAM1 = "title"
private const val ARG_PARAM2 = "mList"
private const val ARG_PARAM3 = "type_id"
private const val ARG_PARAM4 = "content"
private const val ARG_PARAM5 = "class_id"

class EvaluationDetailFragment : MyBaseFragment(), CourseAddCommentContract.CourseAddCommentView {

    /**
     * Evaluation item titles; the entry at index i matches the i-th child of ll_evaluation_list.
     */
    private var mList: ArrayList<String> = ArrayList()
    private var title: String? = ""
    private var type_id: String? = ""
    private var content: String? = ""
    private var class_id: String? = ""

    override fun bindLayout(): Int {
        return R.layout.fragment_evaluation_detail
    }

    override fun bindView(): View? {
        return null
    }

    override fun initParams(bundle: Bundle?) {
        if (bundle != null) {
            // The bundle's items are appended to the field's initial empty list rather than
            // replacing it.
            mList.addAll(bundle.getStringArrayList(ARG_PARAM2) as ArrayList<String>)
            title = bundle.getString(ARG_PARAM1)
            type_id = bundle.getString(ARG_PARAM3)
            content = bundle.getString(ARG_PARAM4)
            class_id = bundle.getString(ARG_PARAM5)
        }
    }

    override fun initView(view: View) {

    }

    override fun doBusiness() {
        // The presenter is created here, before any click can reach checkCommit, so submission
        // always has a presenter to call.
        mCourseAddCommentPreImp = CourseAddCommentPreImp(this.mContext, this)
        view?.findViewById<View>(R.id.tv_commit)?.setOnClickListener(this)
        // With no items, neither the content text nor any rating views are set up, and
        // checkCommit's scoring loop then runs zero times.
        if (mList.size > 0) {
            val tvContent = view?.findViewById<TextView>(R.id.tv_content)
            tvContent!!.text = content
            // Clearing first keeps the child count equal to mList.size if this runs again, which
            // the index-based reads in checkCommit rely on.
            view?.findViewById<LinearLayout>(R.id.ll_evaluation_list)?.removeAllViews()
            for (i in 0 until mList.size) {

                val evaluationView = EvaluationView(this.mContext!!)
                evaluationView.setDate(mList[i])
                view?.findViewById<LinearLayout>(R.id.ll_evaluation_list)?.addView(evaluationView)
            }
        }

    }

    override fun widgetClick(v: View?) {
        when(v?.id){
            R.id.tv_commit -> {
                checkCommit()
            }
        }
    }

    /**
     * Validates, then submits. Example: items [A, B] scored 4 and 0 stop at B with a toast and an
     * emptied bean list. Scored 4 and 5, they yield beans (A, "4") and (B, "5"), which become the
     * JSON array sent along with the total from et_total.
     */
    private fun checkCommit() {
        // Both collections are reused across attempts, so leftovers from an earlier try are
        // dropped first.
        mCommitBeanList.clear()
        mJSONArray.clear()
        for (i in 0 until mList.size) {

                if ((view?.findViewById<LinearLayout>(R.id.ll_evaluation_list)?.getChildAt(i) as EvaluationView).getScore() <= 0) {
                    Tools.showToast(mContext, "请给所有选项打分哦")
                    mCommitBeanList!!.clear()
                    return
                }
                val commitEvaluationBean = CommitEvaluationBean()
                commitEvaluationBean!!.setTitle(mList[i])
                commitEvaluationBean!!.setScore((view?.findViewById<LinearLayout>(R.id.ll_evaluation_list)?.getChildAt(i) as EvaluationView).getScore().toString())
                mCommitBeanList.add(commitEvaluationBean)

        }
        // The total is required; the remarks read below are optional and default to an empty
        // string.
        if (TextUtils.isEmpty(view?.findViewById<EditText>(R.id.et_total)?.text.toString())) {
            Tools.showToast(mContext, "请输入评价总分")
            return
        }

        var message : String? = ""
        if (!TextUtils.isEmpty(view?.findViewById<EditText>(R.id.et_content)?.text.toString())) {
            message = view?.findViewById<EditText>(R.id.et_content)?.text.toString()
        }

        // The collected beans go into the fastjson array, which is serialized by toString in the
        // presenter call. The loading id "1" opened here is closed with the same id in
        // courseAddCommentView.
        mJSONArray!!.addAll(mCommitBeanList)
        (mContext as MyBaseActivity).loading("1", "")
        // Null title, type_id or class_id values are sent as empty strings.
        mCourseAddCommentPreImp?.let {
            it.courseAddCommentPre(mContext, mJSONArray!!.toString(), title ?: "", message ?: "", view?.findViewById<EditText>(R.id.et_total)?.text.toString(), type_id ?: "", class_id ?: "")
        }
    }

    /**
     * Presenter callback with the outcome. The loading overlay is closed in every case; the
     * success toast and EvaluationEvent("1") follow only when is_pop is true.
     */
    override fun courseAddCommentView(is_pop: Boolean?) {
        (mContext as MyBaseActivity).loaded("1")
        if (is_pop!!) {
            Tools.showToast(mContext, "提交成功")
            EventBus.getDefault().post(EvaluationEvent("1"))
        }
    }

    private var mCourseAddCommentPreImp: CourseAddCommentPreImp? = null

    /**
     * Rebuilt from scratch by each checkCommit call.
     */
    private var mCommitBeanList = ArrayList<CommitEvaluationBean>()

    private var mJSONArray = JSONArray()
    companion object {

        // Factory that maps param1 to title, param2 to the item list, param3 to type_id, param4 to
        // content and param5 to class_id.
        @JvmStatic
        fun newInstance(param1: String?, param2: ArrayList<String>?, param3: String, param4: String, param5: String) =
            EvaluationDetailFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_PARAM1, param1)
                    putStringArrayList(ARG_PARAM2, param2)
                    putString(ARG_PARAM3, param3)
                    putString(ARG_PARAM4, param4)
                    putString(ARG_PARAM5, param5)
                }
            }
    }
}
