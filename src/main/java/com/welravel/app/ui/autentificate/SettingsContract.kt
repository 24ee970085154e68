/*
 * Declares the settings presenter and view pair, typing the presenter to SettingsView.
 */
package com.welravel.app.ui.autentificate

import com.welravel.app.ui.base.BaseView
import com.welravel.app.ui.base.presenter.Presenter

interface SettingsContract {

    interface SettingsPresenter: Presenter<SettingsView>

    interface SettingsView: BaseView
}
