/*
 * Empty except for implementing Serializable, so an instance carries no data but can still pass
 * through Java serialization.
 */
package com.torritix.upgraded.bean;

import java.io.Serializable;

public class ChooseCourseBean implements Serializable {
}
