/*
 * Holds a card order's card name, phone, name, department and order timestamp as a Serializable
 * value, so the whole object can pass through Java serialization.
 */
package com.ixrerex.app.model;

import android.util.Log;

import java.io.Serializable;

public class OrderCardModel implements Serializable {


    private String nameCard;
    private String phone;
    private String name;
    private Long timeStampOrder;
    private String department;

    public OrderCardModel() {
    }

    public String getDepartment() {
        return department;
    }

    public String getName() {
        return name;
    }

    public String getNameCard() {
        return nameCard;
    }

    public String getPhone() {
        return phone;
    }

    /**
     * Never returns null: an unset timestamp reads as 0L. For example, a fresh OrderCardModel()
     * gives 0L, and after setTimeStampOrder(5L) it gives 5L.
     */
    public Long getTimeStampOrder() {
        if (timeStampOrder != null) {
            return timeStampOrder.longValue();
        }
        return 0L;
    }

    public void setDepartment(String department) {
        this.department = department;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNameCard(String nameCard) {
        this.nameCard = nameCard;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setTimeStampOrder(Long timeStampOrder) {
        // Writes each incoming value, null included, to the Android error log before storing it.
        Log.e("erwrwer", "11   + " + timeStampOrder);
        this.timeStampOrder = timeStampOrder;
    }

    /**
     * Argument order is phone, name, nameCard, which is not the field order. All three are
     * Strings, so swapped arguments still compile.
     */
    public OrderCardModel(String phone, String name, String nameCard, Long timeStampOrder, String department) {
        this.phone = phone;
        this.name = name;
        this.nameCard = nameCard;
        this.timeStampOrder = timeStampOrder;
        this.department = department;
    }
}
