/*
 * Turns WebVTT cue text into a styled, positioned TextView to lay over a video. setVttHeader
 * parses the header and keeps it as shared state, and each setVttDialogue call takes a view from a
 * pool and parses the cue against that header. It then resolves style attributes for each text
 * segment and one location, builds a SpannableStringBuilder with spans, measures the view and
 * assigns RelativeLayout parameters. Pixel sizes and positions come from the size given to
 * setVideoDisplaySize, so that should be set before cues are rendered. Views return to the pool
 * through dismiss, and the protected methods form an overridable pipeline with empty hook slots.
 */
package com.renvovan.player.utils.webVtt;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StrikethroughSpan;
import android.text.style.StyleSpan;
import android.text.style.TypefaceSpan;
import android.text.style.UnderlineSpan;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.renvovan.player.utils.Logger;
import com.renvovan.player.utils.ass.BorderedSpan;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

public class WebVttResolver {
    private static final String TAG = "WebVttResolver";

    public static final float DEFAULT_ENLARGE_LINE_SPACE_FACTOR = 1.25f;
    private static final float DEFAULT_LINE_SPACE_FACTOR = 1.0f;
    private static final float DEFAULT_LINE_SPACE_PIXELS = 0f;
    /**
     * Share of the display width the text may occupy; at 1920 pixels wide, calculateMaxTextWidth
     * yields 1344.
     */
    private static final float DEFAULT_MAX_SHOWING_WIDTH_FACTOR = 0.7f;
    /**
     * Both display sizes start at -1 until setVideoDisplaySize is called; with that value the
     * maximum text width truncates to 0 and the derived font sizes come out negative.
     */
    private static final int DEFAULT_VIDEO_HEIGHT = -1;
    private static final int DEFAULT_VIDEO_WIDTH = -1;

    private Context mContext;
    private Map<String, Typeface> mFontTypeface = new HashMap<>();
    /**
     * Starts as a new empty header, so dialogues parsed before setVttHeader resolve against it;
     * setVttHeader replaces it, and every later cue is resolved against the replacement.
     */
    private WebVttHeader mVttHeader = new WebVttHeader();
    /**
     * Supplies views in setVttDialogue and takes them back in dismiss.
     */
    private VttTextViewPool mTextViewPool;

    private int videoDisplayWidth = DEFAULT_VIDEO_WIDTH;
    private int videoDisplayHeight = DEFAULT_VIDEO_HEIGHT;

    public WebVttResolver(Context context) {
        this.mContext = context;
        this.mTextViewPool = new VttTextViewPool(context);
    }

    public void setFontTypeMap(Map<String, Typeface> fontTypeMap) {
        this.mFontTypeface = fontTypeMap;
    }

    public WebVttHeader getVttHeader() {
        return mVttHeader;
    }

    /**
     * Parses the whole header text and replaces the current header; views already rendered keep
     * the spans they were built with.
     */
    public void setVttHeader(String headerStr) {
        this.mVttHeader = WebVttUtils.parseWebVttHeader(headerStr);
    }

    /**
     * Builds one cue view. The raw cue text is stored on the view before parsing, so a skipped cue
     * still returns a view holding its content, but without styled text or layout parameters. The
     * caller keeps the returned view and hands it back through dismiss when the cue ends.
     */
    public VttTextView setVttDialogue(String dialogueStr) {
        VttTextView textView = mTextViewPool.obtain();
        textView.setContent(dialogueStr);

        WebVttDialogue vttDialogue = WebVttUtils.parseWebVttDialogue(mVttHeader, dialogueStr);
        Logger.d(TAG, "vttDialogue:" + vttDialogue.toString());
        if (shouldSkipRendering(vttDialogue)) {
            return textView;
        }

        LinkedList<VttContentAttribute> contentAttributes = new LinkedList<>();
        VttLocationAttribute locationAttribute = new VttLocationAttribute();

        // Fills both collections in place: one content attribute per non-empty text segment in cue
        // order, and a location taken from a region or from the cue settings.
        solveAttributes(contentAttributes, locationAttribute, vttDialogue, mVttHeader);
        Logger.d(TAG, "contentAttributes: " + contentAttributes.toString());
        Logger.d(TAG, "locationAttribute: " + locationAttribute.toString());

        renderSubtitleContent(textView, contentAttributes, locationAttribute);
        return textView;
    }

    /**
     * Read each time a cue is rendered, so it must be called before the first cue and again when
     * the display size changes; views already laid out keep their old margins.
     */
    public void setVideoDisplaySize(int width, int height) {
        this.videoDisplayWidth = width;
        this.videoDisplayHeight = height;
    }

    public void destroy() {
    }

    /**
     * Null is ignored; any other view goes back to the pool for reuse by a later setVttDialogue.
     */
    public void dismiss(VttTextView textView) {
        if (textView != null) {
            mTextViewPool.recycle(textView);
        }
    }

    /**
     * The order matters: text and line spacing must be on the view before measureTextView, and
     * setupSubtitleLayout reads the measured size, so layout must come after measurement. The
     * upper-glyph flag is gathered while the text is built and read afterwards for line spacing.
     */
    protected void renderSubtitleContent(VttTextView textView,
                                         LinkedList<VttContentAttribute> contentAttributes,
                                         VttLocationAttribute locationAttribute) {
        int maxTextWidth = calculateMaxTextWidth();

        // AtomicBoolean serves as a mutable out-parameter, so createStyledText and the slot can
        // report the flag back to this method.
        AtomicBoolean hasUpperGlyph = new AtomicBoolean(false);
        SpannableStringBuilder styledText = createStyledText(contentAttributes, maxTextWidth, hasUpperGlyph);
        // By default the slot returns the text unchanged; overriding it lets a subclass rewrite
        // the spans before they reach the view.
        styledText = customizeStyledTextSlot(contentAttributes, styledText, maxTextWidth, hasUpperGlyph);

        applyTextContent(textView, styledText, maxTextWidth);
        applyLineSpacing(textView, hasUpperGlyph.get());

        measureTextView(textView, maxTextWidth);
        setupSubtitleLayout(textView, locationAttribute);
        // The cast relies on setupSubtitleLayout having installed RelativeLayout.LayoutParams,
        // which the default applyLayoutParams does; the hook then sees the final parameters.
        customizeTextViewLayoutSlot(textView, (RelativeLayout.LayoutParams) textView.getLayoutParams(),
                locationAttribute, contentAttributes);
    }

