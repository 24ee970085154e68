/*
 * Declares both halves of the phone guest screen's MVP pair: the presenter takes the chosen date
 * and place and decides the button state and the outcome of submit, while the view shows or hides
 * an error, toggles the button and reports the typed name.
 */
package com.ixrerex.app.ui.guest.phone.mvp;

import androidx.annotation.StringRes;

import com.ixrerex.app.core.mvp.LoadableView;
import com.ixrerex.app.core.mvp.MvpPresenter;
import com.ixrerex.app.errors.ErrorView;
import com.ixrerex.app.model.Place;

import java.util.Date;

interface PhoneGuestContract {

   interface Presenter extends MvpPresenter<PhoneGuestContract.View> {
      void updateButtonState();

      void setDate(Date date);

      void setPlace(Place place);

      void submit();
   }

   interface View extends ErrorView, LoadableView {
      void showError(@StringRes int error);

      void hideError();

      void setButtonEnabled(boolean flag);

      String getName();
   }
}
