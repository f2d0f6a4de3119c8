/*
 * Wraps only the list of education background choices, each holding a single name string. The list
 * is null until set, so a picker built from it must check for null before reading its size.
 */
package com.torritix.upgraded.bean;

import java.util.List;

/**
 * Personal details; only the education background choices are read.
 */
public class PersonInfoDetailBean {
    private List<EduBackgroundBean> edu_background;

    public List<EduBackgroundBean> getEdu_background() {
        return edu_background;
    }

    public void setEdu_background(List<EduBackgroundBean> edu_background) {
        this.edu_background = edu_background;
    }

    /**
     * One education background choice.
     */
    public static class EduBackgroundBean {
        private String name;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
