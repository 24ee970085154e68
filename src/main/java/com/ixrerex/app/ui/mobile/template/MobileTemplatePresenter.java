/*
 * Loads the mobile payment templates from the templates repository, fills each template's source
 * card number from the wallet, reverses the list and passes it to the view; it also updates and
 * deletes templates and reports each outcome. The wallet is stored only by onWalletLoaded and read
 * while templates are mapped, so one must arrive before a load completes. create() hands this
 * presenter to the card repository's updateCard and destroy() hands it to saveCard. Every view
 * call is guarded by isViewActive, so results that arrive after the view is gone are dropped.
 */
package com.ixrerex.app.ui.mobile.template;

import com.ixrerex.app.api.response.RegularMobileTemplatesResponse;
import com.ixrerex.app.communal.listener.WalletErrorListener;
import com.ixrerex.app.core.component.AppComponent;
import com.ixrerex.app.core.mvp.BasePresenter;
import com.ixrerex.app.model.RegularMobileModel;
import com.ixrerex.app.model.UserCard;
import com.ixrerex.app.model.Wallet;
import com.ixrerex.app.repository.CardRepository;
import com.ixrerex.app.repository.TemplatesRepository;
import com.ixrerex.app.utils.rx.RxUtils;

import io.reactivex.Flowable;

import org.reactivestreams.Publisher;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class MobileTemplatePresenter extends BasePresenter<RegularMobileContract.View>
		implements RegularMobileContract.Presenter, WalletErrorListener {

	@Inject TemplatesRepository templateService;
	@Inject CardRepository eventBus;

	/**
	 * Last wallet delivered through onWalletLoaded; mapWithWallet reads it when a template
	 * response arrives.
	 */
	Wallet wallet;

	// Fills in the source card number of each template from the wallet's cards.
	private Flowable<RegularMobileTemplatesResponse> toTemplatesWithCards(RegularMobileTemplatesResponse r, Wallet wallet) {
		// Mutates the response in place; a template whose source card id has no entry in the map
		// gets a null card number, which the adapter then treats as no card line.
		List<RegularMobileModel> templates = r.getTemplates();
		Map<String, UserCard> usersCardsMap = wallet.getUserCardsMap();
		if (templates != null) {
			for (RegularMobileModel template : templates) {
				UserCard userCard = usersCardsMap.get(template.getSrcCardId());
				template.setSrcCardNum(userCard != null ? userCard.getNumber() : null);
			}
		}
		// Wrapped in a Flowable only so the mapping can sit inside flatMap.
		return Flowable.just(r);
	}

	private void notifyDeleted() throws Exception {
		if (isViewActive()) {
			getView().showDeleteSuccess();
		}
	}

	private void onDeleteError(Throwable throwable) throws Exception {
		throwable.printStackTrace();
		if (isViewActive()) {
			getView().showDeleteError();
		}
	}

	private Publisher<RegularMobileTemplatesResponse> mapWithWallet(RegularMobileTemplatesResponse r) throws Exception {
		return toTemplatesWithCards(r, wallet);
	}

	private void onTemplatesLoaded(RegularMobileTemplatesResponse r) throws Exception {
		List<RegularMobileModel> items;
		if (r.getTemplates() != null) {
			// Copied before reversing so the response's own list keeps its order.
			items = new ArrayList<>(r.getTemplates());
		} else {
			items = new ArrayList<>();
		}
		// Shows the newest-last server order in reverse, e.g. [A, B, C] is passed to the view as
		// [C, B, A].
		Collections.reverse(items);
		if (isViewActive()) {
			getView().showTemplates(items);
		}
	}

	private void onLoadError(Throwable throwable) throws Exception {
		throwable.printStackTrace();
		if (isViewActive()) {
			getView().showLoadError();
		}
	}

	private void onUpdated() throws Exception {
		if (isViewActive()) {
			getView().showUpdateSuccess();
		}
	}

	private void onUpdateError(Throwable throwable) throws Exception {
		throwable.printStackTrace();
		if (isViewActive()) {
			getView().showUpdateError();
		}
	}

	@Override
	public void loadTemplates() {
		// The view transformer is composed before the wallet mapping, and the subscription is
		// handed to addSubscription so the base presenter can track it.
		addSubscription(templateService.getTemplatesMobile().compose(RxUtils.flowableTransformer(getView()))
				.flatMap(this::mapWithWallet)
				.subscribe(this::onTemplatesLoaded, this::onLoadError));
	}

	@Override
	public void onWalletLoaded(Wallet wallet) {
		this.wallet = wallet;
	}

	/**
	 * Wallet errors are ignored; the previously stored wallet, if any, stays in use.
	 */
	@Override
	public void onWalletError(Throwable throwable) {

	}

	@Override
	public void updateTemplate(RegularMobileModel template) {
		// Success and failure only signal the view; the fragment reloads the list when the result
		// dialog is dismissed.
		addSubscription(templateService.updateMobileTemplate(template).compose(RxUtils.completableTransformer(getView()))
				.subscribe(this::onUpdated, this::onUpdateError));
	}

	@Override
	protected void injectDependencies(AppComponent appComponent) {
		appComponent.inject(this);
	}

	@Override
	public void create() {
		eventBus.updateCard(this);
	}

	@Override
	public void deleteTemplate(long templateId) {
		addSubscription(templateService.deleteTemplate(templateId).compose(RxUtils.completableTransformer(getView()))
				.subscribe(this::notifyDeleted, this::onDeleteError));
	}

	@Override
	public void destroy() {
		eventBus.saveCard(this);
	}
}
