// Realm proxy interface of RealmAccount (the accessors Realm generates for it).
package io.realm;

public interface RealmAccountRealmProxyInterface {
    String a();
    /**
     * a() returns a String while a(int) and a(String) both exist; the argument type selects.
     */
    void a(int status);
    void a(String email);
    String b();
    void b(String username);
    String c();
    void c(String token);
    String d();
    void d(String server);
    int e();
}
