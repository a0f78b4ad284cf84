// Realm proxy interface of Label2 (the accessors Realm generates for it).
package io.realm;

public interface Label2RealmProxyInterface {
    String a();
    /**
     * Only one a takes an argument, so a(null) resolves without a cast.
     */
    void a(String token);
}
