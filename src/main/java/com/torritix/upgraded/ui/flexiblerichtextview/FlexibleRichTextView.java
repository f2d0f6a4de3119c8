/*
 * Builds a vertical stack for one piece of question content. setText clears the children, then
 * adds one LaTeXtView for the text with its $...$ formulas marked, then one child per attachment.
 * createTextView walks the string with findDollar and turns the runs outside formulas into plain
 * or HTML text through toText. It records formula ranges in builder offsets and hands them to
 * TextWithFormula after applying the subject colour. Images load asynchronously through Glide and
 * replace themselves with a text child if loading fails. setSubject must be called before setText,
 * because the colour is only read while the text is being built.
 */
package com.torritix.upgraded.ui.flexiblerichtextview;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

/**
 * Vertical view for question text: the text (plain or HTML) with its $...$ LaTeX formulas drawn
 * inline by a LaTeXtView, followed by the attachments, images loaded into FImageViews and other
 * attachments as their text. Taps are reported to the OnViewClickListener.
 */
public class FlexibleRichTextView extends LinearLayout {
    /**
     * Widest a formula bitmap or image may be, in pixels; set to the screen width when a view is
     * created.
     */
    public static int MAX_IMAGE_WIDTH = 1000;

    /** Colour of the subject label (the leading "(type)" of a question title). */
    private static final int SUBJECT_COLOR = Color.parseColor("#0160fb");

    /** A tag or an entity; text holding one is parsed as HTML. */
    private static final Pattern HTML_MARKUP = Pattern.compile("<[a-zA-Z/][^>]*>|&#?[a-zA-Z0-9]+;");

    /**
     * Read by every child's tap handler when the tap happens; while it is null, taps do nothing.
     */
    private OnViewClickListener onViewClickListener;
    private boolean isSubject;
    private int subjectLength;

    public FlexibleRichTextView(Context context) {
        super(context);
        init(context);
    }

