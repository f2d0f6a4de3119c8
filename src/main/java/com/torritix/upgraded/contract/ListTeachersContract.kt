/*
 * Contracts for paging through teachers filtered by way and course_type. The view gets a list of
 * TeacherBean.ListBean together with a course_type value.
 */
package com.torritix.upgraded.contract

import android.content.Context
import com.torritix.upgraded.base.net.NetCallBack
import com.torritix.upgraded.bean.TeacherBean

interface ListTeachersContract {

    interface ListTeachersView {
        fun listTeachersView(teacherBeanList: List<TeacherBean.ListBean>?, course_type: Int?)
    }

    interface ListTeachersPre {
        /**
         * All three filters are non-null Ints here and in the Model.
         */
        fun listTeachersPre(context: Context, way: Int, course_type: Int, page: Int)
    }

    interface ListTeachersModel {
        fun listTeachersModel(context: Context?, way: Int, course_type: Int, page: Int, callBack: NetCallBack?)
    }
}
