/*
 * Shows a support contacts screen. Email, web and phone options launch system intents, and
 * Facebook, Telegram and Viber buttons open a chat in the messenger app when it is installed or on
 * the web otherwise. initLayout inflates the data-binding layout and wires the fixed options. The
 * ContactsPresenter built in createPresenter is started in onCreate and stopped in onDestroy, and
 * it pushes chart settings and currency rates back through showChartSettings and
 * showCurrencyRates. Chart settings decide which social buttons show and what link each opens;
 * each rate goes into one toolbar text view chosen by currency code.
 */
package com.ixrerex.app.ui.contacts;

import com.ixrerex.app.view.dialog.Message2;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.google.android.gms.analytics.HitBuilders;
import com.ixrerex.app.R;
import com.ixrerex.app.binding.ActivityContactsBinding;
import com.ixrerex.app.core.BaseActivity;
import com.ixrerex.app.core.mvp.update.UpdateView;
import com.ixrerex.app.model.ChartSettings;
import com.ixrerex.app.model.CurrencyRateUGB;
import com.ixrerex.app.utils.StatusBarUtils;

import java.util.List;
import java.util.Locale;

public class ContactsActivity extends BaseActivity implements ContactsContract2.View2 {

  /**
   * Assigned only in createPresenter and used without a null check in onCreate and onDestroy, so
   * it must be set before those run.
   */
  private ContactsContract2.Presenter presenter8;
  private ActivityContactsBinding binding;

  /**
   * Success of getPackageInfo means installed and NameNotFoundException means not; the chat
   * openers use this to choose between an app URI and a web URL.
   */
  public static boolean isAppInstalled(Context context, String packageName) {
    PackageManager packageManager = context.getPackageManager();
    try {
      packageManager.getPackageInfo(packageName, PackageManager.GET_ACTIVITIES);
      return true;
    } catch (PackageManager.NameNotFoundException e) {
      return false;
    }
  }

  private void onBackClick(View view) {
    onBackPressed();
  }

  private void onEmailClick(View view) {
    // SENDTO with a mailto URI offers only apps that handle mailto, and the chooser always shows a
    // picker.
    Intent emailIntent = new Intent(Intent.ACTION_SENDTO, Uri.fromParts(
        "mailto", getString(R.string.support_email_value), null));
    startActivity(Intent.createChooser(emailIntent, "Send email..."));
  }

  private void onWebClick(View view) {
    Intent webIntent = new Intent(Intent.ACTION_VIEW,
        Uri.parse(getString(R.string.support_web_value)));
    startActivity(webIntent);
  }

  private void onPhoneClick(View view) {
    // ACTION_DIAL only fills in the dialer, so no call permission is needed.
    Intent phoneIntent = new Intent(Intent.ACTION_DIAL,
        Uri.fromParts("tel", getString(R.string.support_phone_mobile), null));
    startActivity(phoneIntent);
  }

  private void showFacebook(final ChartSettings settings) {
    openFacebookChat(settings.getFacebookLink());
  }

  private void showTelegram(final ChartSettings settings) {
    openTelegramChat(settings.getTelegramLink());
  }

  private void showViber(final ChartSettings settings) {
    openViberChat(settings.getViberLink());
  }

  /**
   * The handlers capture this settings object: backButton opens Facebook, callButton Telegram and
   * moreButton Viber, the same buttons updateSocialVisibility shows or hides.
   */
  private void showSocialLinks(final ChartSettings settings) {
    bindClickHandler(binding.backButton, () -> showFacebook(settings));
    bindClickHandler(binding.callButton, () -> showTelegram(settings));
    bindClickHandler(binding.moreButton, () -> showViber(settings));
  }

  private void updateSocialVisibility(final ChartSettings settings) {
    // The whole content layout is hidden when no messenger is enabled. Otherwise each button
    // follows its own flag; for example, Telegram alone gives callButton VISIBLE and the other two
    // GONE.
    if (settings.getFacebookVisible() || settings.getTelegramVisible() || settings.getViberVisible()) {
      binding.contentLayout.setVisibility(View.VISIBLE);
      binding.moreButton.setVisibility(settings.getViberVisible() ? View.VISIBLE : View.GONE);
      binding.callButton.setVisibility(settings.getTelegramVisible() ? View.VISIBLE : View.GONE);
      binding.backButton.setVisibility(settings.getFacebookVisible() ? View.VISIBLE : View.GONE);
    } else {
      binding.contentLayout.setVisibility(View.GONE);
    }
  }

  public static void start(Context context) {
    Intent starter = new Intent(context, ContactsActivity.class);
    context.startActivity(starter);
  }

  @Override
  protected boolean useCustomTransition() {
    return true;
  }

