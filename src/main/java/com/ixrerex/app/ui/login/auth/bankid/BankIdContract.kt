package com.ixrerex.app.ui.login.auth.bankid

import android.net.Uri
import com.ixrerex.app.currency.rates.ResultDialogContract

/**
 * The bank's BankID page in a WebView: the callback URL it ends on finishes the sign-in.
 */
interface BankIdContract {

    interface View2 : ResultDialogContract.View2 {
        /** The BankID sign-in ended successfully on this callback URL. */
        fun onLoginFinished(url: String)
    }

    interface View : View2

    interface Presenter : ResultDialogContract.Presenter<View2> {
        fun onPageLoaded(bankIdCallbackClientUrl: String)

        fun onCallbackUri(uri: Uri)
    }
}
