/*
 * Pairs the partner container screen with its presenter. The presenter loads partners after create
 * and releases its work on destroy. The view receives the result through showPartners and also
 * inherits error and loading callbacks.
 */
package com.ixrerex.app.ui.moneyback.partnersContaineerActivity;

import com.ixrerex.app.core.mvp.LoadableView;
import com.ixrerex.app.core.mvp.update.UpdateView;
import com.ixrerex.app.errors.ErrorView;
import com.ixrerex.app.model.partners.PartnersModel;

import java.util.List;

interface PartnerContainerContract {
    interface Presenter extends UpdateView<View2> {

        void create();

        void destroy();

        void getPartners();
    }

    interface View2 extends ErrorView, LoadableView {

        void showPartners(List<PartnersModel> partners);
    }
}
