/*
 * Shows one payment card and lets the user add it to Google Pay, or open the wallet app when the
 * card is already there. The card and two flags, added and active, arrive as intent extras from
 * start. bindCard renders them, and updateButtons picks one of three texts and wires the button. A
 * click goes to the presenter, which opens the Google Pay app, fetches provisioning data and calls
 * back onTokenAdded, or asks this screen to connect first. Provisioning results return through
 * onActivityResult to the TapAndPayCallback methods, and wallet loads arrive in onWalletLoaded to
 * link a matching token.
 */
package com.ixrerex.app.ui.googlepay;

import android.content.Context;
import android.content.Intent;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;

import com.ixrerex.app.R;
import com.ixrerex.app.binding.ActivityGooglePayBinding;
import com.ixrerex.app.core.BaseActivity;
import com.ixrerex.app.core.mvp.update.UpdateView;
import com.ixrerex.app.model.PayWallet;
import com.ixrerex.app.model.TokenData;
import com.ixrerex.app.model.UserCard;
import com.ixrerex.app.utils.CardBrand;
import com.ixrerex.app.utils.CardUtils;
import com.ixrerex.app.utils.StatusBarUtils;
import com.ixrerex.app.utils.tapandpay.GooglePayHelper;
import com.ixrerex.app.utils.tapandpay.TapAndPayCallback;
import com.ixrerex.app.utils.tapandpay.TapAndPayResultHandler;
import com.ixrerex.app.view.CustomDialog;

