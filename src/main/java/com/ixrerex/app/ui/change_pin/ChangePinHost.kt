/*
 * Lets the change-PIN fragments move the flow on without knowing the host. The default methods map
 * each step's event to one of the host's show methods. A fragment calls openNewPin,
 * onNewPinEntered or onResultConfirmed, and the host decides how the next step appears.
 */
package com.ixrerex.app.ui.change_pin

import com.ixrerex.app.model.ChangePinContainerKt
import com.ixrerex.app.view.dialog.Message2

/**
 * The change-PIN host (ChangePinActivity) as its fragments use it: old PIN, new PIN, confirmation,
 * result.
 */
interface ChangePinHost {
    fun showCardDetails()

    fun showContainerStep(container: ChangePinContainerKt)

    fun showFormStep(container: ChangePinContainerKt)

    fun showResult(resultMessage: Message2)

    fun finishScreen2()

    fun onBackPressed()

    /** The old PIN is typed: ask for the new one. */
    fun openNewPin(container: ChangePinContainerKt) = showContainerStep(container)

    /** The new PIN is typed: ask to repeat it. */
    fun onNewPinEntered(container: ChangePinContainerKt) = showFormStep(container)

    fun onResultConfirmed() = finishScreen2()
}

/** The fragments' name for the host. */
typealias ChangePinRouter = ChangePinHost
