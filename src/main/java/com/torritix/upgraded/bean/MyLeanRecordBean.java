/*
 * Holds one category name and its list of notices as a plain mutable bean. The getters return the
 * stored references, so a caller that edits the returned list also edits this bean's list.
 */
package com.torritix.upgraded.bean;

import java.io.Serializable;
import java.util.List;

/**
 * One message category (tab name) with its notices; Serializable so a tab fragment can take it in
 * its arguments.
 */
public class MyLeanRecordBean implements Serializable {
    private String name;
    /**
     * For the bean to serialize, each NoticeBean element and the list object stored here must be
     * serializable. A null list serializes as null.
     */
    private List<NoticeBean> notice;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<NoticeBean> getNotice() {
        return notice;
    }

    public void setNotice(List<NoticeBean> notice) {
        this.notice = notice;
    }

    /**
     * One message: title and push time.
     */
    public static class NoticeBean implements Serializable {
        private String title;
        private String push_time;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getPush_time() {
            return push_time;
        }

        public void setPush_time(String push_time) {
            this.push_time = push_time;
        }
    }
}
