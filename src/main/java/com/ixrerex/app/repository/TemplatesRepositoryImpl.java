/*
 * Maps template models to request objects and calls the TemplatesService from appDependencies for
 * each write. The two list methods first emit the response cached in ResponseStore and then the
 * network response, which passes through the store's setter before it is emitted. Responses whose
 * template list is null are filtered out, so a caller may receive zero, one or two items. Mobile
 * responses also get a "+" added to destination phones before they are saved.
 */
package com.ixrerex.app.repository;

import com.ixrerex.app.api.request.PaymentRequest2;
import com.ixrerex.app.api.request.TransferUpdateRequest;
import com.ixrerex.app.api.response.RegularMobileTemplatesResponse;
import com.ixrerex.app.api.response.RegularTransferTemplatesResponse;
import com.ixrerex.app.api.services.TemplatesService;
import com.ixrerex.app.communal.ResponseStore;
import com.ixrerex.app.model.PaymentTemplate;
import com.ixrerex.app.model.RegularMobileModel;
import com.ixrerex.app.model.RegularTransferModel;

import io.reactivex.Completable;
import io.reactivex.Single;
import io.reactivex.Flowable;

public class TemplatesRepositoryImpl extends BaseService implements TemplatesRepository {
	private final ResponseStore templateStorage;

	public TemplatesRepositoryImpl(ResponseStore templateStorage) {
		this.templateStorage = templateStorage;
	}

	private TransferUpdateRequest toMobileRequest(RegularMobileModel model) {
		// Mobile updates fill the phone slot and leave the last four transfer fields null, the
		// reverse of toTransferRequest.
		return new TransferUpdateRequest(
				model.getId(),
				model.getName(),
				model.getPaySum(),
				model.isSchedule(),
				model.isEnableSchedule(),
				model.getScheduleType(),
				model.getScheduleTimestamp(),
				model.getDstTimestamp(),
				model.getSrcCardId(),
				model.getDstPhone(), null, null, null, null
		);
	}

	private Single<RegularMobileTemplatesResponse> normalizePhones(RegularMobileTemplatesResponse response) {
		if (response != null && response.getTemplates() != null) {
			for (RegularMobileModel mobile : response.getTemplates()) {
				String phone = mobile.getDstPhone();
				// Edits the models in place: "123" becomes "+123", while "+123" and null are left
				// as they are.
				if (phone != null && !phone.startsWith("+")) {
					phone = "+" + phone;
					mobile.setDstPhone(phone);
				}
			}
		}
		return Single.just(response);
	}

	private TransferUpdateRequest toTransferRequest(RegularTransferModel model) {
		return new TransferUpdateRequest(
				model.getId(),
				model.getName(),
				model.getPaySum(),
				model.isSchedule(),
				model.isEnableSchedule(),
				model.getScheduleType(),
				model.getScheduleTimestamp(),
				model.getDstTimestamp(),
				model.getSrcCardId(),
				null,
				model.getTransferType(),
				model.getDstCardId(),
				model.getDstCardNum(),
				model.getOtp()
		);
	}

	private PaymentRequest2 toTemplateRequest(PaymentTemplate it) {
		return new PaymentRequest2(
				null, Float.parseFloat(it.getAmount()), it.getName(), it.getSrcCardUid(), it.getDstCardUid(), it.getPhone());
	}

	private boolean hasMobileTemplates(RegularMobileTemplatesResponse it) {
		return it.getTemplates() != null;
	}

	private boolean hasP2pTemplates(RegularTransferTemplatesResponse it) {
		return it.getTemplates() != null;
	}

	@Override
	public Completable saveP2pTemplate(PaymentTemplate payment) {
		return appDependencies.getApiService(TemplatesService.class).saveTemplatesP2p(toTemplateRequest(payment));
	}

	@Override
	public Completable saveMobileTemplate(PaymentTemplate payment) {
		return appDependencies.getApiService(TemplatesService.class).saveTemplatesMobile(toTemplateRequest(payment));
	}

	@Override
	public Completable deleteTemplate(long id) {
		return appDependencies.getApiService(TemplatesService.class).deleteTemplate(id);
	}

	@Override
	public Flowable<RegularMobileTemplatesResponse> getTemplatesMobile() {
		// Single.concat subscribes to the network Single only after the cached one succeeds, so an
		// error from the cache ends the stream without a network call. The second item is whatever
		// setWalletResponse emits.
		return Single.concat(templateStorage.getWalletResponse(),
				appDependencies.getApiService(TemplatesService.class).getTemplatesMobile()
						.flatMap(this::normalizePhones)
						.flatMap(templateStorage::setWalletResponse))
				.filter(this::hasMobileTemplates);
	}

	@Override
	public Flowable<RegularTransferTemplatesResponse> getTemplatesP2p() {
		// P2P templates are read through getStatementResponse and saved through setStatementResponse, without
		// phone normalization.
		return Single.concat(templateStorage.getStatementResponse(),
				appDependencies.getApiService(TemplatesService.class).getTemplatesP2p()
						.flatMap(templateStorage::setStatementResponse))
				.filter(this::hasP2pTemplates);
	}

	@Override
	public Completable updateMobileTemplate(RegularMobileModel regularMobileModel) {
		return appDependencies.getApiService(TemplatesService.class).updateTemplatesMobile(toMobileRequest(regularMobileModel));
	}

	@Override
	public Completable updateP2pTemplate(RegularTransferModel regularTransferModel) {
		return appDependencies.getApiService(TemplatesService.class).updateTemplatesP2p(toTransferRequest(regularTransferModel));
	}

}
