package com.ixrerex.app.communal.listener;

public interface QueryFilterable {
    /** @returns
     * String to provide during Repository query filter when
     * QueryModifier is TextContainsFilter
     */

    String updateQueryFilter();
}
