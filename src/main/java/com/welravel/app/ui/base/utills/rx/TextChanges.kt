package com.welravel.app.ui.base.utills.rx

import android.widget.TextView

// The field's text now and after every edit (see RxTextView.textChanges).
fun TextView.textChanges(): InitialValueObservable<CharSequence> = RxTextView.textChanges(this)
