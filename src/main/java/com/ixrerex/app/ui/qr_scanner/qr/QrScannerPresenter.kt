/*
 * Feeds camera frames to a QR analyzer and routes each decoded string by its prefix. Strings
 * starting with one of the three deep-link prefixes are parsed into DeepLinkData, saved through
 * the injected repository and followed by an app restart, or by blinking error text if they fail.
 * The bank prefix and all other text go to DeepLinkUtils, whose shared callback either opens a
 * requisites template or blinks error text. Decoded text is acted on only between create() and
 * destroy(), which also start and stop the analyzer exposed through getUseCase().
 */
package com.ixrerex.app.ui.qr_scanner.qr

import androidx.camera.core.ImageAnalysis
import com.ixrerex.app.core.component.AppComponent
import com.ixrerex.app.core.mvp.update.UpdatePresenter
import com.ixrerex.app.model.RequisitesPaymentHistoryItem
import com.ixrerex.app.repository.Search
import com.ixrerex.app.ui.deeplink.DeepLinkData
import javax.inject.Inject
import lib.qrcode.analyzer.QrCodeAnalyzer

class QrScannerPresenter : UpdatePresenter<QrContract.QrView>(), QrContract.Presenter {
	//region Dependencies
	
	@Inject
	lateinit var deepLinkRepository: Search
	//endregion
	
	//region Private properties
	private var isRunning = false // scanned codes are handled only between create() and destroy()
	
	private val appDeepLinkPrefix = "app://deeplink.vendor.example/idBank-web/index.html?"
	private val httpsDeepLinkPrefix = "https://deeplink.vendor.example/idBank-web/index.html?"
	private val bankIdDeepLinkPrefix = "https://bankid.vendor.example/idBank-web/index.html?"
	private val bankGovUaPrefix = "https://bank.gov.ua/qr/"
	
	/**
	 * Both DeepLinkUtils paths report through this one callback, so they share the same success
	 * and failure handling.
	 */
	private val resultCallback = object : DeepLinkUtils.Callback {
		override fun onTemplateSelected(template: RequisitesPaymentHistoryItem) {
			showTemplate(template)
		}
		
		override fun onNotFound() {
			getView()?.apply {
				blinkErrorText()
			}
		}
	}
	
	/**
	 * The second lambda argument is ignored, and a null text is dropped inside handleQrCodeData.
	 */
	private val qrCodeAnalyzer = QrCodeAnalyzer { text, _ ->
		if (isRunning)
			handleQrCodeData(text)
	}
	//endregion
	
	//region Private methods
	private fun handleQrCodeData(data: String?) {
		if (data == null)
			return
		
		// The first matching prefix wins, and text matching none of the four still reaches
		// DeepLinkUtils through handleOtherUrl.
		when {
			data.startsWith(appDeepLinkPrefix) -> openDeepLink(appDeepLinkPrefix, data)
			data.startsWith(httpsDeepLinkPrefix) -> openDeepLink(httpsDeepLinkPrefix, data)
			data.startsWith(bankIdDeepLinkPrefix) -> openDeepLink(bankIdDeepLinkPrefix, data)
			data.startsWith(bankGovUaPrefix) -> DeepLinkUtils.handleBankGovUaUrl(data, resultCallback)
			else -> DeepLinkUtils.handleOtherUrl(data, resultCallback)
		}
	}
	
	private fun showTemplate(item: RequisitesPaymentHistoryItem) {
		getView()?.openRequisites(item)
	}
	
	/**
	 * The matched prefix is passed to parse together with the full URL.
	 */
	private fun openDeepLink(start: String, deepLinkURL: String) {
		val deepLinkData = DeepLinkUtils.parse(start, deepLinkURL)
		val result = handleDeepLinkData(deepLinkData)
		if (result) {
			getView()?.restartApp()
		} else {
			getView()?.blinkErrorText()
		}
	}
	
	private fun handleDeepLinkData(deepLinkData: DeepLinkData?): Boolean {
		// A null parse result fails the safe call, so this returns false. The link is saved only
		// when the data is valid and the view is active, and the save happens before openDeepLink
		// asks the view to restart.
		if (deepLinkData?.isValid() == true && isViewActive) {
			deepLinkRepository.saveDeepLink(deepLinkData)
			return true
		}
		return false
	}
	//endregion
	
	//region UpdatePresenter realization
	override fun injectDependencies(component: AppComponent) {
		component.inject(this)
	}
	
	override fun create() {
		isRunning = true
		qrCodeAnalyzer.start()
	}
	
	override fun destroy() {
		// Clearing the flag first makes any analyzer callback that arrives late do nothing.
		isRunning = false
		qrCodeAnalyzer.stop()
		clearSubscriptions()
	}
	//endregion
	
	override fun getUseCase(): ImageAnalysis.Analyzer = qrCodeAnalyzer
	
}
