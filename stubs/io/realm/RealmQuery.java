/*
 * Stands in for io.realm.RealmQuery 10.11.1: the conditions the app uses (equalTo, in, contains,
 * beginsWith, or), sorting and findAll/findFirst, run over the in-memory store. Conditions are
 * joined by AND; or() starts an alternative, as in Realm. Field names are checked when a
 * condition is added (dotted names follow links). As Realm documents, Case.INSENSITIVE folds only
 * the Latin characters up to U+024F.
 */
package io.realm;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

public class RealmQuery<E> {

    private interface Test {
        boolean test(Object value);
    }

    private static final class Condition {
        final String[] path;
        final Test test;
        final String description;

        Condition(String[] path, Test test, String description) {
            this.path = path;
            this.test = test;
            this.description = description;
        }
    }

    final Realm realm;
    final Class<E> type;
    final InMemoryStore.ClassInfo info;
    private final List<List<Condition>> alternatives = new ArrayList<>();
    String[][] sortFields = new String[0][];
    Sort[] sortOrders = new Sort[0];

    RealmQuery(Realm realm, Class<E> type) {
        this.realm = realm;
        this.type = type;
        this.info = realm.store.register(type);
        alternatives.add(new ArrayList<>());
    }

    // ---- conditions --------------------------------------------------------------------------

    public RealmQuery<E> equalTo(String fieldName, String value) {
        return equalTo(fieldName, value, Case.SENSITIVE);
    }

    public RealmQuery<E> equalTo(String fieldName, String value, Case casing) {
        boolean sensitive = casing != Case.INSENSITIVE;
        return add(fieldName, String.class, v -> v == null ? value == null
                : value != null && (sensitive ? v.equals(value) : fold((String) v).equals(fold(value))),
                "==" + casing + ":" + value);
    }

    public RealmQuery<E> equalTo(String fieldName, Boolean value) {
        return add(fieldName, Boolean.class, v -> Objects.equals(v, value), "==" + value);
    }

    public RealmQuery<E> in(String fieldName, String[] values) {
        List<String> list = values == null ? new ArrayList<>() : Arrays.asList(values);
        return add(fieldName, String.class, list::contains, "in" + list);
    }

    public RealmQuery<E> contains(String fieldName, String value) {
        return contains(fieldName, value, Case.SENSITIVE);
    }

    public RealmQuery<E> contains(String fieldName, String value, Case casing) {
        checkValue(value);
        boolean sensitive = casing != Case.INSENSITIVE;
        return add(fieldName, String.class, v -> v != null
                && (sensitive ? ((String) v).contains(value) : fold((String) v).contains(fold(value))),
                "contains" + casing + ":" + value);
    }

    public RealmQuery<E> beginsWith(String fieldName, String value, Case casing) {
        checkValue(value);
        boolean sensitive = casing != Case.INSENSITIVE;
        return add(fieldName, String.class, v -> v != null
                && (sensitive ? ((String) v).startsWith(value) : fold((String) v).startsWith(fold(value))),
                "beginsWith" + casing + ":" + value);
    }

    public RealmQuery<E> or() {
        if (alternatives.get(alternatives.size() - 1).isEmpty()) {
            throw new IllegalArgumentException("Missing left-hand side of OR");
        }
        alternatives.add(new ArrayList<>());
        return this;
    }

    public RealmQuery<E> sort(String[] fieldNames, Sort[] sortOrders) {
        if (fieldNames == null || sortOrders == null || fieldNames.length != sortOrders.length) {
            throw new IllegalArgumentException("Number of fields and sort orders do not match.");
        }
        String[][] paths = new String[fieldNames.length][];
        for (int i = 0; i < fieldNames.length; i++) {
            paths[i] = fieldNames[i].split("\\.");
            info.resolve(paths[i]);
        }
        this.sortFields = paths;
        this.sortOrders = sortOrders.clone();
        return this;
    }

    // ---- results -----------------------------------------------------------------------------

    public RealmResults<E> findAll() {
        checkComplete();
        return new RealmResults<>(this);
    }

    /** Runs at once: the in-memory store has no background query to wait for. */
    public RealmResults<E> findAllAsync() {
        // No Looper is required here. Realm throws IllegalStateException when findAllAsync is
        // called on a thread that can't deliver notifications.
        return findAll();
    }

    public E findFirst() {
        checkComplete();
        return new RealmResults<>(this).first(null);
    }

    // ---- evaluation --------------------------------------------------------------------------

    boolean matches(InMemoryStore.State state, Object[] row) {
        for (List<Condition> alternative : alternatives) {
            boolean all = true;
            for (Condition condition : alternative) {
                List<Object> values = new ArrayList<>();
                realm.store.collect(state, info, row, condition.path, 0, values);
                boolean any = false;
                for (Object value : values) {
                    if (condition.test.test(value)) {
                        any = true;
                        break;
                    }
                }
                if (!any) {
                    all = false;
                    break;
                }
            }
            if (all) {
                return true;
            }
        }
        return false;
    }

    /** Identifies the query, so listeners can tell results of the same query apart from others. */
    String describe() {
        StringBuilder text = new StringBuilder(type.getName());
        for (List<Condition> alternative : alternatives) {
            text.append(" |");
            for (Condition condition : alternative) {
                text.append(' ').append(String.join(".", condition.path)).append(condition.description);
            }
        }
        for (int i = 0; i < sortFields.length; i++) {
            text.append(" sort ").append(String.join(".", sortFields[i])).append(' ').append(sortOrders[i]);
        }
        return text.toString();
    }

    private RealmQuery<E> add(String fieldName, Class<?> valueType, Test test, String description) {
        if (fieldName == null) {
            throw new IllegalArgumentException("Non-null 'fieldName' required.");
        }
        String[] path = fieldName.split("\\.");
        Field field = info.resolve(path);
        Class<?> fieldType = field.getType();
        boolean fits = valueType == String.class
                ? fieldType == String.class || RealmList.class.isAssignableFrom(fieldType)
                : fieldType == boolean.class || fieldType == Boolean.class;
        if (!fits) {
            throw new IllegalArgumentException("Invalid query: field '" + fieldName + "' in class '"
                    + info.name + "' is of invalid type '" + fieldType.getSimpleName() + "'.");
        }
        alternatives.get(alternatives.size() - 1).add(new Condition(path, test, description));
        return this;
    }

    private void checkComplete() {
        if (alternatives.size() > 1 && alternatives.get(alternatives.size() - 1).isEmpty()) {
            throw new IllegalArgumentException("Missing right-hand side of OR");
        }
    }

    private static void checkValue(String value) {
        if (value == null) {
            throw new IllegalArgumentException("Non-null 'value' required.");
        }
    }

    private static String fold(String text) {
        StringBuilder folded = new StringBuilder(text.length());
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            folded.append(c <= '\u024F' ? Character.toLowerCase(c) : c);
        }
        return folded.toString();
    }
}
