// Realm proxy interface of LabelRealm (the accessors Realm generates for it).
package io.realm;

public interface LabelRealmRealmProxyInterface {
    String a();
    /**
     * Only one a takes an argument, so a(null) resolves without a cast.
     */
    void a(String value);
}
