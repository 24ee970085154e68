/*
 * Builds an invoice request from an email, a mob bank id, an invoice type and, optionally, a
 * history id; the type is passed as the nested enum but stored and sent as its name string.
 */
package com.ixrerex.app.api.request;

import com.google.gson.annotations.SerializedName;

public class InvoiceRequest {

    @SerializedName("email")
    private String email;
    /**
     * mobBankId has no getter or setter, so it can only be set through the constructors.
     */
    @SerializedName("mobBankId")
    private String mobBankId;
    @SerializedName("invoiceType")
    private String invoiceType;
    @SerializedName("historyId")
    private Long historyId;

    /**
     * Leaves historyId null, and Gson drops null fields by default, so this form sends no
     * historyId key; a null invoiceType throws NullPointerException at name().
     */
    public InvoiceRequest(String email, String mobBankId, InvoiceRequest.InvoiceType invoiceType) {
        this.email = email;
        this.mobBankId = mobBankId;
        // name() gives the constant's identifier, for example InvoiceType.P2P becomes "P2P".
        this.invoiceType = invoiceType.name();
    }

    public String getEmail() {
        return email;
    }

    public Long getHistoryId() {
        return historyId;
    }

    public String getInvoiceType() {
        return invoiceType;
    }


    public void setEmail(String email) {
        this.email = email;
    }

    public void setHistoryId(Long historyId) {
        this.historyId = historyId;
    }

    /**
     * Compares email, historyId and invoiceType only; mobBankId is not checked, so two requests
     * differing only in it are equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        InvoiceRequest that = (InvoiceRequest) o;

        if (email != null ? !email.equals(that.email) : that.email != null) return false;
        if (historyId != null ? !historyId.equals(that.historyId) : that.historyId != null)
            return false;
        return invoiceType != null ? invoiceType.equals(that.invoiceType) : that.invoiceType == null;

    }

    public void setInvoiceType(String invoiceType) {
        this.invoiceType = invoiceType;
    }

    /**
     * Folds the same three fields as equals with a multiplier of 31, so equal requests always hash
     * alike.
     */
    @Override
    public int hashCode() {
        int result = email != null ? email.hashCode() : 0;
        result = 31 * result + (historyId != null ? historyId.hashCode() : 0);
        result = 31 * result + (invoiceType != null ? invoiceType.hashCode() : 0);
        return result;
    }

    public InvoiceRequest(String email, String mobBankId, Long historyId, InvoiceType invoiceType) {
        this.email = email;
        this.mobBankId = mobBankId;
        this.invoiceType = invoiceType.name();
        this.historyId = historyId;
    }

    /**
     * Constant names are sent verbatim, so renaming a constant changes the invoiceType string in
     * the JSON.
     */
    public enum InvoiceType {
        MOBBALANCE, P2P, UTILITYPAY, UAPAYMENT, TRAFFIC_FINES
    }

}
