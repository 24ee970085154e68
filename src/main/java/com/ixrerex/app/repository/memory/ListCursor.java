/*
 * Read-only cursor over an in-memory list, with nothing to release on close.
 */
package com.ixrerex.app.repository.memory;

import com.ixrerex.app.model.Cursor;

import java.util.List;

class ListCursor<T> implements Cursor<T> {

    private final List<T> items;

    /**
     * Keeps the list reference without copying, so it can see later changes to that list.
     */
    ListCursor(List<T> items) {
        this.items = items;
    }

    @Override
    public void close() {
        //do nothing for in memory cursor
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public T getFirst() {
        if(items.isEmpty()){
            return null;
        }
        return items.get(0);
    }

    /**
     * Out-of-range indexes throw from List.get.
     */
    @Override
    public T getItem(int i) {
        return items.get(i);
    }

    @Override
    public T getLast() {
        if(items.isEmpty()){
            return null;
        }
        return items.get(items.size() -1);
    }
}
