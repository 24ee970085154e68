package com.ixrerex.app.communal.listener;

import com.ixrerex.app.communal.Resource;
import com.ixrerex.app.model.Cursor;

import io.reactivex.Observable;

import java.util.List;

/**
 * Implementations hold limit and sortBy as state for the next query, which clears it. Set them
 * right before the query they are meant for.
 */
public interface Repository<T> {
    //limits query result to show limited number of record
    Repository<T> limit(Integer limit);

    //sort by given field
    //@param SortOrder optional sort order to apply to findFirst, findAll and findLast
    //@return repository
    Repository<T> sortBy(SortOrder sortOrder);

    T findFirst(QueryModifier... filters);
    T findByKey(String key);
    T findLast(QueryModifier... filters);
    Cursor<T> query(QueryModifier... filters);
    List<T> findAll(QueryModifier... filters);

    void removeAll(List<T> items);
    void removeByKey(String value);
    void add(T item);
    void addAll(List<T> items);

    void replaceAll(List<T> items);

    void deleteAll();
    int getCount();
    Observable<Resource> asObservable();
}
