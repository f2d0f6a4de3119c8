/*
 * Holds a teacher's name, a QQ number and an android_key as three plain strings, with no
 * validation or formatting applied.
 */
package com.torritix.upgraded.bean;

/**
 * Head teacher of the online class and the QQ group to join.
 */
public class OnlineMasterBean {
    private String name;
    private String qq;
    private String android_key;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getQq() {
        return qq;
    }

    public void setQq(String qq) {
        this.qq = qq;
    }

    public String getAndroid_key() {
        return android_key;
    }

    public void setAndroid_key(String android_key) {
        this.android_key = android_key;
    }
}
