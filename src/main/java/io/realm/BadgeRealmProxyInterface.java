// Realm proxy interface of Badge (the accessors Realm generates for it).
package io.realm;

public interface BadgeRealmProxyInterface {
    int a();
    /**
     * int parameter and result, so null cannot pass through a.
     */
    void a(int ordinal);
}
