/*
 * Stores one String, named isChoosesSeat, that is passed to the constructor.
 */
package com.torritix.upgraded.event;

public class SetSeatEvent {
    private String isChoosesSeat;

    public SetSeatEvent(String isChoosesSeat) {
        this.isChoosesSeat = isChoosesSeat;
    }
}
