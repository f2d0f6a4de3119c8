/*
 * Wraps one SelectedCourseCallBackBean that is set at construction and exposed through a getter
 * and setter.
 */
package com.torritix.upgraded.event;

import com.torritix.upgraded.bean.SelectedCourseCallBackBean;

public class SelectedCourseCallBackEvent {

    /**
     * Has no access modifier, so besides the accessors, any class in this package can read or
     * write it directly.
     */
    SelectedCourseCallBackBean selectedCourseCallBackBean;

    public SelectedCourseCallBackEvent(SelectedCourseCallBackBean selectedCourseCallBackBean) {
        this.selectedCourseCallBackBean = selectedCourseCallBackBean;
    }

    public SelectedCourseCallBackBean getSelectedCourseCallBackBean() {
        return selectedCourseCallBackBean;
    }

    public void setSelectedCourseCallBackBean(SelectedCourseCallBackBean selectedCourseCallBackBean) {
        this.selectedCourseCallBackBean = selectedCourseCallBackBean;
    }
}
