// Realm proxy interface of PriorityRealm (the accessors Realm generates for it).
package io.realm;

public interface PriorityRealmRealmProxyInterface {
    /**
     * The Integer type admits null; unboxing a null result into an int throws
     * NullPointerException.
     */
    Integer a();
    void a(Integer value);
}
