// Realm proxy interface of RealmNamedValue (the accessors Realm generates for it).
package io.realm;

public interface RealmNamedValueRealmProxyInterface {
    String a();
    /**
     * Both a and b take Strings, so mixing the two letters up still compiles.
     */
    void a(String value);
    String b();
    void b(String value);
}
