// Stand-in for MaskEditText (com.santalu:maskedittext), which no registry here serves: an EditText
// that lays what is typed into its mask, where each '#' takes one character and every other mask
// character is written as is. The mask comes from setMask() or the layout's app:met_mask.
package com.santalu.maskedittext;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

public class MaskEditText extends AppCompatEditText {

    private static final String APP_NS = "http://schemas.android.com/apk/res-auto";
    private static final char SLOT = '#';

    private String mask;
    private boolean formatting;

    public MaskEditText(Context context) {
        super(context);
        init(null);
    }

    public MaskEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    public MaskEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs);
    }

    private void init(AttributeSet attrs) {
        if (attrs != null) {
            mask = attrs.getAttributeValue(APP_NS, "met_mask");
        }
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (formatting || mask == null || mask.isEmpty()) {
                    return;
                }
                String masked = applyMask(unmask(s.toString()));
                if (!masked.equals(s.toString())) {
                    formatting = true;
                    s.replace(0, s.length(), masked);
                    formatting = false;
                }
            }
        });
    }

    public void setMask(String mask) {
        this.mask = mask;
        Editable text = getText();
        if (text != null) {
            text.replace(0, text.length(), text.toString());
        }
    }

    private String unmask(String text) {
        if (mask == null) {
            return text;
        }
        StringBuilder raw = new StringBuilder();
        int m = 0;
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            if (m < mask.length() && mask.charAt(m) != SLOT && mask.charAt(m) == c) {
                m++;
                continue;
            }
            while (m < mask.length() && mask.charAt(m) != SLOT) {
                m++;
            }
            raw.append(c);
            if (m < mask.length()) {
                m++;
            }
        }
        return raw.toString();
    }

    private String applyMask(String raw) {
        StringBuilder out = new StringBuilder();
        int r = 0;
        for (int m = 0; m < mask.length() && r < raw.length(); m++) {
            char c = mask.charAt(m);
            if (c == SLOT) {
                out.append(raw.charAt(r++));
            } else {
                out.append(c);
            }
        }
        return out.toString();
    }
}
