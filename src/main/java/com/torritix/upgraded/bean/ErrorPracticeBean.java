/*
 * Outer holder with no fields; its nested DataBean is also empty, so neither carries any data.
 */
package com.torritix.upgraded.bean;

/**
 * Whole-envelope reply for wrong-question practice. No reader asks for a value; only the nested
 * DataBean type is named by callers.
 */
public class ErrorPracticeBean {

    public static class DataBean {
    }
}
