/*
 * Gson-mapped record of a card-to-card operation with source and destination sides, plus fee,
 * p2pType, srcCurrency, mobBankId and the destination card number. It repeats most of
 * BaseHistory's fields without extending it, so code typed to BaseHistory cannot take it. There
 * are no setters, so values arrive only by Gson's reflective field filling.
 */
package com.ixrerex.app.model.history;

import com.google.gson.annotations.SerializedName;

public class P2pHistory {
    @SerializedName("clientId")
    private Long clientId;
    @SerializedName("dstAmount")
    private Float dstAmount;
    @SerializedName("dstCardName")
    private String dstCardName;
    /**
     * Destination card number stored next to dstPanMask. This class never derives one from the
     * other.
     */
    @SerializedName("dstCardNumber")
    private String dstCardNumber;
    @SerializedName("dstCardUid")
    private String dstCardUid;
    @SerializedName("dstDate")
    private String dstDate;
    @SerializedName("dstPanMask")
    private String dstPanMask;
    @SerializedName("dstRrn")
    private String dstRrn;
    @SerializedName("errorStepDesc")
    private String errorStepDesc;
    /**
     * Null when the JSON has no fee, so unboxing it needs a null check.
     */
    @SerializedName("fee")
    private Float fee;
    @SerializedName("id")
    private Long id;
    @SerializedName("mobBankId")
    private String mobBankId;
    /**
     * Raw type string from the JSON, kept unparsed.
     */
    @SerializedName("p2pType")
    private String p2pType;
    @SerializedName("srcAmount")
    private Float srcAmount;
    @SerializedName("srcCardName")
    private String srcCardName;
    @SerializedName("srcCardUid")
    private String srcCardUid;
    /**
     * Only the source currency is recorded. There is no destination currency field, unlike
     * ExchangeHistory.
     */
    @SerializedName("srcCurrency")
    private String srcCurrency;
    @SerializedName("srcDate")
    private String srcDate;
    @SerializedName("srcPanMask")
    private String srcPanMask;
    @SerializedName("srcRrn")
    private String srcRrn;
    @SerializedName("status")
    private String status;

    public Long getClientId() {
        return clientId;
    }

    public Float getDstAmount() {
        return dstAmount;
    }

    public String getDstCardName() {
        return dstCardName;
    }

    public String getDstCardNumber() {
        return dstCardNumber;
    }

    public String getDstCardUid() {
        return dstCardUid;
    }

    public String getDstDate() {
        return dstDate;
    }

    public String getDstPanMask() {
        return dstPanMask;
    }

    public String getDstRrn() {
        return dstRrn;
    }

    public String getErrorStepDesc() {
        return errorStepDesc;
    }

    public Float getFee() {
        return fee;
    }

    public Long getId() {
        return id;
    }

    public String getMobBankId() {
        return mobBankId;
    }

    public String getP2pType() {
        return p2pType;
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

    public String getSrcCurrency() {
        return srcCurrency;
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
}
