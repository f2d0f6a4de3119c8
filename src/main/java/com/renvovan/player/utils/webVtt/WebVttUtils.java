/*
 * Two entry points, parseWebVttHeader and parseWebVttDialogue, turn raw WebVTT text into the plain
 * data classes of this package. The header path normalises line breaks and groups lines into
 * blocks. It hands STYLE text to a small CSS reader (comments stripped, rules split at braces,
 * declarations turned into a VttCssStyle with FLAG bits, merged per selector key) and REGION text
 * to a name:value reader. The cue path finds the timing line and reads its settings into a
 * VttCueSetting. It then walks the payload once, keeping a stack of open tags, and cuts it into
 * SplitInfo runs. All methods are static and keep no state between calls.
 */
package com.renvovan.player.utils.webVtt;

import android.graphics.Color;

import com.renvovan.player.utils.Logger;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.List;
import java.util.Locale;

/**
 * WebVTT text parsing: the header (STYLE blocks with ::cue rules, REGION blocks) and single cues
 * (identifier, timing line with settings, payload with &lt;c.class&gt;, &lt;b&gt;, &lt;i&gt;, &lt;u&gt;, &lt;v&gt;
 * ... tags).
 */
public class WebVttUtils {

    private static final String TAG = "WebVttUtils";

    /**
     * Reads the STYLE and REGION blocks of a WebVTT header; everything else (the WEBVTT line,
     * NOTE blocks) is skipped. Null gives an empty header.
     */
    public static WebVttHeader parseWebVttHeader(String headerStr) {
        WebVttHeader header = new WebVttHeader();
        if (headerStr == null) {
            return header;
        }
        // The -1 limit keeps trailing empty lines; the flush after the loop covers text that ends
        // without one.
        String[] lines = normalize(headerStr).split("\n", -1);
        // mode is the keyword of the open block, "" between blocks; block collects the lines of
        // that block.
        String mode = "";
        StringBuilder block = new StringBuilder();
        for (String line : lines) {
            String trimmed = line.trim();
            // A blank line ends the current block, as WebVTT blocks are separated by blank lines.
            if (trimmed.isEmpty()) {
                flushHeaderBlock(header, mode, block);
                mode = "";
                continue;
            }
            String keyword = blockKeyword(trimmed);
            // Inside an open block a line such as "NOTE text" stays block content, while "STYLE"
            // standing alone on its line always starts a new block.
            if (keyword != null && (mode.isEmpty() || trimmed.equals(keyword))) {
                // A new block: STYLE, REGION or NOTE, possibly with text on the same line.
                flushHeaderBlock(header, mode, block);
                mode = keyword;
                // Text after the keyword on the same line, e.g. "REGION id:r1", becomes the first
                // line of the block.
                block.append(trimmed.substring(keyword.length())).append('\n');
            } else if (!mode.isEmpty()) {
                // Lines are kept untrimmed inside a block; lines outside any block, such as the
                // WEBVTT line, are dropped.
                block.append(line).append('\n');
            }
        }
        flushHeaderBlock(header, mode, block);
        return header;
    }

    /**
     * Parses one cue. The text may be a whole cue block (identifier line, "start --> end
     * settings" line, payload lines) or the payload alone. The identifier is kept only when the
     * header has a ::cue(#id) style for it, since it is used to look that style up.
     */
    public static WebVttDialogue parseWebVttDialogue(WebVttHeader header, String dialogueStr) {
        WebVttDialogue dialogue = new WebVttDialogue();
        if (dialogueStr == null) {
            return dialogue;
        }
        String[] lines = normalize(dialogueStr).split("\n", -1);
        int timingLine = -1;
        // Only the first line containing "-->" is the timing line; without one the whole text is
        // payload.
        for (int i = 0; i < lines.length; i++) {
            if (lines[i].contains("-->")) {
                timingLine = i;
                break;
            }
        }
        int payloadStart = 0;
        if (timingLine >= 0) {
            // The nearest non-blank line above the timing line is the identifier; any lines before
            // it are ignored.
            for (int j = timingLine - 1; j >= 0; j--) {
                String id = lines[j].trim();
                if (!id.isEmpty()) {
                    // The identifier is kept only if the header holds a style under exactly that
                    // key, e.g. "1" after a ::cue(#\31 ) rule.
                    if (header != null && header.getStyle(id) != null) {
                        dialogue.mIdentifier = id;
                    }
                    break;
                }
            }
            String timing = lines[timingLine];
            // E.g. "00:01.000 --> 00:04.000 line:0 align:start" leaves the tokens "00:04.000",
            // "line:0" and "align:start"; nothing after the arrow gives one empty token and no
            // settings.
            String afterArrow = timing.substring(timing.indexOf("-->") + 3).trim();
            String[] tokens = afterArrow.split("[ \t]+");
            // tokens[0] is the end time; the settings follow it.
            parseCueSettings(dialogue.mCueSettings, tokens, 1);
            payloadStart = timingLine + 1;
        }
        StringBuilder payload = new StringBuilder();
        for (int i = payloadStart; i < lines.length; i++) {
            // Every line after the first is preceded by a break, so the lines "a", "" and "b" join
            // to "a\n\nb" and blank lines inside the payload stay.
            if (payload.length() > 0 || i > payloadStart) {
                payload.append('\n');
            }
            payload.append(lines[i]);
        }
        // Trailing line breaks (the blank line ending a cue) are not part of the text.
        int end = payload.length();
        // E.g. "Hi\n\n" becomes "Hi"; leading breaks are kept.
        while (end > 0 && payload.charAt(end - 1) == '\n') {
            end--;
        }
        dialogue.mContent = payload.substring(0, end);
        // The split reads the trimmed mContent, so no run is made for the trailing breaks.
        splitPayload(dialogue, dialogue.mContent);
        return dialogue;
    }

