/*
 * Holds only the name of one evaluation row. getName returns null until the name is set or bound.
 */
package com.torritix.upgraded.bean;

/**
 * One evaluation row of a course detail page.
 */
public class SellingCoursesDetailEvaluateBean {

    private String name;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
