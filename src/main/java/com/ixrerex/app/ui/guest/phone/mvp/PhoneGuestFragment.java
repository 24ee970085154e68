/*
 * Screen that collects a guest's name, a time, a place and a card, and passes the place and the
 * time to PhoneGuestPresenter. The chosen card and place are written into the fragment arguments
 * so they can be read back after the fragment is re-created: the card in onCreate and the place in
 * createContentView. The listeners set in onViewCreated send user actions out. A name edit clears
 * the error and asks the presenter to recompute the button, and the presenter answers through the
 * View methods. createContentView already calls the presenter, so createPresenter must have run
 * before it.
 */
package com.ixrerex.app.ui.guest.phone.mvp;

import com.ixrerex.app.view.dialog.Message2;
import com.welravel.app.ui.base.utills.rx.RxTextView;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.UnderlineSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.databinding.DataBindingUtil;

import com.google.android.gms.analytics.HitBuilders;
import com.ixrerex.app.R;
import com.ixrerex.app.binding.FragmentPhoneGuestBinding;
import com.ixrerex.app.core.BaseFragment;
import com.ixrerex.app.core.mvp.MvpPresenter;
import com.ixrerex.app.model.Place;
import com.ixrerex.app.model.guest.GuestCard;
import com.ixrerex.app.ui.guest.GuestFragment;
import com.ixrerex.app.utils.DateUtils;
import com.ixrerex.app.utils.ViewUtils;
import com.ixrerex.app.view.TimePickerDialog;

import java.util.Date;

@Deprecated
public class PhoneGuestFragment extends GuestFragment implements TimePickerDialog.TimeListener, PhoneGuestContract.View {

    /**
     * Argument keys; any value stored under them must be Serializable.
     */
    private static final String GUEST_CARD_KEY = "guest_card";
    private static final String PLACE_KEY = "place";

    private FragmentPhoneGuestBinding binding;

    private GuestCard guestCard;
    private Place place;

    private PhoneGuestContract.Presenter presenter;

    /**
     * The place is stored only when the fragment has an arguments Bundle; otherwise it lives only
     * in the field and is gone after re-creation.
     */
    private void savePlaceArg(Place place) {
        if (getArguments() != null) {
            getArguments().putSerializable(PLACE_KEY, place);
        }
    }

    private void saveCardArg(GuestCard card) {
        if (getArguments() != null) {
            getArguments().putSerializable(GUEST_CARD_KEY, card);
        }
    }

    private void loadCardArg() {
        // The cast throws ClassCastException if anything other than a GuestCard is stored under
        // GUEST_CARD_KEY.
        guestCard = (GuestCard) getSerializableArg(GUEST_CARD_KEY);
    }

    private void showPlace(Place place) {
        // Does nothing before the view exists or when no place is given; showing a place also
        // clears any visible error.
        if (binding != null && place != null) {
            binding.twelfthTextView.setText(place.getAddress());
            hideError();
        }
    }

    private void showCard(GuestCard card) {
        if (binding != null && card != null) {
            binding.eleventhTextView.setText(card.getName());
        }
    }

    private void observeNameInput() {
        // Each text change calls onNameChanged, and the subscription is registered through
        // addDisposable.
        addDisposable(RxTextView.textChanges(binding.tintableEditText)
                .subscribe(this::onNameChanged));
    }

    private void setupTimePicker() {
        if (binding.ninthTextView.getText().equals(getText(R.string.not_selected))) {
            binding.ninthTextView.setText(R.string.not_selected);
        }
        binding.ninthTextView.setOnClickListener(this::onTimeClicked);
    }

