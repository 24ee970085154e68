/*
 * Stands in for Realm 10.11.1's storage engine (Realm Core and its native library, which can't
 * load on the JVM): one in-memory database per configuration path. Rows are kept as field values,
 * links to other objects as row keys; every write transaction works on a copy of the committed
 * state and replaces it on commit, so readers never see uncommitted data.
 */
package io.realm;


import io.realm.annotations.Ignore;
import io.realm.annotations.PrimaryKey;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.locks.ReentrantLock;

/**
 * In Realm each thread's instance reads its own version of the file, and query results are managed
 * proxies that read the database live. Here one committed State per path serves every thread.
 * Objects that are read are plain instances filled in by reflection, so later commits never reach
 * them. Any class that implements RealmModel is taken as part of the schema.
 */
final class InMemoryStore {

    private static final Map<String, InMemoryStore> STORES = new HashMap<>();

    static synchronized InMemoryStore forConfiguration(RealmConfiguration configuration) {
        InMemoryStore store = STORES.get(configuration.getPath());
        if (store == null) {
            store = new InMemoryStore();
            STORES.put(configuration.getPath(), store);
        }
        return store;
    }

    final ReentrantLock writeLock = new ReentrantLock();
    private volatile State committed = new State();
    private long nextKey = 1;
    private final Map<String, ClassInfo> classesByName = new ConcurrentHashMap<>();
    private final Map<Thread, Realm> instances = new ConcurrentHashMap<>();

    State committed() {
        return committed;
    }

    /** The thread's open instance, counted once more, or null when it has none. */
    Realm openInstance(Thread thread) {
        Realm realm = instances.get(thread);
        return realm;
    }

    void opened(Thread thread, Realm realm) {
        instances.put(thread, realm);
    }

    void closed(Thread thread, Realm realm) {
        instances.remove(thread, realm);
    }

    State beginWrite() {
        writeLock.lock();
        return committed.copy();
    }

    void commit(State working) {
        boolean changed = working.modCount != 0;
        committed = working.freeze();
        writeLock.unlock();
        if (changed) {
            for (Realm realm : instances.values()) {
                realm.scheduleNotifications();
            }
        }
    }

    void cancel() {
        writeLock.unlock();
    }

    ClassInfo register(Class<?> type) {
        ClassInfo info = ClassInfo.of(type);
        classesByName.put(info.name, info);
        return info;
    }

    ClassInfo classNamed(String name) {
        return classesByName.get(name);
    }

    synchronized long newKey() {
        return nextKey++;
    }

    // ---- writing -----------------------------------------------------------------------------

    /** Stores the object graph: rows with a primary key already stored are updated in place. */
    Link upsert(State state, Object object, IdentityHashMap<Object, Link> written) {
        Link done = written.get(object);
        if (done != null) {
            return done;
        }
        ClassInfo info = register(object.getClass());
        Table table = state.table(info);
        Long key = null;
        Object primaryKey = null;
        if (info.primaryKey >= 0) {
            primaryKey = info.read(object, info.primaryKey);
            key = table.byPrimaryKey.get(primaryKey);
        }
        if (key == null) {
            key = newKey();
        }
        Link link = new Link(info.type, key);
        written.put(object, link);
        Object[] values = new Object[info.fields.length];
        for (int i = 0; i < values.length; i++) {
            values[i] = toStored(state, info.read(object, i), written);
        }
        table.rows.put(key, values);
        if (info.primaryKey >= 0) {
            table.byPrimaryKey.put(primaryKey, key);
        }
        state.modCount++;
        return link;
    }

    private Object toStored(State state, Object value, IdentityHashMap<Object, Link> written) {
        if (value instanceof RealmModel) {
            return upsert(state, value, written);
        }
        if (value instanceof RealmList) {
            ArrayList<Object> items = new ArrayList<>();
            for (Object item : (RealmList<?>) value) {
                items.add(item instanceof RealmModel ? upsert(state, item, written) : copyValue(item));
            }
            return new ListValue(items);
        }
        return copyValue(value);
    }

    private static Object copyValue(Object value) {
        if (value instanceof Date) {
            return new Date(((Date) value).getTime());
        }
        if (value instanceof byte[]) {
            return ((byte[]) value).clone();
        }
        return value;
    }

