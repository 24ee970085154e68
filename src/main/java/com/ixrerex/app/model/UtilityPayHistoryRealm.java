/*
 * Holds one utility payment history record as a Realm-stored object that Gson can also fill from
 * JSON whose keys match the field names. Each public getter and setter goes through a
 * realmGet$/realmSet$ pair. On a plain instance that pair reads and writes the fields below, while
 * a managed Realm proxy subclass can override it to work on the stored row. The integer id is the
 * primary key, and as text it is also the key that getKey and getKeyField expose through
 * RealmKeyedModel. equals and hashCode compare all eighteen fields by value, with nulls included.
 */
package com.ixrerex.app.model;

import com.google.gson.annotations.SerializedName;
import com.ixrerex.app.repository.realm.RealmKeyedModel;

import io.realm.annotations.PrimaryKey;
import io.realm.annotations.RealmClass;
import io.realm.com_ixrerex_app_model_UtilityPayHistoryRealmRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

@RealmClass
public class UtilityPayHistoryRealm implements RealmKeyedModel, com_ixrerex_app_model_UtilityPayHistoryRealmRealmProxyInterface {


    /**
     * Primary key, held as a boxed Integer so it can be null before it is set; getKey then returns
     * the text "null".
     */
    @SerializedName("id")
    @PrimaryKey
    private Integer id;

    @SerializedName("clientAddress")
    private String clientAddress;

    /**
     * clientId, counterCurrent and counterLast are boxed Integers, so each can be null
     * independently; nothing in this class derives one counter from the other.
     */
    @SerializedName("clientId")
    private Integer clientId;

    @SerializedName("counterCurrent")
    private Integer counterCurrent;

    @SerializedName("counterLast")
    private Integer counterLast;

    /**
     * debt, lastMonthDebt and srcAmount are boxed Floats, so a missing value stays null rather
     * than 0; unboxing one into a float while it is null throws NullPointerException.
     */
    @SerializedName("debt")
    private Float debt;

    @SerializedName("errorStepDesc")
    private String errorStepDesc;

    @SerializedName("lastMonthDebt")
    private Float lastMonthDebt;

    @SerializedName("mobBankId")
    private String mobBankId;

    @SerializedName("srcAmount")
    private Float srcAmount;

    @SerializedName("srcCardName")
    private String srcCardName;

    @SerializedName("srcCardUid")
    private String srcCardUid;

    /**
     * Kept as a raw String; no parsing or format check happens in this class.
     */
    @SerializedName("srcDate")
    private String srcDate;

    @SerializedName("srcPanMask")
    private String srcPanMask;

    @SerializedName("srcRrn")
    private String srcRrn;

    /**
     * Free-form String; no fixed set of values is enforced here, and it only takes part in equals
     * and hashCode like any other field.
     */
    @SerializedName("status")
    private String status;

    @SerializedName("utilityCompanyName")
    private String utilityCompanyName;

    @SerializedName("utilityName")
    private String utilityName;

    /**
     * The public accessors never touch a field directly; each delegates to its realmGet$ or
     * realmSet$ counterpart so the same call works on plain and managed instances.
     */
    public Integer getId() {
        return realmGet$id();
    }

    /**
     * Stores the value as given, null included, with no uniqueness check; uniqueness of the
     * primary key is left to Realm when the object is stored.
     */
    public void setId(Integer id) {
        realmSet$id(id);
    }

    public String getClientAddress() {
        return realmGet$clientAddress();
    }

    public void setClientAddress(String clientAddress) {
        realmSet$clientAddress(clientAddress);
    }

    public Integer getClientId() {
        return realmGet$clientId();
    }

    public void setClientId(Integer clientId) {
        realmSet$clientId(clientId);
    }

    public Integer getCounterCurrent() {
        return realmGet$counterCurrent();
    }

    public void setCounterCurrent(Integer counterCurrent) {
        realmSet$counterCurrent(counterCurrent);
    }

    public Integer getCounterLast() {
        return realmGet$counterLast();
    }

    public void setCounterLast(Integer counterLast) {
        realmSet$counterLast(counterLast);
    }

    /**
     * May return null, as with every boxed getter here.
     */
    public Float getDebt() {
        return realmGet$debt();
    }

    public void setDebt(Float debt) {
        realmSet$debt(debt);
    }

    public String getErrorStepDesc() {
        return realmGet$errorStepDesc();
    }

    public void setErrorStepDesc(String errorStepDesc) {
        realmSet$errorStepDesc(errorStepDesc);
    }

    public Float getLastMonthDebt() {
        return realmGet$lastMonthDebt();
    }

