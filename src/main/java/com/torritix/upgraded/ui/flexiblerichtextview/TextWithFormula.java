/*
 * Holds styled text with a list of formula records, each giving an outer range (start, end), the
 * formula source string and an inner range (contentStart, contentEnd); the records are only stored
 * and returned, and nothing here keeps them in step with later edits to the text.
 */
package com.torritix.upgraded.ui.flexiblerichtextview;

import android.text.SpannableStringBuilder;

import java.util.ArrayList;
import java.util.List;

public class TextWithFormula extends SpannableStringBuilder {
    private List<Formula> formulas = new ArrayList<>();

    public TextWithFormula(CharSequence text) {
        super(text);
    }

    public void addFormula(int start, int end, String latex, int contentStart, int contentEnd) {
        formulas.add(new Formula(start, end, latex, contentStart, contentEnd));
    }

    /**
     * Returns the field itself, so changes a caller makes to the list change this object's
     * records.
     */
    public List<Formula> getFormulas() {
        return formulas;
    }

    public static class Formula {
        public int start;
        public int end;
        public String content;
        public int contentStart;
        public int contentEnd;

        public Formula(int start, int end, String content, int contentStart, int contentEnd) {
            this.start = start;
            this.end = end;
            this.content = content;
            this.contentStart = contentStart;
            this.contentEnd = contentEnd;
        }
    }

}
