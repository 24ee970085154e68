package com.welravel.app.ui.base.presenter

import androidx.annotation.NonNull

/**
 * Base interface for view attaching approach
 *
 * @param <V> A view that should follow this Presenter
 */
interface Presenter<V> {

    /**
     * Releases presenter resources; does not itself detach the view.
     */
    fun onDestroy()

    fun isViewAttached(): Boolean

    fun attachView(@NonNull view: V)

    fun detachView(@NonNull view: V)
}
