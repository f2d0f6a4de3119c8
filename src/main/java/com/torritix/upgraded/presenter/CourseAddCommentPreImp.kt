/*
 * Presenter for adding a comment to a course order. It passes the score, type title, content,
 * total, type id and class id to CourseAddCommentModelImp and turns each response into one Boolean
 * for the view. The model is built once in init and reused for every submission.
 */
package com.torritix.upgraded.presenter

import android.content.Context

import com.torritix.upgraded.base.net.NetCallBack
import com.torritix.upgraded.base.net.utils.GsonUtils
import com.torritix.upgraded.contract.CourseAddCommentContract
import com.torritix.upgraded.model.CourseAddCommentModelImp
import com.torritix.upgraded.utils.Tools

/**
 *
 * 课程订单 评价 添加评论 PreImp
 */
class CourseAddCommentPreImp(
    private var mContext: Context?,
    private var mView: CourseAddCommentContract.CourseAddCommentView?
) :
    CourseAddCommentContract.CourseAddCommentPre {
    private var mCourseAddComment: CourseAddCommentModelImp? = null

    init {
        mCourseAddComment = CourseAddCommentModelImp()
    }

    override fun courseAddCommentPre(
        context: Context?,
        comment_score: String,
        type_title: String,
        content: String,
        total: String,
        type_id: String,
        class_id: String
    ) {
        // All six strings are forwarded in the order received, and the presenter does no checks or
        // conversion on them.
        mCourseAddComment?.courseAddCommentModel(
            context,
            comment_score,
            type_title,
            content,
            total,
            type_id,
            class_id,
            object : NetCallBack() {
                override fun isSuccess(okString: String?) {
                    // Becomes true only when the body passes GsonUtils.isSuccess; a failed check
                    // or a thrown exception leaves it false.
                    var sChat = false
                    try {
                        if (GsonUtils.isSuccess(okString)) {
                            //请求成功
                            sChat = true
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    } finally {
                        try {
                            // Called from finally, so the view is answered even after an
                            // exception, and an error thrown by the view is only printed.
                            mView?.courseAddCommentView(sChat)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }

                override fun isFail(e: Throwable?) {
                    try {
                        // Sends false first, then calls Tools.isFail with the context argument;
                        // both share one try, so an exception from the view skips Tools.isFail.
                        mView?.courseAddCommentView(false)
                        Tools.isFail(context, e)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            })
    }

}
