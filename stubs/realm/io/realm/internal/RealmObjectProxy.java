// Stand-in for io.realm.internal.RealmObjectProxy, which Realm's generated proxies implement; the
// in-memory Realm makes no proxies, so no model object is one.
package io.realm.internal;

public interface RealmObjectProxy {
    void realm$injectObjectContext();
}
