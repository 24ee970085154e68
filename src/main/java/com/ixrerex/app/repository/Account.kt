/*
 * Turns a BankID redirect into a stored session. loginWithCallbackUrl pulls code and state out of
 * the URL, loginWithBankIdCode posts them to the BankID service, and saveToken merges the returned
 * OAuth data into SessionStore. The Completable completes only after that save has run.
 */
package com.ixrerex.app.repository

import android.net.Uri
import com.ixrerex.app.api.response.AuthResponse
import com.ixrerex.app.api.services.BankIdServiceKt
import com.ixrerex.app.storage.SessionStore
import io.reactivex.Completable

/**
 * Sign-in through BankID. The token that comes back is stored like any other sign-in's (only one
 * that has an access token).
 */
class Account : BaseService() {

    /**
     * The callback URL carries the code and state as query parameters.
     */
    fun loginWithCallbackUrl(callbackUrl: String): Completable {
        val uri = Uri.parse(callbackUrl)
        // getQueryParameter returns null for a missing parameter, and that null is sent in the map
        // as it is.
        return loginWithBankIdCode(uri.getQueryParameter("code"), uri.getQueryParameter("state"))
    }

    fun loginWithBankIdCode(code: String?, state: String?): Completable =
        repositoryManager.getService(BankIdServiceKt::class.java)
            .login(mapOf("code" to code, "state" to state))
            .doOnSuccess { saveToken(it) }
            .ignoreElement()

    /**
     * An answer with no oauth, or without an access token, is dropped silently, so the Completable
     * still completes.
     */
    private fun saveToken(response: AuthResponse) {
        val oauth = response.oauth
        if (oauth?.hasAccessToken() == true) {
            SessionStore.getInstance(appDependencies.context).mergeOauth(oauth)
        }
    }
}