    boolean delete(State state, Link link) {
        Table table = state.tables.get(link.type);
        if (table == null || table.rows.remove(link.key) == null) {
            return false;
        }
        table.byPrimaryKey.values().remove(link.key);
        state.modCount++;
        return true;
    }

    void deleteAll(State state, Class<?> type) {
        Table table = state.tables.get(type);
        if (table != null && !table.rows.isEmpty()) {
            table.rows.clear();
            table.byPrimaryKey.clear();
            state.modCount++;
        }
    }

    // ---- reading -----------------------------------------------------------------------------

    List<Link> evaluate(State state, ClassInfo info, RealmQuery<?> query) {
        List<Link> found = new ArrayList<>();
        Table table = state.tables.get(info.type);
        if (table == null) {
            return found;
        }
        List<Object[]> rows = new ArrayList<>();
        for (Map.Entry<Long, Object[]> row : table.rows.entrySet()) {
            if (query.matches(state, row.getValue())) {
                found.add(new Link(info.type, row.getKey()));
                rows.add(row.getValue());
            }
        }
        if (query.sortFields.length == 0) {
            return found;
        }
        Integer[] order = new Integer[found.size()];
        for (int i = 0; i < order.length; i++) {
            order[i] = i;
        }
        Arrays.sort(order, (a, b) -> {
            for (int f = 0; f < query.sortFields.length; f++) {
                int c = compare(first(state, info, rows.get(a), query.sortFields[f]),
                        first(state, info, rows.get(b), query.sortFields[f]));
                if (c != 0) {
                    return query.sortOrders[f] == Sort.DESCENDING ? -c : c;
                }
            }
            return 0;
        });
        List<Link> sorted = new ArrayList<>();
        for (Integer i : order) {
            sorted.add(found.get(i));
        }
        return sorted;
    }

