/*
 * Declares scheduled-payment templates for mobile top-ups and card-to-card transfers. It covers
 * listing each kind as a Flowable, creating templates, updating their details or only their
 * enabled state by id, requesting a templates OTP, and deleting a template by id.
 */
package com.ixrerex.app.repository;

import com.ixrerex.app.api.request.TemplateRequest;
import com.ixrerex.app.api.response.RegularMobileTemplateResponse;
import com.ixrerex.app.api.response.RegularTransferResponse;
import com.ixrerex.app.api.response.RegularTransferTemplateResponse;
import com.ixrerex.app.api.response.TemplateIdResponse;
import com.ixrerex.app.model.RegularMobileModel;
import com.ixrerex.app.model.RegularTransferModel;

import io.reactivex.Completable;
import io.reactivex.Single;
import io.reactivex.Flowable;

public interface RegularTemplatesRepository {

    Flowable<RegularMobileTemplateResponse> getRegularTemplatesMobile();
    Single<RegularTransferResponse> createP2pTemplate(RegularTransferModel model);
    Single<RegularTransferTemplateResponse> updateP2pTemplateDetails(RegularTransferModel model);
    /**
     * State updates take only the template id and a boolean, unlike detail updates, which take the
     * whole model.
     */
    Completable updateP2pTemplateState(Long id, boolean state);
    Flowable<RegularTransferResponse> getRegularTemplatesP2p();
    Single<RegularMobileTemplateResponse> createMobileTemplate(RegularMobileModel model);
    Single<RegularMobileTemplateResponse> updateMobileTemplateDetails(RegularMobileModel model);
    Completable updateMobileTemplateState(Long id, boolean state);
    Single<TemplateIdResponse> requestTemplatesOtp(TemplateRequest request);
    Completable deleteTemplate(long templateId);
}
