/*
 * Adds clear-text buttons and text-watching helpers to EditText. The main addDeleteBt overload
 * subscribes to text changes and shows a right-side drawable while the text is longer than a
 * minimum length. It also installs a touch listener that clears the text when a finger lifts
 * inside a strip at the right edge. Disposing the returned Disposable stops the drawable updates
 * and makes that listener ignore taps. The other overloads pass a minimum length of 0, and
 * validate builds on afterTextChanged.
 */
@file:JvmName("EditTextUtilsKt")

package com.ixrerex.app.utils.input

import com.welravel.app.ui.base.utills.rx.RxTextView
import android.annotation.SuppressLint
import android.text.Editable
import android.text.TextWatcher
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import androidx.core.content.ContextCompat
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

/**
 * getDimension gives the resource size in pixels, which becomes the width of the tappable strip.
 */
@SuppressLint("CheckResult")
fun EditText.addDeleteBt(
    id: Int,
    clickWidthRes: Int
): Disposable =  addDeleteBt(id,0,this.context.resources.getDimension(clickWidthRes)) {}

/**
 * shows the drawable [id] on the right while the text is longer than [minLength];
 * a tap on it clears the text and calls [onClickListener]
 */
@SuppressLint("CheckResult")
fun EditText.addDeleteBt(
    id: Int,
    minLength: Int,
    clickWidth: Float?,
    onClickListener: (EditText)->Unit
): Disposable = RxTextView.textChanges(this).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
    .subscribe {
        // With minLength 0, one typed character is enough to show the drawable, and clearing the
        // text hides it again.
        if(it.length > minLength){
            this.setCompoundDrawablesWithIntrinsicBounds(null,null, ContextCompat.getDrawable(context,id),null)
        }else{
            this.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
        }
    }
    .also {disposable->
        this.setOnTouchListener(View.OnTouchListener { _, event ->
            if (event.action == MotionEvent.ACTION_UP) {

                // Index 2 is the right drawable, so taps only count while the button is showing.
                if (this.compoundDrawables[2] != null) {
                    // Without clickWidth the strip is as wide as the drawable's bounds; for
                    // example, a 600px-wide field with a 48px strip clears on taps at x ≥ 552.
                    val clickWidthSize: Int = clickWidth?.toInt() ?: compoundDrawables[2]!!.bounds.width()
                    if ((this.width - clickWidthSize) <= event.x && !disposable.isDisposed) {
                        setText("")
                        onClickListener.invoke(this)
                    }
                }
                // Returning false leaves the event to the EditText, so cursor placement and focus
                // still work.
                return@OnTouchListener false
            }
            return@OnTouchListener false
        })
    }
@SuppressLint("CheckResult")
fun EditText.addDeleteBt(
    id: Int,
    clickWidthRes: Int,
    onClickListener: (EditText) -> Unit
): Disposable =  addDeleteBt(id,0,this.context.resources.getDimension(clickWidthRes),onClickListener)

/**
 * This overload returns Unit, so its subscription cannot be disposed by the caller.
 */
@SuppressLint("CheckResult")
fun EditText.addDeleteBt(
    id: Int
) {
    addDeleteBt(id, 0, null) {}
}

fun EditText.addDeleteButtonDefault(id: Int) = addDeleteBt(id)

fun EditText.addDeleteButtonWithListener(
    id: Int,
    clickWidthRes: Int,
    onClickListener: (EditText) -> Unit
): Disposable = addDeleteBt(id, clickWidthRes, onClickListener)

fun EditText.afterTextChanged(afterTextChanged: (String)->Unit){
    this.addTextChangedListener(object : TextWatcher{
        override fun beforeTextChanged(
            p0: CharSequence?,
            p1: Int,
            p2: Int,
            p3: Int
        ) {
        }

        override fun onTextChanged(
            p0: CharSequence?,
            p1: Int,
            p2: Int,
            p3: Int
        ) {
        }

        override fun afterTextChanged(editable: Editable?) {
            afterTextChanged.invoke(editable.toString())
        }

    })
}

/**
 * Empty text returns default, a null receiver parses "0" and gives 0.0, and non-numeric text
 * throws NumberFormatException.
 */
@SuppressLint("CheckResult")
fun EditText?.getDoubleOrDefault(default: Double = 0.0) = if(this?.text != null && this.text.isEmpty()) default else (this?.text?.toString()?:"0").toDouble()


fun EditText.validate(message: String, validator: (String) -> Boolean) {
    afterTextChanged {
        error = if (validator(it)) null else message
    }
    // The watcher only reacts to later edits, so the current text is checked once right away.
    error = if (validator(text.toString())) null else message
}
