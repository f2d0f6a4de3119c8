/*
 * The result of WebVttUtils.parseWebVttDialogue. The identifier is filled only when the header has
 * a style for it. mSplitInfos is filled in payload order, so joining their contents gives the
 * payload text in order.
 */
package com.renvovan.player.utils.webVtt;

import java.util.ArrayList;
import java.util.List;

/**
 * One parsed cue: its identifier ("" when none), settings, raw payload text, and the payload cut
 * into pieces of equal styling (SplitInfo), line breaks being pieces of their own.
 */
public class WebVttDialogue {

    public String mIdentifier = "";
    public VttCueSetting mCueSettings = new VttCueSetting();
    /**
     * The payload as written, tags included.
     */
    public String mContent = "";
    public final List<SplitInfo> mSplitInfos = new ArrayList<>();

    /**
     * A run of payload text with the classes of the tags around it (innermost first) and "b" or
     * "i" when it is inside such a tag ("" otherwise).
     */
    public static class SplitInfo {
        public String content = "";
        /**
         * The classes of the innermost tag come first, then element names other than c, each name
         * once.
         */
        public final List<String> styleIds = new ArrayList<>();
        /**
         * The innermost of b or i wins, e.g. "<i><b>x" gives "b".
         */
        public String pseudoClass = "";

        @Override
        public String toString() {
            return "{" + content.replace("\n", "\\n") + " " + styleIds + " " + pseudoClass + "}";
        }
    }

    @Override
    public String toString() {
        return "WebVttDialogue{id=" + mIdentifier + ", settings=" + mCueSettings
                + ", content=" + mContent.replace("\n", "\\n") + ", splits=" + mSplitInfos + "}";
    }
}
