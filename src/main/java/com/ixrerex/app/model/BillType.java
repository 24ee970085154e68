/*
 * Bill kinds as named in JSON, with a lenient converter from a name string.
 */
package com.ixrerex.app.model;

import com.google.gson.annotations.SerializedName;

public enum BillType {
    @SerializedName("standart")
    standart,
    @SerializedName("counter")
    counter;

    /**
     * Falls back to standart when valueOf throws, that is on null or any name that does not match
     * exactly, such as "Counter".
     */
    public static BillType toBillType(String val){
        BillType result = BillType.standart;
        try {
            result = BillType.valueOf(val);
        } catch (Exception e){
        }
        return result;
    }
}
