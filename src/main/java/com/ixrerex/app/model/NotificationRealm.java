/*
 * Stores a notification in Realm, keyed by messageId, with the same String fields Gson reads from
 * the notification JSON except confirmToken. Every public getter and the value constructor go
 * through the realmGet$/realmSet$ accessors rather than the fields. A managed Realm proxy subclass
 * overrides those accessors to reach stored data, and the plain fields hold values only while the
 * object is unmanaged. getKeyField and getKey expose the primary key through RealmKeyedModel.
 * equals and hashCode compare seventeen of the eighteen fields, leaving out tail.
 */
package com.ixrerex.app.model;

import com.google.gson.annotations.SerializedName;
import com.ixrerex.app.repository.realm.RealmKeyedModel;

import io.realm.annotations.PrimaryKey;
import io.realm.annotations.RealmClass;
import io.realm.internal.RealmObjectProxy;
import io.realm.com_ixrerex_app_model_NotificationRealmRealmProxyInterface;

@RealmClass
public class NotificationRealm implements RealmKeyedModel, com_ixrerex_app_model_NotificationRealmRealmProxyInterface {

    /**
     * Realm keeps at most one stored object per messageId value. Gson reads this field from the
     * "message_id" key.
     */
    @PrimaryKey
    @SerializedName("message_id")
    private String messageId;

        /**
         * All content fields are stored as Strings, amounts and dates included, and nothing here
         * parses or validates them.
         */
        @SerializedName("body")
        private String body;
        @SerializedName("body_short")
        private String bodyShort;
        @SerializedName("card_mask")
        private String cardMask;
        @SerializedName("type")
        private String type;
        @SerializedName("summary")
        private String summary;
        @SerializedName("details")
        private String details;
        @SerializedName("date_time")
        private String dateTime;
        @SerializedName("transactional_sum")
        private String transactionalSum;
        @SerializedName("transactional_sum_currency")
        private String transactionalSumCurrency;
        @SerializedName("balance")
        private String balance;
        @SerializedName("balance_currency")
        private String balanceCurrency;
        @SerializedName("credit_limit")
        private String creditLimit;
        @SerializedName("credit_limit_currency")
        private String creditLimitCurrency;
        @SerializedName("title")
        private String title;
        @SerializedName("tail")
        private String tail;
        @SerializedName("session_id")
        private String sessionId;
        private String timestamp;

    /**
     * Realm needs a public no-arg constructor. When the instance is a Realm proxy subclass,
     * realm$injectObjectContext binds it to its Realm context; a plain instance skips this and
     * stays unmanaged.
     */
    public NotificationRealm() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    @Override
    public String getKeyField() {
        return "messageId";
    }

    /**
     * Reads the key through realmGet$messageId, so a managed object returns its stored id rather
     * than the unmanaged field.
     */
    @Override
    public String getKey() {
        return realmGet$messageId();
    }

    /**
     * Returns null, so this model offers no filter string to RealmKeyedModel callers.
     */
    @Override
    public String updateQueryFilter() {
        return null;
    }

    /**
     * Each getter returns whatever its accessor yields: the stored value on a managed proxy, the
     * field on a plain instance, and null wherever nothing was set.
     */
    public String getBalance() {
        return realmGet$balance();
    }

    public String getBalanceCurrency() {
        return realmGet$balanceCurrency();
    }

    public String getBody() {
        return realmGet$body();
    }

    public String getBodyShort() {
        return realmGet$bodyShort();
    }

    public String getCardMask() {
        return realmGet$cardMask();
    }

    public String getCreditLimit() {
        return realmGet$creditLimit();
    }

    public String getCreditLimitCurrency() {
        return realmGet$creditLimitCurrency();
    }

    public String getDateTime() {
        return realmGet$dateTime();
    }

    public String getDetails() {
        return realmGet$details();
    }

    public String getMessageId() {
        return realmGet$messageId();
    }

