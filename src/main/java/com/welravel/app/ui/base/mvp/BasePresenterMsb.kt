package com.welravel.app.ui.base.mvp

/** The business presenters' base class under the name the login fragments use. */
typealias BasePresenterMsb<V> = com.welravel.app.ui.base.presenter.BasePresenter<V>
