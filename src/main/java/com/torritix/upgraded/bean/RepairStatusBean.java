package com.torritix.upgraded.bean;

/**
 * Reply to a submitted repair or question; the views only check it is not null.
 */
public class RepairStatusBean {
}