    // ---- header ----

    private static String blockKeyword(String line) {
        // The keyword must be followed by whitespace or end the line, so "STYLESHEET" and "NOTE:"
        // are not keywords.
        for (String keyword : new String[]{"STYLE", "REGION", "NOTE"}) {
            if (line.startsWith(keyword) && (line.length() == keyword.length()
                    || Character.isWhitespace(line.charAt(keyword.length())))) {
                return keyword;
            }
        }
        return null;
    }

    private static void flushHeaderBlock(WebVttHeader header, String mode, StringBuilder block) {
        // NOTE blocks and text outside any block reach here with another mode and are discarded.
        if ("STYLE".equals(mode)) {
            parseStyleBlock(header, block.toString());
        } else if ("REGION".equals(mode)) {
            parseRegionBlock(header, block.toString());
        }
        // Always cleared, so the next block starts empty, even after a NOTE.
        block.setLength(0);
    }

    /**
     * CSS rules: "::cue { ... }" for all cues, "::cue(.class)" / "::cue(c.class)" for a class,
     * "::cue(#id)" for a cue id, "::cue(b)" for an element.
     */
    private static void parseStyleBlock(WebVttHeader header, String css) {
        // Comments are removed first so braces or commas inside them cannot split rules; (?s) lets
        // a comment span several lines.
        css = css.replaceAll("(?s)/\\*.*?\\*/", "");
        int pos = 0;
        while (pos < css.length()) {
            // Each pass reads one "selectors { declarations }" rule; the text before the brace
            // becomes the selector list.
            int open = css.indexOf('{', pos);
            if (open < 0) {
                break;
            }
            int close = css.indexOf('}', open);
            if (close < 0) {
                // An unclosed rule takes the rest of the text as its body, and the loop then ends.
                close = css.length();
            }
            String selectors = css.substring(pos, open);
            VttCssStyle style = parseDeclarations(css.substring(open + 1, close));
            // A rule with several selectors, e.g. "::cue(.a), ::cue(.b)", gives the same
            // declarations to both keys; commas inside parentheses do not split.
            for (String selector : splitTopLevel(selectors, ',')) {
                applySelector(header, selector.trim(), style);
            }
            // Any stray text between rules becomes part of the next rule's selector list.
            pos = close + 1;
        }
    }

    private static void applySelector(WebVttHeader header, String selector, VttCssStyle style) {
        // Selectors without the ::cue prefix are ignored.
        if (!selector.startsWith("::cue")) {
            return;
        }
        String rest = selector.substring(5).trim();
        if (rest.isEmpty()) {
            // Several bare ::cue rules merge into one default style.
            header.mDefaultStyle = merge(header.mDefaultStyle, style);
            return;
        }
        if (!rest.startsWith("(") || !rest.endsWith(")")) {
            // ::cue-region and pseudo elements are not used.
            return;
        }
        String inner = rest.substring(1, rest.length() - 1).trim();
        String key;
        // Keys: "#speaker" gives "speaker", ".yellow" and "c.yellow" give "yellow", "b" gives "b";
        // with several dots only the last class counts, so "c.a.b" gives "b".
        if (inner.startsWith("#")) {
            key = unescapeCss(inner.substring(1));
        } else if (inner.contains(".")) {
            key = inner.substring(inner.lastIndexOf('.') + 1);
        } else {
            key = inner;
        }
        // "::cue()" or "::cue(.)" yields an empty key and is dropped.
        if (!key.isEmpty()) {
            // merge writes into the stored style, so a later rule for the same key changes that
            // entry in place.
            header.mStyles.put(key, merge(header.mStyles.get(key), style));
        }
    }

