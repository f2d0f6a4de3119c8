/*
 * Holds one int flag; getIsVerify returns what was set, or 0 if nothing was set.
 */
package com.torritix.upgraded.bean;

/**
 * Whether a face check is due while watching: 1 asks for one, 2 means too many failed checks.
 */
public class GetFaceVerifyBean {

    private int isVerify;

    public int getIsVerify() {
        return isVerify;
    }

    public void setIsVerify(int isVerify) {
        this.isVerify = isVerify;
    }
}
