// Realm proxy interface of UserRealm (the accessors Realm generates for it).
package io.realm;

/**
 * All three setters take a String, so a, b and c alone tell them apart.
 */
public interface UserRealmRealmProxyInterface {
    String a();
    String b();
    String c();
    void a(String name);
    void b(String email);
    void c(String avatarUrl);
}
