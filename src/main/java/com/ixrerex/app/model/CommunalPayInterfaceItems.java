/*
 * Lets payment code handle a bill from either provider through one set of getters; each
 * implementer supplies the sum, counters and fields.
 */
package com.ixrerex.app.model;

import java.util.ArrayList;
import java.util.List;

/**
 * A bill chosen for payment, whichever provider (EasyPay or NicePay) it comes from. The EasyPay
 * ids have no NicePay counterpart, so they default to null.
 */
public interface CommunalPayInterfaceItems {
    long getId();

    String getTittle();

    String getSubtitle();

    String getDescription();

    double getSum();

    ArrayList<CounterKt> getAllCounters();

    List<EasyPayFieldsKt> getAllFields();

    /**
     * An implementer that does not override this gets null, so callers must handle null here and
     * in the two defaults below.
     */
    default Long getServiceId() {
        return null;
    }

    default String getProductId() {
        return null;
    }

    default Long getSavedServiceId() {
        return null;
    }
}
