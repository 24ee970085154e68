package com.ixrerex.app.repository.memory;

import android.os.Build;

import androidx.annotation.RequiresApi;

import com.ixrerex.app.communal.Resource;
import com.ixrerex.app.communal.listener.BaseObservableStore;
import com.ixrerex.app.communal.listener.KeyedModel;
import com.ixrerex.app.communal.listener.QueryModifier;
import com.ixrerex.app.communal.listener.Repository;
import com.ixrerex.app.communal.listener.SortOrder;
import com.ixrerex.app.model.Cursor;

import java.lang.reflect.Field;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * List.sort, used in sortList, needs API level 24 (N).
 */
@RequiresApi(api = Build.VERSION_CODES.N)
public class InMemoryRepository<T> extends BaseObservableStore implements Repository<T> {
    private final Class<T> type;
    /**
     * Insertion order is kept; add and addAll append to the end.
     */
    protected List<T> items = new ArrayList<>();
    private SortOrder sortOrder;
    private Integer limit;

    public InMemoryRepository(Class<T> aClass){
        this.type = aClass;
    }

    /**
     * @param items - original list of items
     * @param filters QueryModifiers to apply against original list
     *
     * @return filtered list to process when applyQuery called by findAll or findFirst or findLast.
     *         The original list should not be modified, so the input list is copied
     *         into a new one and processed. Without filters, sort or limit the original list is returned.
     * */
    private List<T> applyQuery(List<T> items, QueryModifier<List<T>>... filters) {
        // With no filters and no pending sortBy or limit the stored list itself is returned.
        if ((filters == null || filters.length == 0) && sortOrder == null && limit == null) return items;
        if (items == null) return null;

        List<T> data = new ArrayList<>(items);
        if (filters != null) {
            for (QueryModifier<List<T>> filter : filters) {
                filter.apply(data);
            }
        }

        // Sorting runs after the filters, then the limit cuts the sorted result. Both are cleared
        // so each applies to one query only.
        if (this.sortOrder != null) {
            sortList(data, sortOrder);//sortOrder can be set to null after sorting is done
            this.sortOrder = null;
        }
        if (this.limit != null) {
            // subList of the copy: a limit of 3 on 5 items keeps the first 3, and a limit of 10 on
            // 5 keeps all 5.
            data = data.subList(0, limit >= data.size() ? data.size() : limit);
            this.limit = null;
        }
        return data;
    }

    /**
     * @return value of reflection field, or null if it can't be read
     */
    private Object readField(T obj, Field reflectedField) {
        // Any failure reading the field yields null, which compareByField treats as equal to the
        // other value.
        try {
            return reflectedField.get(obj);
        } catch (Throwable e) {
            return null;
        }
    }

    /**
     * Null items sort first in both directions; the descending swap only affects non-null values.
     */
    private int compareByField(Field field, SortOrder sortOrder, T item0, T item1) {
        //fix null values if present
        if (item0 == null && item1 == null) return 0;
        if (item0 == null) return -1;
        if (item1 == null) return 1;
        // both are not null
        Object value0 = readField(item0, field);
        Object value1 = readField(item1, field);
        // List.sort is stable, so pairs with an unreadable value keep their relative order.
        if (value0 == null || value1 == null) {//use order as in parent
            return 0;
        }
        if (sortOrder.getDescending()) { //if descending swap the items
            Object temp = value0;
            value0 = value1;
            value1 = temp;
        }
        if (value0 instanceof Date) {
            return ((Date) value0).compareTo((Date) value1);
        }
        if (value0 instanceof Number) {
            // Going through toString lets mixed number types compare by value, e.g. Integer 10
            // against Long 9 gives 1.
            BigDecimal dvalue0 = new BigDecimal(value0.toString()); //big decimal is loss less
            BigDecimal dvalue1 = new BigDecimal(value1.toString());
            return dvalue0.compareTo(dvalue1);
        }
        if (value0 instanceof String) {
            return ((String) value0).compareTo((String) value1);
        }
        // Any other field type throws, and the exception propagates out of findAll.
        throw new IllegalArgumentException("unsupported type " + value0.getClass().getName());
    }

    private void sortList(List<T> list, SortOrder sortOrder) {
        Field field;
        try {
            // getDeclaredField sees only fields declared on type itself, not inherited ones.
            field = type.getDeclaredField(sortOrder.getFieldName());
            field.setAccessible(true); //Field may be private
        } catch (NoSuchFieldException error) {
            // For an unknown field the list stays in filter order and no error is raised.
            return;
        }
        list.sort((item0, item1) -> compareByField(field, sortOrder, item0, item1));
    }

    //saves item to the end of the list
    @Override
    public void add(T item) {
        items.add(item);
        emit(Resource.successEmpty());
    }

    //sort by given field
    //@param SortOrder optional sort order to apply to findFirst, findAll and findLast
    //@return repository
    @Override
    public Repository<T> sortBy(SortOrder sortOrder) {
        this.sortOrder = sortOrder;
        return this;
    }

    @Override
    public void replaceAll(List<T> items) {
        // Emits twice: once for the clear and once for the add.
        deleteAll();
        addAll(items);
    }

    //removes all the items
    @Override
    public void deleteAll() {
        items.clear();
        emit(Resource.successEmpty());
    }

    //Finds first item treating items as storage
    @Override
    public T findFirst(QueryModifier... filters) {
        // findAll consumes any pending sort and limit, so the first element reflects them.
        List<T> data = findAll(filters);
        if (data == null || data.isEmpty()) return null;
        return data.get(0);//sorting if present is applied in applyQuery
    }

    //removes by primary key
    @Override
    public void removeByKey(String key) {
        // The event is emitted even when no item has the key.
        items.remove(findByKey(key));
        emit(Resource.successEmpty());
    }

    //returns number of items
    @Override
    public int getCount() {
        return items.size();
    }

    //removes list of items from the list
    @Override
    public void removeAll(List<T> list) {
        // Removes every element equal to one in list, including duplicates.
        items.removeAll(list);
        emit(Resource.successEmpty());
    }

    //finds data by getKey value of KeyedModel
    @Override
    public T findByKey(String key) {
        // Items are checked in order, and the first one that is not a KeyedModel throws, even if a
        // later item would match. key must not be null.
        for (T item : items) {
            if (item instanceof KeyedModel) {
                KeyedModel model = (KeyedModel) item;
                if (key.equals(model.getKey())) {
                    return item;
                }
            } else {
                throw new IllegalArgumentException("can't specify primary key for " + item);
            }
        }
        return null;
    }

    //finds all the items matched by list of QueryModifiers FROM LOCAL ARRAY LIST STORAGE
    //AND NOT FROM DATABASE
    @Override
    public List<T> findAll(QueryModifier... filters) {
        return applyQuery(items, filters);
    }

    //finds last item based on List<T>
    @Override
    public T findLast(QueryModifier... filters) {
        List<T> list = findAll(filters);
        if (list == null || list.isEmpty()) return null;
        return list.get(list.size() - 1);
    }

    /**
     * Returns a list backed cursor since in memory data is not a real DB(Realm)
     */
    @Override
    public Cursor<T> query(QueryModifier... filters) {
        // The cursor wraps whatever findAll returns; closing it does nothing here.
        return new ListCursor<>(this.findAll(filters));
    }

    //adds all the list of items to existing list in Repository
    @Override
    public void addAll(List<T> items) {
        this.items.addAll(items);
        emit(Resource.successEmpty());
    }

    //limits query result to show limited number of record
    @Override
    public Repository<T> limit(Integer limit) {
        this.limit = limit;
        return this;
    }
}
