/*
 * Text helpers for question screens. It maps numeric question-type codes to Chinese labels, and a
 * chain of markup filters strips HTML tags and non-breaking-space entities from question text. Two
 * rewriters split LaTeX matrix formulas into several inline math pieces. The filters form one
 * linear chain: each step removes one pattern and hands its result to the next, so getFilterTitle
 * runs them all in a fixed order. The public static fields are shared by every caller, while the
 * methods themselves keep no state.
 */
package com.torritix.upgraded.ui.learning.question.util;

import android.graphics.Bitmap;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class QuestionTypeUtils {
    /**
     * Static, so one map per loaded class is shared by all screens and threads and lasts until
     * some caller clears it.
     */
    public static HashMap<String, Object> submitObjMap = new HashMap<>();
    public static HashMap<String, Object> submitSubMap = new HashMap<>();
    public static List<Bitmap> bitmapList = new ArrayList<>();

    /**
     * A non-empty questionType wins and is returned unchanged; only a null or empty one is derived
     * from type. Examples: (2, null) gives "多选题", (1002, "") gives "阅读理解题", (5, "custom") gives
     * "custom", and (12, null) gives "".
     */
    public static String getQuestionType(int type, String questionType) {
        if (questionType == null || "".equals(questionType)) {
            switch (type) {
                case 1:
                    questionType = "单选题";
                    break;
                case 2:
                    questionType = "多选题";
                    break;
                case 3:
                    questionType = "判断题";
                    break;
                case 4:
                    questionType = "填空题";
                    break;
                case 5:
                    questionType = "简答题";
                    break;
                case 6:
                    questionType = "计算题";
                    break;
                case 7:
                    questionType = "翻译题";
                    break;
                case 8:
                    questionType = "辨析题";
                    break;
                case 9:
                    questionType = "论述题";
                    break;
                case 10:
                    questionType = "综合题";
                    break;
                case 11:
                    questionType = "作文题";
                    break;
                // Codes outside 1 to 11 fall through to a second lookup for 1001 to 1003; any
                // other code yields an empty label.
                default:
                    switch (type) {
                        case 1001:
                            questionType = "完形填空题";
                            break;
                        case 1002:
                            questionType = "阅读理解题";
                            break;
                        case 1003:
                            questionType = "材料题问答题";
                            break;
                        default:
                            questionType = "";
                            break;
                    }
                    break;
            }
        }
        return questionType;
    }

    /**
     * The lazy ".*?" stops at the first ">", so "a<img src=x>b" becomes "ab". A null content
     * throws NullPointerException.
     */
    public static String stripHtml(String content) {
        content = content.replaceAll("<img .*?>", "");
        return content;
    }

    /**
     * Start of a chain that strips one markup pattern per step and passes on the result. Example:
     * "<p>a&nbsp;b</p>" gives "ab". getFilterTitle6 is not part of this chain.
     */
    public static String getFilterTitle(String s) {
        // The contains checks only skip a replaceAll that would change nothing. Both branches
        // forward to the next step, so every string passes through the whole chain.
        if (s.contains("<br />")) {
            String answer = s.replaceAll("<br />", "");
            return getFilterTitle1(answer);
        } else {
            return getFilterTitle1(s);
        }

    }

    public static String getFilterTitle1(String s) {
        // "&nbsp;" is removed before the bare "&nbsp" in getFilterTitle12. Doing it the other way
        // round would leave a stray ";".
        if (s.contains("&nbsp;")) {
            String answer = s.replaceAll("&nbsp;", "");
            return getFilterTitle2(answer);
        } else {
            return getFilterTitle2(s);
        }


    }

    public static String getFilterTitle2(String s) {
        if (s.contains("<p>")) {
            String answer = s.replaceAll("<p>", "");
            return getFilterTitle3(answer);
        } else {
            return getFilterTitle3(s);
        }

    }

    public static String getFilterTitle3(String s) {
        if (s.contains("<p />")) {
            String answer = s.replaceAll("<p />", "");
            return getFilterTitle4(answer);
        } else {
            return getFilterTitle4(s);
        }

    }

    public static String getFilterTitle4(String s) {
        if (s.contains("<br/>")) {
            String answer = s.replaceAll("<br/>", "");
            return getFilterTitle5(answer);
        } else {
            return getFilterTitle5(s);
        }

    }

    public static String getFilterTitle5(String s) {
        if (s.contains("</p>")) {
            String answer = s.replaceAll("</p>", "");
            return getFilterTitle7(answer);
        } else {
            return getFilterTitle7(s);
        }

    }


    public static String getFilterTitle7(String s) {
        if (s.contains("</span>")) {
            // Closing span tags become a space rather than nothing, so text from neighbouring
            // spans stays apart. "<span class=a>x</span>y" ends up as "x y" after the next step.
            String answer = s.replaceAll("</span>", " ");
            return getFilterTitle8(answer);
        } else {
            return getFilterTitle8(s);
        }

    }

    public static String getFilterTitle8(String s) {
        if (s.contains("<span")) {
            // The pattern needs a space after the tag name, so it removes only opening tags with
            // attributes such as "<span style=c>". The contains test on "<span" is looser than the
            // pattern itself.
            String answer = s.replaceAll("<span .*?>", "");
            return getFilterTitle9(answer);
        } else {
            return getFilterTitle9(s);
        }

    }

    public static String getFilterTitle9(String s) {
        if (s.contains("<p")) {
            // Removes opening p tags that carry attributes; a plain "<p>" was already removed by
            // getFilterTitle2.
            String answer = s.replaceAll("<p .*?>", "");
            return getFilterTitle10(answer);
        } else {
            return getFilterTitle10(s);
        }

    }

    public static String getFilterTitle10(String s) {
        if (s.contains("<font")) {
            // Like the span step, this matches only font tags with attributes, for example "<font
            // color=r>".
            String answer = s.replaceAll("<font .*?>", "");
            return getFilterTitle11(answer);
        } else {
            return getFilterTitle11(s);
        }

    }

    public static String getFilterTitle11(String s) {
        if (s.contains("</font>")) {
            String answer = s.replaceAll("</font>", "");
            return getFilterTitle12(answer);
        } else {
            return getFilterTitle12(s);
        }

    }

    public static String getFilterTitle12(String s) {
        if (s.contains("&nbsp")) {
            String answer = s.replaceAll("&nbsp", "");
            return getFilterTitle13(answer);
        } else {
            return getFilterTitle13(s);
        }

    }

    /**
     * Removes the sup tags but keeps their text, so "x<sup>2</sup>" gives "x2" after the next
     * step.
     */
    public static String getFilterTitle13(String s) {
        if (s.contains("<sup>")) {
            String answer = s.replaceAll("<sup>", "");
            return getFilterTitle14(answer);
        } else {
            return getFilterTitle14(s);
        }

    }


    /**
     * Last link of the chain; it returns instead of forwarding.
     */
    public static String getFilterTitle14(String s) {
        if (s.contains("</sup>")) {
            return s.replaceAll("</sup>", "");
        } else {
            return s;
        }

    }


    /**
     * A standalone filter that removes only the two spacing-entity forms, in the same order the
     * chain uses. "a&nbsp;b&nbspc" gives "abc", while tags such as "<p>" stay.
     */
    public static String getFilterTitle6(String s) {
        String ss;
        if (s.contains("&nbsp;")) {
            ss = s.replaceAll("&nbsp;", "");
        } else {
            ss = s;
        }
        if (ss.contains("&nbsp")) {
            ss = ss.replaceAll("&nbsp", "");
        }
        return ss;
    }

    /**
     * Each "$$" first becomes "$", a newline and "$", so "$$x$$" turns into "$\n$x$\n$". The
     * matrix split is then applied only to text that names array or matrix together with at least
     * one of the listed tokens.
     */
    public static String getFilerMathTitle(String s) {
        if (s.contains("$$")) {
            s = s.replaceAll("\\$\\$", "\\$\n\\$");
        }
        if ((s.contains("array") || s.contains("matrix")) &&
                (s.contains("right]") ||
                        s.contains("&") ||
                        s.contains("right|") ||
                        s.contains("alpha") ||
                        s.contains("beta"))) {
            // When any "&" is present, splitting happens only with at least six of them. With no
            // "&", the else branch splits without that count check.
            if (s.contains("&")) {
                if (countString(s, "&") >= 6) {
                    if (s.contains("right)") && countString(s, "right)") > 1) {
                        // Only closing brackets that occur more than once are split. In the
                        // replacement text a backslash makes the next character literal, so each
                        // "\right)" gains "$", a tab and "$" after it. This ends one inline
                        // formula and opens the next.
                        s = s.replaceAll("right\\)", "right\\)\\$\\\t\\$");
                    }
                    if (s.contains("right]") && countString(s, "right]") > 1) {
                        s = s.replaceAll("right\\]", "right\\]\\$\t\\$");
                    }
                    if (s.contains("right|") && countString(s, "right|") > 1) {
                        s = s.replaceAll("right\\|", "right\\|\\$\t\\$");
                    }
                    // Removes any "$$" still present. After the first rewrite this happens only
                    // when a run of three or more "$" left a pair behind, as "$$$" becomes
                    // "$\n$$".
                    if (s.contains("$$")) {
                        s = s.replaceAll("\\$\\$", "");
                    }
                }
            } else {
                if (s.contains("right)") && countString(s, "right)") > 1) {
                    s = s.replaceAll("right\\)", "right\\)\\$\\\t\\$");
                }
                if (s.contains("right]") && countString(s, "right]") > 1) {
                    s = s.replaceAll("right\\]", "right\\]\\$\t\\$");
                }
                if (s.contains("right|") && countString(s, "right|") > 1) {
                    s = s.replaceAll("right\\|", "right\\|\\$\t\\$");
                }
                if (s.contains("$$")) {
                    s = s.replaceAll("\\$\\$", "");
                }

            }
        }
        return s;
    }

    /**
     * Works like getFilerMathTitle with two differences. Text containing "frac" or "sqrt" is never
     * split, and when "&" is present, a "right|" alone is enough to split even with fewer than six
     * ampersands. A null text throws NullPointerException.
     */
    public static String getFilerMathAnswer(String text) {
        String s = "";
        if (text.contains("$$")) {
            s = text.replaceAll("\\$\\$", "\\$\n\\$");
        } else {
            s = text;
        }
        if (!s.contains("frac") && !s.contains("sqrt") && (s.contains("array") || s.contains("matrix")) &&
                (s.contains("right]") ||
                        s.contains("&") ||
                        s.contains("right|") ||
                        s.contains("alpha") ||
                        s.contains("beta"))) {
            if (s.contains("&")) {
                if (countString(s, "&") >= 6 || s.contains("right|")) {
                    if (s.contains("right)") && countString(s, "right)") > 1) {
                        s = s.replaceAll("right\\)", "right\\)\\$\\\t\\$");
                    }
                    if (s.contains("right]") && countString(s, "right]") > 1) {
                        s = s.replaceAll("right\\]", "right\\]\\$\t\\$");
                    }
                    if (s.contains("right|") && countString(s, "right|") > 1) {
                        s = s.replaceAll("right\\|", "right\\|\\$\t\\$");
                    }
                    if (s.contains("$$")) {
                        s = s.replaceAll("\\$\\$", "");
                    }
                }
            } else {
                if (s.contains("right)") && countString(s, "right)") > 1) {
                    s = s.replaceAll("right\\)", "right\\)\\$\\\t\\$");
                }
                if (s.contains("right]") && countString(s, "right]") > 1 ) {
                    s = s.replaceAll("right\\]", "right\\]\\$\t\\$");
                }
                if (s.contains("right|") && countString(s, "right|") > 1) {
                    s = s.replaceAll("right\\|", "right\\|\\$\t\\$");
                }
                if (s.contains("$$")) {
                    s = s.replaceAll("\\$\\$", "");
                }

            }
        }
        return s;
    }


    /**
     * Counts matches by cutting str just past the start of each match, so overlapping matches
     * count. countString("aaa", "aa") returns 2, and countString("a&b&c", "&") returns 2.
     */
    public static int countString(String str, String str1) {
        int counter = 0;
        while (true) {
            if (str.indexOf(str1) != -1) {
                str = str.substring(str.indexOf(str1) + 1, str.length());
                counter++;
            } else {
                break;
            }
        }
        return counter;
    }
}