public class GooglePayActivity extends BaseActivity
        implements GooglePayRouter, GooglePayContract.View, TapAndPayCallback {
    /**
     * Extra keys shared by start, onCreate and setAdded; the values stored under them are
     * Booleans.
     */
    private static final String KEY_ADDED = "is_added";
    private static final String KEY_ACTIVE = "is_active";
    private ActivityGooglePayBinding binding;
    private GooglePayContract.Presenter presenter;
    private UserCard card;
    /**
     * added and active choose the screen state in updateButtons; added also decides what a button
     * click asks the presenter to do.
     */
    private boolean added;
    private boolean active;

    /**
     * Each of red, green and blue becomes 0.33 of the sum of the three plus 10, and alpha is
     * unchanged, so a pixel (90, 120, 150) turns into about (129, 129, 129). mutate() keeps the
     * filter off other users of the same drawable resource.
     */
    private Drawable loadGrayscaleDrawable(int resId) {
        Drawable drawable = binding.logoView.getResources().getDrawable(resId);

        drawable.mutate().setColorFilter(new ColorMatrixColorFilter(new float[]{
                0.33f, 0.33f, 0.33f, 0, 10,
                0.33f, 0.33f, 0.33f, 0, 10,
                0.33f, 0.33f, 0.33f, 0, 10,
                0,     0,     0,     1, 0
        }));

        return drawable;
    }

    private void showCardImage(UserCard card) {
        int logoRes = CardBrand.getLogoResource(card.getNumber());
        // Blocked cards get the gray logo; other cards use the resource unchanged.
        if (card.isBlocked()) {
            Drawable grayDrawable = loadGrayscaleDrawable(logoRes);
            binding.logoView.setImageDrawable(grayDrawable);
        } else {
            binding.logoView.setImageResource(logoRes);
        }
    }

    /**
     * There are three states: added and active, added but inactive, and any other case as not
     * added, so active alone does not count. The listener captures the added argument passed here,
     * so the button keeps that value until updateButtons runs again.
     */
    private void updateButtons(boolean added, boolean active) {
        if (added && active) {
            binding.statusText.setText("Дана карта успішно додана\nв Google Pay");
            binding.cardText.setText("Робіть покупки за допомогою вашого смартфону");
            binding.payButton.setText("Відкрити");
        } else if (added && !active) {
            binding.statusText.setText("Картку вже додано, але не активовано.");
            binding.cardText.setText("Активуйте картку у додатку GPay");
            binding.payButton.setText("Відкрити");
        } else {
            binding.statusText.setText("Додайте картку в Google Pay");
            binding.cardText.setText("У вас є можливість додати картку");
            binding.payButton.setText("Додати в");
        }
        binding.payButton.setOnClickListener(view -> onAddToWalletClick(added, view));
    }

    private void bindCard() {
        showCardImage(card);
        // The view named dateText receives the card's name, while the masked number goes to
        // priceText and the expiry to messageText.
        String date = card.getName();
        binding.dateText.setText(date);
        binding.priceText.setText(CardUtils.maskNumber(card.getNumber()));
        binding.messageText.setText(CardUtils.formatExpiry(card.getExpire()));
        updateButtons(added, active);
    }

    /**
     * The presenter opens the Google Pay app when added is true. Otherwise it requests
     * provisioning data for the card's uid, or starts connecting to Google Pay when that is not
     * enabled.
     */
    private void onAddToWalletClick(boolean added, View view) {
        presenter.onAddToWalletResult(added, card.getUid());
    }

    private void onBackClick(View view) {
        onBackPressed();
    }

    /**
     * Only API 21 and up can color the status bar. The translucent flag is cleared and system-bar
     * drawing is enabled because setStatusBarColor has no effect otherwise. The argument is a
     * color resource id, not a color value.
     */
    private void setStatusBarColor(int color) {
        if (Build.VERSION.SDK_INT >= 21) {
            Window window = getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(getResources().getColor(color));
        }
    }

    /**
     * Both flags must be non-null: onCreate unboxes them into primitive fields, and a null extra
     * there throws NullPointerException.
     */
    public static void start(Context context, UserCard model, Boolean added, Boolean active) {
        final Intent intent = BaseActivity.createIntent(context, model, GooglePayActivity.class);
        BaseActivity.putSerializable(intent, KEY_ACTIVE, active);
        context.startActivity(BaseActivity.putSerializable(intent, KEY_ADDED, added));
    }

    /**
     * Only a token that matches this card and has no tap-and-pay status yet is linked; a token
     * that has any status, or no matching token, is left alone.
     */
    private void linkToken(PayWallet payWallet) {
        TokenData token = GooglePayHelper.findTokenForCard(payWallet.getTokens(), card);
        if (token != null && token.getTokenTapAndPayStatus() == null) {
            presenter.linkToken(card, token);
        }
    }

    @Override
    public void onTokenSelected(boolean success) {
        onMessageShown(success ? "TODO - Token Selected" : "TODO -Token Selected ERROR");
    }

    @Override
    public void showServiceError() {
        finishScreen();
        CustomDialog.builder(this)
                .setTitleAndMessage("Google Pay", "Сервіс не відповідае. Спробуйте пізнише.", false)
                .show();
    }

    @Override
    public void onTokenDeleted(boolean success) {
        onMessageShown(success ? "TODO - Token Deleted" : "TODO -Token Deleted ERROR");
    }

    /**
     * A present opc means provisioning can start now. No opc but a token means the card is already
     * in the wallet, so the screen switches to its added state. Neither gives the service error.
     */
    @Override
    public void onTokenAdded(String opc, TokenData token) {
        finishScreen();
        if (opc != null) {
            presenter.addCardToWallet(this, opc, card);
        } else if (token != null) {
            setAdded(true);
            updateButtons(added, active);
            onMessageShown("TODO карта уже добавленна в GPay");
        } else {
            showServiceError();
        }
    }

    @Override
    public void onOpenGooglePay() {
        presenter.startGooglePay(this);
    }

    /**
     * The presenter is kept in a field so this screen can call it directly, and the base class
     * receives the same object.
     */
    @Override
    protected UpdateView createPresenter() {
        presenter = new GooglePayPresenterImpl();
        return presenter;
    }

    /**
     * After a wallet is created, the add flow is retried with the current added flag; failure only
     * shows a dialog.
     */
    @Override
    public void onWalletCreated(boolean success) {
        if (success) {
            presenter.onAddToWalletResult(added, card.getUid());
        } else {
            CustomDialog.builder(this)
                    .setTitleAndMessage("Google Pay", "Не вдалось завершити створення гаманця в Google Pay", false)
                    .show();
        }
    }

    /**
     * On failure, cancelPending stops the pending Google Pay work before the dialog is shown; on
     * success, the screen closes after the toast.
     */
    @Override
    public void onCardAdded(boolean success, String tokenRef) {
        finishScreen();
        if (success) {
            showLongToast("Картку успішно додадно до Google Pay");
            closeScreen();
        } else {
            presenter.cancelPending();
            CustomDialog.builder(this)
                    .setTitleAndMessage("Google Pay", "Не вдалось завершити додавання картки до Google Pay", false)
                    .show();
        }
    }

    /**
     * A null wallet is ignored. The buttons are redrawn right after linkToken, so they show the
     * added flag as it stands at that moment.
     */
    @Override
    public void onWalletLoaded(PayWallet payWallet) {
        if (payWallet != null) {
            linkToken(payWallet);
            updateButtons(added, active);
        }
    }

    @Override
    public void closeScreen() {
        finish();
    }

    /**
     * The flag is written back into the launch intent as well as the field, so a later read of
     * KEY_ADDED from getIntent sees it. This call does not redraw the buttons.
     */
    @Override
    public void setAdded(Boolean added) {
        BaseActivity.putSerializable(getIntent(), KEY_ADDED, added);
        this.added = added;
    }

    @Override
    public void goBack() {
        onBackPressed();
    }

    /**
     * Results of Google Pay activities started from this screen go to TapAndPayResultHandler, with
     * this activity as the callback.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        TapAndPayResultHandler.handleActivityResult(requestCode, resultCode, data, this);
    }

    /**
     * getLaunchIntentForPackage returns null when the wallet app is not installed. Starting that,
     * or any other launch failure, falls back to the app's Play Store page. The finally block
     * finishes this screen in every case.
     */
    @Override
    public void openGooglePayApp() {
        try {
            startActivity(this.getPackageManager().getLaunchIntentForPackage("com.google.android.apps.walletnfcrel"));
        } catch (Exception e) {
            Uri uri = Uri.parse("https://play.google.com/store/apps/details?id=" + "com.google.android.apps.walletnfcrel");
            startActivity(new Intent(Intent.ACTION_VIEW, uri));
        } finally {
            this.finish();
        }
    }

    @Override
    public void showErrorMessage(String s) {
    }

    @Override
    protected boolean useCustomTransition() {
        return true;
    }

    @Override
    public void showInfoMessage(String s) {
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // The fields are read before super.onCreate so they are already set for any work that call
        // starts, such as binding the card.
        card = (UserCard) getSerializableData();
        added = (Boolean) getSerializableExtraByKey(KEY_ADDED);
        active = (Boolean) getSerializableExtraByKey(KEY_ACTIVE);
        super.onCreate(savedInstanceState);
        setStatusBarColor(R.color.app_green);
    }

    @Override
    protected void onResume() {
        super.onResume();
        finishScreen();
    }

    @Override
    protected void initLayout() {
        // The binding must exist before bindCard. The presenter, set by createPresenter and given
        // this view by BaseActivity, joins Google Pay for this screen before the card views are bound.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_google_pay);
        StatusBarUtils.applyStatusBar(this, View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN, 0);
        binding.titleText.setOnClickListener(this::onBackClick);
        // The cast requires this activity to be a FragmentActivity; attachView registers the
        // presenter's listeners and initializes the Google Pay service with it.
        presenter.attachView((FragmentActivity) this);
        bindCard();
    }
}
