package com.torritix.upgraded.bean;

/**
 * Graphic verification code reply. No caller reads any field, so it has none and Gson fills
 * nothing from the reply.
 */
public class VerificationCodeBean {
}
