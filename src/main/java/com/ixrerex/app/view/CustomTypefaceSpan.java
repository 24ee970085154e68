/*
 * A text span that applies a given Typeface object, both when text is measured and when it is
 * drawn. When the paint's previous typeface had bold or italic and the new one lacks it, the style
 * is faked on the paint.
 */
package com.ixrerex.app.view;

import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.style.TypefaceSpan;

import androidx.annotation.NonNull;

public class CustomTypefaceSpan extends TypefaceSpan {

    private final Typeface typeface;

    public CustomTypefaceSpan(@NonNull Typeface typeface) {
        // The family name passed up is not used, because both update methods are overridden to
        // apply the stored typeface.
        super("");
        this.typeface = typeface;
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        applyTypefaceStyle(ds, typeface);
    }

    @Override
    public void updateMeasureState(TextPaint paint) {
        applyTypefaceStyle(paint, typeface);
    }

    private static void applyTypefaceStyle(Paint paint, Typeface tf) {
        Typeface old = paint.getTypeface();
        int oldStyle = old == null ? 0 : old.getStyle();

        // Styles the previous typeface had but the new one lacks are emulated
        int fake = oldStyle & ~tf.getStyle();

        // Example: old BOLD_ITALIC (3) and new NORMAL (0) give fake = 3, so fake bold and skew are
        // both set; old BOLD with new BOLD gives 0 and nothing is faked. A negative skewX slants
        // glyphs to the right, like italics.
        if ((fake & Typeface.BOLD) != 0) {
            paint.setFakeBoldText(true);
        }

        if ((fake & Typeface.ITALIC) != 0) {
            paint.setTextSkewX(-0.25f);
        }

        paint.setTypeface(tf);
    }
}