    /**
     * Later rules for the same selector add to (and override) earlier ones.
     */
    private static VttCssStyle merge(VttCssStyle base, VttCssStyle add) {
        // A fresh style is made when the key has none, so the rule object itself is never stored
        // and can be shared by several selectors.
        if (base == null) {
            base = new VttCssStyle();
        }
        // Only flagged fields are copied; e.g. a base that is red and bold, plus a rule with only
        // FLAG_FONT_SIZE, stays red and bold and takes the new size.
        int f = add.styleFlags;
        if ((f & VttCssStyle.FLAG_FONT_NAME) != 0) {
            base.fontName = add.fontName;
        }
        if ((f & VttCssStyle.FLAG_FONT_SIZE) != 0) {
            // The three units move together, so a later "2em" clears an earlier "20px", because
            // the rule's other units are 0.
            base.fontSizePx = add.fontSizePx;
            base.fontSizeEm = add.fontSizeEm;
            base.fontSizePercent = add.fontSizePercent;
        }
        if ((f & VttCssStyle.FLAG_FONT_COLOR) != 0) {
            base.fontColor = add.fontColor;
        }
        if ((f & VttCssStyle.FLAG_ITALIC) != 0) {
            base.mItalic = add.mItalic;
        }
        if ((f & VttCssStyle.FLAG_BOLD) != 0) {
            base.mBold = add.mBold;
        }
        if ((f & VttCssStyle.FLAG_OUTLINE_COLOR) != 0) {
            base.outlineColor = add.outlineColor;
        }
        if ((f & VttCssStyle.FLAG_OUTLINE_WIDTH) != 0) {
            base.outlineWidth = add.outlineWidth;
        }
        if ((f & VttCssStyle.FLAG_SHADOW_COLOR) != 0) {
            base.shadowColor = add.shadowColor;
        }
        if ((f & VttCssStyle.FLAG_SHADOW_WIDTH) != 0) {
            base.shadowWidth = add.shadowWidth;
        }
        if ((f & VttCssStyle.FLAG_BACKGROUND_COLOR) != 0) {
            base.backgroundColor = add.backgroundColor;
        }
        // The result's flags are the union of all rules merged into it.
        base.styleFlags |= f;
        return base;
    }

    private static VttCssStyle parseDeclarations(String body) {
        VttCssStyle style = new VttCssStyle();
        // Each "name: value" pair sets one field and its flag; unknown properties, and values that
        // cannot be read, leave both untouched.
        for (String declaration : splitTopLevel(body, ';')) {
            int colon = declaration.indexOf(':');
            // A declaration without a colon, or with nothing before it, is skipped.
            if (colon <= 0) {
                continue;
            }
            String name = declaration.substring(0, colon).trim().toLowerCase(Locale.US);
            // "!important" is removed and has no further effect; a later declaration of the same
            // property still overrides an earlier one.
            String value = declaration.substring(colon + 1).replace("!important", "").trim();
            if (value.isEmpty()) {
                continue;
            }
            switch (name) {
                case "color": {
                    Integer color = parseColor(value);
                    if (color != null) {
                        style.fontColor = color;
                        style.styleFlags |= VttCssStyle.FLAG_FONT_COLOR;
                    }
                    break;
                }
                case "font-family": {
                    // Only the first family of a list is used, e.g. "'My Font', serif" gives My
                    // Font.
                    String family = splitTopLevel(value, ',').get(0).trim();
                    style.fontName = family.replace("\"", "").replace("'", "");
                    style.styleFlags |= VttCssStyle.FLAG_FONT_NAME;
                    break;
                }
                case "font-size":
                    if (parseFontSize(style, value)) {
                        style.styleFlags |= VttCssStyle.FLAG_FONT_SIZE;
                    }
                    break;
                case "font-weight": {
                    String v = value.toLowerCase(Locale.US);
                    // E.g. "700" is bold and "500" is not; a weight that is not a number leaves
                    // the flag off, because that break leaves the switch.
                    if (v.equals("bold") || v.equals("bolder")) {
                        style.mBold = true;
                    } else if (v.equals("normal") || v.equals("lighter")) {
                        style.mBold = false;
                    } else {
                        Float weight = parseNumber(v);
                        if (weight == null) {
                            break;
                        }
                        style.mBold = weight >= 600;
                    }
                    style.styleFlags |= VttCssStyle.FLAG_BOLD;
                    break;
                }
                case "font-style": {
                    String v = value.toLowerCase(Locale.US);
                    // Any other value, such as "normal", turns italic off and still sets the flag.
                    style.mItalic = v.startsWith("italic") || v.startsWith("oblique");
                    style.styleFlags |= VttCssStyle.FLAG_ITALIC;
                    break;
                }
                case "background":
                case "background-color": {
                    // "background" is read only when its whole value is a single colour.
                    Integer color = parseColor(value);
                    if (color != null) {
                        style.backgroundColor = color;
                        style.styleFlags |= VttCssStyle.FLAG_BACKGROUND_COLOR;
                    }
                    break;
                }
                case "text-shadow":
                    // These set their own flags, since a shadow or stroke can set width and colour
                    // together.
                    parseTextShadow(style, value);
                    break;
                case "-webkit-text-stroke":
                case "outline":
                    parseStroke(style, value);
                    break;
                case "-webkit-text-stroke-width":
                case "outline-width": {
                    Float width = parseLength(value);
                    if (width != null) {
                        style.outlineWidth = width;
                        style.styleFlags |= VttCssStyle.FLAG_OUTLINE_WIDTH;
                    }
                    break;
                }
                case "-webkit-text-stroke-color":
                case "outline-color": {
                    Integer color = parseColor(value);
                    if (color != null) {
                        style.outlineColor = color;
                        style.styleFlags |= VttCssStyle.FLAG_OUTLINE_COLOR;
                    }
                    break;
                }
                default:
                    break;
            }
        }
        return style;
    }

