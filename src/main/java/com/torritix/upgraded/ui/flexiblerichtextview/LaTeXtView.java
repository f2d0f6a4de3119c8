/*
 * Turns the formulas of a TextWithFormula into images drawn over their source text.
 * setTextWithFormula builds a jlatexmath TeXFormula for each formula and renders it through
 * getBitmap. Bitmaps wider than FlexibleRichTextView.MAX_IMAGE_WIDTH are shrunk, and each is
 * spanned over its start-to-end range with a CenteredImageSpan before setText is called. A formula
 * whose rendering throws or yields null keeps its plain text.
 */
package com.torritix.upgraded.ui.flexiblerichtextview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.text.Spannable;

import androidx.appcompat.widget.AppCompatTextView;

import com.torritix.upgraded.ui.learning.question.util.QuestionTypeUtils;

import org.scilab.forge.jlatexmath.core.AjLatexMath;
import org.scilab.forge.jlatexmath.core.Insets;
import org.scilab.forge.jlatexmath.core.TeXFormula;
import org.scilab.forge.jlatexmath.core.TeXIcon;

/**
 * control the giving LaTex formula to normal text
 *
 */
public class LaTeXtView extends AppCompatTextView {

    public LaTeXtView(Context context) {
        super(context);
    }

    public void setTextWithFormula(TextWithFormula textWithFormula) {
        //parse formulas into bitmap
        for (TextWithFormula.Formula formula : textWithFormula.getFormulas()) {
            TeXFormula latex = TeXFormula.getPartialTeXFormula(formula.content);
            Bitmap b = null;
            try {
                b = getBitmap(latex);
            }catch(Exception e){
                e.printStackTrace();
            }
            // skip a formula that could not be rendered
            if (b == null) {
                continue;
            }
            try {
                // The unscaled bitmap is added to the shared QuestionTypeUtils.bitmapList before
                // any scaling happens.
                QuestionTypeUtils.bitmapList.add(b);
                // Scaling keeps the aspect ratio, multiplying before dividing. For example, a
                // bitmap twice the maximum width and 100 pixels high becomes the maximum width by
                // 50 pixels.
                if(b.getWidth()>FlexibleRichTextView.MAX_IMAGE_WIDTH)
                    b = Bitmap.createScaledBitmap(b,
                            FlexibleRichTextView.MAX_IMAGE_WIDTH,
                            b.getHeight()*FlexibleRichTextView.MAX_IMAGE_WIDTH/b.getWidth(),false);
                textWithFormula.setSpan(new CenteredImageSpan(this.getContext(),b),
                        formula.start,formula.end, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            }catch(Exception e){
                e.printStackTrace();
            }
        }
        setText(textWithFormula);
    }

    /**
     * covert a TeXFormula into Bitmap
     * if exceeds the image limits, cut it
     */
    private Bitmap getBitmap(TeXFormula f){
        // Font size and width limit come from the view's text size divided by screen density, so
        // formulas scale with the surrounding text.
        TeXIcon icon = f.new TeXIconBuilder().setStyle(0).setSize(getPaint().getTextSize() / getPaint().density).setWidth(9, getPaint().getTextSize() / getPaint().density, 0).setIsMaxWidth(true).setInterLineSpacing(9, AjLatexMath.getLeading(getPaint().getTextSize() / getPaint().density)) .build();
        icon.setInsets(new Insets(5, 5, 5, 5));
        Bitmap b;
        // Icons with both sides at most 10000 pixels are drawn whole. Otherwise any side over
        // 10000 becomes 1000, and painting at the origin cuts off the rest; for example, 12000 by
        // 400 becomes 1000 by 400.
        if(icon.getIconWidth()<=10000&&icon.getIconHeight()<=10000) {
            b = Bitmap.createBitmap(icon.getIconWidth(), icon.getIconHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(b);
            canvas.drawColor(Color.TRANSPARENT);
            icon.paintIcon(canvas, 0, 0);
        }else{
            if(icon.getIconWidth()>10000){
                int newH = icon.getIconHeight();
                b = Bitmap.createBitmap(1000, icon.getIconHeight()>10000?1000:newH, Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(b);
                canvas.drawColor(Color.TRANSPARENT);
                icon.paintIcon(canvas, 0, 0);
            }else{
                // This branch is reached only when the height alone exceeds 10000, so the width is
                // kept: 500 by 15000 becomes 500 by 1000.
                int newW = icon.getIconWidth();
                b = Bitmap.createBitmap(icon.getIconWidth()>10000?1000:newW
                        , 1000, Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(b);
                canvas.drawColor(Color.TRANSPARENT);
                icon.paintIcon(canvas, 0, 0);
            }
        }
        return b;
    }
}
