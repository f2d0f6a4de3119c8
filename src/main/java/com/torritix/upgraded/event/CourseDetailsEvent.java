/*
 * Wraps one LiveCateDetailBean under the field name courseDetailAllBean. The constructor and
 * setter store the reference they receive, and the getter returns that same reference.
 */
package com.torritix.upgraded.event;

import com.torritix.upgraded.bean.LiveCateDetailBean;

public class CourseDetailsEvent {

    private LiveCateDetailBean courseDetailAllBean;

    public CourseDetailsEvent(LiveCateDetailBean courseDetailAllBean) {
        this.courseDetailAllBean = courseDetailAllBean;
    }

    public LiveCateDetailBean getCourseDetailAllBean() {
        return courseDetailAllBean;
    }

    public void setCourseDetailAllBean(LiveCateDetailBean courseDetailAllBean) {
        this.courseDetailAllBean = courseDetailAllBean;
    }
}
