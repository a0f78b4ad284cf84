// Stand-in for io.realm.RealmList: a plain list of the linked objects.
package io.realm;

import java.util.ArrayList;

public class RealmList<E> extends ArrayList<E> {

    /** Deletes the listed objects from the store and empties the list; false if it was empty. */
    public boolean deleteAllFromRealm() {
        if (isEmpty()) return false;
        for (E object : this) {
            Realm.remove((RealmObject) object);
        }
        clear();
        return true;
    }
}
