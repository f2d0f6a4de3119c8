package com.torritix.upgraded.bean;

/**
 * One payment method; no caller reads a field.
 */
public class PayTypeBean {
}
