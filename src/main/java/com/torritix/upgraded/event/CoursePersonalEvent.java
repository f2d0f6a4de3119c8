/*
 * Wraps one CoursePersonalBean, stored by reference through the constructor or setter and handed
 * back unchanged by the getter. Every holder of the event therefore sees the same bean object.
 */
package com.torritix.upgraded.event;

import com.torritix.upgraded.bean.CoursePersonalBean;

public class CoursePersonalEvent {

    private CoursePersonalBean coursePersonalBean;

    public CoursePersonalEvent(CoursePersonalBean coursePersonalBean) {
        this.coursePersonalBean = coursePersonalBean;
    }

    public CoursePersonalBean getCoursePersonalBean() {
        return coursePersonalBean;
    }

    public void setCoursePersonalBean(CoursePersonalBean coursePersonalBean) {
        this.coursePersonalBean = coursePersonalBean;
    }
}