    /**
     * Returns true only when the cue content contains the literal "{\p0}"; such cues are logged
     * and left unrendered.
     */
    protected boolean shouldSkipRendering(WebVttDialogue vttDialogue) {
        if (vttDialogue.mContent.contains("{\\p0}")) {    //\p<n>
            Logger.e(TAG, "DrawingCommands not support");
            return true;
        }
        return false;
    }

    protected int calculateMaxTextWidth() {
        return (int) (videoDisplayWidth * DEFAULT_MAX_SHOWING_WIDTH_FACTOR);
    }

    protected SpannableStringBuilder createStyledText(LinkedList<VttContentAttribute> contentAttributes,
                                                      int maxTextWidth, AtomicBoolean hasUpperGlyph) {
        return getFinalStr(contentAttributes, maxTextWidth, hasUpperGlyph);
    }

    protected SpannableStringBuilder customizeStyledTextSlot(LinkedList<VttContentAttribute> contentAttributes,
                                                             SpannableStringBuilder styledText,
                                                             int maxTextWidth, AtomicBoolean hasUpperGlyph) {
        return styledText;
    }

    /**
     * BufferType.SPANNABLE keeps the spans attached to the view's text; the max width bounds the
     * wrap width that measureTextView uses later.
     */
    protected void applyTextContent(VttTextView textView, SpannableStringBuilder text, int maxTextWidth) {
        textView.setText(text, TextView.BufferType.SPANNABLE);
        textView.setMaxWidth(maxTextWidth);

        Logger.d(TAG, "maxWidth: " + textView.getMaxWidth());

        applyTextWrapping(textView);
        applyTextAlignment(textView);
    }

    /**
     * Without upper glyphs the spacing is reset to no extra pixels and a multiplier of 1, so a
     * pooled view never keeps enlarged spacing from an earlier cue.
     */
    protected void applyLineSpacing(VttTextView textView, boolean hasUpperGlyph) {
        float spacingExtra = DEFAULT_LINE_SPACE_PIXELS;
        float spacingMultiplier = DEFAULT_LINE_SPACE_FACTOR;

        if (hasUpperGlyph) {
            Logger.d(TAG, "text hasUpperGlyph");
            spacingExtra = getUpperGlyphLineSpacingPixels();
            spacingMultiplier = getUpperGlyphLineSpacingMultiplier();
        }

        textView.setLineSpacing(spacingExtra, spacingMultiplier);
    }

    /**
     * Clears ellipsizing and single-line mode so long cues wrap onto several lines instead of
     * being cut.
     */
    protected void applyTextWrapping(VttTextView textView) {
        textView.setEllipsize(null);
        textView.setSingleLine(false);
    }

    protected void applyTextAlignment(VttTextView textView) {
        textView.setGravity(Gravity.CENTER);
    }

    /**
     * Width is capped at the maximum text width with AT_MOST, so short text shrinks to fit while
     * long text wraps; height is UNSPECIFIED so every wrapped line is counted. The measured size
     * then goes to onTextViewMeasured, an empty hook.
     */
    protected void measureTextView(VttTextView textView, int maxTextWidth) {
        int widthSpec = View.MeasureSpec.makeMeasureSpec(maxTextWidth, View.MeasureSpec.AT_MOST);
        int heightSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        textView.measure(widthSpec, heightSpec);

        float measuredWidth = textView.getMeasuredWidth();
        float measuredHeight = textView.getMeasuredHeight();

        Logger.d(TAG, "Initial measure - w: " + measuredWidth + ", h: " + measuredHeight);
        onTextViewMeasured(textView, measuredWidth, measuredHeight);
    }

    protected void onTextViewMeasured(VttTextView textView, float measuredWidth, float measuredHeight) {
    }

    /**
     * The measured width and height fill the maxTextWidth and showingHeight parameters of
     * createLayoutParams, so centering and clamping there use the real text width, not the width
     * cap.
     */
    protected void setupSubtitleLayout(VttTextView textView, VttLocationAttribute locationAttribute) {
        int measuredWidth = textView.getMeasuredWidth();
        int measuredHeight = textView.getMeasuredHeight();

        RelativeLayout.LayoutParams layoutParams = createLayoutParams(locationAttribute, measuredWidth, measuredHeight);

        applyLayoutParams(textView, layoutParams);
    }

    protected float getUpperGlyphLineSpacingPixels() {
        return DEFAULT_LINE_SPACE_PIXELS;
    }

    protected float getUpperGlyphLineSpacingMultiplier() {
        return DEFAULT_ENLARGE_LINE_SPACE_FACTOR;
    }

    protected void customizeTextViewLayoutSlot(VttTextView textView, RelativeLayout.LayoutParams params,
                                               VttLocationAttribute locationAttribute,
                                               LinkedList<VttContentAttribute> contentAttributes) {
    }

    /**
     * The default delegates to getLayoutParams; an override can replace the positioning entirely.
     */
    protected RelativeLayout.LayoutParams createLayoutParams(VttLocationAttribute locationAttribute,
                                                             float maxTextWidth, float showingHeight) {
        return getLayoutParams(locationAttribute, maxTextWidth, showingHeight);
    }

