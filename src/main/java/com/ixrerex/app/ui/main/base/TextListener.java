/*
 * Single-method callback that receives one entered text string.
 */
package com.ixrerex.app.ui.main.base;

public interface TextListener {
    void onTextEntered(String text);
}
