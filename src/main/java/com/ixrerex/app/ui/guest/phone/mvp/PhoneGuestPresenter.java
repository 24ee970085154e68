/*
 * Holds the date and place chosen on the phone guest screen and drives the view from them. The
 * button is enabled only while a place is set. submit shows a missing-department error when there
 * is no place, and clears the error otherwise.
 */
package com.ixrerex.app.ui.guest.phone.mvp;

import com.ixrerex.app.R;
import com.ixrerex.app.core.component.AppComponent;
import com.ixrerex.app.core.mvp.BasePresenter;
import com.ixrerex.app.errors.ErrorHandler;
import com.ixrerex.app.model.Place;
import com.ixrerex.app.repository.AuthRepository;

import java.util.Date;

import javax.inject.Inject;

public class PhoneGuestPresenter extends BasePresenter<PhoneGuestContract.View> implements PhoneGuestContract.Presenter {

   @Inject
   ErrorHandler errorHandler;
   private Date date;
   private Place place;
   @Inject
   AuthRepository state;

   private void setButtonEnabled(boolean isEnabled) {
      // The call is skipped when no view is attached.
      if (getView() != null) {
         getView().setButtonEnabled(isEnabled);
      }
   }

   private String getTrimmedName() {
      return getView() != null ? getView().getName().trim() : "";
   }

   @Override
   public void updateButtonState() {
      try {
         // The button state depends only on the place; the date and the name play no part in it.
         setButtonEnabled(place != null);
      } catch (Throwable throwable) {
         setButtonEnabled(false);
      }
   }

   @Override
   protected void injectDependencies(AppComponent appComponent) {
      appComponent.inject(this);
   }

   @Override
   public void setDate(Date date) {
      this.date = date;
   }

   @Override
   public void setPlace(Place place) {
      this.place = place;
   }

   @Override
   public void submit() {
      getTrimmedName();
      // getView() is used here without a null check, so submit must only run while a view is
      // attached.
      if (place == null) {
         getView().showError(R.string.error_select_department);
         return;
      }
      getView().hideError();
   }
}
