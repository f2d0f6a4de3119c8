/*
 * A single callback with no arguments; it carries no data, so the implementer must read the new
 * parameters from wherever they were set.
 */
package com.torritix.upgraded.ui.aliyun.listener;

/**
 * Tells the host activity that a page has set new play parameters.
 */
public interface OnNotifyActivityListener {

    void onNotifyActivity();
}
