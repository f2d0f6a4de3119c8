/*
 * Only openid is declared, so any other key in the token reply is dropped when the body is parsed.
 */
package com.torritix.upgraded.bean;

/**
 * The WeChat OAuth token reply (from the code exchange and from a token refresh), parsed from the
 * whole body; WXEntryActivity reads the openid.
 */
public class WxAuthBean {

    /**
     * Null when the reply has no openid key.
     */
    private String openid;

    public String getOpenid() {
        return openid;
    }

    public void setOpenid(String openid) {
        this.openid = openid;
    }
}
