/*
 * Callbacks for an address load: either the list of addresses, or an error with an id.
 */
package com.ixrerex.app.communal.listener;

import com.ixrerex.app.model.CommunalAddressKt;

import java.util.List;

public interface CommunalAddressListener {
    void onAddressesLoaded(List<CommunalAddressKt> addresses);

    void onAddressesFailed(Throwable error, Long id);
}
