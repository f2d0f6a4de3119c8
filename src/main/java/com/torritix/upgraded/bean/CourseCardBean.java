/*
 * Wraps a list of CardsBean entries. Only the nested card is Serializable, so a single card can be
 * serialized on its own but the wrapper cannot.
 */
package com.torritix.upgraded.bean;

import java.io.Serializable;
import java.util.List;

/**
 * The course card reply's "data"; only its card entries are read.
 */
public class CourseCardBean {

    /**
     * Null when never set; check it before iterating.
     */
    private List<CardsBean> cards;

    public List<CardsBean> getCards() {
        return cards;
    }

    public void setCards(List<CardsBean> cards) {
        this.cards = cards;
    }

    /**
     * One lecture card: classroom, seat, campus, time, date range, course and whether it is checked in (knock).
     */
    public static class CardsBean implements Serializable {

        /**
         * Every display value is text, so the card is shown as received, without parsing.
         */
        private String classroom;
        private String seat;
        private String campus;
        private String time;
        /**
         * The range is one preformatted string; nothing here splits it into a start and an end.
         */
        private String date_range;
        private String course;
        /**
         * A primitive boolean, so a card with no value reads as false, that is, not checked in.
         */
        private boolean knock;

        public String getClassroom() {
            return classroom;
        }

        public void setClassroom(String classroom) {
            this.classroom = classroom;
        }

        public String getSeat() {
            return seat;
        }

        public void setSeat(String seat) {
            this.seat = seat;
        }

        public String getCampus() {
            return campus;
        }

        public void setCampus(String campus) {
            this.campus = campus;
        }

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }

        public String getDate_range() {
            return date_range;
        }

        public void setDate_range(String date_range) {
            this.date_range = date_range;
        }

        public String getCourse() {
            return course;
        }

        public void setCourse(String course) {
            this.course = course;
        }

        public boolean isKnock() {
            return knock;
        }

        public void setKnock(boolean knock) {
            this.knock = knock;
        }
    }
}