    private static boolean parseFontSize(VttCssStyle style, String value) {
        // E.g. "24px" sets fontSizePx to 24, "1.5em" sets fontSizeEm to 1.5 and "80%" sets
        // fontSizePercent to 80; keywords such as "large" and other units are logged and give
        // false.
        String v = value.toLowerCase(Locale.US);
        Float number;
        if (v.endsWith("px")) {
            number = parseNumber(v.substring(0, v.length() - 2));
            if (number != null) {
                style.fontSizePx = number;
                return true;
            }
        } else if (v.endsWith("em")) {
            number = parseNumber(v.substring(0, v.length() - 2));
            if (number != null) {
                style.fontSizeEm = number;
                return true;
            }
        } else if (v.endsWith("%")) {
            number = parseNumber(v.substring(0, v.length() - 1));
            if (number != null) {
                style.fontSizePercent = number;
                return true;
            }
        }
        Logger.d(TAG, "font-size not supported: " + value);
        return false;
    }

    /**
     * "x y [blur] [colour]": the first shadow only. Its width is the larger offset, or the blur
     * for a shadow right under the text.
     */
    private static void parseTextShadow(VttCssStyle style, String value) {
        // Only the shadow before the first top-level comma is read; "none" leaves the style as it
        // was.
        String first = splitTopLevel(value, ',').get(0).trim();
        if (first.equalsIgnoreCase("none")) {
            return;
        }
        List<Float> lengths = new ArrayList<>();
        Integer color = null;
        // Tokens that are lengths are collected in order and the rest are tried as colours, so the
        // colour may stand first or last.
        for (String token : splitTopLevel(first, ' ')) {
            if (token.isEmpty()) {
                continue;
            }
            Float length = parseLength(token);
            if (length != null) {
                lengths.add(length);
            } else {
                Integer c = parseColor(token);
                if (c != null) {
                    color = c;
                }
            }
        }
        // Fewer than two lengths is not a shadow, and nothing is set.
        if (lengths.size() < 2) {
            return;
        }
        // E.g. "2px -3px 4px red" gives width 3 and "0 0 4px" gives width 4 from the blur; only
        // the size of the offsets is kept, not their direction.
        float width = Math.max(Math.abs(lengths.get(0)), Math.abs(lengths.get(1)));
        if (width == 0 && lengths.size() > 2) {
            width = lengths.get(2);
        }
        style.shadowWidth = width;
        // Without a colour the shadow is black.
        style.shadowColor = color != null ? color : Color.BLACK;
        style.styleFlags |= VttCssStyle.FLAG_SHADOW_WIDTH | VttCssStyle.FLAG_SHADOW_COLOR;
    }

    /**
     * "width colour" in any order (a line style keyword is skipped).
     */
    private static void parseStroke(VttCssStyle style, String value) {
        // E.g. "2px solid red" gives width 2 and colour red; "solid" is neither a length nor a
        // colour and is skipped.
        for (String token : splitTopLevel(value, ' ')) {
            if (token.isEmpty()) {
                continue;
            }
            Float length = parseLength(token);
            if (length != null) {
                style.outlineWidth = length;
                style.styleFlags |= VttCssStyle.FLAG_OUTLINE_WIDTH;
                continue;
            }
            Integer color = parseColor(token);
            if (color != null) {
                style.outlineColor = color;
                style.styleFlags |= VttCssStyle.FLAG_OUTLINE_COLOR;
            }
        }
    }

