/*
 * User profile as Gson maps it, with status kept as a raw string beside string constants for the
 * known values. getStatusEnum maps only some of those strings onto UserStatusEnum.
 * getFullNameRuFormatted rebuilds the stored name with each word's first letter capitalised.
 */
package com.ixrerex.app.model;

import com.google.gson.annotations.SerializedName;

public class User {

    public static final String NEW = "NEW";
    public static final String VERIFIED = "VERIFIED";
    public static final String USER_STATUS_HAVE_NO_CARDS = "HAVE_NO_CARDS";
    public static final String USER_STATUS_REGISTERED = "REGISTERED";
    public static final String USER_STATUS_REGISTER = "REGISTER";
    @Deprecated
    public static final String USER_STATUS_INACTIVE = "INACTIVE";
    @Deprecated
    public static final String USER_STATUS_BLOCKED = "BLOCKED";

    public static final String USER_STATUS_ACTIVE = "ACTIVE";
    public static final String USER_STATUS_BLOCKED_BY_OPR = "BLOCKED_BY_OPR";
    public static final String USER_STATUS_BLOCKED_BY_PWD = "BLOCKED_BY_PWD";
    public static final String USER_STATUS_BLOCKED_BY_PIN = "BLOCKED_BY_PIN";


    /**
     * UserStatusEnum has no members for NEW, VERIFIED, HAVE_NO_CARDS or the BLOCKED_BY_ statuses,
     * so getStatusEnum reports all of those as UNKNOWN.
     */
    public enum UserStatusEnum {
        ACTIVE,
        REGISTER,
        REGISTERED,
        INACTIVE,
        BLOCKED,
        UNKNOWN,
    }

    @SerializedName("id")
    private String userId;
    /**
     * The JSON key "uid" is read into the cardId field.
     */
    @SerializedName("uid")
    private String cardId;
    @SerializedName("phone")
    private String phone;
    @SerializedName("device")
    private String device;
    @SerializedName("fullNameRu")
    private String fullNameRu;
    @SerializedName("email")
    private String email;
    @SerializedName("status")
    private String status;
    @SerializedName("isClient")
    private boolean isClient;
    @SerializedName("cashbackOn")
    private boolean cashbackOn;

    public String getCardId() {
        return cardId;
    }

    public String getDevice() {
        return device;
    }

    public String getEmail() {
        return email;
    }

    public String getFullNameRu() {
        return fullNameRu;
    }

    /**
     * The name is split on single spaces, and the empty pieces left by repeated spaces are
     * skipped. Each word is kept as its first character in upper case and the rest in lower case,
     * followed by a space. So "AB  cD" becomes "Ab Cd " with a trailing space, and a null name
     * gives "". The upper- and lower-case conversion uses the default locale.
     */
    public String getFullNameRuFormatted() {
        String fullNameDecorated = "";

        if(fullNameRu != null) {
            String fullName[] = fullNameRu.split(" ");
            for (String aFullName : fullName) {
                if (aFullName.isEmpty()) {
                    continue;
                }
                fullNameDecorated += aFullName.substring(0, 1).toUpperCase() + aFullName.substring(1).toLowerCase() + " ";
            }
        }
        return fullNameDecorated;
    }

    public String getPhone() {
        return phone;
    }

    public String getStatus() {
        return status;
    }

    /**
     * Matching is exact and case-sensitive. Null, or any string other than the five listed, gives
     * UNKNOWN.
     */
    public UserStatusEnum getStatusEnum() {
        if (status != null) {
            switch (status) {
                case "ACTIVE":
                    return UserStatusEnum.ACTIVE;
                case "REGISTERED":
                    return UserStatusEnum.REGISTERED;
                case "REGISTER":
                    return UserStatusEnum.REGISTER;
                case "INACTIVE":
                    return UserStatusEnum.INACTIVE;
                case "BLOCKED":
                    return UserStatusEnum.BLOCKED;
            }
        }
        return UserStatusEnum.UNKNOWN;
    }

    public String getUserId() {
        return userId;
    }

    public boolean isCashbackOn() {
        return cashbackOn;
    }

    public boolean isClient() {
        return isClient;
    }

    public void setCardId(String cardId) {
        this.cardId = cardId;
    }

    public void setCashbackOn(boolean cashbackOn) {
        this.cashbackOn = cashbackOn;
    }

    public void setClient(boolean client) {
        isClient = client;
    }

    public void setDevice(String device) {
        this.device = device;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setFullNameRu(String fullNameRu) {
        this.fullNameRu = fullNameRu;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
