/*
 * Wraps the seat list; each SeatBean carries a string id and name plus an int state, all with
 * plain getters and setters.
 */
package com.torritix.upgraded.bean;

import java.util.List;

/**
 * The classroom seat reply's "data": its seat entries.
 */
public class ClassroomSeatBean {

    /**
     * Null when never set, so check it before iterating.
     */
    private List<SeatBean> seat;

    public List<SeatBean> getSeat() {
        return seat;
    }

    public void setSeat(List<SeatBean> seat) {
        this.seat = seat;
    }

    /**
     * One seat: its id, name and an int state (0 free, 1 chosen, other taken).
     */
    public static class SeatBean {

        private String id;
        private String name;
        /**
         * A new bean defaults to 0, which reads as free, so a seat with no state set shows as
         * available.
         */
        private int state;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getState() {
            return state;
        }

        public void setState(int state) {
            this.state = state;
        }
    }
}
