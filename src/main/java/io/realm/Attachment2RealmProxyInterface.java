// Realm proxy interface of Attachment2 (the accessors Realm generates for it).
package io.realm;

public interface Attachment2RealmProxyInterface {
    String b();
    /**
     * a(1) and a("x") reach different declarations; a(null) resolves to a(String).
     */
    void a(String code);
    String c();
    void b(String name);
    int a();
    void a(int rank);
}
