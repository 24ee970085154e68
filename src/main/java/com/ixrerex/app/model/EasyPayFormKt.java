/*
 * Only Gson fills this class, writing straight into the private fields; it has getters and no
 * setters. Missing ids read as 0, and missing strings and both lists read as null. Its getters
 * line up with what CommunalPayInterfaceItems asks for, such as the service ids and counters.
 */
package com.ixrerex.app.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * An EasyPay service saved for an address, with the account and address it is paid for, its form
 * fields and its meters.
 */
public class EasyPayFormKt implements Serializable {
    /**
     * savedServiceId and serviceId are primitive longs, so an absent key gives 0, never null,
     * unlike the Long the CommunalPayInterfaceItems defaults return.
     */
    @SerializedName("savedServiceId")
    private long savedServiceId;
    @SerializedName("serviceId")
    private long serviceId;
    @SerializedName("productId")
    private String productId;
    @SerializedName("name")
    private String name;
    @SerializedName("serviceName")
    private String serviceName;
    @SerializedName("description")
    private String description;
    @SerializedName("account")
    private String account;
    @SerializedName("address")
    private String address;
    @SerializedName("fields")
    private List<EasyPayFieldsKt> fields;
    /**
     * Typed as ArrayList, like the return type of CommunalPayInterfaceItems.getAllCounters, while
     * fields is a plain List.
     */
    @SerializedName("counters")
    private ArrayList<CounterKt> counters;

    public long getSavedServiceId() {
        return savedServiceId;
    }

    public long getServiceId() {
        return serviceId;
    }

    public String getProductId() {
        return productId;
    }

    public String getName() {
        return name;
    }

    public String getServiceName() {
        return serviceName;
    }

    public String getDescription() {
        return description;
    }

    public String getAccount() {
        return account;
    }

    public String getAddress() {
        return address;
    }

    /**
     * Returns the stored list itself, so a change a caller makes through it, such as setting a
     * field's value, shows up in this form.
     */
    public List<EasyPayFieldsKt> getFields() {
        return fields;
    }

    public ArrayList<CounterKt> getCounters() {
        return counters;
    }
}