    public void setLastMonthDebt(Float lastMonthDebt) {
        realmSet$lastMonthDebt(lastMonthDebt);
    }

    public String getMobBankId() {
        return realmGet$mobBankId();
    }

    public void setMobBankId(String mobBankId) {
        realmSet$mobBankId(mobBankId);
    }

    public Float getSrcAmount() {
        return realmGet$srcAmount();
    }

    public void setSrcAmount(Float srcAmount) {
        realmSet$srcAmount(srcAmount);
    }

    public String getSrcCardName() {
        return realmGet$srcCardName();
    }

    public void setSrcCardName(String srcCardName) {
        realmSet$srcCardName(srcCardName);
    }

    public String getSrcCardUid() {
        return realmGet$srcCardUid();
    }

    public void setSrcCardUid(String srcCardUid) {
        realmSet$srcCardUid(srcCardUid);
    }

    public String getSrcDate() {
        return realmGet$srcDate();
    }

    public void setSrcDate(String srcDate) {
        realmSet$srcDate(srcDate);
    }

    public String getSrcPanMask() {
        return realmGet$srcPanMask();
    }

    public void setSrcPanMask(String srcPanMask) {
        realmSet$srcPanMask(srcPanMask);
    }

    public String getSrcRrn() {
        return realmGet$srcRrn();
    }

    public void setSrcRrn(String srcRrn) {
        realmSet$srcRrn(srcRrn);
    }

    public String getStatus() {
        return realmGet$status();
    }

    public void setStatus(String status) {
        realmSet$status(status);
    }

    public String getUtilityCompanyName() {
        return realmGet$utilityCompanyName();
    }

    public void setUtilityCompanyName(String utilityCompanyName) {
        realmSet$utilityCompanyName(utilityCompanyName);
    }

    public String getUtilityName() {
        return realmGet$utilityName();
    }

    public void setUtilityName(String utilityName) {
        realmSet$utilityName(utilityName);
    }

    @Override
    public String getKey() {
        // String.valueOf picks the Object overload, so id 42 gives "42" and a null id gives the
        // four-letter text "null", not a null reference.
        return String.valueOf(realmGet$id());
    }

    @Override
    public String getKeyField() {
        // Returns the name of the field that carries @PrimaryKey; the two must name the same
        // field.
        return "id";
    }

    @Override
    public String updateQueryFilter(){
        return null;
    };

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Uses getClass rather than instanceof, so objects of different runtime classes are never
        // equal, such as a managed proxy subclass and a plain instance holding the same values.
        if (o == null || getClass() != o.getClass()) return false;

        UtilityPayHistoryRealm realm = (UtilityPayHistoryRealm) o;

