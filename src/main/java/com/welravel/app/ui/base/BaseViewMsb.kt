package com.welravel.app.ui.base

/** The business screens' view type under the name the login fragments use. */
typealias BaseViewMsb = BaseView
