/*
 * Stand-in for Realm's query (see Realm). Conditions read the models' fields; consecutive ones must
 * all hold, and or() starts another group that may hold instead.
 */
package io.realm;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

public class RealmQuery<E extends RealmObject> {

    private final Realm realm;
    private final Class<E> clazz;
    private final List<List<Condition>> groups = new ArrayList<>();

    RealmQuery(Realm realm, Class<E> clazz) {
        this.realm = realm;
        this.clazz = clazz;
        groups.add(new ArrayList<Condition>());
    }

    /**
     * A String or Boolean value against a field of another type finds nothing here, whereas Realm
     * throws on the type mismatch.
     */
    public RealmQuery<E> equalTo(String fieldName, String value) {
        return add(new Condition(field(fieldName), value, false, Case.SENSITIVE));
    }

    public RealmQuery<E> equalTo(String fieldName, Long value) {
        return add(new Condition(field(fieldName), value, false, Case.SENSITIVE));
    }

    public RealmQuery<E> equalTo(String fieldName, Boolean value) {
        return add(new Condition(field(fieldName), value, false, Case.SENSITIVE));
    }

    public RealmQuery<E> contains(String fieldName, String value, Case casing) {
        return add(new Condition(field(fieldName), value, true, casing));
    }

    public RealmQuery<E> or() {
        groups.add(new ArrayList<Condition>());
        return this;
    }

    public RealmResults<E> findAll() {
        List<E> found = new ArrayList<>();
        for (E object : realm.all(clazz)) {
            if (matches(object)) {
                found.add(object);
            }
        }
        return new RealmResults<>(realm, found);
    }

    public RealmResults<E> findAllSorted(String fieldName, final Sort sort) {
        final Field field = field(fieldName);
        RealmResults<E> results = findAll();
        Collections.sort(results.objects, new Comparator<E>() {
            @Override
            @SuppressWarnings("unchecked")
            public int compare(E a, E b) {
                Comparable<Object> x = (Comparable<Object>) Realm.read(field, a);
                Comparable<Object> y = (Comparable<Object>) Realm.read(field, b);
                int order = x == null ? (y == null ? 0 : -1) : (y == null ? 1 : x.compareTo(y));
                return sort == Sort.ASCENDING ? order : -order;
            }
        });
        return results;
    }

    public E findFirst() {
        RealmResults<E> results = findAll();
        return results.isEmpty() ? null : results.get(0);
    }

    private RealmQuery<E> add(Condition condition) {
        groups.get(groups.size() - 1).add(condition);
        return this;
    }

    private boolean matches(E object) {
        for (List<Condition> group : groups) {
            boolean all = true;
            for (Condition condition : group) {
                all = all && condition.matches(Realm.read(condition.field, object));
            }
            if (all) {
                return true;
            }
        }
        return false;
    }

    /**
     * getField finds only public fields, so querying a private model field throws here, though
     * Realm queries private fields.
     */
    private Field field(String name) {
        try {
            return clazz.getField(name);
        } catch (NoSuchFieldException e) {
            throw new IllegalArgumentException("Field '" + name + "' does not exist in " + clazz.getSimpleName(), e);
        }
    }

    private static class Condition {
        final Field field;
        final Object expected;
        final boolean contains;
        final Case casing;

        Condition(Field field, Object expected, boolean contains, Case casing) {
            this.field = field;
            this.expected = expected;
            this.contains = contains;
            this.casing = casing;
        }

        boolean matches(Object value) {
            if (contains) {
                if (value == null || expected == null) {
                    return false;
                }
                String text = value.toString();
                String part = expected.toString();
                if (casing == Case.INSENSITIVE) {
                    text = text.toLowerCase(Locale.ROOT);
                    part = part.toLowerCase(Locale.ROOT);
                }
                return text.contains(part);
            }
            if (value instanceof Number && expected instanceof Number) {
                return ((Number) value).longValue() == ((Number) expected).longValue();
            }
            return value == null ? expected == null : value.equals(expected);
        }
    }
}
