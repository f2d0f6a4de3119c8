/*
 * Wraps a list of sign-up entries, each reduced to a single image string.
 */
package com.torritix.upgraded.bean;

import java.util.List;

/**
 * A student's sign-up list; each entry is shown as its image.
 */
public class SignUpBean {

    /**
     * This is null when the key is absent, and that differs from an empty list, so check for both.
     */
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public static class ListBean {

        private String img;

        public String getImg() {
            return img;
        }

        public void setImg(String img) {
            this.img = img;
        }
    }
}
