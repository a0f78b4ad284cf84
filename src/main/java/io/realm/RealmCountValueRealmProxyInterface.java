// Realm proxy interface of RealmCountValue (the accessors Realm generates for it).
package io.realm;

public interface RealmCountValueRealmProxyInterface {
    int a();
    /**
     * int parameter and result, so null cannot pass through a.
     */
    void a(int value);
}
