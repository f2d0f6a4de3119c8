/*
 * A Serializable pair of Strings, isSelected and seat, with plain accessors.
 */
package com.torritix.upgraded.bean;

import java.io.Serializable;

public class SeatSelectionBean implements Serializable {
    /**
     * isSelected : 0
     * seat : 01
     */

    private String isSelected;
    private String seat;

    public String getIsSelected() {
        return isSelected;
    }

    public void setIsSelected(String isSelected) {
        this.isSelected = isSelected;
    }

    public String getSeat() {
        return seat;
    }

    public void setSeat(String seat) {
        this.seat = seat;
    }
}
