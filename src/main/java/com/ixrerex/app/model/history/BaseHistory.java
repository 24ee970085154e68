/*
 * Gson-mapped record of a two-sided operation. It pairs source and destination amount, card name,
 * card uid, date, masked PAN and RRN with an id, client id, status and error step description.
 * ExchangeHistory and TopUpHistory extend it with their own fields. Every field uses a boxed or
 * reference type, so keys missing from the JSON stay null rather than becoming 0.
 */
package com.ixrerex.app.model.history;

import com.google.gson.annotations.SerializedName;

public class BaseHistory {
    @SerializedName("clientId")
    private Long clientId;
    /**
     * Float, not float: code that unboxes this field, for example in arithmetic, throws
     * NullPointerException when the JSON lacked it.
     */
    @SerializedName("dstAmount")
    private Float dstAmount;
    @SerializedName("dstCardName")
    private String dstCardName;
    @SerializedName("dstCardUid")
    private String dstCardUid;
    /**
     * Dates are kept as raw strings with no parsing here, so their format is whatever the JSON
     * supplies.
     */
    @SerializedName("dstDate")
    private String dstDate;
    /**
     * Masked card number as a string. Nothing here checks its length or layout.
     */
    @SerializedName("dstPanMask")
    private String dstPanMask;
    @SerializedName("dstRrn")
    private String dstRrn;
    @SerializedName("errorStepDesc")
    private String errorStepDesc;
    /**
     * The boxed Long lets a record without an id be told apart from one whose id is 0.
     */
    @SerializedName("id")
    private Long id;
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
    /**
     * The status is a free-form string. No enum or validation limits its values here.
     */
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

    public Long getId() {
        return id;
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

    /**
     * Gson fills fields by reflection, so it does not need these setters. They let code build or
     * change instances by hand.
     */
    public void setClientId(Long clientId) {
        this.clientId = clientId;
    }

    public void setDstAmount(Float dstAmount) {
        this.dstAmount = dstAmount;
    }

    public void setDstCardName(String dstCardName) {
        this.dstCardName = dstCardName;
    }

    public void setDstCardUid(String dstCardUid) {
        this.dstCardUid = dstCardUid;
    }

    public void setDstDate(String dstDate) {
        this.dstDate = dstDate;
    }

    public void setDstPanMask(String dstPanMask) {
        this.dstPanMask = dstPanMask;
    }

    public void setDstRrn(String dstRrn) {
        this.dstRrn = dstRrn;
    }

    public void setErrorStepDesc(String errorStepDesc) {
        this.errorStepDesc = errorStepDesc;
    }

    public void setId(Long id) {
        this.id = id;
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
}
