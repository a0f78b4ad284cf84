// Realm proxy interface of Vote (the accessors Realm generates for it).
package io.realm;

/**
 * The parameter is a primitive int, so it cannot be null, unlike an Integer.
 */
public interface VoteRealmProxyInterface {
    int a();
    void a(int key);
}
