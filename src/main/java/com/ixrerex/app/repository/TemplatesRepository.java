/*
 * Declares saving, updating, deleting and listing of mobile and P2P payment templates. Writes
 * complete without a value, while listing returns a Flowable that can emit more than once.
 */
package com.ixrerex.app.repository;

import com.ixrerex.app.api.response.RegularMobileTemplatesResponse;
import com.ixrerex.app.api.response.RegularTransferTemplatesResponse;
import com.ixrerex.app.model.PaymentTemplate;
import com.ixrerex.app.model.RegularMobileModel;
import com.ixrerex.app.model.RegularTransferModel;

import io.reactivex.Completable;
import io.reactivex.Flowable;

public interface TemplatesRepository {
	Completable saveP2pTemplate(PaymentTemplate payment);
	Completable saveMobileTemplate(PaymentTemplate payment);
	Completable deleteTemplate(long id);
	Flowable<RegularMobileTemplatesResponse> getTemplatesMobile();
	Flowable<RegularTransferTemplatesResponse> getTemplatesP2p();
	Completable updateMobileTemplate(RegularMobileModel regularMobileModel);

	Completable updateP2pTemplate(RegularTransferModel regularTransferModel);
}
