// Stand-in for io.realm.RealmObject, the base of the model classes kept by the in-memory Realm.
package io.realm;

public abstract class RealmObject {

    public final void deleteFromRealm() {
        Realm.remove(this);
    }
}
