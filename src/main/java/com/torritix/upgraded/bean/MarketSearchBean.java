/*
 * Pairs a major's display name with its major_code, both strings that stay null until set; the
 * code, not the name, identifies the major.
 */
package com.torritix.upgraded.bean;

/**
 * One major that the search box matches by name; major_code is sent for its ratios.
 */
public class MarketSearchBean {

    private String name;
    private String major_code;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getMajor_code() {
        return major_code;
    }

    public void setMajor_code(String major_code) {
        this.major_code = major_code;
    }
}
