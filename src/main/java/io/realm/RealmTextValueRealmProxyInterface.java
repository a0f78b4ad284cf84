// Realm proxy interface of RealmTextValue (the accessors Realm generates for it).
package io.realm;

public interface RealmTextValueRealmProxyInterface {
    String a();
    /**
     * Only one a takes an argument, so a(null) resolves without a cast.
     */
    void a(String value);
}
