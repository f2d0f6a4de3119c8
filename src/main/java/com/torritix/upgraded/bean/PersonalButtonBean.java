/*
 * A plain holder for three booleans and two Strings, with getter and setter pairs and no other
 * logic. The booleans read false until set.
 */
package com.torritix.upgraded.bean;

public class PersonalButtonBean {

    /**
     * is_icp : bool 备案状态
     * icp_no : String 备案号
     * dress : bool 收货地址
     * logout : bool 注销
     */

    private boolean is_icp;
    private String icp_no;
    /**
     * icp_url does not appear in the field notes above. Like icp_no, it is a String that stays
     * null until set.
     */
    private String icp_url;
    private boolean dress;
    private boolean logout;

    /**
     * The getter keeps the field's is_ prefix, which is why its name is isIs_icp.
     */
    public boolean isIs_icp() {
        return is_icp;
    }

    public void setIs_icp(boolean is_icp) {
        this.is_icp = is_icp;
    }

    public String getIcp_no() {
        return icp_no;
    }

    public void setIcp_no(String icp_no) {
        this.icp_no = icp_no;
    }

    public String getIcp_url() {
        return icp_url;
    }

    public void setIcp_url(String icp_url) {
        this.icp_url = icp_url;
    }

    public boolean isDress() {
        return dress;
    }

    public void setDress(boolean dress) {
        this.dress = dress;
    }

    public boolean isLogout() {
        return logout;
    }

    public void setLogout(boolean logout) {
        this.logout = logout;
    }
}
