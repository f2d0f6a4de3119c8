/*
 * Groups three lists of strings, online_course, resource_download and today_course, each behind a
 * plain getter and setter. The setters keep the caller's list reference rather than copying it, so
 * later changes to that list show here, and the getters return null until set.
 */
package com.torritix.upgraded.bean;

import java.util.List;

public class GetHotNewsBean {

    private List<String> online_course;
    private List<String> resource_download;
    private List<String> today_course;

    public List<String> getToday_course() {
        return today_course;
    }

    public void setToday_course(List<String> today_course) {
        this.today_course = today_course;
    }

    public List<String> getOnline_course() {
        return online_course;
    }

    public void setOnline_course(List<String> online_course) {
        this.online_course = online_course;
    }

    public List<String> getResource_download() {
        return resource_download;
    }

    public void setResource_download(List<String> resource_download) {
        this.resource_download = resource_download;
    }
}
