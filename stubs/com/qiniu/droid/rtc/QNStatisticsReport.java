// Stand-in for the Qiniu RTC SDK, QNRTCEngine API before 4.x (vendor download, not on Maven Central): a room that never connects; only the members this app calls.
package com.qiniu.droid.rtc;

/**
 * Track statistics; never delivered here.
 */
public class QNStatisticsReport {
}
