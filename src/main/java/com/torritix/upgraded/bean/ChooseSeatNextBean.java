/*
 * Declares no fields or methods, so an instance carries no data.
 */
package com.torritix.upgraded.bean;

public class ChooseSeatNextBean {
}