    public FlexibleRichTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        setOrientation(VERTICAL);
        // The field is static, so the view created last sets the width that all later image and
        // formula sizing uses.
        MAX_IMAGE_WIDTH = context.getResources().getDisplayMetrics().widthPixels;
    }

    /**
     * Callbacks for taps: an attachment that is not an image, an image (with its address), the
     * text with the formulas, and a quote button.
     */
    public interface OnViewClickListener {
        void onAttClick(Attachment attachment);

        void onImgClick(ImageView view, String image);

        void laTeXtViewClick();

        void onQuoteButtonClick(View view, boolean isQuote);
    }

    public void setOnClickListener(OnViewClickListener onViewClickListener) {
        this.onViewClickListener = onViewClickListener;
    }

    /**
     * With isSubject true the first subjectLength characters of the next texts are shown as the
     * subject label (coloured); with false the text is shown plain.
     */
    public void setSubject(boolean isSubject, int subjectLength) {
        this.isSubject = isSubject;
        this.subjectLength = subjectLength;
    }

    public void setText(String text) {
        setText(text, new ArrayList<Attachment>());
    }

    /**
     * Replaces the content with the text and, below it, the attachments in list order.
     */
    public void setText(String text, List<Attachment> attachments) {
        // Every earlier child is dropped, including images still loading. Their failure callbacks
        // then find no index for the image and do nothing.
        removeAllViews();
        addView(createTextView(text), new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        for (Attachment attachment : attachments) {
            if (attachment.isImage()) {
                addImage(attachment);
            } else {
                addView(createAttachmentText(attachment), new LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            }
        }
    }

    /**
     * Splits the text at unescaped '$' pairs: the parts outside are text (HTML when they hold
     * markup), the parts inside are formulas. A formula keeps its "$...$" characters, which the
     * LaTeXtView covers with the rendered image; a blank one (e.g. the "$\n$" put between two
     * formulas) is kept as its blank content. A '$' without a partner stays as text.
     */
    private LaTeXtView createTextView(String text) {
        SpannableStringBuilder builder = new SpannableStringBuilder();
        List<int[]> formulaRanges = new ArrayList<>();
        int index = 0;
        // Example: "a $x$ b" appends "a ", then "$x$" at builder range [2,5], sets index to 5,
        // finds no further '$' and appends " b".
        while (index < text.length()) {
            int open = findDollar(text, index);
            // The closing '$' is only searched after an opening one. With an odd count, the last
            // '$' and everything after it stay text.
            int close = open < 0 ? -1 : findDollar(text, open + 1);
            if (close < 0) {
                builder.append(toText(text.substring(index)));
                break;
            }
            builder.append(toText(text.substring(index, open)));
            String content = text.substring(open + 1, close);
            // Blank content is appended without its dollars and gets no formula range, so "$\n$"
            // becomes just "\n" in the builder.
            if (content.trim().isEmpty()) {
                builder.append(content);
            } else {
                // Offsets come from the builder, not from the source string, because HTML parsing
                // of earlier text can change its length.
                int start = builder.length();
                builder.append(text, open, close + 1);
                formulaRanges.add(new int[]{start, builder.length()});
            }
            index = close + 1;
        }
        // The length is counted in builder characters, after HTML parsing and blank formulas have
        // shortened the text. A length past the end is clamped: 10 on a 6-character text colours 0
        // to 6.
        if (isSubject && subjectLength > 0 && builder.length() > 0) {
            builder.setSpan(new ForegroundColorSpan(SUBJECT_COLOR), 0,
                    Math.min(subjectLength, builder.length()), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        TextWithFormula textWithFormula = new TextWithFormula(builder);
        for (int[] range : formulaRanges) {
            // The outer range covers the dollars, while the formula string and the inner range
            // leave them out. For example, [2,5] gives "x" at 3 to 4.
            textWithFormula.addFormula(range[0], range[1],
                    builder.subSequence(range[0] + 1, range[1] - 1).toString(), range[0] + 1, range[1] - 1);
        }
        LaTeXtView laTeXtView = new LaTeXtView(getContext());
        laTeXtView.setTextWithFormula(textWithFormula);
        laTeXtView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onViewClickListener != null) {
                    onViewClickListener.laTeXtViewClick();
                }
            }
        });
        return laTeXtView;
    }

    /** Index of the next '$' from start that is not escaped as "\$", or -1. */
    private static int findDollar(String text, int start) {
        int i = text.indexOf('$', start);
        // A '$' preceded by a backslash is skipped, and the backslash stays in the text. A '$' at
        // index 0 has nothing before it, so it is always taken.
        while (i > 0 && text.charAt(i - 1) == '\\') {
            i = text.indexOf('$', i + 1);
        }
        return i;
    }

    /**
     * Text holding HTML markup is parsed (line breaks kept as &lt;br&gt;); other text is used as
     * it is.
     */
    private static CharSequence toText(String part) {
        // Only text with a tag or an entity is parsed. Text such as "a < b" matches neither and is
        // shown literally.
        if (!HTML_MARKUP.matcher(part).find()) {
            return part;
        }
        // HTML parsing treats raw newlines as spaces, so they become <br> first to keep the line
        // breaks.
        return Html.fromHtml(part.replace("\n", "<br>"));
    }

    /**
     * Image attachment: loaded from its url, at most MAX_IMAGE_WIDTH wide; if loading fails its
     * text is shown instead.
     */
    private void addImage(final Attachment attachment) {
        final FImageView imageView = new FImageView(getContext());
        imageView.setAdjustViewBounds(true);
        // adjustViewBounds keeps the aspect ratio, so a wider image is scaled down to this width
        // and its height shrinks to match.
        imageView.setMaxWidth(MAX_IMAGE_WIDTH);
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        imageView.setContentDescription(attachment.getText());
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onViewClickListener != null) {
                    onViewClickListener.onImgClick(imageView, attachment.getUrl());
                }
            }
        });
        addView(imageView, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        Glide.with(getContext()).load(attachment.getUrl()).listener(new RequestListener<Drawable>() {
            @Override
            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target,
                                        boolean isFirstResource) {
                // The index is taken when the failure is reported. The swap itself is posted to
                // run after Glide's callback returns.
                final int position = indexOfChild(imageView);
                if (position >= 0) {
                    post(new Runnable() {
                        @Override
                        public void run() {
                            // This is checked again because a setText between the failure and the
                            // posted run replaces the children. The swap only happens if the image
                            // still sits at the same index.
                            if (indexOfChild(imageView) == position) {
                                removeViewAt(position);
                                addView(createAttachmentText(attachment), position, new LayoutParams(
                                        ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                            }
                        }
                    });
                }
                // Returning false leaves the failure to Glide's usual handling of the target.
                return false;
            }

            @Override
            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target,
                                           DataSource dataSource, boolean isFirstResource) {
                // Returning false lets Glide put the drawable into the image view as usual.
                return false;
            }
        }).into(imageView);
    }

    /** An attachment shown as its text; a tap reports the attachment. */
    private TextView createAttachmentText(final Attachment attachment) {
        TextView textView = new TextView(getContext());
        // The same view also replaces an image that failed to load, so a tap on it goes to
        // onAttClick, not onImgClick.
        textView.setText(attachment.getText());
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onViewClickListener != null) {
                    onViewClickListener.onAttClick(attachment);
                }
            }
        });
        return textView;
    }
}
