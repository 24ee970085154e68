/*
 * Implements PaymentsAndCardsRepository mostly as one-call wrappers over PaymentsService,
 * SettingsService and InfoService from repositoryManager, plus a local currency rate cache and a
 * few UserPrefs values. Currency rates come from the Repository cache when it holds rates dated
 * today. Otherwise the cache is emptied and refilled from the remote rate endpoint as the rates
 * stream in. Card limit responses are cut down to five group types before they reach the caller,
 * and errors from the currency precalculation and exchange calls are mapped through toSingleError.
 */
package com.ixrerex.app.repository;

import com.ixrerex.app.api.request.CardTransferRequest;
import com.ixrerex.app.api.request.EmptyRequest;
import com.ixrerex.app.api.request.NameRequest;
import com.ixrerex.app.api.request.PaymentConfirmRequest;
import com.ixrerex.app.api.request.PhoneTransferRequest;
import com.ixrerex.app.api.request.PinChangeRequest;
import com.ixrerex.app.api.request.TransferRequest2;
import com.ixrerex.app.api.response.CardLimitsResponse;
import com.ixrerex.app.api.response.ConversionResponse;
import com.ixrerex.app.api.response.CreatePaymentResponse;
import com.ixrerex.app.api.response.CurrencyRateResponse;
import com.ixrerex.app.api.response.HistoryIdResponse;
import com.ixrerex.app.api.response.MobilePaymantFeeResponse;
import com.ixrerex.app.api.response.P2pConfirmdResponse;
import com.ixrerex.app.api.services.InfoService;
import com.ixrerex.app.api.services.PaymentsService;
import com.ixrerex.app.api.services.SettingsService;
import com.ixrerex.app.communal.listener.Repository;
import com.ixrerex.app.model.CardHidesGroup;
import com.ixrerex.app.model.CardLimitsGroup;
import com.ixrerex.app.model.ChangePinContainerKt;
import com.ixrerex.app.model.ChartSettings;
import com.ixrerex.app.model.CurrencyRate;
import com.ixrerex.app.model.PinChangeResult;
import com.ixrerex.app.model.StartType;
import com.ixrerex.app.storage.UserPrefs;
import com.ixrerex.app.utils.DateUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Single;
import io.reactivex.disposables.Disposable;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

public class PaymentsAndCardsRepositoryImpl extends BaseService implements PaymentsAndCardsRepository {

    private final Repository<CurrencyRate> rateStore;
    private final UserPrefs userPrefs;

    public PaymentsAndCardsRepositoryImpl(
                                          Repository<CurrencyRate> rateStore,
                                          UserPrefs userPrefs) {
        this.rateStore = rateStore;
        this.userPrefs = userPrefs;
    }

    /**
     * Rebuilds response.cardLimits, keeping in original order each group whose type equals one of
     * the given types; a group with a null type is dropped. For example, groups RETAIL, OTHER, P2P
     * and null, filtered with the five types from filterLimitGroups, leave RETAIL and P2P. A null
     * cardLimits list becomes an empty list.
     */
    private void filterCardLimits(CardLimitsResponse response, String... types) {
        List<CardLimitsGroup> limits = new ArrayList<>();

        if (response != null && response.cardLimits != null) {
            for (CardLimitsGroup limit : response.cardLimits) {
                for (String type : types) {
                    if (limit.getGroupType() != null && limit.getGroupType().equals(type)) {
                        limits.add(limit);
                    }
                }
            }
        }

        response.cardLimits = limits;
    }

    /**
     * Emits every cached rate regardless of date; getCurrencyRates filters them by day afterwards.
     */
    private Observable<CurrencyRate> getCachedRates() {
        Iterable<CurrencyRate> rates = rateStore.findAll();
        return Observable.fromIterable(rates);
    }

    private Observable<CurrencyRate> fetchRemoteRates(String currencyA, String currencyB) {
        // Requests today's rates, with the date formatted in DOT_DATE_PATTERN. Subscribing first
        // empties the cache, and then each rate from the response is emitted and saved one at a
        // time.
        return repositoryManager.getService(InfoService.class).getCurrencyRate(
                currencyA, currencyB,
                DateUtils.formatDate(new Date(), DateUtils.DOT_DATE_PATTERN), "nbu"
        )
                .doOnSubscribe(this::clearRatesCache)
                .flatMap(this::saveRates);
    }

    /**
     * Returns false after logging when the date cannot be parsed, so an unparsable cached rate
     * counts as stale instead of failing the stream.
     */
    private boolean isSameDate(String date, SimpleDateFormat sdf, Date baseDate) {
        try {
            Date rateDate = sdf.parse(date);
            return DateUtils.isSameDay(baseDate, rateDate);
        } catch (ParseException e) {
            timber.log.Timber.e(e, "Can't parse date: %s", date);
        }
        return false;
    }

    private void filterLimitGroups(CardLimitsResponse r) throws Exception {
        filterCardLimits(r, "CASH_ATM", "CASH_REGISTER", "RETAIL", "INTERNET", "P2P");
    }

    private boolean isRateForDate(SimpleDateFormat sdf, Date date, CurrencyRate rate) throws Exception {
        return isSameDate(rate.getDate(), sdf, date);
    }

    /**
     * Runs from doOnSubscribe, so the cache is emptied before the remote request is made, even if
     * that request then fails.
     */
    private void clearRatesCache(Disposable disposable) throws Exception {
        timber.log.Timber.i("Getting currency from remote");
        rateStore.deleteAll();
    }

    private ObservableSource saveRates(CurrencyRateResponse response) throws Exception {
        return Observable.fromIterable(response.getRates()).doOnNext(this::saveRate);
    }

