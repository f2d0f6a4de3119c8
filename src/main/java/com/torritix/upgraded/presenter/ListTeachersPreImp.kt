/*
 * Requests one page of teachers for a given way and courseType and hands the view the resulting
 * list along with that courseType. listTeachersPre passes all three numbers to the model. On
 * success the "data" object is parsed into a TeacherBean, and only its list field goes to the
 * view. On failure the view gets a null list.
 */
package com.torritix.upgraded.presenter

import android.content.Context

import com.torritix.upgraded.base.net.NetCallBack
import com.torritix.upgraded.base.net.utils.GsonUtils
import com.torritix.upgraded.bean.TeacherBean
import com.torritix.upgraded.contract.ListTeachersContract
import com.torritix.upgraded.model.ListTeachersModelImp
import com.torritix.upgraded.utils.Tools

class ListTeachersPreImp(
    private val mContext: Context,
    private var mView : ListTeachersContract.ListTeachersView?
) : ListTeachersContract.ListTeachersPre{
    /**
     * Typed as the contract's model interface, so any ListTeachersModel implementation can sit
     * here.
     */
    private var mListTeacherModel : ListTeachersContract.ListTeachersModel? = ListTeachersModelImp()
    override fun listTeachersPre(context: Context, way: Int, courseType: Int, page: Int) {
        if (mListTeacherModel != null) {
            mListTeacherModel!!.listTeachersModel(context,way,courseType,page,object : NetCallBack() {
                override fun isSuccess(okString: String?) {
                    var list: List<TeacherBean?>? = null
                    var teacherBean : TeacherBean? = null
                    try {
                        if (GsonUtils.isSuccess(okString!!)){
                            val jsonStr  : String? = GsonUtils.getJsonStr(okString,"data")
                            // The whole "data" object becomes one TeacherBean, and the list is
                            // taken from it afterwards.
                            teacherBean  = GsonUtils.getJsonBean(jsonStr,TeacherBean::class.java)
                        }
                    } catch ( e : Exception){
                        e.printStackTrace()
                    } finally {
                        try {
                            // When teacherBean stays null after a non-success body or a parse
                            // exception, ?. gives the view a null list. The captured courseType is
                            // sent back unchanged.
                            mView?.listTeachersView(teacherBean?.list,courseType)
                        } catch (ex : java.lang.Exception){
                            ex.printStackTrace()
                        }
                    }
                }

                override fun isFail(e: Throwable?) {
                    try {
                        // courseType is sent on failure too, so the view receives it from both
                        // callbacks. The view is called before Tools.isFail so that a null e does
                        // not skip it.
                        mView?.listTeachersView(null,courseType)
                        Tools.isFail(context,e!!)
                    } catch ( e : Exception){
                        e.printStackTrace()
                    }
                }
            })
        }
    }
}
