/*
 * Hosts a rating flow driven by RatePresenterKt, calling the presenter's create() after
 * super.onCreate and its destroy() after super.onDestroy. The activity shows whichever of the
 * star, market or feedback dialogs the presenter requests through RateContract.View. It passes the
 * chosen star value and the feedback text back to the presenter. Most dialog dismissals finish the
 * activity, except a star dialog dismissed after a value was picked. The market action opens the
 * store app URI and falls back to a web page.
 */
package com.ixrerex.app.ui.rate

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.WindowManager
import androidx.core.app.ActivityOptionsCompat
import com.ixrerex.app.R
import com.ixrerex.app.core.BaseActivity
import com.ixrerex.app.core.mvp.update.UpdateView
import com.ixrerex.app.utils.StatusBarUtils
import com.ixrerex.app.view.CustomDialog
import com.ixrerex.app.view.InputDialog
import com.ixrerex.app.view.RatingDialog

class RateActivityKt : BaseActivity(), RateContract.View {
	
	private lateinit var presenter: RateContract.Presenter
	
	/**
	 * The presenter field is assigned inside apply, so it must be set before onCreate calls
	 * presenter.create().
	 */
	override fun createPresenter(): UpdateView<*>? = RatePresenterKt().apply {
		presenter = this
	}
	
	override fun initLayout() {
		StatusBarUtils.applyStatusBar(this, WindowManager.LayoutParams.FLAG_FULLSCREEN, 0)
		setContentView(R.layout.activity_rate)
	}
	
	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		overridePendingTransition(R.anim.show_transition, R.anim.hide_transition)
		presenter.create()
	}
	
	/**
	 * Ignores the given animations and always uses the platform fade pair.
	 */
	override fun overrideActivityTransition(enterAnim: Int, exitAnim: Int) {
		overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
	}
	
	override fun onDestroy() {
		super.onDestroy()
		presenter.destroy()
	}
	
	override fun showStarRatingDialog() {
		// This local is captured by both listeners. If it is still null on dismiss, no star was
		// chosen and the activity closes. Otherwise the activity stays open for the presenter's
		// next dialog.
		var rating: Int? = null
		RatingDialog.builder(this)
			.setOnRatingListener(object : RatingDialog.OnRatingSelectedListener {
				override fun onRating(value: Int) {
					rating = value
					presenter.onRatingSelected(value)
				}
			})
			.setDismissListener(object : RatingDialog.DismissListener {
				override fun onDismiss() {
					if (rating == null)
						close()
				}
			})
			.show()
	}
	
	override fun showMarketDialog() {
		CustomDialog.builder(this)
			.setTitle(R.string.rate_market_dialog_title)
			.setBody(R.string.rate_market_dialog_subtitle)
			.setPositiveButton(getString(R.string.rate_market_dialog_done_bt), object : CustomDialog.ActionListener {
				override fun onAction() {
					openMarket()
				}
			})
			.setNegativeText(getString(R.string.main_no))
			.setDismissListener(object: CustomDialog.DismissListener{
				// Runs on every dismissal, including after the positive button has opened the
				// market, so the activity always finishes here.
				override fun onDismiss() {
					close()
				}
			})
			.show()
	}
	
	override fun showFeedbackDialog() {
		InputDialog.builder(this)
			.setDoneNameListener(object : InputDialog.DoneNameListener {
				override fun onDoneText(text: String) {
					presenter.onFeedbackText(text)
				}
			})
			.setDismissListener(object : InputDialog.DismissListener {
				override fun onDismiss() {
					close()
				}
			})
			.show()
	}
	
	override fun close() {
		finish()
	}
	
	companion object {
		const val LAYOUT = R.layout.activity_rate
		
		/**
		 * Starts this activity with fade-in and fade-out options.
		 */
		fun launch(context: Context) {
			val options = ActivityOptionsCompat.makeCustomAnimation(
				context,
				android.R.anim.fade_in,
				android.R.anim.fade_out
			)
			
			context.startActivity(
				Intent(
					context,
					RateActivityKt::class.java
				),
				options.toBundle()
			)
		}
	}
	
	private fun openMarket() {
		// startActivity throws when no app handles the market URI, and catching Exception covers
		// that case.
		try {
			val uri = Uri.parse("market://details?id=" + packageName)
			val goToMarket = Intent(Intent.ACTION_VIEW, uri)
			startActivity(goToMarket)
		} catch (e: Exception) {
			// no market app available, open the store page in a browser
			val uri = Uri.parse("http://play.google.com/store/apps/details?id=" + packageName)
			val goToMarket = Intent(Intent.ACTION_VIEW, uri)
			startActivity(goToMarket)
		}
	}
}