    public String getSessionId() {
        return realmGet$sessionId();
    }

    public String getSummary() {
        return realmGet$summary();
    }

    public String getTail() {
        return realmGet$tail();
    }

    public String getTimestamp() {
        return realmGet$timestamp();
    }

    public String getTitle() {
        return realmGet$title();
    }

    public String getTransactionalSum() {
        return realmGet$transactionalSum();
    }

    public String getTransactionalSumCurrency() {
        return realmGet$transactionalSumCurrency();
    }

    /**
     * Returns the same value as getTransactionalSumCurrency through the same accessor; the two
     * differ only by the lowercase t in the name.
     */
    public String gettransactionalSumCurrency() {
        return realmGet$transactionalSumCurrency();
    }

    public String getType() {
        return realmGet$type();
    }


    /**
     * Builds an unmanaged record from eighteen Strings in the order sessionId, messageId,
     * timestamp, bodyShort, …, title, tail, body. This is not the field order, and unlike
     * NotificationModel's constructor it has no confirmToken, so copy arguments by name rather
     * than by position. Values go through realmSet$ after the proxy check, so a proxy receives
     * them in its own storage.
     */
    public NotificationRealm(String sessionId, String messageId,  String timestamp, String bodyShort, String cardMask, String type, String summary, String details, String dateTime, String transactionalSum, String transactionalSumCurrency, String balance, String balanceCurrency, String creditLimit, String creditLimitCurrency, String title, String tail, String body) {
        // The proxy check must run before the setters so that a managed subclass already has its
        // context when the realmSet$ calls reach it.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$sessionId(sessionId);
        realmSet$messageId(messageId);
        realmSet$timestamp(timestamp);
        realmSet$bodyShort(bodyShort);
        realmSet$cardMask(cardMask);
        realmSet$type(type);
        realmSet$summary(summary);
        realmSet$details(details);
        realmSet$dateTime(dateTime);
        realmSet$transactionalSum(transactionalSum);
        realmSet$transactionalSumCurrency(transactionalSumCurrency);
        realmSet$balance(balance);
        realmSet$balanceCurrency(balanceCurrency);
        realmSet$creditLimit(creditLimit);
        realmSet$creditLimitCurrency(creditLimitCurrency);
        realmSet$title(title);
        realmSet$tail(tail);
        realmSet$body(body);
    }

    /**
     * On this class each realmGet$ returns its field and each realmSet$ assigns it. A Realm proxy
     * subclass overrides these pairs to read and write the database, which is why every other
     * method here uses them instead of the fields.
     */
    @Override
    public String realmGet$balance() {
        return balance;
    }

    @Override
    public String realmGet$balanceCurrency() {
        return balanceCurrency;
    }

    @Override
    public String realmGet$body() {
        return body;
    }

    @Override
    public String realmGet$bodyShort() {
        return bodyShort;
    }

    @Override
    public String realmGet$cardMask() {
        return cardMask;
    }

    @Override
    public String realmGet$creditLimit() {
        return creditLimit;
    }

    @Override
    public String realmGet$creditLimitCurrency() {
        return creditLimitCurrency;
    }

    @Override
    public String realmGet$dateTime() {
        return dateTime;
    }

    @Override
    public String realmGet$details() {
        return details;
    }

    @Override
    public String realmGet$messageId() {
        return messageId;
    }

    @Override
    public String realmGet$sessionId() {
        return sessionId;
    }

    @Override
    public String realmGet$summary() {
        return summary;
    }

    @Override
    public String realmGet$tail() {
        return tail;
    }

    @Override
    public String realmGet$timestamp() {
        return timestamp;
    }

    @Override
    public String realmGet$title() {
        return title;
    }

    @Override
    public String realmGet$transactionalSum() {
        return transactionalSum;
    }

    @Override
    public String realmGet$transactionalSumCurrency() {
        return transactionalSumCurrency;
    }

