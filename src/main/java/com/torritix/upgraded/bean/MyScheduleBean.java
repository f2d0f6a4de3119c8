package com.torritix.upgraded.bean;

/**
 * Timetable or day detail of the schedule; no caller reads a field.
 */
public class MyScheduleBean {
}
