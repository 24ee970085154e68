/*
 * Stores one rate record as a Realm object keyed by code: a date, a type, two currency strings and
 * a Float rate. Gson fills it from the JSON keys date, type, curr_a, curr_b and rate. All public
 * accessors, getKey and toString read through the realmGet$/realmSet$ methods of the Realm proxy
 * interface rather than the fields. getKeyField names the primary-key field for RealmKeyedModel
 * users.
 */
package com.ixrerex.app.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.ixrerex.app.repository.realm.RealmKeyedModel;

import io.realm.annotations.PrimaryKey;
import io.realm.annotations.RealmClass;
import io.realm.com_ixrerex_app_model_CurrencyRateRealmProxyInterface;

@RealmClass
public class CurrencyRate implements com_ixrerex_app_model_CurrencyRateRealmProxyInterface, RealmKeyedModel {

    @Expose
    @PrimaryKey
    private String code;
    @SerializedName("date")
    private String date;
    @SerializedName("type")
    private String type;
    @SerializedName("curr_a")
    private String currA;
    @SerializedName("curr_b")
    private String currB;
    /**
     * Boxed, so it stays null when the key is missing; toString then prints rate=null instead of
     * throwing.
     */
    @SerializedName("rate")
    private Float rate;

    /**
     * Public no-argument constructor; Realm requires one to build instances of the model.
     */
    public CurrencyRate() {
    }

    public String getCode() {
        return realmGet$code();
    }

    public void setCode(String code) {
        realmSet$code(code);
    }

    public String getDate() {
        return realmGet$date();
    }

    public void setDate(String date) {
        realmSet$date(date);
    }

    public String getCurrA() {
        return realmGet$currA();
    }

    public void setCurrA(String currA) {
        realmSet$currA(currA);
    }

    public String getCurrB() {
        return realmGet$currB();
    }

    public void setCurrB(String currB) {
        realmSet$currB(currB);
    }

    public Float getRate() {
        return realmGet$rate();
    }

    public void setRate(Float rate) {
        realmSet$rate(rate);
    }

    public String getType() {
        return realmGet$type();
    }

    public void setType(String type) {
        realmSet$type(type);
    }


    @Override
    public String getKey() {
        return realmGet$code();
    }

    @Override
    public String getKeyField() {
        return "code";
    }

    @Override
    public String updateQueryFilter() {
        return null;
    }

    @Override
    public String toString() {
        return "CurrencyRate{" +
                "code='" + realmGet$code() + '\'' +
                ", currA='" + realmGet$currA() + '\'' +
                ", currB='" + realmGet$currB() + '\'' +
                ", date='" + realmGet$date() + '\'' +
                ", rate=" + realmGet$rate() +
                ", type='" + realmGet$type() + '\'' +
                '}';
    }

    @Override
    public String realmGet$code() {
        return code;
    }

    @Override
    public String realmGet$currA() {
        return currA;
    }

    @Override
    public String realmGet$currB() {
        return currB;
    }

    @Override
    public String realmGet$date() {
        return date;
    }

    @Override
    public Float realmGet$rate() {
        return rate;
    }

    @Override
    public String realmGet$type() {
        return type;
    }

    @Override
    public void realmSet$code(String value) {
        code = value;
    }

    @Override
    public void realmSet$currA(String value) {
        currA = value;
    }

    @Override
    public void realmSet$currB(String value) {
        currB = value;
    }

    @Override
    public void realmSet$date(String value) {
        date = value;
    }

    @Override
    public void realmSet$rate(Float value) {
        rate = value;
    }

    @Override
    public void realmSet$type(String value) {
        type = value;
    }
}
