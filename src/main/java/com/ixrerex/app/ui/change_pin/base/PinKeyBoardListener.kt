/*
 * Callback of the keypad: appendDigit gets the tapped key's text, and deleteDigit gets the delete
 * key.
 */
package com.ixrerex.app.ui.change_pin.base

/**
 * Receives the keys of PinKeyBoardView.
 */
interface PinKeyBoardListener {
    fun appendDigit(symbol: String)

    fun deleteDigit()
}
