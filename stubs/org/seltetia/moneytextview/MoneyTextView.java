// Stand-in for MoneyTextView (org.fabiomsr:moneytextview 1.1.0, here under the package
// org.seltetia.moneytextview whose R2 and BuildConfig are in the tree), which no registry here
// serves. It shows the amount it is given in its format (default "###,##0.00") with its symbol before
// or after it (app:symbolGravity), the whole part, the decimals and the symbol each in its own colour.
// From the layout it reads app:amount, app:symbol, app:format, app:decimalSeparator,
// app:symbolGravity and the three colours.
package org.seltetia.moneytextview;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.graphics.Color;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;

/**
 * The library's view draws each part itself, at its own text size and margin, whereas this one is
 * a text view with coloured spans, so size, margin and vertical gravity attributes are not read.
 */
public class MoneyTextView extends AppCompatTextView {

    private static final String APP_NS = "http://schemas.android.com/apk/res-auto";
    private static final int GRAVITY_END_BITS = 0x05;

    private float amount;
    private String symbol = "";
    private String format = "###,##0.00";
    private Character decimalSeparator;
    private boolean symbolAtEnd;
    private int baseColor;
    private int decimalsColor;
    private int symbolColor;

    public MoneyTextView(Context context) {
        super(context);
        init(null);
    }

    public MoneyTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    public MoneyTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs);
    }

    private void init(AttributeSet attrs) {
        baseColor = decimalsColor = symbolColor = getCurrentTextColor();
        if (attrs != null) {
            amount = attrs.getAttributeFloatValue(APP_NS, "amount", 0f);
            String s = string(attrs, "symbol");
            if (s != null) symbol = s;
            String f = string(attrs, "format");
            if (f != null) format = f;
            String sep = string(attrs, "decimalSeparator");
            if (sep != null && !sep.isEmpty()) decimalSeparator = sep.charAt(0);
            symbolAtEnd = (attrs.getAttributeIntValue(APP_NS, "symbolGravity", 0) & 0x07) == GRAVITY_END_BITS;
            baseColor = color(attrs, "baseTextColor", baseColor);
            decimalsColor = color(attrs, "decimalTextColor", baseColor);
            symbolColor = color(attrs, "symbolTextColor", baseColor);
        }
        render();
    }

    private String string(AttributeSet attrs, String name) {
        int res = attrs.getAttributeResourceValue(APP_NS, name, 0);
        return res != 0 ? getContext().getString(res) : attrs.getAttributeValue(APP_NS, name);
    }

    private int color(AttributeSet attrs, String name, int fallback) {
        int res = attrs.getAttributeResourceValue(APP_NS, name, 0);
        if (res != 0) {
            return ContextCompat.getColor(getContext(), res);
        }
        String value = attrs.getAttributeValue(APP_NS, name);
        if (value == null) {
            return fallback;
        }
        try {
            return Color.parseColor(value);
        } catch (IllegalArgumentException e) {
            return attrs.getAttributeIntValue(APP_NS, name, fallback);
        }
    }

    public void setAmount(float amount) {
        this.amount = amount;
        render();
    }

    public void setSymbol(String symbol) {
        this.symbol = symbol == null ? "" : symbol;
        render();
    }

    public void setBaseColor(int color) {
        this.baseColor = color;
        render();
    }

    public void setDecimalsColor(int color) {
        this.decimalsColor = color;
        render();
    }

    public void setSymbolColor(int color) {
        this.symbolColor = color;
        render();
    }

    private void render() {
        DecimalFormat decimalFormat = new DecimalFormat(format);
        DecimalFormatSymbols symbols = decimalFormat.getDecimalFormatSymbols();
        if (decimalSeparator != null) {
            symbols.setDecimalSeparator(decimalSeparator);
            decimalFormat.setDecimalFormatSymbols(symbols);
        }
        String number = decimalFormat.format(amount);
        int separatorAt = number.lastIndexOf(symbols.getDecimalSeparator());
        SpannableStringBuilder text = new SpannableStringBuilder();
        if (!symbolAtEnd && !symbol.isEmpty()) {
            // A plain space stands where the library leaves its symbol margin between symbol and
            // amount.
            append(text, symbol + " ", symbolColor);
        }
        if (separatorAt >= 0 && decimalFormat.getMaximumFractionDigits() > 0) {
            append(text, number.substring(0, separatorAt), baseColor);
            append(text, number.substring(separatorAt), decimalsColor);
        } else {
            append(text, number, baseColor);
        }
        if (symbolAtEnd && !symbol.isEmpty()) {
            append(text, " " + symbol, symbolColor);
        }
        setText(text);
    }

    private static void append(SpannableStringBuilder text, String part, int color) {
        int start = text.length();
        text.append(part);
        text.setSpan(new ForegroundColorSpan(color), start, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }
}
