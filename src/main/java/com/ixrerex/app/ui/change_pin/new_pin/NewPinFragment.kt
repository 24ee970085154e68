/*
 * Collects a four-digit new PIN with an on-screen keypad and hands it on through the router.
 * onViewCreated reads the serialized container argument first, because the Next button's handler
 * writes the PIN into it. It then wires the back button, the keypad and a text watcher. Keypad
 * callbacks edit the PIN field directly and refresh the keypad after each change. The text-change
 * subscription enables Next once the field holds more than three characters.
 */
package com.ixrerex.app.ui.change_pin.new_pin

import com.welravel.app.ui.base.utills.rx.RxTextView
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageButton
import androidx.annotation.LayoutRes
import com.alimuzaffar.lib.pin.PinEntryEditText
import com.ixrerex.app.R
import com.ixrerex.app.core.BaseFragment
import com.ixrerex.app.core.extensions.inflateInContainer
import com.ixrerex.app.model.ChangePinContainerKt
import com.ixrerex.app.ui.change_pin.ChangePinBaseFragment
import com.ixrerex.app.ui.change_pin.base.PinKeyBoardListener
import com.ixrerex.app.ui.change_pin.base.PinKeyBoardView

class NewPinFragment : ChangePinBaseFragment(), PinKeyBoardListener {

    private lateinit var keyboardLayout: PinKeyBoardView
    private lateinit var container: ChangePinContainerKt
    companion object Factory {
        @LayoutRes private const val layoutRes = R.layout.fragment_change_pin_new_create

        /**
         * The container is stored as a serializable argument, so readContainerArg can read it back
         * when the view is created.
         */
        fun newInstance(container: ChangePinContainerKt): NewPinFragment = BaseFragment.withSerializable(NewPinFragment(), container) as NewPinFragment
    }

    private fun readContainerArg() {
         container = getSerializableData() as ChangePinContainerKt
    }

    private fun setupBackButton() {
        requireView().findViewById<ImageButton>(R.id.back_bt_new_pin).setOnClickListener {
            router.onBackPressed()
        }
    }

    private fun setupKeyboard() {
        keyboardLayout = requireView().findViewById(R.id.pin_layout_create)
        keyboardLayout.refresh()
        keyboardLayout.setListener(this)
        requireView().findViewById<Button>(R.id.next_new_pin).setOnClickListener {
            val text = requireView().findViewById<PinEntryEditText>(R.id.pin_ed)
            // The same container instance, now holding the new PIN, is passed to the router for
            // the next step.
            container.setNewPin(text.text.toString())
            router.onNewPinEntered(container)
        }
    }

    private fun observePinInput() {
        addDisposable(
            RxTextView.textChanges(requireView().findViewById<PinEntryEditText>(R.id.pin_ed))
                .subscribe { text ->
                    val button = requireView().findViewById<Button>(R.id.next_new_pin)
                    // appendDigit stops at four, so from the keypad this enables Next only when
                    // exactly four digits are entered.
                    button.isEnabled = text.length > 3
                }
        )
    }

    override fun appendDigit(value: String) {
        // Digits past the fourth are ignored, and the keypad is refreshed only when a digit was
        // actually added.
        if ( requireView().findViewById<PinEntryEditText>(R.id.pin_ed).text!!.length < 4) {
            requireView().findViewById<PinEntryEditText>(R.id.pin_ed).append(value)
            keyboardLayout.refresh()
        }
    }

    override fun deleteDigit() {
        val editText = requireView().findViewById<PinEntryEditText>(R.id.pin_ed).text
        // On an empty field no key event is sent and the keypad is not refreshed.
        if (editText!!.length > 0) {
            // A simulated delete key press removes the last digit
            requireView().findViewById<PinEntryEditText>(R.id.pin_ed)
                .dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL))
            keyboardLayout.refresh()
        }
    }


    override fun createContentView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflateInContainer(container, layoutRes)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        readContainerArg()

        setupBackButton()
        setupKeyboard()
        observePinInput()
    }

    override fun onDestroyView() {
        super.onDestroyView()


    }
}
