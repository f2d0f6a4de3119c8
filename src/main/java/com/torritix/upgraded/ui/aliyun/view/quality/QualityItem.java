/*
 * Turns a VOD quality code into display text. An empty code gives the default label, template
 * names pass through unchanged, the five known codes map to fixed labels and any other code is
 * shown as it is.
 */
package com.torritix.upgraded.ui.aliyun.view.quality;

import android.content.Context;
import android.text.TextUtils;

/**
 * A video quality with the name shown to the user.
 */
public class QualityItem {

    /**
     * This is set once in the constructor and never changes.
     */
    private final String name;

    private QualityItem(String name) {
        this.name = name;
    }

    /**
     * Names a quality code of the VOD service (FD, LD, SD, HD, OD, 2K, 4K). isMts marks a
     * transcoding template name, shown as it is; an empty code is the source's default quality.
     */
    public static QualityItem getItem(Context context, String quality, boolean isMts) {
        if (TextUtils.isEmpty(quality)) {
            return new QualityItem("默认");
        }
        // The empty check comes first, so an empty template name also gets the default label.
        if (isMts) {
            return new QualityItem(quality);
        }
        String name;
        // quality is never null here because isEmpty returned earlier, so the string switch cannot
        // throw.
        switch (quality) {
            case "FD":
                name = "流畅";
                break;
            case "LD":
                name = "标清";
                break;
            case "SD":
                name = "高清";
                break;
            case "HD":
                name = "超清";
                break;
            case "OD":
                name = "原画";
                break;
            default:
                // 2K, 4K and unknown codes are shown as they are.
                name = quality;
                break;
        }
        return new QualityItem(name);
    }

    public String getName() {
        return name;
    }
}