    @Override
    public String realmGet$type() {
        return type;
    }

    /**
     * The setters accept any String, including null, and no non-null check is applied even to
     * messageId.
     */
    @Override
    public void realmSet$balance(String balance) {
        this.balance = balance;
    }

    @Override
    public void realmSet$balanceCurrency(String balanceCurrency) {
        this.balanceCurrency = balanceCurrency;
    }

    @Override
    public void realmSet$body(String body) {
        this.body = body;
    }

    @Override
    public void realmSet$bodyShort(String bodyShort) {
        this.bodyShort = bodyShort;
    }

    @Override
    public void realmSet$cardMask(String cardMask) {
        this.cardMask = cardMask;
    }

    @Override
    public void realmSet$creditLimit(String creditLimit) {
        this.creditLimit = creditLimit;
    }

    @Override
    public void realmSet$creditLimitCurrency(String creditLimitCurrency) {
        this.creditLimitCurrency = creditLimitCurrency;
    }

    @Override
    public void realmSet$dateTime(String dateTime) {
        this.dateTime = dateTime;
    }

    @Override
    public void realmSet$details(String details) {
        this.details = details;
    }

    /**
     * Realm rejects changing the primary key of an object it already stores, so set messageId only
     * before the object is first saved.
     */
    @Override
    public void realmSet$messageId(String messageId) {
        this.messageId = messageId;
    }

    @Override
    public void realmSet$sessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    @Override
    public void realmSet$summary(String summary) {
        this.summary = summary;
    }

    @Override
    public void realmSet$tail(String tail) {
        this.tail = tail;
    }

    @Override
    public void realmSet$timestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    @Override
    public void realmSet$title(String title) {
        this.title = title;
    }

    @Override
    public void realmSet$transactionalSum(String transactionalSum) {
        this.transactionalSum = transactionalSum;
    }

    @Override
    public void realmSet$transactionalSumCurrency(String transactionalSumCurrency) {
        this.transactionalSumCurrency = transactionalSumCurrency;
    }

    @Override
    public void realmSet$type(String type) {
        this.type = type;
    }

