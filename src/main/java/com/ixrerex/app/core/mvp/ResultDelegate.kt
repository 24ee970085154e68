/*
 * Default helpers that forward a result message to a view, as resource IDs or text; a null view
 * shows nothing.
 */
package com.ixrerex.app.core.mvp

interface ResultDelegate {
    fun showResultRes(view: LoadableView?, title: Int, description: Int, isSuccess: Boolean) {
        view?.showMessageResource(title, description, isSuccess)
    }

    fun showResultText(view: LoadableView?, title: String?, description: String?, isSuccess: Boolean) {
        view?.showMessage(title, description, isSuccess)
    }
}
