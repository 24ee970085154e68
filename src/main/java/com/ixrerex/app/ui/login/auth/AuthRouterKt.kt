/*
 * Navigation contract that the login fragments call instead of reaching into their host;
 * AuthActivityKt implements it with fragment replacements, dialogs, toasts and progress.
 * openNextStep's clearStack defaults to false for callers through this interface, as
 * ConfirmFragment uses it.
 */
package com.ixrerex.app.ui.login.auth

import com.ixrerex.app.api.response.CardOrderGetResponse
import com.ixrerex.app.model.UserDataModelKt

/**
 * Steps of the retail login host (AuthActivityKt) that its fragments ask for.
 */
interface AuthRouterKt {

    /** Password step (log in with the password of the account). */
    fun openNextStep(userData: UserDataModelKt, clearStack: Boolean = false)

    /** A new client chooses how to sign up: BankID or card number. */
    fun openChooseSignUp(userData: UserDataModelKt)

    /** Sign-up by card number. */
    fun openSignUp(userData: UserDataModelKt, addToBackStack: Boolean)

    /** Sign-up through BankID: the list of banks. */
    fun openBankId()

    /** The chosen bank's BankID page. */
    fun openBankIdLink(url: String)

    /** Sign-up by card number: the card's PIN, which the bank checks with the number. */
    fun openPinVerification(userData: UserDataModelKt)

    /** The client is identified (card and PIN, or BankID): set the password of the new account. */
    fun submitUserData(userData: UserDataModelKt)

    /**
     * AuthActivityKt implements this as openResult.
     */
    fun showOrder(order: CardOrderGetResponse?)

    /**
     * Shows the card order; closing it goes to the home screen.
     */
    fun openResult(order: CardOrderGetResponse?)

    /**
     * With clearTask the whole task behind the home screen is finished, otherwise only the login
     * screen.
     */
    fun navigateToHome(userData: UserDataModelKt, clearTask: Boolean)

    fun logout()

    /**
     * Hides progress, then acts as a back press.
     */
    fun goBack()

    fun showSuccess()

    fun showFailure()

    /**
     * false shows progress, true hides it.
     */
    fun setPageLoaded(loaded: Boolean)
}
