/*
 * Shows every character of a password field as '*' by handing the view a CharSequence wrapper that
 * keeps the source's length but returns '*' from charAt.
 */
package com.ixrerex.app.utils;

import android.text.method.PasswordTransformationMethod;
import android.view.View;

public class MaskingPasswordTransformation extends PasswordTransformationMethod {

    @Override
    public CharSequence getTransformation(final CharSequence source, View view) {
        return new MaskedCharSequence(source);
    }

    /**
     * length follows the source, so cursor positions and text layout match the real text.
     */
    private class MaskedCharSequence implements CharSequence {
        private CharSequence source;

        public MaskedCharSequence(CharSequence source) {
            this.source = source;
        }

        @Override
        public int length() {
            return source.length();
        }

        @Override
        public CharSequence subSequence(int start, int end) {
            return source.subSequence(start, end);
        }

        @Override
        public char charAt(int index) {
            return '*';
        }

    }
}
