/*
 * Holds the year and the QR code image location for the major ratio screen as two strings, both
 * null until set.
 */
package com.torritix.upgraded.bean;

/**
 * Year and QR code image shown on the major ratio screen.
 */
public class MajorInfoBean {

    private String year;
    private String qrcode_url;

    public String getYear() {
        return year;
    }

    public void setYear(String year) {
        this.year = year;
    }

    public String getQrcode_url() {
        return qrcode_url;
    }

    public void setQrcode_url(String qrcode_url) {
        this.qrcode_url = qrcode_url;
    }
}
