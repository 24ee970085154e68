/*
 * Template model that adds a destination phone plus a source card id and number to the fields of
 * RegularTemplateModel. Gson reads and writes each of these under the same JSON name.
 */
package com.ixrerex.app.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class RegularMobileModel extends RegularTemplateModel implements Serializable {

    @SerializedName("dstPhone")
    private String dstPhone;

    @SerializedName("srcCardId")
    private String srcCardId;

    @SerializedName("srcCardNum")
    private String srcCardNum;

    public String getDstPhone() {
        return dstPhone;
    }

    public String getSrcCardId() {
        return srcCardId;
    }

    public String getSrcCardNum() {
        return srcCardNum;
    }

    public void setDstPhone(String dstPhone) {
        this.dstPhone = dstPhone;
    }

    public void setSrcCardId(String srcCardId) {
        this.srcCardId = srcCardId;
    }

    public void setSrcCardNum(String srcCardNum) {
        this.srcCardNum = srcCardNum;
    }
}
