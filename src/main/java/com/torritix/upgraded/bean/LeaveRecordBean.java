/*
 * Declares an empty Serializable class with no fields or methods of its own.
 */
package com.torritix.upgraded.bean;

import java.io.Serializable;

public class LeaveRecordBean implements Serializable {
}
