/*
 * Sets the text when value is non-null; otherwise it hides goneView and leaves this text
 * unchanged.
 */
package com.ixrerex.app.utils.input

import android.view.View
import android.widget.TextView

fun TextView?.setTextOrGone(value: String?, goneView: View?) {
    if (this == null) return
    if(value != null){
        this.text = value
    }else {
        goneView?.goneAll()
    }
}
