/*
 * Declares an empty class with no fields or methods of its own.
 */
package com.torritix.upgraded.bean;

public class FreeCoursesBean {
}
