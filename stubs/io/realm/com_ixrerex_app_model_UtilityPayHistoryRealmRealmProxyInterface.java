/*
 * Stands in for Realm 10.11.1: the proxy interface that Realm's annotation processor generates for
 * com.ixrerex.app.model.UtilityPayHistoryRealm, with the accessors that class implements.
 */
package io.realm;

public interface com_ixrerex_app_model_UtilityPayHistoryRealmRealmProxyInterface {
    public String realmGet$clientAddress();
    public Integer realmGet$clientId();
    public Integer realmGet$counterCurrent();
    public Integer realmGet$counterLast();
    public Float realmGet$debt();
    public String realmGet$errorStepDesc();
    public Integer realmGet$id();
    public Float realmGet$lastMonthDebt();
    public String realmGet$mobBankId();
    public Float realmGet$srcAmount();
    public String realmGet$srcCardName();
    public String realmGet$srcCardUid();
    public String realmGet$srcDate();
    public String realmGet$srcPanMask();
    public String realmGet$srcRrn();
    public String realmGet$status();
    public String realmGet$utilityCompanyName();
    public String realmGet$utilityName();
    public void realmSet$clientAddress(String clientAddress);
    public void realmSet$clientId(Integer clientId);
    public void realmSet$counterCurrent(Integer counterCurrent);
    public void realmSet$counterLast(Integer counterLast);
    public void realmSet$debt(Float debt);
    public void realmSet$errorStepDesc(String errorStepDesc);
    public void realmSet$id(Integer id);
    public void realmSet$lastMonthDebt(Float lastMonthDebt);
    public void realmSet$mobBankId(String mobBankId);
    public void realmSet$srcAmount(Float srcAmount);
    public void realmSet$srcCardName(String srcCardName);
    public void realmSet$srcCardUid(String srcCardUid);
    public void realmSet$srcDate(String srcDate);
    public void realmSet$srcPanMask(String srcPanMask);
    public void realmSet$srcRrn(String srcRrn);
    public void realmSet$status(String status);
    public void realmSet$utilityCompanyName(String utilityCompanyName);
    public void realmSet$utilityName(String utilityName);
}
