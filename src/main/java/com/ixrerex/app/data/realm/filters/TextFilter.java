/*
 * Matches Statement rows whose filter field contains a space followed by the text, ignoring case.
 * A hit must therefore start after a space: cof matches "buy coffee" but not "coffee" at the very
 * start of the field.
 */
package com.ixrerex.app.data.realm.filters;

import com.ixrerex.app.model.statements.Statement;
import com.ixrerex.app.communal.listener.QueryModifier;

import io.realm.Case;
import io.realm.RealmQuery;

public class TextFilter implements QueryModifier<RealmQuery<Statement>> {

    private final String text;

    public TextFilter(String text) {
        this.text = text;
    }

    @Override
    public void apply(RealmQuery<Statement> query) {
        query.contains("filter", " " + text, Case.INSENSITIVE);
    }
}
