/*
 * Matches rows whose nameFilter field begins with the given name, or whose filter field contains
 * it, both ignoring case. The name is lowercased once, in the default locale, when the filter is
 * built, and a null name throws there.
 */
package com.ixrerex.app.data.realm.filters;

import com.ixrerex.app.communal.listener.QueryModifier;

import io.realm.Case;
import io.realm.RealmQuery;
import io.realm.RealmModel;

public class LowerCaseNameFilter<T extends RealmModel> implements QueryModifier<RealmQuery<T>> {

    private final String lowerName;

    public LowerCaseNameFilter(String name) {
        this.lowerName = name.toLowerCase();
    }

    @Override
    public void apply(RealmQuery<T> query) {
        query.beginsWith("nameFilter", lowerName, Case.INSENSITIVE)
                .or()
                .contains("filter", lowerName, Case.INSENSITIVE);
    }
}
