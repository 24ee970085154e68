/*
 * Confirmation step of a PIN change: the user re-enters the new PIN on a custom keypad, and Next
 * calls the presenter's changePin with the container passed in as the argument. Keypad digits go
 * into one PinEntryEditText, capped at four. Each change to that field is checked against
 * container.newPin to enable Next or show the mismatch error. Presenter results are forwarded to
 * the router.
 */
package com.ixrerex.app.ui.change_pin.fields

import com.ixrerex.app.view.dialog.Message2
import com.welravel.app.ui.base.utills.rx.RxTextView
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageButton
import android.widget.TextView
import androidx.annotation.LayoutRes
import com.alimuzaffar.lib.pin.PinEntryEditText
import com.ixrerex.app.R
import com.ixrerex.app.AppResources.ViewIds
import com.ixrerex.app.core.mvp.MvpPresenter
import com.ixrerex.app.model.ChangePinContainerKt
import com.ixrerex.app.ui.change_pin.ChangePinBaseFragment
import com.ixrerex.app.ui.change_pin.base.PinKeyBoardListener
import com.ixrerex.app.ui.change_pin.base.PinKeyBoardView
import com.ixrerex.app.utils.ViewUtils

internal class ConfirmPinFragmentKt : ChangePinBaseFragment(), ChangePinContract.View, PinKeyBoardListener {
	
	private lateinit var presenter: ChangePinContract.Presenter
	private lateinit var layout: PinKeyBoardView
	private lateinit var container : ChangePinContainerKt
	
	
	companion object {
		@LayoutRes
		private const val LAYOUT = R.layout.fragment_change_pin_new_confirm
		fun newInstance(container: ChangePinContainerKt) = instance(ConfirmPinFragmentKt(), container) as ConfirmPinFragmentKt
	}
	
	override fun createPresenter(): MvpPresenter<*>? {
		presenter = ChangePinPresenter()
		return presenter
	}
	
	override fun createContentView(inflater: LayoutInflater, parent: ViewGroup?, savedInstanceState: Bundle?) = inflateInContainer(parent, LAYOUT)
	
	/**
	 * The container must be read before observePinInput, because the text-change subscription
	 * reads container.newPin.
	 */
	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		readContainerArgument()
		bindButtons()
		setupPinKeyboard()
		observePinInput()
	}
	
	private fun readContainerArgument() {
		container = getSerializableData() as ChangePinContainerKt
	}
	
	private fun bindButtons(){
		requireView().findViewById<ImageButton>(ViewIds.back_bt_old_pin).setOnClickListener {
			router.onBackPressed()
		}
		
		requireView().findViewById<Button>(ViewIds.next_confirm_pin).setOnClickListener {
			// When the fragment has no context, the tap does nothing.
			context?.run {
				presenter.changePin(container, this)
			}
		}
	}
	
	private fun setupPinKeyboard() {
		this.layout = requireView().findViewById(ViewIds.pin_layout_confirm)
		layout.updateState()
		layout.listener = this
	}
	
	private fun observePinInput(){
		addDisposable(RxTextView.textChanges(requireView().findViewById<PinEntryEditText>(ViewIds.pin_ed)).subscribe {
			// Next is enabled only on an exact match, e.g. "1234" against newPin "1234"; "123"
			// leaves it disabled.
			requireView().findViewById<Button>(ViewIds.next_confirm_pin).isEnabled = it.toString() == container.newPin
			// The error appears only once four or more characters are entered, so a partial "12"
			// never shows it.
			ViewUtils.setVisible(requireView().findViewById<TextView>(ViewIds.error_mismatch), it.length > 3 && it.toString() != container.newPin)
		})
	}
	
	override fun appendDigit(textToAppend: String) {
		val pinEntryEditText : PinEntryEditText = requireView().findViewById(ViewIds.pin_ed)
		// Further keypad taps are ignored once four digits are present.
		if (pinEntryEditText.text!!.length < 4) {
			pinEntryEditText.append(textToAppend)
			layout.updateState()
		}
	}
	
	override fun showMessage(resultMessage: Message2) {
		router.showResult(resultMessage)
	}
	
	override fun deleteDigit() {
		val pinEntryEditText : PinEntryEditText = requireView().findViewById(ViewIds.pin_ed)
		if (pinEntryEditText.text!!.isNotEmpty()) {
			// Removal is sent as a DEL key press instead of editing the text directly, and
			// updateState then refreshes the keypad.
			pinEntryEditText.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL))
			layout.updateState()
		}
	}
}
