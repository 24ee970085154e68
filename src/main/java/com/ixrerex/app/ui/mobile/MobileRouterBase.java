/*
 * A fragment base that casts its host activity to MobileRouter and throws IllegalArgumentException
 * when the host does not implement it.
 */
package com.ixrerex.app.ui.mobile;

import com.ixrerex.app.core.BaseFragment;

public abstract class MobileRouterBase extends BaseFragment {

	protected MobileRouter getMobileRouter() {
		// A detached fragment has a null activity, which also fails instanceof and throws.
		if (!(getActivity() instanceof MobileRouter)) {
			throw new IllegalArgumentException("Activity must implements MobileRouter");
		}
		return (MobileRouter) getActivity();
	}
}
