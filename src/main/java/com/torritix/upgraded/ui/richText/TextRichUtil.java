/*
 * Pulls image sources out of HTML with two case-insensitive patterns. One finds each img tag, and
 * the other reads the first src inside it, in double quotes, in single quotes or unquoted.
 */
package com.torritix.upgraded.ui.richText;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Helpers for HTML question text.
 */
public class TextRichUtil {

    /**
     * \b after img keeps tags such as <image> out; the tag ends at its first >.
     */
    private static final Pattern IMG_TAG = Pattern.compile("<img\\b[^>]*>", Pattern.CASE_INSENSITIVE);
    private static final Pattern IMG_SRC = Pattern.compile(
            "\\bsrc\\s*=\\s*(?:\"([^\"]*)\"|'([^']*)'|([^\\s>]+))", Pattern.CASE_INSENSITIVE);

    /**
     * Returns the src of every &lt;img&gt; tag in the HTML, in the order the tags appear. Tags
     * without a src are skipped; "&amp;amp;" in a src is decoded to "&amp;".
     */
    public static List<String> getImgStr(String htmlStr) {
        // HTML with no img tag gives an empty list.
        List<String> pics = new ArrayList<>();
        Matcher tag = IMG_TAG.matcher(htmlStr);
        while (tag.find()) {
            Matcher src = IMG_SRC.matcher(tag.group());
            if (src.find()) {
                // Only the group that matched is non-null: 1 is double-quoted, 2 single-quoted, 3
                // unquoted. Example: <img src='a.png'> yields a.png.
                String value = src.group(1) != null ? src.group(1)
                        : src.group(2) != null ? src.group(2) : src.group(3);
                pics.add(value.trim().replace("&amp;", "&"));
            }
        }
        return pics;
    }
}
