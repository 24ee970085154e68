/*
 * Mutable pair of a field name and a direction flag that repositories read when sorting query
 * results.
 */
package com.ixrerex.app.communal.listener;

public final class SortOrder {

    /**
     * True sorts from largest to smallest; false sorts ascending.
     */
    private boolean descending;
    private String fieldName;

    public SortOrder(String fieldName, boolean descending) {
        this.fieldName = fieldName;
        this.descending = descending;
    }

    public String getFieldName() {
        return this.fieldName;
    }

    public boolean getDescending() {
        return this.descending;
    }

    public void setDescending(boolean descending) {
        this.descending = descending;
    }

    public void setFieldName(String filedName){
        this.fieldName = filedName;
    }
}
