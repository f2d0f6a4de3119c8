/*
 * Contracts with two flows. The first fetches a VideoEvaluationBean using only a context. The
 * second posts a comment, and the view receives a nullable is_pop flag.
 */
package com.torritix.upgraded.contract

import android.content.Context
import com.torritix.upgraded.base.net.NetCallBack
import com.torritix.upgraded.bean.VideoEvaluationBean

interface VideoEvaluationContract {

    interface VideoEvaluationView {
        fun videoInfoCommentView(videoEvaluation: VideoEvaluationBean?)
        fun courseAddCommentView(is_pop: Boolean?)
    }

    interface VideoEvaluationPre {
        fun videoInfoCommentPre(context: Context?)
        /**
         * Takes the same fields as CourseAddCommentContract, except that video_id takes the place
         * of class_id; every field is a non-null String.
         */
        fun courseAddCommentPre(context: Context?, comment_score: String, type_title: String, content: String, total: String, type_id: String, video_id: String)
    }

    interface VideoEvaluationModel {
        fun videoInfoCommentModel(context: Context?, callBack: NetCallBack?)
        fun courseAddCommentModel(context: Context?, comment_score: String, type_title: String, content: String, total: String, type_id: String, video_id: String, callBack: NetCallBack?)
    }
}