    private static void parseRegionBlock(WebVttHeader header, String text) {
        VttRegion region = new VttRegion();
        // Settings are whitespace-separated "name:value" tokens, and the names are not
        // case-sensitive.
        for (String token : text.split("[ \t\n]+")) {
            int colon = token.indexOf(':');
            // Tokens without a colon, or starting with one, are skipped.
            if (colon <= 0) {
                continue;
            }
            String name = token.substring(0, colon).toLowerCase(Locale.US);
            String value = token.substring(colon + 1);
            switch (name) {
                case "id":
                    region.id = value;
                    break;
                case "width": {
                    // "40%" and a bare "40" both give 40.
                    Float width = parsePercent(value);
                    if (width != null) {
                        region.width = width;
                    }
                    break;
                }
                case "lines": {
                    Float lines = parseNumber(value);
                    if (lines != null) {
                        region.lines = lines;
                    }
                    break;
                }
                case "regionanchor": {
                    float[] anchor = parseAnchor(value);
                    if (anchor != null) {
                        region.regionAnchorX = anchor[0];
                        region.regionAnchorY = anchor[1];
                    }
                    break;
                }
                case "viewportanchor": {
                    float[] anchor = parseAnchor(value);
                    if (anchor != null) {
                        region.viewportAnchorX = anchor[0];
                        region.viewportAnchorY = anchor[1];
                    }
                    break;
                }
                default:
                    break;
            }
        }
        // A region without an id is dropped, since cues pick regions by id; a second region with
        // the same id replaces the first.
        if (!region.id.isEmpty()) {
            header.mRegions.put(region.id, region);
        } else {
            Logger.e(TAG, "region without id skipped");
        }
    }

    private static float[] parseAnchor(String value) {
        // E.g. "10%,90%" gives {10, 90}; anything but two readable parts gives null, and the
        // caller keeps its defaults.
        String[] parts = value.split(",");
        if (parts.length != 2) {
            return null;
        }
        Float x = parsePercent(parts[0]);
        Float y = parsePercent(parts[1]);
        if (x == null || y == null) {
            return null;
        }
        return new float[]{x, y};
    }

    // ---- cue ----

    private static void parseCueSettings(VttCueSetting settings, String[] tokens, int from) {
        // from is the index of the first setting token, after the end time.
        for (int i = from; i < tokens.length; i++) {
            String token = tokens[i];
            int colon = token.indexOf(':');
            if (colon <= 0) {
                continue;
            }
            String name = token.substring(0, colon).toLowerCase(Locale.US);
            String value = token.substring(colon + 1);
            // parts[0] always exists, even for an empty value, which then reads as AUTO.
            String[] parts = value.split(",");
            switch (name) {
                case "line":
                    // E.g. "line:-1" is line number -1, and "line:80%,end" is 80 percent with
                    // lineAlign END.
                    settings.line = parseAutoValue(parts[0], true);
                    if (parts.length > 1) {
                        settings.lineAlign = parseAlign(parts[1]);
                    }
                    settings.hasSettings = true;
                    break;
                case "position":
                    settings.position = parseAutoValue(parts[0], false);
                    if (parts.length > 1) {
                        settings.positionAlign = parseAlign(parts[1]);
                    }
                    settings.hasSettings = true;
                    break;
                case "size":
                    // size and align take the whole value; they have no alignment part after a
                    // comma.
                    settings.size = parseAutoValue(value, false);
                    settings.hasSettings = true;
                    break;
                case "align":
                    settings.align = parseAlign(value);
                    settings.hasSettings = true;
                    break;
                case "region":
                    // The region id is stored as written; whether the header defines it is not
                    // checked here.
                    settings.region = value;
                    settings.hasSettings = true;
                    break;
                default:
                    // "vertical" and unknown settings are not used.
                    break;
            }
        }
    }

