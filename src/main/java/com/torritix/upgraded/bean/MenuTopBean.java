package com.torritix.upgraded.bean;

/**
 * Top menu entry of the learning centre; the view ignores the list, so no field is read.
 */
public class MenuTopBean {
}
