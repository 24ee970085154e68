/*
 * Holds one account's money figures as a Realm object keyed by uid, filled from JSON by Gson
 * through the @SerializedName keys. The public getters and setters all go through the
 * realmGet$/realmSet$ accessors of Realm's proxy interface rather than touching the fields. getKey
 * and getKeyField expose the primary key to RealmKeyedModel users. isThesame compares two balances
 * on the uid and three of the amounts.
 */
package com.ixrerex.app.model;

import com.google.gson.annotations.SerializedName;
import com.ixrerex.app.repository.realm.RealmKeyedModel;

import io.realm.annotations.PrimaryKey;
import io.realm.annotations.RealmClass;

import java.io.Serializable;

@RealmClass
public class Balance implements RealmKeyedModel, Serializable, io.realm.com_ixrerex_app_model_BalanceRealmProxyInterface {

    @SerializedName("uid")
    @PrimaryKey
    private String uid;
    @SerializedName("personal")
    private double personal;
    @SerializedName("balance")
    private double balance;
    @SerializedName("credit")
    private double credit;
    @SerializedName("collectedMoneyBack")
    private float collectedMoneyBack;
    @SerializedName("paidMoneyBack")
    private float paidMoneyBack;

    public Balance() {
    }

    @Override
    public String getKey() {
        return getUid();
    }

    @Override
    public String getKeyField() {
        return "uid";
    }

    /**
     * No extra update filter is supplied for this model.
     */
    @Override
    public String updateQueryFilter() {
        return null;
    }

    public double getBalance() {
        return realmGet$balance();
    }

    public float getCollectedMoneyBack() {
        return realmGet$collectedMoneyBack();
    }

    public double getCredit() {
        return realmGet$credit();
    }

    public float getPaidMoneyBack() {
        return realmGet$paidMoneyBack();
    }

    public double getPersonal() {
        return realmGet$personal();
    }

    public String getUid() {
        return realmGet$uid();
    }

    /**
     * True only when uid, balance, credit and personal all match exactly; collectedMoneyBack and
     * paidMoneyBack are not compared. Throws NullPointerException when this uid is null or the
     * argument is null. The doubles are compared with ==, so NaN never matches itself while 0.0
     * matches -0.0.
     */
    public boolean isThesame (Balance balance){

        return this.realmGet$uid().equals(balance.realmGet$uid()) &&
                this.realmGet$balance() == balance.getBalance() &&
                this.realmGet$credit() == balance.getCredit() &&
                this.realmGet$personal() == balance.realmGet$personal();
    }

    /**
     * Stored as a float with no conversion, unlike credit and personal.
     */
    public void setCollectedMoneyBack(float collectedMoneyBack) {
        realmSet$collectedMoneyBack(collectedMoneyBack);
    }

    /**
     * The float argument is stored as the double nearest its shortest decimal form, so 0.1f is
     * stored as 0.1 and equals a double 0.1 in isThesame.
     */
    public void setCredit(float credit) {
        realmSet$credit(Double.parseDouble(Float.toString(credit)));
    }

    public void setPaidMoneyBack(float paidMoneyBack) {
        realmSet$paidMoneyBack(paidMoneyBack);
    }

    /**
     * Uses the same float-to-decimal-to-double step as setCredit: 2.3f becomes the double 2.3, not
     * the widened 2.299999952316284.
     */
    public void setPersonal(float personal) {
        realmSet$personal(Double.parseDouble(Float.toString(personal)));
    }

    public void setUid(String uid) {
        realmSet$uid(uid);
    }


    @Override
    public double realmGet$balance() {
        return balance;
    }

    @Override
    public float realmGet$collectedMoneyBack() {
        return collectedMoneyBack;
    }

    @Override
    public double realmGet$credit() {
        return credit;
    }

    @Override
    public float realmGet$paidMoneyBack() {
        return paidMoneyBack;
    }

    @Override
    public double realmGet$personal() {
        return personal;
    }

    @Override
    public String realmGet$uid() {
        return uid;
    }

    /**
     * Apart from deserialization, this is the only writer of balance in this class, since there is
     * no public setBalance.
     */
    @Override
    public void realmSet$balance(double value) {
        balance = value;
    }

    @Override
    public void realmSet$collectedMoneyBack(float value) {
        collectedMoneyBack = value;
    }

    @Override
    public void realmSet$credit(double value) {
        credit = value;
    }

    @Override
    public void realmSet$paidMoneyBack(float value) {
        paidMoneyBack = value;
    }

    @Override
    public void realmSet$personal(double value) {
        personal = value;
    }

    @Override
    public void realmSet$uid(String value) {
        uid = value;
    }
}
