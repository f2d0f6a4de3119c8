/*
 * Holds one boolean that starts false, since no constructor sets it, until setSwitch is called.
 */
package com.torritix.upgraded.event;

public class SwitchCoursesEvent {
    private boolean isSwitch;

    public boolean isSwitch() {
        return isSwitch;
    }

    public void setSwitch(boolean aSwitch) {
        isSwitch = aSwitch;
    }

}
