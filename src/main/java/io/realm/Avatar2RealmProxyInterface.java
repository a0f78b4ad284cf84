// Realm proxy interface of Avatar2 (the accessors Realm generates for it).
package io.realm;

public interface Avatar2RealmProxyInterface {
    String a();
    /**
     * Only one a takes an argument, so a(null) resolves without a cast.
     */
    void a(String avatarUrl);
}
