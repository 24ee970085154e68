package com.ixrerex.app.repository;

import com.ixrerex.app.api.response.RegularMobileTemplatesResponse;
import com.ixrerex.app.api.response.RegularTransferTemplatesResponse;
import com.ixrerex.app.model.PaymentTemplate;
import com.ixrerex.app.model.RegularMobileModel;
import com.ixrerex.app.model.RegularTransferModel;

import j.b.c;
import j.b.l_2;

/**
 * Save, update and delete go straight to the server. The two getters combine a stored response
 * with a server request.
 */
public interface TemplatesRepository {
	c saveP2pTemplate(PaymentTemplate payment);
	c saveMobileTemplate(PaymentTemplate payment);
	c deleteTemplate(long id);
	l_2<RegularMobileTemplatesResponse> getTemplatesMobile();
	l_2<RegularTransferTemplatesResponse> getTemplatesP2p();
	c updateMobileTemplate(RegularMobileModel regularMobileModel);

	c updateP2pTemplate(RegularTransferModel regularTransferModel);
}
