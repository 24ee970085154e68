/*
 * Extension functions that add a clear-text icon to the right edge of an EditText. Every variant
 * delegates to addDeleteButtonFull. That function subscribes to text changes to show or hide the
 * right compound drawable. It also sets a touch listener that clears the text when a finger lifts
 * inside the icon's strip. The touch listener replaces any listener already set on the view.
 */
package com.welravel.app.ui.base.utills.ext

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import androidx.annotation.DimenRes
import androidx.core.content.ContextCompat
import com.welravel.app.ui.base.utills.rx.RxTextView
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer

/**
 *    为edittext 添加一键清除文本
 */
@SuppressLint("CheckResult")
fun EditText.addDeleteButton(id: Int) {
    // A minLength of 0 shows the icon once there is at least one character, and a null clickWidth
    // makes the tap area as wide as the icon.
    addDeleteButtonFull(id, 0, null) { }
}

@SuppressLint("CheckResult")
fun EditText.addDeleteButtonWithWidthRes(id: Int, @DimenRes clickWidthRes: Int) {
    // getDimension returns pixels as a Float, which becomes the width of the tap strip measured
    // from the right edge.
    addDeleteButtonFull(
        id,
        0,
        context.resources.getDimension(clickWidthRes)
    ) { }
}

/**
 * 输入内容长度大于 minLength 时显示右侧删除图标，点击图标清空文本
 */
@SuppressLint("CheckResult")
fun EditText.addDeleteButtonFull(
    id: Int,
    minLength: Int,
    clickWidth: Float?,
    onClickListener: (view: EditText) -> Unit
) {
    // Results are delivered on the main thread because setting compound drawables changes the
    // view.
    RxTextView.textChanges(this).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
        .subscribe(object : Consumer<CharSequence> {
            override fun accept(charSequence: CharSequence) {
                // The comparison is strict, so with minLength 0 the text "a" (length 1) shows the
                // icon and empty text hides it.
                if (charSequence.length > minLength) {
                    setCompoundDrawablesWithIntrinsicBounds(
                        null, null,
                        ContextCompat.getDrawable(context, id), null
                    )
                } else {
                    setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
                }
            }
        })

    setOnTouchListener(object : View.OnTouchListener {
        override fun onTouch(view: View, event: MotionEvent): Boolean {
            if (event.action == MotionEvent.ACTION_UP) {
                // Index 2 is the right drawable in left, top, right, bottom order, and null means
                // the icon is hidden, so a tap does nothing.
                if (compoundDrawables[2] != null) {
                    // 点击区域宽度：优先使用 clickWidth，否则取右侧图标的宽度
                    if (event.x >= (width - (clickWidth?.toInt() ?: compoundDrawables[2].bounds.width()))) {
                        // For example, with a view width of 300 px and a clickWidth of 48f, a
                        // release at x of 252 or more clears the text before the callback runs.
                        setText("")
                        onClickListener.invoke(this@addDeleteButtonFull)
                    }
                }
            }
            // Returning false lets the EditText still handle the touch, so focus and cursor
            // placement keep working.
            return false
        }
    })
}

@SuppressLint("CheckResult")
fun EditText.addDeleteButtonWithClick(
    id: Int,
    @DimenRes clickWidthRes: Int,
    onClickListener: (view: EditText) -> Unit
) {
    // This works like addDeleteButtonWithWidthRes but passes the caller's callback, which runs
    // after the text is cleared.
    addDeleteButtonFull(
        id,
        0,
        context.resources.getDimension(clickWidthRes),
        onClickListener
    )
}
