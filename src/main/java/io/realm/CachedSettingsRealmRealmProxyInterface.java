// Realm proxy interface of CachedSettingsRealm (the accessors Realm generates for it).
package io.realm;

public interface CachedSettingsRealmRealmProxyInterface {
    String a();
    void a(String label);
    String d();
    void b(String name);
    /**
     * Raw RealmList: elements come out as Object and need a cast.
     */
    RealmList b();
    RealmList c();
}