        // Every field uses the same null-safe test: two nulls match, one null fails, and otherwise
        // the value's own equals decides; for the Float fields that is Float.equals, under which
        // NaN equals NaN but 0.0f and -0.0f differ.
        if (realmGet$id() != null ? !realmGet$id().equals(realm.realmGet$id()) : realm.realmGet$id() != null)
            return false;
        if (realmGet$clientAddress() != null ? !realmGet$clientAddress().equals(realm.realmGet$clientAddress()) : realm.realmGet$clientAddress() != null)
            return false;
        if (realmGet$clientId() != null ? !realmGet$clientId().equals(realm.realmGet$clientId()) : realm.realmGet$clientId() != null)
            return false;
        if (realmGet$counterCurrent() != null ? !realmGet$counterCurrent().equals(realm.realmGet$counterCurrent()) : realm.realmGet$counterCurrent() != null)
            return false;
        if (realmGet$counterLast() != null ? !realmGet$counterLast().equals(realm.realmGet$counterLast()) : realm.realmGet$counterLast() != null)
            return false;
        if (realmGet$debt() != null ? !realmGet$debt().equals(realm.realmGet$debt()) : realm.realmGet$debt() != null)
            return false;
        if (realmGet$errorStepDesc() != null ? !realmGet$errorStepDesc().equals(realm.realmGet$errorStepDesc()) : realm.realmGet$errorStepDesc() != null)
            return false;
        if (realmGet$lastMonthDebt() != null ? !realmGet$lastMonthDebt().equals(realm.realmGet$lastMonthDebt()) : realm.realmGet$lastMonthDebt() != null)
            return false;
        if (realmGet$mobBankId() != null ? !realmGet$mobBankId().equals(realm.realmGet$mobBankId()) : realm.realmGet$mobBankId() != null)
            return false;
        if (realmGet$srcAmount() != null ? !realmGet$srcAmount().equals(realm.realmGet$srcAmount()) : realm.realmGet$srcAmount() != null)
            return false;
        if (realmGet$srcCardName() != null ? !realmGet$srcCardName().equals(realm.realmGet$srcCardName()) : realm.realmGet$srcCardName() != null)
            return false;
        if (realmGet$srcCardUid() != null ? !realmGet$srcCardUid().equals(realm.realmGet$srcCardUid()) : realm.realmGet$srcCardUid() != null)
            return false;
        if (realmGet$srcDate() != null ? !realmGet$srcDate().equals(realm.realmGet$srcDate()) : realm.realmGet$srcDate() != null)
            return false;
        if (realmGet$srcPanMask() != null ? !realmGet$srcPanMask().equals(realm.realmGet$srcPanMask()) : realm.realmGet$srcPanMask() != null)
            return false;
        if (realmGet$srcRrn() != null ? !realmGet$srcRrn().equals(realm.realmGet$srcRrn()) : realm.realmGet$srcRrn() != null)
            return false;
        if (realmGet$status() != null ? !realmGet$status().equals(realm.realmGet$status()) : realm.realmGet$status() != null)
            return false;
        if (realmGet$utilityCompanyName() != null ? !realmGet$utilityCompanyName().equals(realm.realmGet$utilityCompanyName()) : realm.realmGet$utilityCompanyName() != null)
            return false;
        // The last field's result is returned directly instead of falling through to a final true.
        return realmGet$utilityName() != null ? realmGet$utilityName().equals(realm.realmGet$utilityName()) : realm.realmGet$utilityName() == null;

    }

    @Override
    public int hashCode() {
        // Folds the same eighteen fields in the same order as equals, multiplying by 31 before
        // each add and using 0 for null, so equal objects hash alike; with id 2 and clientAddress
        // null the first two steps give 2, then 31*2+0 = 62.
        int result = realmGet$id() != null ? realmGet$id().hashCode() : 0;
        result = 31 * result + (realmGet$clientAddress() != null ? realmGet$clientAddress().hashCode() : 0);
        result = 31 * result + (realmGet$clientId() != null ? realmGet$clientId().hashCode() : 0);
        result = 31 * result + (realmGet$counterCurrent() != null ? realmGet$counterCurrent().hashCode() : 0);
        result = 31 * result + (realmGet$counterLast() != null ? realmGet$counterLast().hashCode() : 0);
        result = 31 * result + (realmGet$debt() != null ? realmGet$debt().hashCode() : 0);
        result = 31 * result + (realmGet$errorStepDesc() != null ? realmGet$errorStepDesc().hashCode() : 0);
        result = 31 * result + (realmGet$lastMonthDebt() != null ? realmGet$lastMonthDebt().hashCode() : 0);
        result = 31 * result + (realmGet$mobBankId() != null ? realmGet$mobBankId().hashCode() : 0);
        result = 31 * result + (realmGet$srcAmount() != null ? realmGet$srcAmount().hashCode() : 0);
        result = 31 * result + (realmGet$srcCardName() != null ? realmGet$srcCardName().hashCode() : 0);
        result = 31 * result + (realmGet$srcCardUid() != null ? realmGet$srcCardUid().hashCode() : 0);
        result = 31 * result + (realmGet$srcDate() != null ? realmGet$srcDate().hashCode() : 0);
        result = 31 * result + (realmGet$srcPanMask() != null ? realmGet$srcPanMask().hashCode() : 0);
        result = 31 * result + (realmGet$srcRrn() != null ? realmGet$srcRrn().hashCode() : 0);
        result = 31 * result + (realmGet$status() != null ? realmGet$status().hashCode() : 0);
        result = 31 * result + (realmGet$utilityCompanyName() != null ? realmGet$utilityCompanyName().hashCode() : 0);
        result = 31 * result + (realmGet$utilityName() != null ? realmGet$utilityName().hashCode() : 0);
        return result;
    }

    /**
     * Stores every argument through realmSet$ in declaration order, with no null or range checks
     * on any of them.
     */
    public UtilityPayHistoryRealm(Integer id, String clientAddress, Integer clientId, Integer counterCurrent, Integer counterLast, Float debt, String errorStepDesc, Float lastMonthDebt, String mobBankId, Float srcAmount, String srcCardName, String srcCardUid, String srcDate, String srcPanMask, String srcRrn, String status, String utilityCompanyName, String utilityName) {
        // Managed proxies need their object context before any field access.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // The setters are used rather than plain assignments, so a proxy that overrides them
        // receives each value.
        realmSet$id(id);
        realmSet$clientAddress(clientAddress);
        realmSet$clientId(clientId);
        realmSet$counterCurrent(counterCurrent);
        realmSet$counterLast(counterLast);
        realmSet$debt(debt);
        realmSet$errorStepDesc(errorStepDesc);
        realmSet$lastMonthDebt(lastMonthDebt);
        realmSet$mobBankId(mobBankId);
        realmSet$srcAmount(srcAmount);
        realmSet$srcCardName(srcCardName);
        realmSet$srcCardUid(srcCardUid);
        realmSet$srcDate(srcDate);
        realmSet$srcPanMask(srcPanMask);
        realmSet$srcRrn(srcRrn);
        realmSet$status(status);
        realmSet$utilityCompanyName(utilityCompanyName);
        realmSet$utilityName(utilityName);
    }

    /**
     * Realm needs a public no-argument constructor; an instance made this way starts with every
     * field null.
     */
    public UtilityPayHistoryRealm() {
        // Managed proxies need their object context before any field access.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * On a plain instance these getters just return the field; a managed proxy subclass can
     * override them, which is why the rest of this class reads values only through them.
     */
    @Override
    public String realmGet$clientAddress() {
        return clientAddress;
    }

    @Override
    public Integer realmGet$clientId() {
        return clientId;
    }

    @Override
    public Integer realmGet$counterCurrent() {
        return counterCurrent;
    }

    @Override
    public Integer realmGet$counterLast() {
        return counterLast;
    }

    @Override
    public Float realmGet$debt() {
        return debt;
    }

    @Override
    public String realmGet$errorStepDesc() {
        return errorStepDesc;
    }

    @Override
    public Integer realmGet$id() {
        return id;
    }

    @Override
    public Float realmGet$lastMonthDebt() {
        return lastMonthDebt;
    }

    @Override
    public String realmGet$mobBankId() {
        return mobBankId;
    }

    @Override
    public Float realmGet$srcAmount() {
        return srcAmount;
    }

    @Override
    public String realmGet$srcCardName() {
        return srcCardName;
    }

    @Override
    public String realmGet$srcCardUid() {
        return srcCardUid;
    }

    @Override
    public String realmGet$srcDate() {
        return srcDate;
    }

    @Override
    public String realmGet$srcPanMask() {
        return srcPanMask;
    }

    @Override
    public String realmGet$srcRrn() {
        return srcRrn;
    }

    @Override
    public String realmGet$status() {
        return status;
    }

    @Override
    public String realmGet$utilityCompanyName() {
        return utilityCompanyName;
    }

    @Override
    public String realmGet$utilityName() {
        return utilityName;
    }

    /**
     * These setters assign the field directly and keep the reference passed in, null included.
     */
    @Override
    public void realmSet$clientAddress(String clientAddress) {
        this.clientAddress = clientAddress;
    }

    @Override
    public void realmSet$clientId(Integer clientId) {
        this.clientId = clientId;
    }

    @Override
    public void realmSet$counterCurrent(Integer counterCurrent) {
        this.counterCurrent = counterCurrent;
    }

    @Override
    public void realmSet$counterLast(Integer counterLast) {
        this.counterLast = counterLast;
    }

    @Override
    public void realmSet$debt(Float debt) {
        this.debt = debt;
    }

    @Override
    public void realmSet$errorStepDesc(String errorStepDesc) {
        this.errorStepDesc = errorStepDesc;
    }

    @Override
    public void realmSet$id(Integer id) {
        this.id = id;
    }

    @Override
    public void realmSet$lastMonthDebt(Float lastMonthDebt) {
        this.lastMonthDebt = lastMonthDebt;
    }

    @Override
    public void realmSet$mobBankId(String mobBankId) {
        this.mobBankId = mobBankId;
    }

    @Override
    public void realmSet$srcAmount(Float srcAmount) {
        this.srcAmount = srcAmount;
    }

    @Override
    public void realmSet$srcCardName(String srcCardName) {
        this.srcCardName = srcCardName;
    }

    @Override
    public void realmSet$srcCardUid(String srcCardUid) {
        this.srcCardUid = srcCardUid;
    }

    @Override
    public void realmSet$srcDate(String srcDate) {
        this.srcDate = srcDate;
    }

    @Override
    public void realmSet$srcPanMask(String srcPanMask) {
        this.srcPanMask = srcPanMask;
    }

    @Override
    public void realmSet$srcRrn(String srcRrn) {
        this.srcRrn = srcRrn;
    }

    @Override
    public void realmSet$status(String status) {
        this.status = status;
    }

    @Override
    public void realmSet$utilityCompanyName(String utilityCompanyName) {
        this.utilityCompanyName = utilityCompanyName;
    }

    @Override
    public void realmSet$utilityName(String utilityName) {
        this.utilityName = utilityName;
    }
}
