/*
 * Represents one transaction as Gson reads it and Realm stores it, with id as its primary key.
 * Besides the server fields it keeps three local ones: uuid, filter and cardFilter.
 * updateQueryFilter derives filter as a lowercase string from the description and the signed
 * amount, and getKeyField and getKey expose id. equals and hashCode go through the realmGet$
 * accessors over all fourteen fields, so they also read a managed proxy's values.
 */
package com.ixrerex.app.model.statements;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.ixrerex.app.repository.realm.RealmKeyedModel;

import io.realm.annotations.PrimaryKey;
import io.realm.annotations.RealmClass;
import io.realm.internal.RealmObjectProxy;
import io.realm.com_ixrerex_app_model_statements_StatementRealmProxyInterface;

@RealmClass
public class Statement implements RealmKeyedModel, com_ixrerex_app_model_statements_StatementRealmProxyInterface {

    /**
     * Field names for building queries; ID is also the key column that getKeyField reports, and
     * PARTNER_CARD_FILTER is a dotted path through a link named partner.
     */
    public static final String ID = "id";
    public static final String FILTER = "filter";
    public static final String DATE = "date";
    public static final String UUID = "uuid";
    public static final String CATEGORY = "category";
    public static final String PARTNER_CARD_FILTER = "partner.filter";
    public static final String DEBIT = "debit";