    private void setupTerms() {
        Spannable spannable = new SpannableString(getString(R.string.guest_terms));
        // Both spans start at index 52 and run to the end, so the guest_terms string must be at
        // least 52 characters long or setSpan throws.
        spannable.setSpan(new UnderlineSpan(), 52, spannable.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannable.setSpan(new ForegroundColorSpan(Color.BLUE), 52, spannable.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        binding.tenthTextView.setText(spannable);
    }

    public static PhoneGuestFragment newInstance(GuestCard card) {
        // Hands the card to BaseFragment.withSerializableKey under GUEST_CARD_KEY, the same key
        // that loadCardArg reads in onCreate.
        return BaseFragment.withSerializableKey(new PhoneGuestFragment(), GUEST_CARD_KEY, card);
    }

    /**
     * Declared to throw Exception so it matches the RxJava subscriber callback used in
     * observeNameInput.
     */
    private void onNameChanged(CharSequence sequence) throws Exception {
        hideError();
        if (presenter != null) {
            presenter.updateButtonState();
        }
    }

    private void onTimeClicked(View view) {
        // Passes this fragment as the listener, so the chosen time comes back through onTimeSet.
        showTimePicker(PhoneGuestFragment.this);
    }

    private void onPlaceClicked(View view) {
        getRouter().openPlacePicker();
    }

    private void onCardClicked(View view) {
        getRouter().openCardPicker();
    }

    private void onSupportClicked() {
        getRouter().openSupport();
    }

    private void onSubmitClicked(View view) {
        // submit reaches the presenter only when isClickAllowed returns true for the button.
        if (isClickAllowed(binding.button)) {
            presenter.submit();
        }
    }

    @Override
    protected MvpPresenter createPresenter() {
        // Keeps a typed reference to the presenter given to the base class, so this fragment can
        // call contract methods on it directly.
        presenter = new PhoneGuestPresenter();
        return presenter;
    }

    @Override
    public void showError(@StringRes int error) {
        // Showing an error sets its text and turns the divider under the field red; hideError
        // reverses both.
        binding.seventhTextView.setText(error);
        ViewUtils.showView(binding.seventhTextView);
        binding.fifthImageView.setImageResource(R.drawable.divider_red);
    }

    @Override
    public void hideError() {
        ViewUtils.makeInvisible(binding.seventhTextView);
        binding.fifthImageView.setImageResource(R.drawable.divider_grey);
    }

    @Override
    public void showErrorSnackbar(Message2 message) {

    }

    public void showTimePicker(TimePickerDialog.TimeListener listener) {
        TimePickerDialog.Builder.from(getContext())
                .setIcon(R.drawable.ic_regular_picker_clock)
                .setListener(listener)
                .setOnCancel(() -> {
                })
                .show();
    }

    /**
     * Updates the field, the arguments and the screen; showCard does nothing before the view
     * exists, and onViewCreated shows the stored card later.
     */
    public void setGuestCard(GuestCard card) {
        guestCard = card;
        saveCardArg(card);

        showCard(card);
    }

    public void setPlace(Place place) {
        this.place = place;
        savePlaceArg(place);

        showPlace(place);

        // Unlike setGuestCard, a new place also goes to the presenter and the button is
        // re-evaluated, because the button state depends only on the place; presenter must already
        // exist here.
        presenter.setPlace(place);
        presenter.updateButtonState();
    }

    @Override
    public void setButtonEnabled(boolean flag) {
        // Only the background drawable changes and the click listener stays attached, so submit
        // still runs and checks for a missing place itself.
        binding.button.setBackgroundResource(flag ? R.drawable.bg_bt_state_new : R.drawable.bg_bt_gray_ripple);
    }

    @Override
    protected View createContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (getArguments() != null) {
            // Restores a place saved by savePlaceArg; a fragment with no arguments keeps whatever
            // the field already holds.
            place = (Place) getArguments().getSerializable(PLACE_KEY);
        }
        // Runs before the binding exists, and the presenter gets the place even when it is null.
        presenter.setPlace(place);

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_phone_guest, container, false);
        return binding.getRoot();
    }

    @Override
    public String getName() {
        // Needs the binding; the presenter reads it through getTrimmedName.
        return binding.tintableEditText.getText().toString();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The card is read before the view exists, and onViewCreated then shows it.
        loadCardArg();
    }

    @Override
    public void onResume() {
        super.onResume();

        // The screen view is sent to the analytics tracker on every resume, not only the first.
        getTracker().setScreenName("Guest - Phone");
        getTracker().send(new HitBuilders.ScreenViewBuilder().build());
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Listeners are attached once the binding from createContentView exists; showCard and
        // showPlace then show the values restored from the arguments.
        binding.secondRelativeLayout.setOnClickListener(this::onPlaceClicked);
        observeNameInput();

        setupTimePicker();

        binding.relativeLayout.setOnClickListener(this::onCardClicked);
        setClickAction(binding.imageButton, this::onSupportClicked);

        showCard(guestCard);
        showPlace(place);

        setupTerms();

        binding.button.setOnClickListener(this::onSubmitClicked);
    }

    @Override
    public void onTimeSet(Date date) {
        // Shows the time using DateUtils.formatDate with the given pattern, then stores the same
        // Date in the presenter.
        binding.ninthTextView.setText(DateUtils.formatDate(date, "d MMMM \u043e HH:mm"));
        presenter.setDate(date);
    }

    /**
     * Resets the name and the place on screen, in the presenter and in the arguments, so a
     * re-created fragment does not restore the old place; the card is left as it was.
     */
    public void clearForm() {
        if (binding.ninthTextView.getText().equals(getText(R.string.not_selected))) {
            binding.ninthTextView.setText(R.string.not_selected);
        }

        if (binding.tintableEditText.getText() != null) {
            binding.tintableEditText.getText().clear();
        }

        place = null;
        presenter.setPlace(null);
        binding.twelfthTextView.setText(getString(R.string.choose));

        if (getArguments() != null) {
            getArguments().remove(PLACE_KEY);
        }
    }
}
