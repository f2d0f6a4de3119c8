/*
 * Holds the parts of the daily learning hint: DayBean carries today's viewing figures, and
 * PeriodBean pairs the user's own ranking row with the ranked list. The outer class has no fields,
 * so instances of it carry nothing; the nested types do all the work. MyBean and ListBean declare
 * the same four text fields but are separate classes, so one cannot be passed where the other is
 * expected. Every value is a String stored and returned as given.
 */
package com.torritix.upgraded.bean;

import java.util.List;

/**
 * Daily learning hint on the home screen. Callers only name the nested day and period types.
 */
public class HomeLearnHintBean {

    /**
     * Today's viewing: minutes watched, rank text and a description of the cycle.
     */
    public static class DayBean {

        /**
         * Minutes as text, not a number; turning it into a count is left to whoever reads it.
         */
        private String time;
        /**
         * Rank text stored as given, with no check that it is numeric.
         */
        private String rank;
        private String description;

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

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }
    }

    /**
     * Ranking of the period: the user's own row and the ranked list.
     */
    public static class PeriodBean {

        /**
         * Null until setMy runs; reading the user's own row needs a null check first.
         */
        private MyBean my;
        /**
         * Rows stay in the order given; each row's rank is its own field, not its position in this
         * list.
         */
        private List<ListBean> list;

        public MyBean getMy() {
            return my;
        }

        public void setMy(MyBean my) {
            this.my = my;
        }

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * The user's own rank, name, like count and time, all as text.
         */
        public static class MyBean {

            /**
             * Held as text, so comparing ranks as strings puts "10" before "2"; numeric order
             * needs parsing.
             */
            private String rank;
            private String name;
            /**
             * Like count as text; it stays a String even though it holds a number.
             */
            private String agree_no;
            private String time;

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
        }

        /**
         * One ranked row; rank "1" to "3" shows a crown.
         */
        public static class ListBean {

            /**
             * Held as text, so matching "1" to "3" means comparing strings, and a row whose rank
             * is null matches none of them.
             */
            private String rank;
            private String name;
            private String agree_no;
            private String time;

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
        }
    }
}
