package com.torritix.upgraded.bean;

/**
 * Holds no fields; the about-us reply's "data" is parsed into it but nothing reads it.
 */
public class AboutUsBean {

}
