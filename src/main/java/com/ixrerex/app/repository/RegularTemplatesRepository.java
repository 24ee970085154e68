package com.ixrerex.app.repository;

import com.ixrerex.app.api.request.TemplateRequest;
import com.ixrerex.app.api.response.RegularMobileTemplateResponse;
import com.ixrerex.app.api.response.RegularTransferResponse;
import com.ixrerex.app.api.response.RegularTransferTemplateResponse;
import com.ixrerex.app.api.response.TemplateIdResponse;
import com.ixrerex.app.model.RegularMobileModel;
import com.ixrerex.app.model.RegularTransferModel;

import j.b.c;
import j.b.k0;
import j.b.l_2;

/**
 * Regular templates for mobile top-ups and card-to-card (P2P) transfers. State updates take a
 * template id and an on/off flag, separately from detail updates.
 */
public interface RegularTemplatesRepository {

    l_2<RegularMobileTemplateResponse> getRegularTemplatesMobile();
    k0<RegularTransferResponse> createP2pTemplate(RegularTransferModel model);
    k0<RegularTransferTemplateResponse> updateP2pTemplateDetails(RegularTransferModel model);
    c updateP2pTemplateState(Long id, boolean state);
    l_2<RegularTransferResponse> getRegularTemplatesP2p();
    k0<RegularMobileTemplateResponse> createMobileTemplate(RegularMobileModel model);
    k0<RegularMobileTemplateResponse> updateMobileTemplateDetails(RegularMobileModel model);
    c updateMobileTemplateState(Long id, boolean state);
    k0<TemplateIdResponse> requestTemplatesOtp(TemplateRequest request);
    c deleteTemplate(long templateId);
}
