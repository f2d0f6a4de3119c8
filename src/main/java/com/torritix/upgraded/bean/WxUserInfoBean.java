package com.torritix.upgraded.bean;

/**
 * The WeChat user-info reply, parsed from the whole body; nothing present reads its members, so
 * it has none.
 */
public class WxUserInfoBean {

}
