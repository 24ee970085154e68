/*
 * Binds the generic realm repository to stored CurrencyRate objects and adds nothing else.
 */
package com.ixrerex.app.communal;

import com.ixrerex.app.repository.realm.RealmRepository;
import com.ixrerex.app.model.CurrencyRate;

public class CurrencyRateStore extends RealmRepository<CurrencyRate> {

    public CurrencyRateStore() {
        super(CurrencyRate.class);
    }

}
