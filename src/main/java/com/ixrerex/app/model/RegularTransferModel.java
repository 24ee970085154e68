/*
 * Adds card details to the recurring template: the source and destination as ids and as numbers, a
 * transfer type code, and the one-time password reply. It also gives two ways to classify the
 * transfer and a short label for the destination card. clone builds the copy field by field,
 * taking every field of both classes, so any new field has to be added there as well.
 */
package com.ixrerex.app.model;

import com.google.gson.annotations.SerializedName;
import com.ixrerex.app.utils.CardUtils;

import java.io.Serializable;

public class RegularTransferModel extends RegularTemplateModel implements Serializable {

    public static final int OWN_TYPE = 1;//перевод на свою карту
    public static final int FORIGN_TYPE = 2;//перевод на любую карту украины

    @SerializedName("dstCardId")
    private String dstCardId;
    @SerializedName("srcCardId")
    private String srcCardId;
    @SerializedName("transferType")
    int transferType;//тип трансфера

    @SerializedName("dstCardNum")
    private String dstCardNum;//номер карты назначения
    @SerializedName("srcCardNum")
    private String srcCardNum;//номер своей карты
    @SerializedName("otp")
    private String otp;//ответ с одноразовым паролем

    public String getDstCardId() {
        return dstCardId;
    }

    public String getDstCardNum() {
        return dstCardNum;
    }

    /**
     * dstCardNum must be non-null and at least 12 characters long, or substring throws. Everything
     * from index 12 on is kept, so a 16-character number yields "*" followed by its last four
     * characters.
     */
    public String getFormattedCardNum() {//"*6789", для трансфера
        return "*" + getDstCardNum().substring(12, getDstCardNum().length());
    }

    public String getOtp() {
        return otp;
    }

    public String getSrcCardId() {
        return srcCardId;
    }

    public String getSrcCardNum() {
        return srcCardNum;
    }

    public int getTransferType() {
        return transferType;
    }

    /**
     * Returns true when the type is FORIGN_TYPE, or when either destination field is accepted by
     * CardUtils.isValidCard. A destination card value can therefore make a transfer external even
     * when no type code is set.
     */
    public boolean isExternalTransfer() {
        return getTransferType() == FORIGN_TYPE || CardUtils.isValidCard(dstCardId) || CardUtils.isValidCard(dstCardNum);
    }
    /**
     * This is not the negation of isExternalTransfer. With OWN_TYPE and a destination that
     * CardUtils accepts, both methods return true.
     */
    public boolean isOwnType() {
        return getTransferType() == OWN_TYPE;
    }

    public void setDstCardId(String dstCardId) {
        this.dstCardId = dstCardId;
    }

    public void setDstCardNum(String dstCardNum) {
        this.dstCardNum = dstCardNum;
    }

    public void setOtp(String otp) {
        this.otp = otp;
    }

    public void setSrcCardId(String srcCardId) {
        this.srcCardId = srcCardId;
    }

    public void setSrcCardNum(String srcCardNum) {
        this.srcCardNum = srcCardNum;
    }

    public void setTransferType(int transferType) {
        this.transferType = transferType;
    }

    /**
     * The copy is made with the constructor and setters rather than super.clone, so Cloneable is
     * not needed and no CloneNotSupportedException can arise. The String fields are shared, and
     * dstTimestamp is copied as it is, so a 0 stays 0 in the copy.
     */
    @Override
    public RegularTransferModel clone() {
        RegularTransferModel model = new RegularTransferModel();
        model.setId(this.id);
        model.setName(this.name);
        model.setPaySum(this.paySum);
        model.setSchedule(this.isSchedule);
        model.setEnableSchedule(this.enableSchedule);
        model.setScheduleType(this.scheduleType);
        model.setScheduleTimestamp(this.scheduleTimestamp);
        model.setDstTimestamp(this.dstTimestamp);
        model.setTransferType(this.transferType);
        model.setSrcCardId(this.srcCardId);
        model.setDstCardId(this.dstCardId);
        model.setDstCardNum(this.dstCardNum);
        model.setSrcCardNum(this.srcCardNum);
        model.setOtp(this.otp);
        return model;
    }
}
