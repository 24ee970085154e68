/*
 * Position-indexed, closable view over a sequence of T, with a count and first and last shortcuts.
 */
package com.ixrerex.app.model;

public interface Cursor<T> {
    public T getItem(int position);

    public int getCount();

    public T getFirst();

    public T getLast();

    public void close();
}
