// Stand-in for io.realm.Realm (Realm's native librealm-jni does not run on a desktop JVM): an
// in-memory store of objects per class, shared by every instance for the life of the process, kept
// apart per app install (its files folder), as Realm's own file is.
package io.realm;

import android.content.Context;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

public class Realm {
    static final Map<Class<?>, List<RealmObject>> STORE = new HashMap<>();

    public interface Transaction {
        void execute(Realm realm);
    }

    private Realm() {
    }

    private static final Map<String, Map<Class<?>, List<RealmObject>>> INSTALLS = new HashMap<>();
    private static String install;

    /** Takes up the store of the app's install (its files folder): a new install finds it empty. */
    public static void init(Context context) {
        String folder = context.getFilesDir().getAbsolutePath();
        synchronized (STORE) {
            if (folder.equals(install)) return;
            if (install != null) INSTALLS.put(install, new HashMap<>(STORE));
            STORE.clear();
            Map<Class<?>, List<RealmObject>> stored = INSTALLS.remove(folder);
            if (stored != null) STORE.putAll(stored);
            install = folder;
        }
    }

    /**
     * Works without init here, unlike Realm, which throws IllegalStateException if init has not
     * been called.
     */
    public static Realm getDefaultInstance() {
        return new Realm();
    }

    /** Runs the body with writes serialised; no rollback if it throws. */
    public void executeTransaction(Transaction transaction) {
        synchronized (STORE) {
            transaction.execute(this);
        }
    }

    public <E extends RealmObject> RealmQuery<E> where(Class<E> clazz) {
        return new RealmQuery<>(clazz);
    }

    /**
     * Works outside a transaction here, unlike Realm, which throws IllegalStateException when no
     * write transaction is open.
     */
    public <E extends RealmObject> E createObject(Class<E> clazz) {
        E object;
        try {
            object = withLists(clazz.getDeclaredConstructor().newInstance(), new IdentityHashMap<>());
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("Could not create " + clazz.getName(), e);
        }
        synchronized (STORE) {
            objects(clazz).add(object);
        }
        return object;
    }

    /**
     * Like a managed object, an object and those it links to have empty lists rather than null
     * ones, whatever a setter stored.
     */
    static <E> E withLists(E object, Map<Object, Boolean> seen) {
        if (object == null || seen.put(object, true) != null) return object;
        for (Class<?> c = object.getClass(); c != RealmObject.class && c != Object.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                if (field.getType() == RealmList.class || RealmObject.class.isAssignableFrom(field.getType())) {
                    field.setAccessible(true);
                    try {
                        Object value = field.get(object);
                        if (value == null && field.getType() == RealmList.class) {
                            field.set(object, new RealmList<>());
                        } else if (value instanceof RealmList) {
                            for (Object item : (RealmList<?>) value) withLists(item, seen);
                        } else {
                            withLists(value, seen);
                        }
                    } catch (IllegalAccessException e) {
                        throw new IllegalStateException(e);
                    }
                }
            }
        }
        return object;
    }

    /** Nothing to release: the store outlives every instance. */
    public void close() {
    }

    static List<RealmObject> objects(Class<?> clazz) {
        List<RealmObject> list = STORE.get(clazz);
        if (list == null) {
            list = new ArrayList<>();
            STORE.put(clazz, list);
        }
        return list;
    }

    static void remove(RealmObject object) {
        synchronized (STORE) {
            objects(object.getClass()).removeIf(o -> o == object);
        }
    }
}