    protected void applyLayoutParams(VttTextView textView, RelativeLayout.LayoutParams layoutParams) {
        textView.setLayoutParams(layoutParams);
    }

    /**
     * Collapses the list into one attribute when every non-empty, non-newline segment shares a
     * style, so the text gets one set of spans instead of many. It returns unchanged on fewer than
     * two entries, on any null entry, on the first style mismatch, or when every entry is empty or
     * a newline. Example: "Hello ", "\n", "world" in one style become a single clone of the first
     * styled entry holding "Hello \nworld".
     */
    protected void mergeListToOneIfSameStyle(LinkedList<VttContentAttribute> contentAttributeList) {
        if (contentAttributeList == null || contentAttributeList.isEmpty()) {
            return;
        }

        if (contentAttributeList.size() < 2) {
            return;
        }

        VttContentAttribute onlyOneStyle = null;
        for (VttContentAttribute contentAttribute : contentAttributeList) {
            if (contentAttribute == null) {
                return;
            }

            String text = contentAttribute.text;
            // Empty text and bare newlines carry no visible style, so they neither set the
            // reference style nor break the match.
            if (text == null || text.isEmpty() || "\n".equals(text)) {
                continue;
            }

            if (onlyOneStyle == null) {
                onlyOneStyle = contentAttribute;
            } else {
                if (!onlyOneStyle.isSameStyle(contentAttribute)) {
                    return;
                }
            }
        }

        if (onlyOneStyle == null) {
            return;
        }

        // Cloning leaves the first entry untouched; the text is rebuilt from every entry, newlines
        // included, so line breaks survive the merge.
        VttContentAttribute combinedAttribute = onlyOneStyle.clone();
        StringBuilder combinedText = new StringBuilder();

        for (VttContentAttribute attribute : contentAttributeList) {
            if (attribute != null && attribute.text != null) {
                combinedText.append(attribute.text);
            }
        }

        combinedAttribute.text = combinedText.toString();
        contentAttributeList.clear();
        contentAttributeList.add(combinedAttribute);
    }

