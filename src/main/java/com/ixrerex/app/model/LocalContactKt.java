/*
 * Passes a picked contact between Android components as a Parcelable. writeToParcel writes
 * displayName and then phone, and the Parcel constructor reads them back in the same order, so the
 * two must stay in step. Android calls CREATOR to rebuild the object.
 */
package com.ixrerex.app.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A contact from the phone's address book, picked as the recipient of a transfer.
 */
public class LocalContactKt implements Parcelable {
    private final String displayName;
    private final String phone;

    public LocalContactKt(String displayName, String phone) {
        this.displayName = displayName;
        this.phone = phone;
    }

    protected LocalContactKt(Parcel in) {
        displayName = in.readString();
        phone = in.readString();
    }

    public String getDisplayName() {
        return displayName;
    }

    public String getPhone() {
        return phone;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(displayName);
        dest.writeString(phone);
    }

    @Override
    public int describeContents() {
        // 0 because no file descriptors are written.
        return 0;
    }

    public static final Creator<LocalContactKt> CREATOR = new Creator<LocalContactKt>() {
        @Override
        public LocalContactKt createFromParcel(Parcel in) {
            return new LocalContactKt(in);
        }

        @Override
        public LocalContactKt[] newArray(int size) {
            // Android calls this when it rebuilds arrays; every slot starts as null.
            return new LocalContactKt[size];
        }
    };
}
