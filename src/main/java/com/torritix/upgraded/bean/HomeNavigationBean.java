/*
 * Plain holder for one navigation page's two HTML strings, stored and returned unchanged with no
 * escaping or parsing.
 */
package com.torritix.upgraded.bean;

/**
 * A single navigation page: its intro and certificate as HTML.
 */
public class HomeNavigationBean {

    private String intro;
    private String certificate;

    public String getIntro() {
        return intro;
    }

    public void setIntro(String intro) {
        this.intro = intro;
    }

    public String getCertificate() {
        return certificate;
    }

    public void setCertificate(String certificate) {
        this.certificate = certificate;
    }
}
