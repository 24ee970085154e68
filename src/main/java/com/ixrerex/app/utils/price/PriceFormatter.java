/*
 * Turns an amount into display text, either plain or as styled spans with an optional font and
 * compact sizing.
 */
package com.ixrerex.app.utils.price;

import android.content.res.AssetManager;
import android.text.SpannableString;

public interface PriceFormatter {

    SpannableString spannableWithFont(double amount, AssetManager assetManager);

    SpannableString spannable(double amount);

    SpannableString spannableCompact(double amount, AssetManager assetManager);

    String formatText(double amount);
}