    /**
     * "auto", "n%", "npx" or a plain number (a line number where lineNumber is true, else a
     * percentage).
     */
    private static VttCueSetting.WebVttAutoValue parseAutoValue(String value, boolean lineNumber) {
        // E.g. "50%" gives PERCENTAGE 50, "10px" gives PX 10, and "3" gives LINE_NUMBER 3 for line
        // or PERCENTAGE 3 otherwise; "auto", "" and anything unreadable give AUTO.
        String v = value.trim().toLowerCase(Locale.US);
        Float number;
        if (v.endsWith("%")) {
            number = parseNumber(v.substring(0, v.length() - 1));
            if (number != null) {
                return new VttCueSetting.WebVttAutoValue(number, VttCueSetting.WebVttValueType.PERCENTAGE);
            }
        } else if (v.endsWith("px")) {
            number = parseNumber(v.substring(0, v.length() - 2));
            if (number != null) {
                return new VttCueSetting.WebVttAutoValue(number, VttCueSetting.WebVttValueType.PX);
            }
        } else if (!v.equals("auto")) {
            number = parseNumber(v);
            if (number != null) {
                return new VttCueSetting.WebVttAutoValue(number, lineNumber
                        ? VttCueSetting.WebVttValueType.LINE_NUMBER : VttCueSetting.WebVttValueType.PERCENTAGE);
            }
        }
        return new VttCueSetting.WebVttAutoValue();
    }

    private static VttCueSetting.WebVttAlign parseAlign(String value) {
        // Values are trimmed and lowercased; "middle", "line-left" and "line-right" map to CENTER,
        // LEFT and RIGHT, and any other word to INVALID.
        switch (value.trim().toLowerCase(Locale.US)) {
            case "start":
                return VttCueSetting.WebVttAlign.START;
            case "center":
            case "middle":
                return VttCueSetting.WebVttAlign.CENTER;
            case "end":
                return VttCueSetting.WebVttAlign.END;
            case "left":
            case "line-left":
                return VttCueSetting.WebVttAlign.LEFT;
            case "right":
            case "line-right":
                return VttCueSetting.WebVttAlign.RIGHT;
            default:
                return VttCueSetting.WebVttAlign.INVALID;
        }
    }

    /**
     * An open payload tag: its name and classes.
     */
    private static class CueTag {
        /**
         * The name may be empty, e.g. for "<.x>", which still adds the class x.
         */
        final String name;
        final List<String> classes = new ArrayList<>();

        CueTag(String name) {
            this.name = name;
        }
    }

    /**
     * Cuts the payload into runs of equal tags; every line break is a run "\n" of its own.
     */
    private static void splitPayload(WebVttDialogue dialogue, String payload) {
        // open holds tags innermost first, since push adds at the front, so it serves both as the
        // stack for closing tags and as the order of style ids.
        Deque<CueTag> open = new ArrayDeque<>();
        StringBuilder run = new StringBuilder();
        int i = 0;
        while (i < payload.length()) {
            char ch = payload.charAt(i);
            if (ch == '<') {
                // A '<' with no '>' after it is kept as text, with the rest of the payload, and
                // parsing ends.
                int close = payload.indexOf('>', i);
                if (close < 0) {
                    run.append(payload.substring(i));
                    break;
                }
                // The text so far is flushed before the tag changes the stack, so each run carries
                // only the tags around it.
                flushRun(dialogue, run, open);
                handleTag(payload.substring(i + 1, close).trim(), open);
                i = close + 1;
            } else if (ch == '&') {
                int semi = payload.indexOf(';', i);
                // E.g. "a &amp; b" gives "a & b"; an unknown entity, or a '&' with no ';' after
                // it, stays a literal '&'.
                String decoded = semi > i ? decodeEntity(payload.substring(i, semi + 1)) : null;
                if (decoded != null) {
                    run.append(decoded);
                    i = semi + 1;
                } else {
                    run.append(ch);
                    i++;
                }
            } else if (ch == '\n') {
                // The break becomes a run of its own with the current tags, so the tags stay open
                // across lines.
                flushRun(dialogue, run, open);
                addSplit(dialogue, "\n", open);
                i++;
            } else {
                run.append(ch);
                i++;
            }
        }
        flushRun(dialogue, run, open);
    }

    private static void handleTag(String tag, Deque<CueTag> open) {
        if (tag.isEmpty()) {
            return;
        }
        if (tag.startsWith("/")) {
            // Closes the innermost open tag of that name and everything inside it.
            String name = tag.substring(1).trim();
            // E.g. with <b><i> open (i innermost), "</b>" pops both i and b; a closing tag whose
            // name is not open changes nothing.
            boolean found = false;
            for (CueTag t : open) {
                if (t.name.equals(name)) {
                    found = true;
                    break;
                }
            }
            if (found) {
                while (!open.isEmpty()) {
                    if (open.pop().name.equals(name)) {
                        break;
                    }
                }
            }
            return;
        }
        // E.g. "<00:00:02.000>" starts with a digit.
        if (Character.isDigit(tag.charAt(0))) {
            // A timestamp inside the payload (karaoke); it does not change the style.
            return;
        }
        // The annotation after the first space or tab is dropped, so "<v Bob>" opens tag "v" and
        // "<c.red.big>" opens "c" with the classes red and big.
        String head = tag.split("[ \t]")[0];
        String[] parts = head.split("\\.");
        CueTag cueTag = new CueTag(parts[0]);
        for (int i = 1; i < parts.length; i++) {
            if (!parts[i].isEmpty()) {
                cueTag.classes.add(parts[i]);
            }
        }
        // Every start tag is pushed, whatever its name; a tag never closed stays open to the end
        // of the payload.
        open.push(cueTag);
    }

