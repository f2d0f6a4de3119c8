package com.torritix.upgraded.bean;

/**
 * Has no fields: callers only pass it on, and no reader asks it for a value.
 */
public class GroupTagBean {
}
