/*
 * Holds the sign-in totals as ints and one page of records as a list. Each record carries only an
 * id and a time string.
 */
package com.torritix.upgraded.bean;

import java.util.List;

/**
 * Sign-in statistics: total days, consecutive days and one page of sign-in records.
 */
public class SignProfileBean {

    private int total;
    private int succession;
    /**
     * This is null when the key is absent. Its size is the page length and has nothing to do with
     * total.
     */
    private List<ListBean> list;

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public int getSuccession() {
        return succession;
    }

    public void setSuccession(int succession) {
        this.succession = succession;
    }

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public static class ListBean {
        private String id;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }


        /**
         * This field is declared after the id accessors. The order of fields in the source affects
         * neither binding nor access.
         */
        private String time;

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }
    }
}