    private void saveRate(CurrencyRate rate) throws Exception {
        // Each cached rate takes its second currency as its code before it is saved.
        rate.setCode(rate.getCurrB());
        rateStore.addAll(Collections.singletonList(rate));
    }

    @Override
    public Single<ConversionResponse> precalcCurrency2(CardTransferRequest currencyExchange) {
        return repositoryManager.getService(PaymentsService.class).precalcCurrency(currencyExchange)
                .onErrorResumeNext(this::toSingleError);
    }

    @Override
    public void setStartType(StartType type) {
        // Stores the start type as the fingerprint method start in UserPrefs; getStartType reads
        // the same value.
        userPrefs.setFingerprintMethodStart(type);
    }

    @Override
    public Single<ConversionResponse> exchangeCurrency2(CardTransferRequest currencyExchange) {
        return repositoryManager.getService(PaymentsService.class).exchangeCurrency(currencyExchange)
                .onErrorResumeNext(this::toSingleError);
    }

    @Override
    public Integer getSelectedIndex() {
        // Keeps the selected index in the UserPrefs error count slot, so setSelectedIndex and that
        // count share one stored value.
        return userPrefs.getErrorCount();
    }

    @Override
    public void setSelectedIndex(Integer sumPosition) {
        userPrefs.setErrorCount(sumPosition);
    }

    @Override
    public StartType getStartType() {
        return userPrefs.getFingerprintMethodStart();
    }

    @Override
    public Single<CardHidesGroup> showCard(String uid) {
        // A false flag in CardHidesGroup makes this the show request; hideCard2 sends the same
        // request with true.
        CardHidesGroup request = new CardHidesGroup(uid, false);
        return repositoryManager.getService(SettingsService.class).hideCard(request);
    }

    @Override
    public void clearStartType() {
        // Delegates to UserPrefs.clearUser instead of resetting only the fingerprint start value.
        userPrefs.clearUser();
    }

    @Override
    public Single<P2pConfirmdResponse> confirmPayment(PaymentConfirmRequest request) {
        return repositoryManager.getService(PaymentsService.class).confirmPayment(request);
    }

    @Override
    public Single<CreatePaymentResponse> createPayment(TransferRequest2 request) {
        return repositoryManager.getService(PaymentsService.class).createPayment(request);
    }

    @Override
    public Single<HistoryIdResponse> postMobilePayment2(PhoneTransferRequest request) {
        return repositoryManager.getService(PaymentsService.class).postMobilePayment(request);
    }

    @Override
    public Single<CardLimitsResponse> getCardLimitsGroup(String uid) {
        // Runs filterLimitGroups in doOnSuccess, which mutates the response before subscribers
        // receive it.
        return repositoryManager.getService(SettingsService.class).getCardLimitsGroup(uid)
                .doOnSuccess(this::filterLimitGroups);
    }

    @Override
    public Single<PinChangeResult> changePin2(ChangePinContainerKt changePin) {
        PinChangeRequest request = new PinChangeRequest(
                changePin.getCard().getUid(), changePin.getOldPin(), changePin.getNewPin()
        );
        return repositoryManager.getService(SettingsService.class).changePin(request);
    }

    @Override
    public Single<ChartSettings> getChartSettings2() {
        return repositoryManager.getService(SettingsService.class).getChartSettings();
    }

    @Override
    public io.reactivex.Completable setCardAlias2(String uid, String name) {
        return repositoryManager.getService(SettingsService.class).setCardAlias(uid, new NameRequest(name));
    }

    @Override
    public Single<MobilePaymantFeeResponse> getMobileFee(String phone, String paySum) {
        return repositoryManager.getService(PaymentsService.class).getFeeMobilePayment(phone, paySum);
    }

    @Override
    public io.reactivex.Completable removeAlias(String cardUid) {
        return repositoryManager.getService(SettingsService.class).removeAlias(cardUid);
    }

    @Override
    public io.reactivex.Completable setCardLimitsGroup(String uid, CardLimitsGroup request) {
        return repositoryManager.getService(SettingsService.class).setCardLimitsGroup(uid, request);
    }

    @Override
    public io.reactivex.Completable resetPin2(String uid) {
        // Sends the card uid as a single-entry map under the key uid.
        return repositoryManager.getService(SettingsService.class).resetPin(Collections.singletonMap("uid", uid));
    }

    @Override
    public Single<CardHidesGroup> hideCard2(String uid) {
        CardHidesGroup request = new CardHidesGroup(uid, true);
        return repositoryManager.getService(SettingsService.class).hideCard(request);
    }

    @Override
    public io.reactivex.Completable unblockCard(String uid) {
        return repositoryManager.getService(SettingsService.class).unblockCard(uid);
    }

    @Override
    public Observable<CurrencyRate> getCurrencyRates() {

        // Parses the date string of each cached rate. One formatter is shared by the whole filter,
        // and currentDate is fixed when this method is called, not at subscription.
        SimpleDateFormat sdf = new SimpleDateFormat("dd.MM.yyy");
        final Date currentDate = new Date();

        // switchIfEmpty subscribes to the remote chain only when no cached rate matches today.
        // That chain is assembled on every call but does nothing until it is subscribed.
        return getCachedRates()
                .filter(rate -> this.isRateForDate(sdf, currentDate, rate))
                .switchIfEmpty(fetchRemoteRates("980", "840978643"));

    }

    @Override
    public io.reactivex.Completable blockCard2(String uid) {
        // Blocking sends an EmptyRequest body, while unblockCard sends only the uid.
        return repositoryManager.getService(SettingsService.class).blockCard(uid, new EmptyRequest());
    }
}
