package com.torritix.upgraded.bean;

/**
 * Reply to paying an existing order; no caller reads a field.
 */
public class OrderPayBean {
}
