/*
 * Contracts for posting a course comment with a score, title, content, total, type id and class
 * id, all passed as strings. The View receives a nullable Boolean named is_pop.
 */
package com.torritix.upgraded.contract

import android.content.Context
import com.torritix.upgraded.base.net.NetCallBack

interface CourseAddCommentContract {

    interface CourseAddCommentView {
        fun courseAddCommentView(is_pop: Boolean?)
    }

    interface CourseAddCommentPre {
        fun courseAddCommentPre(context: Context?, comment_score: String, type_title: String, content: String, total: String, type_id: String, class_id: String)
    }

    interface CourseAddCommentModel {
        fun courseAddCommentModel(context: Context?, comment_score: String, type_title: String, content: String, total: String, type_id: String, class_id: String, callBack: NetCallBack?)
    }
}
