package com.torritix.upgraded.bean;

/**
 * The WeChat token-check reply, parsed from the whole body; nothing reads its members.
 */
public class CheckBean {

}
