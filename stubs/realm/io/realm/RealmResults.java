// Stand-in for io.realm.RealmResults: the objects a query found, as a list taken when it ran.
package io.realm;

import java.util.AbstractList;
import java.util.List;

public class RealmResults<E extends RealmObject> extends AbstractList<E> {
    private final List<E> objects;

    RealmResults(List<E> objects) {
        this.objects = objects;
    }

    @Override
    public E get(int index) {
        return objects.get(index);
    }

    @Override
    public int size() {
        return objects.size();
    }

    /** Deletes the found objects from the store; false if there were none. */
    public boolean deleteAllFromRealm() {
        if (objects.isEmpty()) return false;
        for (E object : objects) {
            Realm.remove(object);
        }
        objects.clear();
        return true;
    }
}
