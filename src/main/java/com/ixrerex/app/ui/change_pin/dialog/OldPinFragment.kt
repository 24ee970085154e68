/*
 * Collects the current PIN of a card as the first step of changing it. The card comes from the
 * fragment's serialized arguments, and digits come from a custom keypad into pin_ed. A text-change
 * subscription enables Next once four digits are in, and Next hands the card and the typed PIN to
 * the router's new-PIN step. The forgotten-PIN dialog instead asks the presenter to request a
 * change for the card's uid, and the presenter reports results back through showMessageDialog.
 */
package com.ixrerex.app.ui.change_pin.dialog

import com.welravel.app.ui.base.utills.rx.RxTextView
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import com.ixrerex.app.R
import com.ixrerex.app.core.BaseFragment
import com.ixrerex.app.core.extensions.createView
import com.ixrerex.app.core.mvp.MvpPresenter
import com.ixrerex.app.model.ChangePinContainerKt
import com.ixrerex.app.model.UserCard
import com.ixrerex.app.ui.change_pin.ChangePinBaseFragment
import com.ixrerex.app.ui.change_pin.base.PinKeyBoardListener
import com.ixrerex.app.ui.change_pin.base.PinKeyBoardView
import com.ixrerex.app.utils.CardUtils
import com.ixrerex.app.view.CustomDialog
import kotlinx.android.synthetic.main.fragment_change_pin_old.*

class OldPinFragment : ChangePinBaseFragment(),
    OldPinContract.OldPinView, PinKeyBoardListener {

    // Assigned in createPresenter; the forgot-PIN dialog's confirm action reads it, so it must be
    // set before that action runs.
    private lateinit var presenter: OldPinContract.Presenter

    // Set by loadingCardData; both the Next action and the forgot-PIN dialog read it.
    private lateinit var card: UserCard

    private lateinit var pinButton: PinKeyBoardView

    override fun createContentView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
            createView(container, LAYOUT_RES)


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Runs before the button setup so that card is initialized before any listener can read
        // it.
        loadingCardData()
        initButtons()
        initPinKeyboard()
        initObserverPin()
    }

    private fun loadingCardData() {
        // This cast throws if the fragment was not created through newInstance with a UserCard.
        card = getSerializableData() as UserCard
    }

    private fun initButtons() {

        back_bt_old_pin
                .setOnClickListener { router.onBackPressed() }

        forgot_pin
                .setOnClickListener { showChangeDialog() }

        next_old_pin
                .setOnClickListener {
                    // Passes the typed PIN as plain text, with the third field left null at this
                    // step.
                    router.openNewPin(
                            ChangePinContainerKt(
                                    card,
                                    pin_ed.text.toString(),
                                    null))
                }
    }

    private fun initPinKeyboard() {
        pinButton = pin_layout
        pinButton.refresh()
        pinButton.setListener(this)
    }

    private fun initObserverPin() {
        addDisposable(RxTextView
                .textChanges(pin_ed)
                .subscribe {
                    next_old_pin.apply {
                        // Because appendDigit stops at four characters, this enables Next only at
                        // exactly four digits: "123" keeps it disabled, while "1234" enables it.
                        isEnabled = it.length > 3
                    }
                })
    }

    private fun showChangeDialog() {
        // Only the masked card number appears in the dialog body.
        val currentCard = CardUtils.maskNumber(card.number)

        CustomDialog
                .builder(context)
                .setIconRes(R.drawable.ic_key_icn)
                .setTitleRes(R.string.pin_title_dialog_change)
                .setBodyText(getString(R.string.pin_subtitle_dialog_change, currentCard))
                .setPositiveTextAndAction(getString(R.string.change)) {
                    presenter.requestChange(
                            card.uid)
                }
                .setExtraTextAndAction(getString(R.string.dialog_cancel)) {}
                .show()
    }

    override fun createPresenter(): MvpPresenter<*>? {
        presenter = OldPinPresenter()
        return presenter
    }

    override fun appendDigit(symbol: String) {
        pin_ed
                .apply {
                    // Caps the PIN at four digits; any further taps are ignored, and the keypad is
                    // not refreshed.
                    if (text.length < 4) {
                        append(symbol)
                        pinButton.refresh()
                    }
                }
    }

    override fun deleteDigit() {
        pin_ed.apply {
            val inputLength = text.length
            if (inputLength > 0) {
                // Simulates a DEL key press so the field removes the character before the cursor,
                // and the text-change subscription sees the shorter text.
                dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL))
                pinButton.refresh()
            }
        }
    }

    override fun showMessageDialog(title: Int, message: Int, isSuccess: Boolean) {
        CustomDialog
                .builder(context)
                .setResultWithTitleAndBody(title, message, isSuccess)
                .show()
    }

    companion object Factory {

        @LayoutRes
        private const val LAYOUT_RES: Int = R.layout.fragment_change_pin_old

        /**
         * Stores the card as the fragment's argument, which loadingCardData later reads back.
         */
        fun newInstance(card: UserCard): OldPinFragment =
                BaseFragment.instance(OldPinFragment(), card) as OldPinFragment

    }

}
