/*
 * Carries a single certifyId string through a plain getter and setter.
 */
package com.torritix.upgraded.bean;

public class FaceVerifyBean {

    private String certifyId;

    public String getCertifyId() {
        return certifyId;
    }

    public void setCertifyId(String certifyId) {
        this.certifyId = certifyId;
    }
}
