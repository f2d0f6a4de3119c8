/*
 * Asks the model whether a course notice should pop up and hands the view one boolean per
 * response. courseNoticePre passes from_type to CourseNoticeModelImp with a NetCallBack. isSuccess
 * reads "is_pop" from the "data" object of a success response, and isFail reports false.
 */
package com.torritix.upgraded.presenter

import android.content.Context

import com.torritix.upgraded.base.net.NetCallBack
import com.torritix.upgraded.base.net.utils.GsonUtils
import com.torritix.upgraded.contract.CourseNoticeContract
import com.torritix.upgraded.model.CourseNoticeModelImp
import com.torritix.upgraded.utils.Tools

class CourseNoticePreImp(
    private val mContext: Context,
    private var mCourseNoticeView: CourseNoticeContract.CourseNoticeView?
) : CourseNoticeContract.CourseNoticePre {
    private var mCourseNoticeModelImp: CourseNoticeModelImp? = CourseNoticeModelImp()
    override fun courseNoticePre(
        context: Context,
        from_type: String?
    ) {
        if (mCourseNoticeModelImp != null) {
            mCourseNoticeModelImp!!.courseNoticeModel(
                context,
                from_type,
                object : NetCallBack() {
                    override fun isSuccess(okString: String?) {
                        // Stays false unless a success body is parsed, so a null okString, whose
                        // !! throws into the catch, or a non-success body still reaches the view
                        // as false.
                        var isPop = false
                        try {
                            if(GsonUtils.isSuccess(okString!!)){
                                val dataStr : String? = GsonUtils.getJsonStr(okString,"data")
                                isPop = GsonUtils.getJsonBoolean(dataStr,"is_pop")
                            }
                        } catch (e : java.lang.Exception){
                            e.printStackTrace()
                        } finally {
                            // Because this sits in finally, the view is told even after a parse
                            // exception, and the inner try keeps view errors inside the callback.
                            try {
                                mCourseNoticeView?.courseNoticeView(isPop)
                            } catch (e: Exception){
                                e.printStackTrace()
                            }
                        }

                    }

                    override fun isFail(e: Throwable?) {
                        try {
                            // The view is told before Tools.isFail, so it still gets false when e
                            // is null and the !! below throws.
                            mCourseNoticeView?.courseNoticeView(false)
                            Tools.isFail(context,e!!)
                        } catch (ex : java.lang.Exception){
                            ex.printStackTrace()
                        }
                    }
                })
        }
    }
}
