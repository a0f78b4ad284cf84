// Realm proxy interface of ContactInfoRealm (the accessors Realm generates for it).
package io.realm;

public interface ContactInfoRealmRealmProxyInterface {
    String a();
    /**
     * Each of a, b and c has one declaration without a parameter and one with a String.
     */
    void a(String firstName);
    String b();
    void b(String lastName);
    String c();
    void c(String email);
}