    public Statement() {
        // Only a Realm proxy subclass takes this branch; unmanaged instances keep default values
        // until they are set.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Primary key, so at most one stored Statement has a given id; getKey returns it, and equals
     * compares it along with every other field.
     */
    @SerializedName("id")
    @PrimaryKey
    String id;

    String uuid;

    /**
     * updateQueryFilter derives this from desc, amount and debit; it goes stale when any of those
     * change and stays so until that method runs again.
     */
    @Expose
    String filter;

    /**
     * Stored and compared here, and set in this class only through setCardFilter.
     */
    @Expose
    String cardFilter;

    /**
     * Both date and timestamp are kept as the unparsed strings from the JSON.
     */
    @SerializedName("tranDate")
    String date;

    @SerializedName("timestamp")
    String timestamp;

    @SerializedName("online")
    boolean online;

    @SerializedName("category")
    String category;

    /**
     * The amount as received; updateQueryFilter shows the debit side as a leading minus rather
     * than as a sign in this value.
     */
    @SerializedName("amt")
    double amount;

    @SerializedName("debit")
    boolean debit;

    /**
     * Currency is a string here, unlike the int ccy in Original.
     */
    @SerializedName("ccy")
    String currency;

    @SerializedName("fee")
    double fee;

    @SerializedName("descr")
    String desc;

    @SerializedName("address")
    String address;

    public String getId() {
        return realmGet$id();
    }

    public String getDate() {
        return realmGet$date();
    }

    public String getTimestamp() {
        return realmGet$timestamp();
    }

    public boolean isOnline() {
        return realmGet$online();
    }

    public String getCategory() {
        return realmGet$category();
    }

    public double getAmount() {
        return realmGet$amount();
    }

    public boolean isDebit() {
        return realmGet$debit();
    }

    public String getCurrency() {
        return realmGet$currency();
    }

    public double getFee() {
        return realmGet$fee();
    }

    public String getDesc() {
        return realmGet$desc();
    }

    public String getAddress() {
        return realmGet$address();
    }

    public String getUuid() {
        return realmGet$uuid();
    }

    public String getFilter() {
        return realmGet$filter();
    }

    public String getCardFilter() {
        return realmGet$cardFilter();
    }

    public void setId(String id) {
        realmSet$id(id);
    }

    public void setDate(String date) {
        realmSet$date(date);
    }

    public void setTimestamp(String timestamp) {
        realmSet$timestamp(timestamp);
    }

    public void setOnline(boolean online) {
        realmSet$online(online);
    }

    public void setCategory(String category) {
        realmSet$category(category);
    }

    public void setAmount(double amount) {
        realmSet$amount(amount);
    }

    public void setDebit(boolean debit) {
        realmSet$debit(debit);
    }

    public void setCurrency(String currency) {
        realmSet$currency(currency);
    }

    public void setFee(double fee) {
        realmSet$fee(fee);
    }

    public void setDesc(String desc) {
        realmSet$desc(desc);
    }

    public void setAddress(String address) {
        realmSet$address(address);
    }

    public void setUuid(String uuid) {
        realmSet$uuid(uuid);
    }

    public void setFilter(String filter) {
        realmSet$filter(filter);
    }

    public void setCardFilter(String cardFilter) {
        realmSet$cardFilter(cardFilter);
    }

    /**
     * Because of the getClass() check, an unmanaged Statement never equals a managed proxy
     * instance, even with the same values, since the proxy is a subclass.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        Statement statement = (Statement) o;

        if (realmGet$online() != statement.realmGet$online()) return false;
        // Double.compare rather than == treats NaN as equal to itself and 0.0 as distinct from
        // -0.0, matching the doubleToLongBits values that hashCode uses.
        if (Double.compare(statement.realmGet$amount(), realmGet$amount()) != 0) return false;
        if (realmGet$debit() != statement.realmGet$debit()) return false;
        if (Double.compare(statement.realmGet$fee(), realmGet$fee()) != 0) return false;
        // Each string is compared null-safely: two nulls match, and a null against a value does
        // not.
        if (realmGet$id() != null ? !realmGet$id().equals(statement.realmGet$id()) : statement.realmGet$id() != null)
            return false;
        if (realmGet$uuid() != null ? !realmGet$uuid().equals(statement.realmGet$uuid()) : statement.realmGet$uuid() != null)
            return false;
        if (realmGet$timestamp() != null ? !realmGet$timestamp().equals(statement.realmGet$timestamp()) : statement.realmGet$timestamp() != null)
            return false;
        if (realmGet$date() != null ? !realmGet$date().equals(statement.realmGet$date()) : statement.realmGet$date() != null)
            return false;
        if (realmGet$category() != null ? !realmGet$category().equals(statement.realmGet$category()) : statement.realmGet$category() != null)
            return false;
        if (realmGet$currency() != null ? !realmGet$currency().equals(statement.realmGet$currency()) : statement.realmGet$currency() != null)
            return false;
        if (realmGet$desc() != null ? !realmGet$desc().equals(statement.realmGet$desc()) : statement.realmGet$desc() != null)
            return false;
        if (realmGet$address() != null ? !realmGet$address().equals(statement.realmGet$address()) : statement.realmGet$address() != null)
            return false;
        // filter takes part too, so two statements with identical server data differ until both
        // have had updateQueryFilter run.
        if (realmGet$filter() != null ? !realmGet$filter().equals(statement.realmGet$filter()) : statement.realmGet$filter() != null)
            return false;
        return realmGet$cardFilter() != null ? realmGet$cardFilter().equals(statement.realmGet$cardFilter()) : statement.realmGet$cardFilter() == null;

    }

    /**
     * Builds the hash by multiplying the running result by 31 and adding each field's hash, with 0
     * for null and 1 or 0 for booleans. It covers the same fields as equals. Those fields are
     * mutable, so changing a Statement while it sits in a HashSet or serves as a HashMap key makes
     * it unfindable.
     */
    @Override
    public int hashCode() {
        int result;
        long temp;
        result = realmGet$id() != null ? realmGet$id().hashCode() : 0;
        result = 31 * result + (realmGet$uuid() != null ? realmGet$uuid().hashCode() : 0);
        result = 31 * result + (realmGet$timestamp() != null ? realmGet$timestamp().hashCode() : 0);
        result = 31 * result + (realmGet$date() != null ? realmGet$date().hashCode() : 0);
        result = 31 * result + (realmGet$online() ? 1 : 0);
        result = 31 * result + (realmGet$category() != null ? realmGet$category().hashCode() : 0);
        // A double is folded by XOR of its upper and lower 32 bits: 1.0 has the bits
        // 0x3FF0000000000000, so temp ^ (temp >>> 32) holds 0x3FF00000 in the low half, and the
        // int cast gives 0x3FF00000.
        temp = Double.doubleToLongBits(realmGet$amount());
        result = 31 * result + (int) (temp ^ (temp >>> 32));
        result = 31 * result + (realmGet$debit() ? 1 : 0);
        result = 31 * result + (realmGet$currency() != null ? realmGet$currency().hashCode() : 0);
        temp = Double.doubleToLongBits(realmGet$fee());
        result = 31 * result + (int) (temp ^ (temp >>> 32));
        result = 31 * result + (realmGet$desc() != null ? realmGet$desc().hashCode() : 0);
        result = 31 * result + (realmGet$address() != null ? realmGet$address().hashCode() : 0);
        result = 31 * result + (realmGet$filter() != null ? realmGet$filter().hashCode() : 0);
        result = 31 * result + (realmGet$cardFilter() != null ? realmGet$cardFilter().hashCode() : 0);
        return result;
    }

    @Override
    public String getKeyField() {
        return ID;
    }

    @Override
    public String getKey() {
        return getId();
    }

    /**
     * Builds lowercase search text, stores it in filter and returns it: for desc "Coffee Shop",
     * amount 4.5 and debit true the result is "coffee shop -4.5". On a managed object the
     * realmSet$filter write needs an open Realm write transaction.
     */
    @Override
    public String updateQueryFilter() {
        StringBuilder builder = new StringBuilder();
        // A null or empty description adds nothing, so when amount is also 0 the filter becomes
        // the empty string, not null.
        if (realmGet$desc() != null && !realmGet$desc().isEmpty()) {
            builder.append(realmGet$desc().toLowerCase());
        }
        // A zero amount is left out entirely, so such a statement matches only on its description.
        if (realmGet$amount() != 0) {
            // The space goes in only after a description, so a filter with only an amount has no
            // leading blank, e.g. "-12.0".
            if (builder.length() > 0) {
                builder.append(" ");
            }
            if (realmGet$debit()) {
                builder.append("-");
            }
            // String.valueOf uses Java's double format: 1500 gives "1500.0" and ten million gives
            // "1.0E7", so search text must match that form.
            builder.append(String.valueOf(realmGet$amount()));
        }
        realmSet$filter(builder.toString());
        return realmGet$filter();
    }

    /**
     * Every getter, setter, equals and hashCode uses these field accessors; a managed Realm proxy
     * overrides each one to read or write the database, while on an unmanaged Statement they touch
     * the fields.
     */
    @Override
    public String realmGet$address() {
        return this.address;
    }

    @Override
    public double realmGet$amount() {
        return this.amount;
    }

    @Override
    public String realmGet$cardFilter() {
        return this.cardFilter;
    }

    @Override
    public String realmGet$category() {
        return this.category;
    }

    @Override
    public String realmGet$currency() {
        return this.currency;
    }

    @Override
    public String realmGet$date() {
        return this.date;
    }

    @Override
    public boolean realmGet$debit() {
        return this.debit;
    }

    @Override
    public String realmGet$desc() {
        return this.desc;
    }

    @Override
    public double realmGet$fee() {
        return this.fee;
    }

    @Override
    public String realmGet$filter() {
        return this.filter;
    }

    @Override
    public String realmGet$id() {
        return this.id;
    }

    @Override
    public boolean realmGet$online() {
        return this.online;
    }

    @Override
    public String realmGet$timestamp() {
        return this.timestamp;
    }

    @Override
    public String realmGet$uuid() {
        return this.uuid;
    }

    @Override
    public void realmSet$address(String value) {
        this.address = value;
    }

    @Override
    public void realmSet$amount(double value) {
        this.amount = value;
    }

    @Override
    public void realmSet$cardFilter(String value) {
        this.cardFilter = value;
    }

    @Override
    public void realmSet$category(String value) {
        this.category = value;
    }

    @Override
    public void realmSet$currency(String value) {
        this.currency = value;
    }

    @Override
    public void realmSet$date(String value) {
        this.date = value;
    }

    @Override
    public void realmSet$debit(boolean value) {
        this.debit = value;
    }

    @Override
    public void realmSet$desc(String value) {
        this.desc = value;
    }

    @Override
    public void realmSet$fee(double value) {
        this.fee = value;
    }

    @Override
    public void realmSet$filter(String value) {
        this.filter = value;
    }

    @Override
    public void realmSet$id(String value) {
        this.id = value;
    }

    @Override
    public void realmSet$online(boolean value) {
        this.online = value;
    }

    @Override
    public void realmSet$timestamp(String value) {
        this.timestamp = value;
    }

    @Override
    public void realmSet$uuid(String value) {
        this.uuid = value;
    }
}
