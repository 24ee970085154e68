/*
 * Binds the generic realm repository to stored StatmentRealm objects and adds nothing else.
 */
package com.ixrerex.app.communal;

import com.ixrerex.app.repository.realm.RealmRepository;
import com.ixrerex.app.model.realm.StatmentRealm;

public class StatementStore extends RealmRepository<StatmentRealm> {

    public StatementStore() {
        super(StatmentRealm.class);
    }

}