  @Override
  protected UpdateView createPresenter() {
    // Kept in presenter8 as well as returned, because onCreate and onDestroy call create and
    // destroy on it directly.
    presenter8 = new ContactsPresenter();
    return presenter8;
  }

  @Override
  public void showErrorSnackbar(Message2 errorMessage) {
  }

  /**
   * Opens a chat in the messenger app when it is installed, otherwise on the web.
   */

  void openFacebookChat(final String linkChat) {

    if (isAppInstalled(this, "com.facebook.orca")) {

      Uri uri = Uri.parse("fb://messaging/" + linkChat);
      Intent myIntent = new Intent(Intent.ACTION_VIEW, uri);

      String url = "fb://messaging/";
      onMessageShown(url);

      startActivity(myIntent);
    } else {
      Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://m.me/" + linkChat));

      String url = "https://m.me/";
      onMessageShown(url);

      startActivity(intent);
    }
  }

  void openTelegramChat(final String username) {

    if (isAppInstalled(this, "org.telegram.messenger")) {

      String url = "tg://resolve?domain=";
      onMessageShown(url);

      Uri uri = Uri.parse(url + username);
      Intent intent = new Intent(Intent.ACTION_VIEW, uri);
      startActivity(intent);
    } else {

      String url = "https://web.telegram.org/#/im?p=@";
      onMessageShown(url);

      Uri webPage = Uri.parse(url + username);
      Intent intent = new Intent(Intent.ACTION_VIEW, webPage);
      startActivity(intent);
    }
  }

  void openViberChat(final String username) {

    if (isAppInstalled(this, "com.viber.voip")) {

      Intent viberIntent;

      if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
        String url = "viber://pa?chatURI=";
        onMessageShown(url);

        viberIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(url + username));
      } else {
        viberIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("viber://pa?chatURI=" + username));

        String url = "viber://pa?chatURI=";
        onMessageShown(url);

        viberIntent.putExtra("chatURI", username);
      }

      startActivity(viberIntent);
    } else {

      String url = "https://www.viber.com/";
      onMessageShown(url);

      Uri webPage = Uri.parse(url + username);
      Intent intent = new Intent(Intent.ACTION_VIEW, webPage);
      startActivity(intent);
    }
  }

  /**
   * Show currency rate
   */
  void showCurrencyRate(String currency, float sellingRate) {
    // Locale.US keeps a decimal point whatever the device locale, so 27.456f becomes "27.46"
    // before it is placed into the currency's string resource. A null or unlisted currency code
    // leaves every view unchanged.
    String rate = String.format(Locale.US, "%.2f", sellingRate);
    if (currency != null) {
      switch (currency) {
        case "USD":
          rate = String.format(getString(R.string.start_currency_usd), rate);
          binding.toolbar.textAmount.setText(rate);
          break;
        case "EUR":
          rate = String.format(getString(R.string.start_currency_eur), rate);
          binding.toolbar.textCode.setText(rate);
          break;
        case "RUB":
          rate = String.format(getString(R.string.start_currency_rur), rate);
          binding.toolbar.textName.setText(rate);
          break;
      }
    }
  }

  @Override
  public void showCurrencyRates(List<CurrencyRateUGB> currencyRates) {
    // Rates are applied in list order, so if two entries share a currency the later one's text
    // stays. An empty list changes nothing.
    for (CurrencyRateUGB item : currencyRates) {
      String currency = item.getCurrencyData().getCurrency();
      float sellingRate = item.getSellingRate();
      showCurrencyRate(currency, sellingRate);
    }
  }

  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Starting the presenter registers it for rates and starts the chart-settings load; onDestroy
    // undoes both after super.onDestroy.
    presenter8.create();
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    presenter8.destroy();
  }

  @Override
  protected void onResume() {
    super.onResume();
    getTracker().setScreenName("Help - Contacts");
    getTracker().send(new HitBuilders.ScreenViewBuilder().build());
  }

  @Override
  protected void initLayout() {
    // Lets content lay out under the status bar before the data-binding layout is inflated.
    StatusBarUtils.applyStatusBar(this, View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN, 0);
    binding = (ActivityContactsBinding) DataBindingUtil.setContentView(this, R.layout.activity_contacts);

    // The listener targets don't follow the view names: titleView goes back, phoneOption sends
    // email, chatOption opens the web page and emailOption dials the phone.
    binding.titleView.setOnClickListener(this::onBackClick);
    binding.phoneOption.setOnClickListener(this::onEmailClick);
    binding.chatOption.setOnClickListener(this::onWebClick);
    binding.emailOption.setOnClickListener(this::onPhoneClick);
  }

  @Override
  public void showChartSettings(ChartSettings chartSettings) {
    updateSocialVisibility(chartSettings);
    showSocialLinks(chartSettings);
  }
}
