/*
 * Builds a phone-style keypad in code as four rows of three equal-width buttons. Each tap goes to
 * the listener when one is set. The slot left of 0 is an empty, hidden and disabled button that
 * keeps 0 in the middle column.
 */
package com.ixrerex.app.ui.change_pin.base

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.Button
import android.widget.LinearLayout

/**
 * On-screen keypad of the PIN screens: digits 1-9 and 0, and a delete key, in four rows.
 */
class PinKeyBoardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : LinearLayout(context, attrs) {

    /**
     * The setter's JVM name keeps it apart from setListener below, which would otherwise have the
     * same JVM signature.
     */
    @get:JvmName("getKeyListener")
    @set:JvmName("setKeyListener")
    var listener: PinKeyBoardListener? = null
    /**
     * Holds every button, the hidden one included, so refresh can reach them all.
     */
    private val keys = ArrayList<Button>()

    init {
        orientation = VERTICAL
        val rows = listOf(listOf("1", "2", "3"), listOf("4", "5", "6"), listOf("7", "8", "9"), listOf("", "0", DELETE))
        for (row in rows) {
            val line = LinearLayout(context).apply { orientation = HORIZONTAL; gravity = Gravity.CENTER }
            for (symbol in row) {
                val key = Button(context).apply {
                    text = symbol
                    isEnabled = symbol.isNotEmpty()
                    visibility = if (symbol.isEmpty()) INVISIBLE else VISIBLE
                    setOnClickListener { onKey(symbol) }
                }
                keys.add(key)
                line.addView(key, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
            }
            addView(line, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        }
    }

    private fun onKey(symbol: String) {
        // Taps made before a listener is set are ignored.
        val l = listener ?: return
        // The delete key is recognised by its text. Every other key sends its own text as the
        // digit.
        if (symbol == DELETE) l.deleteDigit() else l.appendDigit(symbol)
    }

    fun setListener(listener: PinKeyBoardListener?) {
        this.listener = listener
    }

    /**
     * Makes every key usable again (after a key was handled or the screen was shown anew).
     */
    fun refresh() {
        for (key in keys) {
            // Enabled is worked out from the text again, so the empty slot stays disabled.
            key.isEnabled = key.text.isNotEmpty()
            key.isPressed = false
        }
    }

    fun updateState() = refresh()

    companion object {
        private const val DELETE = "⌫"
    }
}
