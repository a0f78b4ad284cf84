// Realm proxy interface of RealmCounter (the accessors Realm generates for it).
package io.realm;

public interface RealmCounterRealmProxyInterface {
    int a();
    /**
     * int parameter and result, so null cannot pass through a.
     */
    void a(int value);
}
