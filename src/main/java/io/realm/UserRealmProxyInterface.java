// Realm proxy interface of User (the accessors Realm generates for it).
package io.realm;

/**
 * Both setters take a String, so only the name a or b tells them apart.
 */
public interface UserRealmProxyInterface {
    String a();
    void a(String username);
    String b();
    void b(String email);
}
