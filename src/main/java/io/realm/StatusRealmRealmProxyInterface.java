// Realm proxy interface of StatusRealm (the accessors Realm generates for it).
package io.realm;

/**
 * The value is an Integer rather than an int, so it can hold null.
 */
public interface StatusRealmRealmProxyInterface {
    Integer a();
    void a(Integer value);
}
