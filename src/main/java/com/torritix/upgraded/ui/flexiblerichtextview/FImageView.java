/*
 * An AppCompatImageView with a public centered flag and no behavior of its own.
 */
package com.torritix.upgraded.ui.flexiblerichtextview;

import android.content.Context;

import androidx.appcompat.widget.AppCompatImageView;

public class FImageView extends AppCompatImageView{

    public boolean centered;
    public FImageView(Context context) {
        super(context);
    }
}
