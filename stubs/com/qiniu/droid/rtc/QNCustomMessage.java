// Stand-in for the Qiniu RTC SDK, QNRTCEngine API before 4.x (vendor download, not on Maven Central): a room that never connects; only the members this app calls.
package com.qiniu.droid.rtc;

/**
 * A custom message from the room; never delivered here.
 */
public class QNCustomMessage {
}