    private static void flushRun(WebVttDialogue dialogue, StringBuilder run, Deque<CueTag> open) {
        // An empty run adds nothing, so tags next to each other make no empty pieces.
        if (run.length() > 0) {
            addSplit(dialogue, run.toString(), open);
            run.setLength(0);
        }
    }

    private static void addSplit(WebVttDialogue dialogue, String content, Deque<CueTag> open) {
        WebVttDialogue.SplitInfo info = new WebVttDialogue.SplitInfo();
        info.content = content;
        // The deque iterates innermost first: classes first, then element names (::cue(b)).
        for (CueTag tag : open) {
            // E.g. "<c.yellow><b>x" gives the style ids [yellow, b] and the pseudo class "b".
            info.styleIds.addAll(tag.classes);
        }
        for (CueTag tag : open) {
            // "c" is never added as an id; a name already in the list is not added twice.
            if (!tag.name.isEmpty() && !"c".equals(tag.name) && !info.styleIds.contains(tag.name)) {
                info.styleIds.add(tag.name);
            }
        }
        for (CueTag tag : open) {
            if ("b".equals(tag.name) || "i".equals(tag.name)) {
                info.pseudoClass = tag.name;
                break;
            }
        }
        dialogue.mSplitInfos.add(info);
    }

    private static String decodeEntity(String entity) {
        // Only these named entities are known; numeric ones such as "&#39;" give null and stay as
        // text.
        switch (entity) {
            case "&amp;":
                return "&";
            case "&lt;":
                return "<";
            case "&gt;":
                return ">";
            case "&nbsp;":
                return "\u00A0";
            case "&lrm;":
                return "\u200E";
            case "&rlm;":
                return "\u200F";
            case "&quot;":
                return "\"";
            case "&apos;":
                return "'";
            default:
                return null;
        }
    }

    // ---- values ----

    private static String normalize(String text) {
        // CRLF is replaced first so it becomes one break, not two.
        return text.replace("\r\n", "\n").replace('\r', '\n');
    }

    /**
     * Splits at sep outside brackets and quotes, so "rgba(0,0,0,1) 1px" stays whole.
     */
    private static List<String> splitTopLevel(String text, char sep) {
        // Always returns at least one element, so get(0) is safe; separators next to each other
        // give empty strings, which the callers skip.
        List<String> parts = new ArrayList<>();
        int depth = 0;
        char quote = 0;
        StringBuilder current = new StringBuilder();
        for (int i = 0; i < text.length(); i++) {
            char ch = text.charAt(i);
            // Nothing splits inside quotes, and the quote characters stay in the part.
            if (quote != 0) {
                if (ch == quote) {
                    quote = 0;
                }
            } else if (ch == '"' || ch == '\'') {
                quote = ch;
            } else if (ch == '(') {
                depth++;
            } else if (ch == ')') {
                // A stray ')' cannot make depth negative and so cannot stop later splits.
                depth = Math.max(0, depth - 1);
            } else if (depth == 0 && (ch == sep || (sep == ' ' && Character.isWhitespace(ch)))) {
                parts.add(current.toString());
                current.setLength(0);
                continue;
            }
            current.append(ch);
        }
        parts.add(current.toString());
        return parts;
    }

    private static Float parseNumber(String text) {
        try {
            // Spaces around the number are ignored; anything Float.parseFloat rejects gives null.
            return Float.parseFloat(text.trim());
        } catch (NumberFormatException e) {
            return null;
        }
    }

    private static Float parsePercent(String text) {
        String v = text.trim();
        // The % sign is optional, so "40" and "40%" both give 40.
        if (v.endsWith("%")) {
            v = v.substring(0, v.length() - 1);
        }
        return parseNumber(v);
    }

    /**
     * A CSS length in pixels: "2px", "0" or a plain number; "em" counts 16 px. Null for anything
     * else.
     */
    private static Float parseLength(String text) {
        // E.g. "2px" gives 2, "1.5em" gives 24 and "3" gives 3; "50%" and "red" give null.
        String v = text.trim().toLowerCase(Locale.US);
        if (v.endsWith("px")) {
            return parseNumber(v.substring(0, v.length() - 2));
        }
        if (v.endsWith("em")) {
            Float em = parseNumber(v.substring(0, v.length() - 2));
            return em == null ? null : em * 16;
        }
        return parseNumber(v);
    }