    /**
     * Lays font, absolute size and colour spans over the same range, plus style, underline and
     * strikethrough spans when flagged. Bold and italic together use a single BOLD_ITALIC span,
     * and fontSizePx is truncated to an int.
     */
    protected void applyTextSpans(SpannableStringBuilder spannableString, VttContentAttribute attribute, int spanStart, int spanEnd) {
        spannableString.setSpan(new TypefaceSpan(attribute.fontName), spanStart, spanEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new AbsoluteSizeSpan((int) attribute.fontSizePx), spanStart, spanEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(attribute.mPrimaryColour), spanStart, spanEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        if (attribute.mBold && attribute.mItalic) {
            spannableString.setSpan(new StyleSpan(Typeface.BOLD_ITALIC), spanStart, spanEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        } else {
            if (attribute.mBold) {
                spannableString.setSpan(new StyleSpan(Typeface.BOLD), spanStart, spanEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            } else {
                if (attribute.mItalic) {
                    spannableString.setSpan(new StyleSpan(Typeface.ITALIC), spanStart, spanEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            }
        }

        if (attribute.mUnderline) {
            spannableString.setSpan(new UnderlineSpan(), spanStart, spanEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        if (attribute.mStrikeOut) {
            spannableString.setSpan(new StrikethroughSpan(), spanStart, spanEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
    }

    /**
     * Copies the attribute's styling into a BorderedSpan.BorderStyle. Shadow width and colour are
     * copied only when the shadow width is positive; otherwise the style keeps its own values for
     * them.
     */
    protected BorderedSpan.BorderStyle createBorderStyle(VttContentAttribute attribute, boolean hasUpperGlyph) {
        BorderedSpan.BorderStyle borderStyle = new BorderedSpan.BorderStyle();
        borderStyle.fontName = attribute.fontName;
        borderStyle.fontSize = attribute.fontSizePx;

        borderStyle.mPrimaryColour = attribute.mPrimaryColour;
        borderStyle.mBackColor = attribute.mBackColour;
        borderStyle.mSecondaryColour = attribute.mSecondaryColour;

        borderStyle.mBold = attribute.mBold;
        borderStyle.mItalic = attribute.mItalic;
        borderStyle.mUnderline = attribute.mUnderline;
        borderStyle.mStrikeOut = attribute.mStrikeOut;

        borderStyle.mOutlineColour = attribute.mOutlineColour;
        borderStyle.mOutlineWidth = attribute.mOutlineWidthPx;

        borderStyle.isUpperGlyph = hasUpperGlyph;

        if (attribute.mShadowWidthPx > 0) {
            borderStyle.mShadowWidth = attribute.mShadowWidthPx;
            borderStyle.mShadowColor = attribute.mShadowColor;
        }

        return borderStyle;
    }

    protected BorderedSpan createBorderSpan(BorderedSpan.BorderStyle borderStyle) {
        return new BorderedSpan(borderStyle);
    }

    /**
     * Paint used only for measuring line breaks in splitTextIntoLines; only the text size is set,
     * so measurement uses the default typeface rather than the attribute's font.
     */
    protected Paint createTextPaint(VttContentAttribute attribute) {
        Paint textPaint = new Paint();
        textPaint.setTextSize((float) attribute.fontSizePx);
        return textPaint;
    }

    /**
     * Builds the final spanned text in list order after merging. spanStart and spanEnd bound the
     * segment just appended, so each segment's spans cover exactly its own characters: for
     * segments "Hi " and "there", the first range is 0 to 3 and the second 3 to 8.
     */
    private SpannableStringBuilder getFinalStr(LinkedList<VttContentAttribute> contentAttributeList,
                                               int maxTextWidth,
                                               AtomicBoolean hasUpperGlyph) {
        SpannableStringBuilder styledOutputString = new SpannableStringBuilder();
        BorderedSpan currentBorderSpan = null;
        int spanStart = 0;
        int spanEnd = 0;

        mergeListToOneIfSameStyle(contentAttributeList);

        for (VttContentAttribute contentAttribute : contentAttributeList) {
            Logger.d(TAG, "getFinalStr, contentAttribute: " + contentAttribute.toString());

            if (contentAttribute.text.isEmpty()) {
                continue;
            }

            // The flag only turns on: once any segment matches it stays true for the rest of the
            // cue and for applyLineSpacing, but segments before the first match build their border
            // style with false.
            if (!hasUpperGlyph.get() && isContainsUpperGlyphCharacters(contentAttribute.text)) {
                hasUpperGlyph.set(true);
            }

            // A BorderedSpan is needed only when the segment has an outline, a shadow or a
            // non-zero background colour.
            boolean needBorderSpan = contentAttribute.mOutlineWidthPx > 0
                    || contentAttribute.mShadowWidthPx > 0
                    || contentAttribute.mBackColour != 0;

            // Such segments are pre-wrapped with explicit newlines at maxTextWidth, while other
            // segments are left for the TextView to wrap. The split must come before spanEnd
            // advances, because it changes the text length.
            if (needBorderSpan) {
                Paint textPaint = createTextPaint(contentAttribute);
                contentAttribute.text = splitTextIntoLines(contentAttribute.text, maxTextWidth, textPaint);
                Logger.d(TAG, "getFinalText after split: " + contentAttribute.text);
            }

            spanEnd += contentAttribute.text.length();
            styledOutputString.append(contentAttribute.text);

            if (needBorderSpan) {
                // The border span is set before the text spans on the same range.
                currentBorderSpan = createBorderSpan(createBorderStyle(contentAttribute, hasUpperGlyph.get()));
                styledOutputString.setSpan(currentBorderSpan, spanStart, spanEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }

            applyTextSpans(styledOutputString, contentAttribute, spanStart, spanEnd);

            // Advances by the possibly split length, so the next segment's range starts where this
            // one ended.
            spanStart += contentAttribute.text.length();
        }

        return styledOutputString;
    }

    /**
     * Hard-wraps text to fit maxWidth with textPaint, keeping existing line breaks after turning
     * \r\n and \r into \n. On lines holding any character outside the CJK-and-punctuation set, a
     * break is moved back to the last whitespace within the segment when one exists. Trailing
     * whitespace of each piece is dropped. Example with a paint fitting eight characters: "hello
     * world foo" becomes "hello\nworld\nfoo".
     */
    protected String splitTextIntoLines(String text, int maxWidth, Paint textPaint) {
        if (text == null || text.isEmpty()) {
            return text;
        }
        
        // A lone newline is returned as is, so newline-only segments keep their single line break.
        if (text.equals("\n")) {
            return text;
        }
        
        // The limit of -1 keeps trailing empty strings, so "a\n" splits into "a" and "", and the
        // loop below restores the trailing newline.
        String[] existingLines = text.replace("\r\n", "\n").replace('\r', '\n').split("\n", -1);
        StringBuilder resultBuilder = new StringBuilder();
        
        for (int lineIndex = 0; lineIndex < existingLines.length; lineIndex++) {
            String currentLine = existingLines[lineIndex];
            // Empty lines emit only their separator, which keeps blank lines; an empty last entry
            // adds nothing.
            if (currentLine.isEmpty()) {
                if (lineIndex < existingLines.length - 1) {
                    resultBuilder.append('\n');
                }
                continue;
            }
            
            int textLength = currentLine.length();
            int currentStart = 0;
            
            while (currentStart < textLength) {
                // breakText counts how many characters from currentStart fit within maxWidth.
                int suggestedBreakPoint = textPaint.breakText(currentLine, currentStart, textLength, true, maxWidth, null);
                // Forcing at least one character keeps the loop moving when even a single
                // character is wider than maxWidth.
                if (suggestedBreakPoint <= 0) {
                    suggestedBreakPoint = 1;
                }
                
                int proposedEnd = currentStart + suggestedBreakPoint;
                
                // Lines made only of CJK and punctuation may break at any character, so the
                // word-boundary search is skipped for them; the check runs over the whole line on
                // every pass.
                boolean containsNonCJK = !isOnlyCJKAndPunctuation(currentLine);
                
                // The cut needs moving only when it lands inside a word; a cut right before
                // whitespace already sits at a boundary.
                if (containsNonCJK && proposedEnd < textLength && !Character.isWhitespace(currentLine.charAt(proposedEnd))) {
                    int searchPos = proposedEnd;
                    
                    // Walks back to just after the nearest whitespace. Trace on "hello world foo"
                    // from start 6: the cut at 14 lands on "o", and the search stops at 12, just
                    // after the space at 11. If no whitespace is found, as with a single long
                    // word, the measured cut is kept instead of an empty piece.
                    while (searchPos > currentStart && !Character.isWhitespace(currentLine.charAt(searchPos - 1))) {
                        searchPos--;
                    }
                    
                    if (searchPos > currentStart) {
                        proposedEnd = searchPos;
                    }
                }
                
                String lineSegment = currentLine.substring(currentStart, proposedEnd);
                
                int trimmedEnd = lineSegment.length();
                // Strips trailing whitespace from the piece; the whitespace stays consumed,
                // because currentStart moves to proposedEnd.
                while (trimmedEnd > 0 && Character.isWhitespace(lineSegment.charAt(trimmedEnd - 1))) {
                    trimmedEnd--;
                }
                
                resultBuilder.append(lineSegment.substring(0, trimmedEnd));
                currentStart = proposedEnd;
                
                // A newline goes only between pieces, not after the last piece of a line.
                if (proposedEnd < textLength) {
                    resultBuilder.append('\n');
                }
            }
            
            // Restores the separators between the original lines.
            if (lineIndex < existingLines.length - 1) {
                resultBuilder.append('\n');
            }
        }
        
        return resultBuilder.toString();
    }

    /**
     * Returns true when every character falls in one of the listed ranges, is whitespace, or has a
     * punctuation or other-symbol category; an empty string returns true. A valid surrogate pair
     * counts only when its code point is accepted by isCJKExtendedCodePoint, and any other pair
     * makes the result false.
     */
    private static boolean isOnlyCJKAndPunctuation(String text) {
        for (int i = 0; i < text.length(); i++) {
            char ch = text.charAt(i);
            
            // An unpaired high surrogate falls through to the single-character checks below.
            if (Character.isHighSurrogate(ch) && i + 1 < text.length()) {
                char lowSurrogate = text.charAt(i + 1);
                if (Character.isLowSurrogate(lowSurrogate)) {
                    int codePoint = Character.toCodePoint(ch, lowSurrogate);
                    if (isCJKExtendedCodePoint(codePoint)) {
                        i++;
                        continue;
                    }
                    return false;
                }
            }
            
            boolean isCJK = (ch >= 0x3040 && ch <= 0x309F) ||
                           (ch >= 0x30A0 && ch <= 0x30FF) ||
                           (ch >= 0x31F0 && ch <= 0x31FF) ||
                           (ch >= 0x4E00 && ch <= 0x9FFF) ||
                           (ch >= 0x3400 && ch <= 0x4DBF) ||
                           (ch >= 0xFF00 && ch <= 0xFFEF) ||
                           (ch >= 0x3130 && ch <= 0x318F) ||
                           (ch >= 0xAC00 && ch <= 0xD7AF);
            
            boolean isCJKSymbols = (ch >= 0x3000 && ch <= 0x303F) ||
                                  (ch >= 0x3200 && ch <= 0x32FF) ||
                                  (ch >= 0x3300 && ch <= 0x33FF);
            
            boolean isEmoji = (ch >= 0x2600 && ch <= 0x26FF) ||
                             (ch >= 0x2700 && ch <= 0x27BF) ||
                             (ch >= 0x2300 && ch <= 0x23FF);
            
            boolean isCommonPunctuation = (ch >= 0x2000 && ch <= 0x206F) ||
                                          (ch >= 0x2100 && ch <= 0x214F) ||
                                          (ch >= 0x2190 && ch <= 0x21FF);
            
            boolean isAsciiPunctuation = "!@#$%^&*()_+-=[]{}|;':\\\",./<>?`~".indexOf(ch) != -1;
            
            boolean isWhitespace = Character.isWhitespace(ch);
            // The category checks accept punctuation and symbols that lie outside the listed
            // ranges.
            int type = Character.getType(ch);
            boolean isPunctuation = type == Character.OTHER_PUNCTUATION || 
                                   type == Character.START_PUNCTUATION || 
                                   type == Character.END_PUNCTUATION || 
                                   type == Character.OTHER_SYMBOL;
            
            if (isCJK || isCJKSymbols || isEmoji || isCommonPunctuation || isAsciiPunctuation || isWhitespace || isPunctuation) {
                continue;
            } else {
                return false;
            }
        }
        return true;
    }
    
    /**
     * Accepts code points beyond the Basic Multilingual Plane in the listed ranges; it is called
     * only for valid surrogate pairs.
     */
    private static boolean isCJKExtendedCodePoint(int codePoint) {
        return (codePoint >= 0x20000 && codePoint <= 0x2A6DF) ||
               (codePoint >= 0x2A700 && codePoint <= 0x2B73F) ||
               (codePoint >= 0x2B740 && codePoint <= 0x2B81F) ||
               (codePoint >= 0x2B820 && codePoint <= 0x2CEAF) ||
               (codePoint >= 0x2CEB0 && codePoint <= 0x2EBEF);
    }

    /**
     * Builds an attribute for each non-empty split segment and resolves it in a fixed order:
     * header styles, then the pseudo-class, then defaults. Each field records itself in styleFlags
     * and is written only while its bit is clear, so the first source to set a field wins. The
     * pseudo-class is the exception, setting bold or italic whatever came before.
     */
    private void solveAttributes(LinkedList<VttContentAttribute> contentAttributes, VttLocationAttribute locationAttribute, WebVttDialogue vttDialogue, WebVttHeader vttHeader) {
        for (int i = 0; i < vttDialogue.mSplitInfos.size(); i++) {
            WebVttDialogue.SplitInfo splitInfo = vttDialogue.mSplitInfos.get(i);

            if (TextUtils.isEmpty(splitInfo.content)) {
                continue;
            }

            VttContentAttribute contentAttribute = new VttContentAttribute();
            contentAttribute.text = splitInfo.content;
            for (int j = 0; j < splitInfo.styleIds.size(); j++) {
                contentAttribute.styleIds.add(splitInfo.styleIds.get(j));
            }
            // A non-empty cue identifier replaces all of the segment's style IDs, so the segment
            // is styled only by the header style matching that identifier.
            if (!vttDialogue.mIdentifier.isEmpty()) {
                contentAttribute.styleIds.clear();
                contentAttribute.styleIds.add(vttDialogue.mIdentifier);
            }

            solveContentAttribute(contentAttribute, vttHeader);
            applyPseudoClassToAttribute(contentAttribute, splitInfo.pseudoClass);
            tryApplyDefaultContentAttribute(contentAttribute);

            contentAttributes.add(contentAttribute);
        }

        solveLocationAttribute(locationAttribute, vttDialogue, vttHeader);
        Logger.d(TAG, "locationAttribute: " + locationAttribute.toString());
    }

    /**
     * Leaves the location at its defaults when the cue has no settings. A region named in the
     * settings and found in the header takes precedence over line and position; an unknown region
     * name falls back to the cue's own settings.
     */
    private void solveLocationAttribute(VttLocationAttribute locationAttribute, WebVttDialogue vttDialogue, WebVttHeader vttHeader) {
        if (!vttDialogue.mCueSettings.hasSettings) {
            return;
        }

        if (!vttDialogue.mCueSettings.region.isEmpty() && vttHeader.getRegion(vttDialogue.mCueSettings.region) != null) {
            applyRegionToAttribute(locationAttribute, vttHeader.getRegion(vttDialogue.mCueSettings.region));

        } else {
            applyCueSettingToAttribute(locationAttribute, vttDialogue.mCueSettings);
        }

    }

    /**
     * Only positive line and position values are applied; zero or negative ones leave posY or posX
     * as constructed. LEFT counts as START and RIGHT as END, and any other valid align value also
     * maps to ALIGN_START.
     */
    private void applyCueSettingToAttribute(VttLocationAttribute locationAttribute, VttCueSetting cueSettings) {
        if (!cueSettings.hasSettings) {
            return;
        }

        if (cueSettings.line.getValue() > 0) {
            locationAttribute.posY = getPxFromLinePosition(cueSettings.line, cueSettings.lineAlign, videoDisplayHeight);
        }

        if (cueSettings.position.getValue() > 0) {
            locationAttribute.posX = getPxFromLinePosition(cueSettings.position, cueSettings.positionAlign, videoDisplayWidth);
        }

        if (cueSettings.align != VttCueSetting.WebVttAlign.INVALID) {
            if (cueSettings.align == VttCueSetting.WebVttAlign.START || cueSettings.align == VttCueSetting.WebVttAlign.LEFT) {
                locationAttribute.mAlignment = VttLocationAttribute.ALIGN_START;
            } else if (cueSettings.align == VttCueSetting.WebVttAlign.CENTER) {
                locationAttribute.mAlignment = VttLocationAttribute.ALIGN_CENTER;
            } else if (cueSettings.align == VttCueSetting.WebVttAlign.RIGHT || cueSettings.align == VttCueSetting.WebVttAlign.END) {
                locationAttribute.mAlignment = VttLocationAttribute.ALIGN_END;
            } else {
                locationAttribute.mAlignment = VttLocationAttribute.ALIGN_START;
            }
        }
    }

    private float getFonSizePxFromCueSetting(VttCueSetting cueSettings) {
        if (cueSettings.hasSettings && cueSettings.size.getValue() > 0) {
            if (cueSettings.size.getType() == VttCueSetting.WebVttValueType.PERCENTAGE) {
                return videoDisplayHeight * cueSettings.size.getValue() / 100.0f;
            } else if (cueSettings.size.getType() == VttCueSetting.WebVttValueType.LINE_NUMBER) {
                return videoDisplayHeight * cueSettings.size.getValue() * 0.0533f;
            } else if (cueSettings.size.getType() == VttCueSetting.WebVttValueType.PX) {
                return cueSettings.size.getValue();
            }
        }
        return 0;
    }

    /**
     * Converts the value to pixels, then shifts it by alignment: START and LEFT keep it, CENTER
     * subtracts half the display size, RIGHT and END subtract the whole size. Example at width
     * 1920: position 75 percent gives 1440, which is 480 with CENTER and -480 with END;
     * getLayoutParams ignores the negative value because it uses only positive positions.
     */
    private float getPxFromLinePosition(VttCueSetting.WebVttAutoValue original, VttCueSetting.WebVttAlign alignment, int videoDisplaySize) {
        float resultPx;
        float originalpx = getPxFromAutoValue(original, videoDisplaySize);
        if (original.getValue() <= 0) {
            resultPx = 0;
        } else {
            if (alignment == VttCueSetting.WebVttAlign.START || alignment == VttCueSetting.WebVttAlign.LEFT) {
                resultPx = originalpx;
            } else if (alignment == VttCueSetting.WebVttAlign.CENTER) {
                resultPx = originalpx - videoDisplaySize / 2.0f;
            } else if (alignment == VttCueSetting.WebVttAlign.RIGHT || alignment == VttCueSetting.WebVttAlign.END) {
                resultPx = originalpx - videoDisplaySize;
            } else {
                resultPx = originalpx;
            }
        }
        return resultPx;
    }

    /**
     * PERCENTAGE scales the given display size and PX passes through. LINE_NUMBER multiplies by
     * 0.0533 of the display height whatever size is passed, and non-positive values or other types
     * give 0. Example: 10 lines at height 1080 give 575.64.
     */
    private float getPxFromAutoValue(VttCueSetting.WebVttAutoValue original, int videoDisplaySize) {
        float resullt;
        if (original.getValue() <= 0) {
            resullt = 0;
        } else {
            if (original.getType() == VttCueSetting.WebVttValueType.PERCENTAGE) {
                resullt = videoDisplaySize * original.getValue() / 100.0f;
            } else if (original.getType() == VttCueSetting.WebVttValueType.PX) {
                resullt = original.getValue();
            } else if (original.getType() == VttCueSetting.WebVttValueType.LINE_NUMBER) {
                resullt = original.getValue() * 0.0533f * videoDisplayHeight;
            } else {
                resullt = 0;
            }
        }
        return resullt;
    }

    /**
     * Horizontally, the region's pixel width comes from its width percent, and posX is the
     * viewport anchor plus half that width minus the region anchor's share of it. ALIGN_TO_CENTER
     * is set, so getLayoutParams later subtracts half the text width. Vertically, the region
     * height is lines times 0.0533 of the display height, and posY is the viewport anchor minus
     * the region anchor's share of that height. Example at 1920x1080: width 40 with X anchors 0
     * and 10 gives posX 576; 3 lines with Y anchors 100 and 90 give posY of about 799.3.
     */
    private void applyRegionToAttribute(VttLocationAttribute locationAttribute, VttRegion region) {
        float posXBase = region.width * videoDisplayWidth / 100.0f;
        float posXOffset = posXBase / 2.0f - region.regionAnchorX * posXBase / 100.0f;
        // A zero or negative region width leaves posX and the alignment unchanged; the line count
        // does the same for posY below.
        boolean needFixX = posXBase > 0;

        if (needFixX) {
            locationAttribute.posX = region.viewportAnchorX * videoDisplayWidth / 100.0f;
            locationAttribute.posX = locationAttribute.posX + posXOffset;
            locationAttribute.mAlignment = VttLocationAttribute.ALIGN_TO_CENTER;
        }

        float posYBase = region.lines * 0.0533f * videoDisplayHeight;
        float posOffset = region.regionAnchorY * posYBase / 100.0f;
        boolean needFixPos = posYBase > 0;

        if (needFixPos) {
            locationAttribute.posY = region.viewportAnchorY * videoDisplayHeight / 100.0f;
            locationAttribute.posY = locationAttribute.posY - posOffset;
        }

        Logger.d(TAG, "regionAnchorX: " + region.regionAnchorX + " regionAnchorY: " + region.regionAnchorY +
                " viewportAnchorX: " + region.viewportAnchorX + " viewportAnchorY: " + region.viewportAnchorY);
        Logger.d(TAG, "posX: " + locationAttribute.posX + " posY: " + locationAttribute.posY);
    }

    /**
     * "b" and "i" set bold or italic and their style bits even when a header style already set
     * them; any other name changes nothing.
     */
    private void applyPseudoClassToAttribute(VttContentAttribute contentAttribute, String pseudoName) {
        if (pseudoName.equals("b")) {
            contentAttribute.mBold = true;
            contentAttribute.styleFlags = contentAttribute.styleFlags | 0x20;
        } else if (pseudoName.equals("i")) {
            contentAttribute.mItalic = true;
            contentAttribute.styleFlags = contentAttribute.styleFlags | 0x10;
        }
    }

    /**
     * Fills font name, size and colour only where no earlier source set them; the default size is
     * 0.0533 of the display height, 57.56 pixels at a height of 1080.
     */
    private void tryApplyDefaultContentAttribute(VttContentAttribute contentAttribute) {
        if ((contentAttribute.styleFlags & 0x1) == 0) {
            contentAttribute.fontName = "Arial";
            contentAttribute.styleFlags = contentAttribute.styleFlags | 0x1;
        }

        if ((contentAttribute.styleFlags & 0x2) == 0) {
            contentAttribute.fontSizePx = videoDisplayHeight * 0.0533f;
            contentAttribute.styleFlags = contentAttribute.styleFlags | 0x2;
        }

        if ((contentAttribute.styleFlags & 0x4) == 0) {
            contentAttribute.mPrimaryColour = Color.WHITE; // default to white
            contentAttribute.styleFlags = contentAttribute.styleFlags | 0x4;
        }
    }

    /**
     * Applies every header style that matches a style ID, in ID order, and falls back to the
     * header's default style only when none matched. With a null header the attribute is left for
     * tryApplyDefaultContentAttribute alone.
     */
    private void solveContentAttribute(VttContentAttribute contentAttribute, WebVttHeader vttHeader) {
        if (vttHeader == null) {
            Logger.d(TAG, "get a null header when solveContentAttribute");
            return;
        }
        Logger.d(TAG, "header: " + vttHeader.toString());

        boolean solveStyleFontFlag = false;

        for (String styleId : contentAttribute.styleIds) {
            VttCssStyle style = vttHeader.getStyle(styleId);
            if (style != null) {
                solveStyleFontFlag = true;
                applyStyleToAttribute(contentAttribute, style);
            }
        }

        if (!solveStyleFontFlag) {
            applyStyleToAttribute(contentAttribute, vttHeader.mDefaultStyle);
        }
    }

    /**
     * Copies each field whose bit is set in the style and still clear on the attribute, then sets
     * that bit, so a later style never overrides an earlier one. A style with no flags is skipped
     * entirely.
     */
    private void applyStyleToAttribute(VttContentAttribute contentAttribute, VttCssStyle style) {
        if (style == null) {
            return;
        }

        int newFlags = style.styleFlags;
        if (newFlags == 0) {
            Logger.d(TAG, "appleStyleToAttributes return due to style not set any value");
            return;
        }

        if (isContentAttributesShouldApply(contentAttribute.styleFlags, newFlags,
                0x1)) {
            contentAttribute.fontName = style.fontName;
            contentAttribute.styleFlags |= 0x1;
        }

        if (isContentAttributesShouldApply(contentAttribute.styleFlags, newFlags,
                0x2)) {
            // Pixel size wins over em, and em over percent. Example at height 1080: 2 em gives
            // 115.13 pixels and 150 percent gives 86.35. If all three are zero, the bit is still
            // set below, so no later style or default changes the size.
            if (style.fontSizePx != 0) {
                contentAttribute.fontSizePx = style.fontSizePx;
            } else if (style.fontSizeEm != 0) {
                contentAttribute.fontSizePx = style.fontSizeEm * 0.0533f * videoDisplayHeight;
            } else if (style.fontSizePercent != 0) {
                contentAttribute.fontSizePx = style.fontSizePercent * 0.0533f * videoDisplayHeight / 100.0f;
            }

            contentAttribute.styleFlags |= 0x2;
        }

        if (isContentAttributesShouldApply(contentAttribute.styleFlags, newFlags,
                0x4)) {
            contentAttribute.mPrimaryColour = style.fontColor;
            contentAttribute.styleFlags |= 0x4;
        }

        if (isContentAttributesShouldApply(contentAttribute.styleFlags, newFlags,
                0x10)) {
            contentAttribute.mItalic = style.mItalic;
            contentAttribute.styleFlags |= 0x10;
        }

        if (isContentAttributesShouldApply(contentAttribute.styleFlags, newFlags,
                0x20)) {
            contentAttribute.mBold = style.mBold;
            contentAttribute.styleFlags |= 0x20;
        }

        if (isContentAttributesShouldApply(contentAttribute.styleFlags, newFlags,
                0x40)) {
            contentAttribute.mOutlineColour = style.outlineColor;
            contentAttribute.styleFlags |= 0x40;
        }

        if (isContentAttributesShouldApply(contentAttribute.styleFlags, newFlags,
                0x100)) {
            contentAttribute.mOutlineWidthPx = style.outlineWidth;
            contentAttribute.styleFlags |= 0x100;
        }

        if (isContentAttributesShouldApply(contentAttribute.styleFlags, newFlags,
                0x200)) {
            contentAttribute.mShadowColor = style.shadowColor;
            contentAttribute.styleFlags |= 0x200;
        }

        if (isContentAttributesShouldApply(contentAttribute.styleFlags, newFlags,
                0x800)) {
            contentAttribute.mShadowWidthPx = style.shadowWidth;
            contentAttribute.styleFlags |= 0x800;
        }

        if (isContentAttributesShouldApply(contentAttribute.styleFlags, newFlags,
                0x1000)) {
            contentAttribute.mBackColour = style.backgroundColor;
            contentAttribute.styleFlags |= 0x1000;
        }
    }

    /**
     * True only when the attribute lacks the flag and the style provides it. Example: old flags
     * 0x1 and new flags 0x3 give true for flag 0x2 but false for 0x1.
     */
    private boolean isContentAttributesShouldApply(int oldFlags, int newFlags,
                                                   int flag) {
        return ((oldFlags & flag) == 0) && ((newFlags & flag) != 0);
    }

    /**
     * Starts from WRAP_CONTENT and turns positive posX and posY into left and top margins. For
     * ALIGN_TO_CENTER the text is centred on posX by subtracting half of maxTextWidth, which here
     * holds the measured width. Other alignments use posX as the left edge.
     */
    private RelativeLayout.LayoutParams getLayoutParams(VttLocationAttribute locationAttribute, float maxTextWidth, float showingHeight) {
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        if (locationAttribute.posX > 0 || locationAttribute.posY > 0) {
            int alignment = locationAttribute.mAlignment;

            if (locationAttribute.posX > 0) {
                if (alignment == VttLocationAttribute.ALIGN_START ||
                        alignment == VttLocationAttribute.ALIGN_CENTER ||
                        alignment == VttLocationAttribute.ALIGN_END) {
                    layoutParams.leftMargin = (int) locationAttribute.posX;
                } else if (alignment == VttLocationAttribute.ALIGN_TO_CENTER) {
                    layoutParams.leftMargin = (int) (locationAttribute.posX - maxTextWidth / 2);
                } else {
                    layoutParams.leftMargin = (int) locationAttribute.posX;
                }
            }

            if (locationAttribute.posY > 0) {
                layoutParams.topMargin = (int) locationAttribute.posY;
            }
        }

        // With no horizontal position the view is centred horizontally in the parent instead of
        // offset from the left.
        layoutParams.addRule(locationAttribute.posX > 0 ? RelativeLayout.ALIGN_PARENT_LEFT : RelativeLayout.CENTER_HORIZONTAL);

        // With no vertical position the cue sits at the bottom, lifted by 0.0533 of the display
        // height, 57 pixels at 1080.
        if (locationAttribute.posY <= 0) {
            layoutParams.bottomMargin = (int) (videoDisplayHeight * 0.0533f);
            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        }

        // Keeps the text inside the display width. Example at 1920 wide: posX 1800 with text 300
        // wide reaches 2100, so the margin becomes 1620; text wider than the display clamps to 0.
        if (layoutParams.leftMargin + maxTextWidth >= videoDisplayWidth) {
            layoutParams.leftMargin = videoDisplayWidth - (int) maxTextWidth;
            layoutParams.leftMargin = layoutParams.leftMargin < 0 ? 0 : layoutParams.leftMargin;
        }

        if (layoutParams.leftMargin <= 0) {
            layoutParams.leftMargin = 0;
        }

        // A top margin of zero, or one at or beyond the display height, also adds the bottom rule;
        // a large topMargin stays set alongside it.
        if (layoutParams.topMargin <= 0 || layoutParams.topMargin >= videoDisplayHeight) {
            layoutParams.bottomMargin = (int) (videoDisplayHeight * 0.0533f);
            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        }

        Logger.d(TAG, "layoutParams margin: L Top R Bottom " + layoutParams.leftMargin + ":" + layoutParams.topMargin + ":" + layoutParams.rightMargin + ":" + layoutParams.bottomMargin);
        return layoutParams;
    }

    /**
     * True when any character lies between 0x0E00 and 0x0E7F; such text gets enlarged line spacing
     * and is flagged in its border style.
     */
    private static boolean isContainsUpperGlyphCharacters(String text) {
        for (int i = 0; i < text.length(); i++) {
            char character = text.charAt(i);
            if (character >= 0x0E00 && character <= 0x0E7F) {
                return true;
            }
        }
        return false;
    }
}
