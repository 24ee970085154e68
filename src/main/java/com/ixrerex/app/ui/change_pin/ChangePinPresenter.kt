/*
 * Presenter for change-PIN screens: loadData refreshes reglaments and asks the view to open the
 * OVERALL one when it is not working, with the subscription released in destroy.
 */
package com.ixrerex.app.ui.change_pin

import com.ixrerex.app.core.component.AppComponent
import com.ixrerex.app.core.mvp.update.UpdatePresenter
import com.ixrerex.app.model.ReglamentItem
import io.reactivex.rxkotlin.subscribeBy

internal class ChangePinPresenter : UpdatePresenter<ChangePinContract.View>(), ChangePinContract.Presenter {

	override fun injectDependencies(component: AppComponent) {
		component.inject(this)
	}

	override fun create() {

	}

	override fun loadData() {
		observeOverallReglament()
	}

	override fun destroy() {
		clearSubscriptions()
	}
	
	private fun observeOverallReglament() {
		// The first lambda prints load errors; the second runs only after loading completes, so
		// the OVERALL lookup follows the refresh.
		addSubscription(globalRepository.loadReglamentsCompletable().subscribeBy({ it.printStackTrace() }, {
			val reglamentItem = globalRepository.findReglamentBySection("OVERALL")
			if(reglamentItem != null && ReglamentItem.isNotWorking(reglamentItem)){
				view?.openReglament(reglamentItem)
			}
		}))
	}
}
