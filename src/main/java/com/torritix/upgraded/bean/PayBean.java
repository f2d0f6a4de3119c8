package com.torritix.upgraded.bean;

/**
 * Whole reply body of a payment request; no caller reads a field.
 */
public class PayBean {
}