    /**
     * CSS colours: #rgb, #rgba, #rrggbb, #rrggbbaa, rgb(), rgba(), "transparent" and the colour
     * names Android knows. Null when not a colour.
     */
    private static Integer parseColor(String value) {
        String v = value.trim().toLowerCase(Locale.US);
        try {
            if (v.startsWith("#")) {
                String hex = v.substring(1);
                // Short forms double each digit, e.g. "#f00" becomes "ff0000", giving 0xFFFF0000,
                // and "#f008" becomes "ff000088", giving 0x88FF0000.
                if (hex.length() == 3 || hex.length() == 4) {
                    StringBuilder full = new StringBuilder();
                    for (char c : hex.toCharArray()) {
                        full.append(c).append(c);
                    }
                    hex = full.toString();
                }
                if (hex.length() == 6) {
                    // Six digits give a fully opaque colour.
                    return 0xFF000000 | (int) Long.parseLong(hex, 16);
                }
                if (hex.length() == 8) {
                    // CSS puts the alpha last.
                    long rgba = Long.parseLong(hex, 16);
                    // The low byte is the alpha and moves to the top; the upper three bytes shift
                    // down into RGB.
                    int alpha = (int) (rgba & 0xFF);
                    return (alpha << 24) | (int) (rgba >>> 8);
                }
                // Other lengths, e.g. five digits, are not colours.
                return null;
            }
            if (v.startsWith("rgb")) {
                int open = v.indexOf('(');
                int close = v.lastIndexOf(')');
                if (open < 0 || close < open) {
                    return null;
                }
                // Commas, slashes and spaces all separate values, so "rgb(255 0 0 / 50%)" and
                // "rgba(255,0,0,0.5)" both give four values.
                String[] parts = v.substring(open + 1, close).split("[,/ \t]+");
                List<String> values = new ArrayList<>();
                for (String part : parts) {
                    if (!part.isEmpty()) {
                        values.add(part);
                    }
                }
                if (values.size() < 3) {
                    return null;
                }
                int r = channel(values.get(0));
                int g = channel(values.get(1));
                int b = channel(values.get(2));
                int a = 255;
                if (values.size() > 3) {
                    String alpha = values.get(3);
                    float f = alpha.endsWith("%")
                            ? Float.parseFloat(alpha.substring(0, alpha.length() - 1)) / 100f
                            : Float.parseFloat(alpha);
                    // The alpha is a 0 to 1 fraction or a percentage, clamped; 50% gives
                    // round(127.5) = 128.
                    a = Math.round(Math.max(0f, Math.min(1f, f)) * 255);
                }
                return Color.argb(a, r, g, b);
            }
            if (v.equals("transparent")) {
                return Color.TRANSPARENT;
            }
            // Other words go to Color.parseColor, which throws for unknown names; that and any
            // unreadable number end in the catch below.
            return Color.parseColor(v);
        } catch (IllegalArgumentException e) {
            // NumberFormatException is a subclass of IllegalArgumentException, so bad hex digits
            // or channel numbers are caught here too.
            return null;
        }
    }

    private static int channel(String text) {
        // E.g. "100%" gives 255, "50%" gives 128, "300" is clamped to 255 and "-5" to 0.
        float f = text.endsWith("%")
                ? Float.parseFloat(text.substring(0, text.length() - 1)) * 255f / 100f
                : Float.parseFloat(text);
        return Math.round(Math.max(0f, Math.min(255f, f)));
    }

    /**
     * Resolves CSS escapes in an id ("\31 " is "1").
     */
    private static String unescapeCss(String text) {
        StringBuilder out = new StringBuilder();
        int i = 0;
        while (i < text.length()) {
            char ch = text.charAt(i);
            // A backslash at the very end is kept as it is.
            if (ch != '\\' || i + 1 >= text.length()) {
                out.append(ch);
                i++;
                continue;
            }
            int j = i + 1;
            // Up to six hex digits follow the backslash; e.g. "\31 x" reads 31, appends "1" and
            // continues at x.
            while (j < text.length() && j < i + 7 && Character.digit(text.charAt(j), 16) >= 0) {
                j++;
            }
            if (j > i + 1) {
                out.appendCodePoint(Integer.parseInt(text.substring(i + 1, j), 16));
                // One space after a hex escape only ends the escape and is dropped.
                if (j < text.length() && text.charAt(j) == ' ') {
                    j++;
                }
                i = j;
            } else {
                // An escape that is not hex keeps the next character as it is, e.g. "\." gives
                // ".".
                out.append(text.charAt(i + 1));
                i += 2;
            }
        }
        return out.toString();
    }
}
