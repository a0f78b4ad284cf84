// Realm proxy interface of CachedIntRef (the accessors Realm generates for it).
package io.realm;

public interface CachedIntRefRealmProxyInterface {
    /**
     * The Integer type admits null; unboxing a null result into an int throws
     * NullPointerException.
     */
    Integer a();
    void a(Integer number);
}
