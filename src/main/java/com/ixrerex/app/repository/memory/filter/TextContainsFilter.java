package com.ixrerex.app.repository.memory.filter;

import com.ixrerex.app.communal.listener.QueryFilterable;
import com.ixrerex.app.communal.listener.QueryModifier;
import com.ixrerex.app.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps only items whose filter text contains filterText; for some filter texts the match must
 * also be at the start.
 */
public class TextContainsFilter<T extends QueryFilterable> implements QueryModifier<List<T>> {
    private final String filterText;

    public TextContainsFilter(String text) {
        this.filterText = text;
    }

    /** Filter is used to remove objects from list, but not return a new list.
     * */
    @Override
    public void apply(List<T> list) {
        // Removals are collected first because removing while iterating would throw
        // ConcurrentModificationException.
        List<T> toRemove = new ArrayList<>();
        for (T item : list) {
            String text = item.updateQueryFilter();
            // Example: filter "ab" keeps "cab" by contains, but drops it when a prefix match is
            // required.
            if (!text.contains(filterText)) {
                toRemove.add(item);
            } else if (StringUtils.requiresPrefixMatch(filterText) && !text.startsWith(filterText)) {
                //some filter texts must match the start of the text
                toRemove.add(item);
            }
        }
        list.removeAll(toRemove);
    }
}
