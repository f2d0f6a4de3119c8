package com.torritix.upgraded.bean;

/**
 * Holds no fields; only used as the element type of an empty course list.
 */
public class AddCourseNameBean {

}
