/*
 * Pairs the ranked list for a period with the student's own entry. ListBean and MyBean both hold
 * rank, name, agree_no and time, but only list entries carry a head picture. Because they are
 * separate types, code cannot pass one where the other is expected.
 */
package com.torritix.upgraded.bean;

import java.util.List;

/**
 * Study time ranking of a period: the ranked list and the student's own line.
 */
public class PersonalRankDetailBean {
    private List<ListBean> list;
    /**
     * my is kept apart from list, so showing the student's own line needs no search through list.
     * It is null until set.
     */
    private MyBean my;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public MyBean getMy() {
        return my;
    }

    public void setMy(MyBean my) {
        this.my = my;
    }

    /**
     * One ranked student; time is in minutes.
     */
    public static class ListBean {
        /**
         * The rank is text, so ordering rows by it needs integer parsing; compared as strings,
         * "10" sorts before "9".
         */
        private String rank;
        private String name;
        private String agree_no;
        /**
         * The minutes are text: "135" parses to 135, which is 2 h 15 min after dividing by 60 and
         * taking the remainder.
         */
        private String time;
        private String head;

        public String getRank() {
            return rank;
        }

        public void setRank(String rank) {
            this.rank = rank;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getAgree_no() {
            return agree_no;
        }

        public void setAgree_no(String agree_no) {
            this.agree_no = agree_no;
        }

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }

        public String getHead() {
            return head;
        }

        public void setHead(String head) {
            this.head = head;
        }
    }

    /**
     * The student's own rank.
     */
    public static class MyBean {
        private String name;
        private String agree_no;
        private String time;
        /**
         * This is the same text rank as in the list rows, with the same parsing needs.
         */
        private String rank;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getAgree_no() {
            return agree_no;
        }

        public void setAgree_no(String agree_no) {
            this.agree_no = agree_no;
        }

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }

        public String getRank() {
            return rank;
        }

        public void setRank(String rank) {
            this.rank = rank;
        }
    }
}
