/*
 * Pairs a form view, which exposes the typed SWIFT code and IBAN, shows an error per field and
 * toggles the confirm button, with a presenter that drives validation between create and destroy.
 */
package com.ixrerex.app.ui.payments.swift_transfer.execute;

import com.ixrerex.app.core.mvp.LoadableView;
import com.ixrerex.app.core.mvp.MvpPresenter;

/**
 * The beneficiary's bank details of a SWIFT transfer: the bank's SWIFT code and the account (IBAN).
 */
public interface TransferFormContract {

    interface TransferFormView extends LoadableView {
        String getSwiftValue();

        String getIbanValue();

        void showSwiftError(String error);

        void showIbanError(String error);

        void setConfirmEnabled(boolean isEnabled);
    }

    interface TransferFormPresenterContract extends MvpPresenter<TransferFormView> {
        void create();

        void destroy();

        void validate();
    }
}
