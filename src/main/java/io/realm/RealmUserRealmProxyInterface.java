// Realm proxy interface of RealmUser (the accessors Realm generates for it).
package io.realm;

public interface RealmUserRealmProxyInterface {
    int a();
    void a(int value);
    /**
     * a, b, c and d all involve Strings, so mixing the letters up still compiles.
     */
    void a(String value);
    String b();
    void b(String value);
    String c();
    void c(String value);
    String d();
}
