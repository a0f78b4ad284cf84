// Realm proxy interface of RealmIntValue (the accessors Realm generates for it).
package io.realm;

public interface RealmIntValueRealmProxyInterface {
    int a();
    /**
     * int parameter and result, so null cannot pass through a.
     */
    void a(int value);
}
