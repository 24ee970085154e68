/*
 * Implements RegularTemplatesRepository by turning RegularMobileModel and RegularTransferModel
 * into request objects for RegularService; template deletion goes through TemplatesService
 * instead. Mobile and P2P template lists are converted from Single to Flowable. Mobile templates
 * also get a leading plus added to any destination phone that lacks one. Enabling or disabling a
 * template of either kind sends the same ScheduleToggleRequest shape, built from the id and the
 * flag.
 */
package com.ixrerex.app.repository;

import com.ixrerex.app.api.request.ScheduleToggleRequest;
import com.ixrerex.app.api.request.ScheduledTransferRequest;
import com.ixrerex.app.api.request.TemplateRequest;
import com.ixrerex.app.api.request.TransferRequest;
import com.ixrerex.app.api.response.RegularMobileTemplateResponse;
import com.ixrerex.app.api.response.RegularTransferResponse;
import com.ixrerex.app.api.response.RegularTransferTemplateResponse;
import com.ixrerex.app.api.response.TemplateIdResponse;
import com.ixrerex.app.api.services.RegularService;
import com.ixrerex.app.api.services.TemplatesService;
import com.ixrerex.app.communal.ResponseHolder;
import com.ixrerex.app.model.RegularMobileModel;
import com.ixrerex.app.model.RegularTransferModel;

import io.reactivex.Completable;
import io.reactivex.Single;
import io.reactivex.Flowable;

public class RegularTemplatesRepositoryImpl extends BaseService implements RegularTemplatesRepository {

    private final ResponseHolder regularStore;

    public RegularTemplatesRepositoryImpl(ResponseHolder regularStore) {
        this.regularStore = regularStore;
    }

    /**
     * Mutates the models in place. A phone such as 12345 becomes +12345, while a phone that
     * already starts with + or is null is left alone. A null template list is passed on unchanged.
     */
    private Flowable<RegularMobileTemplateResponse> normalizePhones(RegularMobileTemplateResponse response) {
        if (response != null && response.getTemplates() != null) {
            for (RegularMobileModel model : response.getTemplates()) {
                String raw = model.getDstPhone();
                if (raw != null && !raw.startsWith("+")) {
                    model.setDstPhone("+" + raw);
                }
            }
        }
        return Flowable.just(response);
    }

    private ScheduleToggleRequest buildStateRequest(Long templateUid, boolean enabled) {
        return new ScheduleToggleRequest(
                templateUid,
                enabled
        );
    }


    private ScheduledTransferRequest buildMobileRequest(RegularMobileModel model) {
        // The arguments must stay in the ScheduledTransferRequest constructor's order: id, sum,
        // name, source card, destination phone, the two schedule flags, timestamp and schedule
        // type.
        return new ScheduledTransferRequest(
                model.getId(),
                model.getPaySum(),
                model.getName(),
                model.getSrcCardId(),
                model.getDstPhone(),
                model.isSchedule(),
                model.isEnableSchedule(),
                model.getScheduleTimestamp(),
                model.getScheduleType()
        );
    }

    private TransferRequest buildP2pRequest(RegularTransferModel model) {
        // Works like buildMobileRequest but for card transfers, adding the destination card id and
        // number, the transfer type and the OTP.
        return new TransferRequest(
                model.getId(),
                model.getPaySum(),
                model.getName(),
                model.getSrcCardId(),
                model.getDstCardId(),
                model.getDstCardNum(),
                model.isSchedule(),
                model.isEnableSchedule(),
                model.getScheduleTimestamp(),
                model.getScheduleType(),
                model.getTransferType(),
                model.getOtp()
        );
    }

    @Override
    public Single<RegularTransferTemplateResponse> updateP2pTemplateDetails(RegularTransferModel t) {
        // RegularService overloads updateRegularTemplateP2p. This call passes the full
        // TransferRequest and returns the updated template, while updateP2pTemplateState passes a
        // ScheduleToggleRequest and gets a Completable.
        return repositoryManager.getService(RegularService.class).updateRegularTemplateP2p(buildP2pRequest(t));
    }

    @Override
    public Single<RegularMobileTemplateResponse> createMobileTemplate(RegularMobileModel model) {
        return repositoryManager.getService(RegularService.class).createRegularTemplateMobile(buildMobileRequest(model));
    }

    @Override
    public Completable updateMobileTemplateState(Long templateId, boolean b) {
        // Uses the ScheduleToggleRequest overload of updateRegularTemplateMobile;
        // updateMobileTemplateDetails uses the ScheduledTransferRequest overload.
        return  repositoryManager.getService(RegularService.class).updateRegularTemplateMobile(buildStateRequest(templateId, b));
    }

    @Override
    public Single<TemplateIdResponse> requestTemplatesOtp(TemplateRequest request) {
        return repositoryManager.getService(RegularService.class).reqestTemplatesOtp(request);
    }

    @Override
    public Completable deleteTemplate(long templateId) {
        // Deletion is the only call here that goes to TemplatesService instead of RegularService.
        return repositoryManager.getService(TemplatesService.class).deleteTemplate(templateId);
    }

    @Override
    public Single<RegularTransferResponse> createP2pTemplate(RegularTransferModel t) {
        return repositoryManager.getService(RegularService.class).createRegularTemplateP2p(buildP2pRequest(t));
    }

    @Override
    public Flowable<RegularMobileTemplateResponse> getRegularTemplatesMobile() {
        return repositoryManager.getService(RegularService.class)
                .getRegularTemplatesMobile()
                .toFlowable()
                .flatMap(this::normalizePhones);
    }

    @Override
    public Flowable<RegularTransferResponse> getRegularTemplatesP2p() {
            // Unlike the mobile list, P2P templates are returned without any post-processing.
            return repositoryManager.getService(RegularService.class).getRegularTemplatesP2p()
                    .toFlowable();
    }

    @Override
    public Completable updateP2pTemplateState(Long templateId, boolean isSchedule) {
        return repositoryManager.getService(RegularService.class).updateRegularTemplateP2p(buildStateRequest(templateId, isSchedule));
    }

    @Override
    public Single<RegularMobileTemplateResponse> updateMobileTemplateDetails(RegularMobileModel model) {
        return repositoryManager.getService(RegularService.class).updateRegularTemplateMobile(buildMobileRequest(model));
    }



}
