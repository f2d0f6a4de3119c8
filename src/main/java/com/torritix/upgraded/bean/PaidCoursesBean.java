/*
 * Bean type with no declared members, so instances hold no data.
 */
package com.torritix.upgraded.bean;

public class PaidCoursesBean {
}
