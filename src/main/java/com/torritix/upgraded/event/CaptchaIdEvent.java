/*
 * Holds one captcha id String, set by the constructor and replaceable through the setter.
 */
package com.torritix.upgraded.event;

public class CaptchaIdEvent {
    private String CaptchaId;

    public CaptchaIdEvent(String captchaId) {
        CaptchaId = captchaId;
    }

    public String getCaptchaId() {
        return CaptchaId;
    }

    public void setCaptchaId(String captchaId) {
        CaptchaId = captchaId;
    }
}