    private Object first(State state, ClassInfo info, Object[] row, String[] path) {
        List<Object> values = new ArrayList<>();
        collect(state, info, row, path, 0, values);
        return values.isEmpty() ? null : values.get(0);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static int compare(Object a, Object b) {
        if (a == null || b == null) {
            // Nulls come first in ascending order.
            return a == null ? (b == null ? 0 : -1) : 1;
        }
        if (a instanceof Number && b instanceof Number) {
            return Double.compare(((Number) a).doubleValue(), ((Number) b).doubleValue());
        }
        return ((Comparable) a).compareTo(b);
    }

    /** Every value found at the field path from the row, following links and lists. */
    void collect(State state, ClassInfo info, Object[] row, String[] path, int at, List<Object> out) {
        int index = info.index(path[at]);
        Object value = row[index];
        if (at == path.length - 1) {
            if (value instanceof ListValue) {
                out.addAll(((ListValue) value).items);
            } else {
                out.add(value);
            }
            return;
        }
        List<Object> next = value instanceof ListValue ? ((ListValue) value).items : Collections.singletonList(value);
        for (Object item : next) {
            if (item instanceof Link) {
                Link link = (Link) item;
                Object[] target = state.row(link);
                if (target != null) {
                    collect(state, ClassInfo.of(link.type), target, path, at + 1, out);
                }
            }
        }
    }

    /** A new object holding the row's values, with linked objects filled in as far as they go. */
    Object materialize(State state, Link link, Map<Link, Object> made) {
        // Unlike Realm, which hands out managed proxies that follow the database, this builds an
        // unmanaged object from copies of the row's values, so a later commit leaves it as it was.
        // The made map is why a link cycle (A to B to A) returns the object already being built
        // instead of recursing forever.
        Object done = made.get(link);
        if (done != null) {
            return done;
        }
        Object[] values = state.row(link);
        if (values == null) {
            return null;
        }
        ClassInfo info = ClassInfo.of(link.type);
        Object object = info.newInstance();
        made.put(link, object);
        for (int i = 0; i < values.length; i++) {
            Object value = values[i];
            if (value instanceof Link) {
                value = materialize(state, (Link) value, made);
            } else if (value instanceof ListValue) {
                RealmList<Object> list = new RealmList<>();
                for (Object item : ((ListValue) value).items) {
                    if (item instanceof Link) {
                        item = materialize(state, (Link) item, made);
                        if (item == null) {
                            continue; // the linked object was deleted
                        }
                    }
                    list.add(copyValue(item));
                }
                value = list;
            } else {
                value = copyValue(value);
            }
            info.write(object, i, value);
        }
        return object;
    }

    /** Detached copy up to maxDepth: deeper links are null, as Realm.copyFromRealm leaves them. */
    static Object detachedCopy(Object object, int depth, int maxDepth, IdentityHashMap<Object, Object> made) {
        Object done = made.get(object);
        if (done != null) {
            return done;
        }
        ClassInfo info = ClassInfo.of(object.getClass());
        Object copy = info.newInstance();
        made.put(object, copy);
        for (int i = 0; i < info.fields.length; i++) {
            Object value = info.read(object, i);
            if (value instanceof RealmModel) {
                value = depth < maxDepth ? detachedCopy(value, depth + 1, maxDepth, made) : null;
            } else if (value instanceof RealmList) {
                RealmList<Object> list = new RealmList<>();
                boolean links = false;
                for (Object item : (RealmList<?>) value) {
                    if (item instanceof RealmModel) {
                        links = true;
                        if (depth < maxDepth) {
                            list.add(detachedCopy(item, depth + 1, maxDepth, made));
                        }
                    } else {
                        list.add(copyValue(item));
                    }
                }
                value = links && depth >= maxDepth ? null : list;
            } else {
                value = copyValue(value);
            }
            info.write(copy, i, value);
        }
        return copy;
    }

    /** Whether the row, or a row it links to (a few links deep), was written between the states. */
    boolean changed(State before, State after, Link link, int depth) {
        Object[] old = before.row(link);
        Object[] now = after.row(link);
        if (old != now) {
            return true;
        }
        if (now == null || depth == 0) {
            return false;
        }
        for (Object value : now) {
            List<Object> items = value instanceof ListValue ? ((ListValue) value).items : Collections.singletonList(value);
            for (Object item : items) {
                if (item instanceof Link && changed(before, after, (Link) item, depth - 1)) {
                    return true;
                }
            }
        }
        return false;
    }

    // ---- data ----------------------------------------------------------------------------------

    static final class Link {
        final Class<?> type;
        final long key;

        Link(Class<?> type, long key) {
            this.type = type;
            this.key = key;
        }

        @Override
        public boolean equals(Object o) {
            return o instanceof Link && ((Link) o).type == type && ((Link) o).key == key;
        }

        @Override
        public int hashCode() {
            return type.hashCode() * 31 + Long.hashCode(key);
        }
    }

    static final class ListValue {
        final List<Object> items;

        ListValue(List<Object> items) {
            this.items = items;
        }
    }

    static final class Table {
        final LinkedHashMap<Long, Object[]> rows = new LinkedHashMap<>();
        final HashMap<Object, Long> byPrimaryKey = new HashMap<>();

        Table copy() {
            Table copy = new Table();
            copy.rows.putAll(rows);
            copy.byPrimaryKey.putAll(byPrimaryKey);
            return copy;
        }
    }

    static final class State {
        final Map<Class<?>, Table> tables = new HashMap<>();
        int modCount;
        private boolean frozen;

        State copy() {
            State copy = new State();
            for (Map.Entry<Class<?>, Table> table : tables.entrySet()) {
                copy.tables.put(table.getKey(), table.getValue().copy());
            }
            return copy;
        }

        State freeze() {
            frozen = true;
            return this;
        }

        Table table(ClassInfo info) {
            if (frozen) {
                throw new IllegalStateException("Changing Realm data can only be done from inside a transaction.");
            }
            Table table = tables.get(info.type);
            if (table == null) {
                table = new Table();
                tables.put(info.type, table);
            }
            return table;
        }

        Object[] row(Link link) {
            Table table = tables.get(link.type);
            return table == null ? null : table.rows.get(link.key);
        }
    }

    /** The persisted fields of a model class, as Realm's schema would list them. */
    static final class ClassInfo {
        private static final Map<Class<?>, ClassInfo> CACHE = new ConcurrentHashMap<>();

        final Class<?> type;
        final String name;
        final Field[] fields;
        final int primaryKey;

        static ClassInfo of(Class<?> type) {
            ClassInfo info = CACHE.get(type);
            if (info == null) {
                // Every class that implements RealmModel is accepted here, while Realm accepts
                // only the classes in the configuration's schema and throws for others.
                if (!RealmModel.class.isAssignableFrom(type)) {
                    throw new IllegalArgumentException(type.getName() + " is not part of the schema for this Realm.");
                }
                info = new ClassInfo(type);
                CACHE.put(type, info);
            }
            return info;
        }

        private ClassInfo(Class<?> type) {
            this.type = type;
            this.name = type.getSimpleName();
            List<Field> found = new ArrayList<>();
            List<Class<?>> chain = new ArrayList<>();
            // Realm does not support inheritance between model classes, but this walk persists the
            // fields of every superclass below RealmObject, with the superclass fields first in
            // the index order.
            for (Class<?> c = type; c != null && c != Object.class && c != RealmObject.class; c = c.getSuperclass()) {
                chain.add(0, c);
            }
            int key = -1;
            for (Class<?> c : chain) {
                for (Field field : c.getDeclaredFields()) {
                    int modifiers = field.getModifiers();
                    if (Modifier.isStatic(modifiers) || Modifier.isTransient(modifiers)
                            || field.isSynthetic() || field.isAnnotationPresent(Ignore.class)) {
                        continue;
                    }
                    // No field type is checked: a field of any type, such as java.util.List, is
                    // stored as it is, while Realm rejects types it cannot store.
                    field.setAccessible(true);
                    // If several fields carry @PrimaryKey, the last one found wins, while Realm
                    // allows only one primary key per class.
                    if (field.isAnnotationPresent(PrimaryKey.class)) {
                        key = found.size();
                    }
                    found.add(field);
                }
            }
            this.fields = found.toArray(new Field[0]);
            this.primaryKey = key;
        }

        int index(String fieldName) {
            for (int i = 0; i < fields.length; i++) {
                if (fields[i].getName().equals(fieldName)) {
                    return i;
                }
            }
            throw new IllegalArgumentException("Invalid query: field '" + fieldName + "' not found in class '" + name + "'.");
        }

        /** The class reached at the end of a field path, checking every name on the way. */
        Field resolve(String[] path) {
            ClassInfo info = this;
            Field field = null;
            for (int i = 0; i < path.length; i++) {
                field = info.fields[info.index(path[i])];
                if (i < path.length - 1) {
                    Class<?> target = linkTarget(field);
                    if (target == null) {
                        throw new IllegalArgumentException("Invalid query: field '" + path[i] + "' in class '" + info.name + "' is not a link.");
                    }
                    info = of(target);
                }
            }
            return field;
        }

        private static Class<?> linkTarget(Field field) {
            if (RealmModel.class.isAssignableFrom(field.getType())) {
                return field.getType();
            }
            if (RealmList.class.isAssignableFrom(field.getType())
                    && field.getGenericType() instanceof java.lang.reflect.ParameterizedType) {
                java.lang.reflect.Type item = ((java.lang.reflect.ParameterizedType) field.getGenericType()).getActualTypeArguments()[0];
                if (item instanceof Class && RealmModel.class.isAssignableFrom((Class<?>) item)) {
                    return (Class<?>) item;
                }
            }
            return null;
        }

        Object read(Object object, int index) {
            try {
                return fields[index].get(object);
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }

        void write(Object object, int index, Object value) {
            try {
                fields[index].set(object, value);
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }

        Object newInstance() {
            try {
                Constructor<?>[] constructors = type.getDeclaredConstructors();
                // Realm requires a no-argument constructor for model classes. Here the last
                // no-argument constructor is used if there is one; otherwise the first declared
                // constructor is called with zeros, false and nulls from defaultValue.
                Constructor<?> chosen = constructors[0];
                for (Constructor<?> constructor : constructors) {
                    if (constructor.getParameterCount() == 0) {
                        chosen = constructor;
                    }
                }
                chosen.setAccessible(true);
                Class<?>[] parameters = chosen.getParameterTypes();
                Object[] arguments = new Object[parameters.length];
                for (int i = 0; i < parameters.length; i++) {
                    arguments[i] = defaultValue(parameters[i]);
                }
                return chosen.newInstance(arguments);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("Could not create " + type.getName(), e);
            }
        }

        private static Object defaultValue(Class<?> type) {
            if (!type.isPrimitive()) {
                return null;
            }
            if (type == boolean.class) {
                return false;
            }
            if (type == char.class) {
                return '\0';
            }
            if (type == long.class) {
                return 0L;
            }
            if (type == float.class) {
                return 0f;
            }
            if (type == double.class) {
                return 0d;
            }
            if (type == byte.class) {
                return (byte) 0;
            }
            if (type == short.class) {
                return (short) 0;
            }
            return 0;
        }
    }
}
