/*
 * Defines the profile view and presenter pair. Views may expose title, subtitle and message text
 * views, each null unless overridden, and presenters add create and destroy calls.
 */
package com.welravel.app.ui.autentificate.profile

import android.widget.TextView
import com.welravel.app.ui.base.BaseView
import com.welravel.app.ui.base.presenter.Presenter

interface ProfileContract {

    interface ProfileView: BaseView {

        fun getTitleView(): TextView? = null

        fun getSubtitleView(): TextView? = null

        fun getMessageView(): TextView? = null
    }

    interface ProfilePresenter<V: ProfileView>: Presenter<V> {

        fun create()

        fun destroy()
    }
}
