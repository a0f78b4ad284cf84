// Stand-in for io.realm.RealmQuery: filters and sorts the in-memory objects of one class by their
// fields, read by reflection.
package io.realm;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Objects;

public class RealmQuery<E extends RealmObject> {
    private final Class<E> clazz;
    private final List<Field> fields = new ArrayList<>();
    private final List<Object> values = new ArrayList<>();

    RealmQuery(Class<E> clazz) {
        this.clazz = clazz;
    }

    public RealmQuery<E> equalTo(String fieldName, String value) {
        return condition(fieldName, value);
    }

    public RealmQuery<E> equalTo(String fieldName, Integer value) {
        return condition(fieldName, value);
    }

    public RealmResults<E> findAll() {
        List<E> found = new ArrayList<>();
        synchronized (Realm.STORE) {
            for (RealmObject object : Realm.objects(clazz)) {
                if (matches(object)) found.add(clazz.cast(Realm.withLists(object, new IdentityHashMap<>())));
            }
        }
        // The list is fixed when the query runs; Realm's own results are live and follow later
        // writes.
        return new RealmResults<>(found);
    }

    public RealmResults<E> findAllSorted(String fieldName, Sort sortOrder) {
        Field field = field(fieldName);
        Comparator<E> comparator = Comparator.comparing(o -> (Comparable) value(field, o),
                Comparator.nullsFirst(Comparator.naturalOrder()));
        List<E> found = new ArrayList<>(findAll());
        found.sort(sortOrder == Sort.ASCENDING ? comparator : comparator.reversed());
        return new RealmResults<>(found);
    }

    public E findFirst() {
        RealmResults<E> found = findAll();
        return found.isEmpty() ? null : found.get(0);
    }

    private RealmQuery<E> condition(String fieldName, Object value) {
        fields.add(field(fieldName));
        values.add(value);
        return this;
    }

    private boolean matches(RealmObject object) {
        for (int i = 0; i < fields.size(); i++) {
            if (!Objects.equals(value(fields.get(i), object), values.get(i))) return false;
        }
        return true;
    }

    private Field field(String fieldName) {
        // A dotted link path such as a.b is not followed here and throws, while Realm queries
        // accept such paths.
        for (Class<?> c = clazz; c != RealmObject.class; c = c.getSuperclass()) {
            try {
                Field field = c.getDeclaredField(fieldName);
                field.setAccessible(true);
                return field;
            } catch (NoSuchFieldException e) {
                // look in the superclass
            }
        }
        throw new IllegalArgumentException("Invalid query: field '" + fieldName + "' not found in class '" + clazz.getSimpleName() + "'.");
    }

    private static Object value(Field field, Object object) {
        try {
            return field.get(object);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }
}
