/*
 * Base for change-PIN screens: router returns the hosting activity as a ChangePinRouter, throwing
 * IllegalArgumentException unless it is a ChangePinActivity.
 */
package com.ixrerex.app.ui.change_pin

import com.ixrerex.app.core.BaseFragment
import com.ixrerex.app.core.ViewInflater

abstract class ChangePinBaseFragment : BaseFragment(),ViewInflater{

	protected val router: ChangePinRouter
		get() {
			if (activity !is ChangePinActivity) {
				throw IllegalArgumentException("Activity must implements ChangePinActivity")
			}
			return activity as ChangePinRouter
		}

	protected fun changePinHost(): ChangePinHost = router
}
