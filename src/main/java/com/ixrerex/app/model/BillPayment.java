/*
 * Carries one payment against a HouseBill: the bill plus two nullable Double values, countNow and
 * amount. It can be passed between Android components as a Parcelable or as Serializable. Only the
 * two Doubles go through the parcel. Each is written as a presence byte (0 for null, 1 for
 * present) followed by the double, and the parcel constructor reads them back in the same order.
 */
package com.ixrerex.app.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

public class BillPayment implements  Serializable, Parcelable {
    HouseBill houseBill;
    Double countNow;
    Double amount;

    /**
     * Reads must mirror writeToParcel exactly: countNow's flag and value first, then amount's.
     * houseBill is not read, so it stays null.
     */
    protected BillPayment(Parcel in) {
        if (in.readByte() == 0) {
            countNow = null;
        } else {
            countNow = in.readDouble();
        }
        if (in.readByte() == 0) {
            amount = null;
        } else {
            amount = in.readDouble();
        }
    }

    public static final Creator<BillPayment> CREATOR = new Creator<BillPayment>() {
        @Override
        public BillPayment createFromParcel(Parcel in) {
            return new BillPayment(in);
        }

        @Override
        public BillPayment[] newArray(int size) {
            return new BillPayment[size];
        }
    };

    public Double getAmount() {
        return amount;
    }

    public Double getCountNow() {
        return countNow;
    }

    public HouseBill getHouseBill() {
        return houseBill;
    }

    public void setAmount(Double amount) {
        this.amount = amount;
    }

    public void setCountNow(Double countNow) {
        this.countNow = countNow;
    }

    public void setHouseBill(HouseBill houseBill) {
        this.houseBill = houseBill;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        if (countNow == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(countNow);
        }
        if (amount == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(amount);
        }
    }


    public BillPayment(){

    }
    /**
     * Values are stored as given; nulls are allowed and come back as null after a parcel round
     * trip.
     */
    public BillPayment(HouseBill houseBill, Double countNow, Double amount){
        this.houseBill = houseBill;
        this.countNow = countNow;
        this.amount = amount;
    }
}
