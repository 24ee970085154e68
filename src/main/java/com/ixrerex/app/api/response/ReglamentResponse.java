/*
 * Base reply carrying a list of ReglamentItem records, with a lookup by section name.
 */
package com.ixrerex.app.api.response;

import com.google.gson.annotations.SerializedName;
import com.ixrerex.app.model.ReglamentItem;

import java.util.ArrayList;

public class ReglamentResponse extends BaseResponse {

    @SerializedName("configInfoRecordList")
    private ArrayList<ReglamentItem> configInfoRecordList = new ArrayList<>();

    /**
     * Linear search that returns the first item whose section matches while ignoring case, or null
     * if none does; for example, "FEES" matches "fees".
     */
    public ReglamentItem findBySection(String section){
        for (ReglamentItem item : configInfoRecordList) {
            if ( (item.getSection().equalsIgnoreCase(section))) {
                return item ;
            }
        }
        return null;
    }

    public ArrayList<ReglamentItem> getConfigInfoRecordList() {
        return configInfoRecordList;
    }
}