    /**
     * Checks value equality over seventeen fields, leaving out tail, so two notifications that
     * differ only in tail compare equal. Each field test is null-safe: both null counts as equal,
     * one null does not. The getClass() test means a Realm proxy never equals a plain
     * NotificationRealm, even with identical values.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        NotificationRealm that = (NotificationRealm) o;

        // Each check reads through realmGet$ on both sides, so managed proxies are compared by
        // their stored values.
        if (realmGet$sessionId() != null ? !realmGet$sessionId().equals(that.realmGet$sessionId()) : that.realmGet$sessionId() != null)
            return false;
        if (realmGet$messageId() != null ? !realmGet$messageId().equals(that.realmGet$messageId()) : that.realmGet$messageId() != null)
            return false;
        if (realmGet$timestamp() != null ? !realmGet$timestamp().equals(that.realmGet$timestamp()) : that.realmGet$timestamp() != null)
            return false;
        if (realmGet$bodyShort() != null ? !realmGet$bodyShort().equals(that.realmGet$bodyShort()) : that.realmGet$bodyShort() != null)
            return false;
        if (realmGet$cardMask() != null ? !realmGet$cardMask().equals(that.realmGet$cardMask()) : that.realmGet$cardMask() != null)
            return false;
        if (realmGet$type() != null ? !realmGet$type().equals(that.realmGet$type()) : that.realmGet$type() != null)
            return false;
        if (realmGet$summary() != null ? !realmGet$summary().equals(that.realmGet$summary()) : that.realmGet$summary() != null)
            return false;
        if (realmGet$details() != null ? !realmGet$details().equals(that.realmGet$details()) : that.realmGet$details() != null)
            return false;
        if (realmGet$dateTime() != null ? !realmGet$dateTime().equals(that.realmGet$dateTime()) : that.realmGet$dateTime() != null)
            return false;
        if (realmGet$transactionalSum() != null ? !realmGet$transactionalSum().equals(that.realmGet$transactionalSum()) : that.realmGet$transactionalSum() != null)
            return false;
        if (realmGet$transactionalSumCurrency() != null ? !realmGet$transactionalSumCurrency().equals(that.realmGet$transactionalSumCurrency()) : that.realmGet$transactionalSumCurrency() != null)
            return false;
        if (realmGet$balance() != null ? !realmGet$balance().equals(that.realmGet$balance()) : that.realmGet$balance() != null)
            return false;
        if (realmGet$balanceCurrency() != null ? !realmGet$balanceCurrency().equals(that.realmGet$balanceCurrency()) : that.realmGet$balanceCurrency() != null)
            return false;
        if (realmGet$creditLimit() != null ? !realmGet$creditLimit().equals(that.realmGet$creditLimit()) : that.realmGet$creditLimit() != null)
            return false;
        if (realmGet$creditLimitCurrency() != null ? !realmGet$creditLimitCurrency().equals(that.realmGet$creditLimitCurrency()) : that.realmGet$creditLimitCurrency() != null)
            return false;
        if (realmGet$title() != null ? !realmGet$title().equals(that.realmGet$title()) : that.realmGet$title() != null)
            return false;
        // Once every earlier field has matched, body alone decides the result.
        return realmGet$body() != null ? realmGet$body().equals(that.realmGet$body()) : that.realmGet$body() == null;
    }

    /**
     * Stays consistent with equals: it folds the same seventeen fields, tail excluded, in the same
     * order with multiplier 31, and a null field adds 0. For example, if every field is null the
     * result is 0. Int overflow simply wraps around, which does not affect consistency.
     */
    @Override
    public int hashCode() {
        // Seeded from sessionId alone, and each later line computes result = 31 * result + hash.
        // Reordering these lines changes every hash value but keeps the result consistent with
        // equals.
        int result = realmGet$sessionId() != null ? realmGet$sessionId().hashCode() : 0;
        result = 31 * result + (realmGet$messageId() != null ? realmGet$messageId().hashCode() : 0);
        result = 31 * result + (realmGet$timestamp() != null ? realmGet$timestamp().hashCode() : 0);
        result = 31 * result + (realmGet$bodyShort() != null ? realmGet$bodyShort().hashCode() : 0);
        result = 31 * result + (realmGet$cardMask() != null ? realmGet$cardMask().hashCode() : 0);
        result = 31 * result + (realmGet$type() != null ? realmGet$type().hashCode() : 0);
        result = 31 * result + (realmGet$summary() != null ? realmGet$summary().hashCode() : 0);
        result = 31 * result + (realmGet$details() != null ? realmGet$details().hashCode() : 0);
        result = 31 * result + (realmGet$dateTime() != null ? realmGet$dateTime().hashCode() : 0);
        result = 31 * result + (realmGet$transactionalSum() != null ? realmGet$transactionalSum().hashCode() : 0);
        result = 31 * result + (realmGet$transactionalSumCurrency() != null ? realmGet$transactionalSumCurrency().hashCode() : 0);
        result = 31 * result + (realmGet$balance() != null ? realmGet$balance().hashCode() : 0);
        result = 31 * result + (realmGet$balanceCurrency() != null ? realmGet$balanceCurrency().hashCode() : 0);
        result = 31 * result + (realmGet$creditLimit() != null ? realmGet$creditLimit().hashCode() : 0);
        result = 31 * result + (realmGet$creditLimitCurrency() != null ? realmGet$creditLimitCurrency().hashCode() : 0);
        result = 31 * result + (realmGet$title() != null ? realmGet$title().hashCode() : 0);
        result = 31 * result + (realmGet$body() != null ? realmGet$body().hashCode() : 0);
        return result;
    }
}
