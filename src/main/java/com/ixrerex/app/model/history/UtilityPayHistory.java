/*
 * Gson-mapped record of a utility payment. It holds source card data, amount, debt figures,
 * counter readings, address and company names. Besides plain getters and setters, it builds a
 * short card label from the masked PAN and card name, and parses srcDate into a Calendar. Both
 * helpers read the current field values, so call them after the fields are filled.
 */
package com.ixrerex.app.model.history;

import com.google.gson.annotations.SerializedName;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

public class UtilityPayHistory {

    @SerializedName("clientAddress")
    private String clientAddress;
    /**
     * Integer here, while the other history records use Long for clientId.
     */
    @SerializedName("clientId")
    private Integer clientId;
    /**
     * Counter readings are kept as strings. No numeric parsing happens in this class.
     */
    @SerializedName("counterCurrent")
    private String counterCurrent;
    @SerializedName("counterLast")
    private String counterLast;
    @SerializedName("debt")
    private Float debt;
    @SerializedName("errorStepDesc")
    private String errorStepDesc;
    @SerializedName("id")
    private Long id;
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
    @SerializedName("srcDate")
    private String srcDate;
    @SerializedName("srcPanMask")
    private String srcPanMask;
    @SerializedName("srcRrn")
    private String srcRrn;
    @SerializedName("status")
    private String status;
    @SerializedName("utilityCompanyName")
    private String utilityCompanyName;
    @SerializedName("utilityName")
    private String utilityName;

    public String getClientAddress() {
        return clientAddress;
    }

    public Integer getClientId() {
        return clientId;
    }

    /**
     * Builds a label of "*", the mask's tail and the card name with its currency suffix removed.
     * Example: srcCardName "Gold UAH" and srcPanMask "414949******1234" give "*1234 Gold".
     */
    public String generateCardName() {
        String name = srcCardName;
        try {
            // Only the three suffixes UAH, EUR and USD are stripped. If srcCardName is null the
            // call throws, the catch keeps name null, and the label ends in "null".
            if (name.endsWith("UAH") || name.endsWith("EUR") || name.endsWith("USD")) {
                // Cuts the last three characters. "Gold UAH" becomes "Gold " and the trim below
                // removes the space. "GoldUAH" also becomes "Gold".
                name = name.substring(0, name.length() - 3);
            }
            name = name.trim();
        }catch (Exception e){
            // keep the card name unchanged
        }
        // This line is outside the try, so srcPanMask must be non-null and at least 12 characters
        // long. A 16-character mask leaves its last 4 characters.
        return "*"+srcPanMask.substring(12, srcPanMask.length()) + " " + name;
    }

    public String getCounterCurrent() {
        return counterCurrent;
    }

    public String getCounterLast() {
        return counterLast;
    }

    /**
     * Returns null instead of throwing when srcDate cannot be parsed, so callers must check the
     * result.
     */
    public Calendar getDate() {
        try {
            // Expects a date and a 24-hour time joined by a literal '@'. A new formatter is built
            // on each call, so no formatter state is shared between calls.
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd'@'HH:mm:ss", Locale.forLanguageTag("UKR"));
            // Only a locale is given, so the Calendar uses the device's default time zone, the
            // same zone the formatter parses in.
            Calendar cal = Calendar.getInstance(Locale.forLanguageTag("UKR"));
            cal.setTime(sdf.parse(srcDate));
            return cal;
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Reached after any exception during parsing, once its stack trace has been printed.
        return null;
    }

    public Float getDebt() {
        return debt;
    }

    public String getErrorStepDesc() {
        return errorStepDesc;
    }

    public Long getId() {
        return id;
    }

    public Float getLastMonthDebt() {
        return lastMonthDebt;
    }

    public String getMobBankId() {
        return mobBankId;
    }

    public Float getSrcAmount() {
        return srcAmount;
    }

    public String getSrcCardName() {
        return srcCardName;
    }

    public String getSrcCardUid() {
        return srcCardUid;
    }

    public String getSrcDate() {
        return srcDate;
    }

    public String getSrcPanMask() {
        return srcPanMask;
    }

    public String getSrcRrn() {
        return srcRrn;
    }

    public String getStatus() {
        return status;
    }

    public String getUtilityCompanyName() {
        return utilityCompanyName;
    }

    public String getUtilityName() {
        return utilityName;
    }

    public void setClientAddress(String clientAddress) {
        this.clientAddress = clientAddress;
    }

    public void setClientId(Integer clientId) {
        this.clientId = clientId;
    }

    public void setCounterCurrent(String counterCurrent) {
        this.counterCurrent = counterCurrent;
    }

    public void setCounterLast(String counterLast) {
        this.counterLast = counterLast;
    }

    public void setDebt(Float debt) {
        this.debt = debt;
    }

    public void setErrorStepDesc(String errorStepDesc) {
        this.errorStepDesc = errorStepDesc;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setLastMonthDebt(Float lastMonthDebt) {
        this.lastMonthDebt = lastMonthDebt;
    }

    public void setMobBankId(String mobBankId) {
        this.mobBankId = mobBankId;
    }

    public void setSrcAmount(Float srcAmount) {
        this.srcAmount = srcAmount;
    }

    public void setSrcCardName(String srcCardName) {
        this.srcCardName = srcCardName;
    }

    public void setSrcCardUid(String srcCardUid) {
        this.srcCardUid = srcCardUid;
    }

    public void setSrcDate(String srcDate) {
        this.srcDate = srcDate;
    }

    public void setSrcPanMask(String srcPanMask) {
        this.srcPanMask = srcPanMask;
    }

    public void setSrcRrn(String srcRrn) {
        this.srcRrn = srcRrn;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setUtilityCompanyName(String utilityCompanyName) {
        this.utilityCompanyName = utilityCompanyName;
    }

    public void setUtilityName(String utilityName) {
        this.utilityName = utilityName;
    }
}
