/*
 * Two screen display modes, small or full, as plain enum constants.
 */
package com.torritix.upgraded.ui.aliyun.widget;

public enum AliyunScreenMode {//定义横竖屏
    Small,
    Full
}
