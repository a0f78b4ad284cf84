// Realm proxy interface of RealmAttachment (the accessors Realm generates for it).
package io.realm;

public interface RealmAttachmentRealmProxyInterface {
    int a();
    /**
     * a() returns an int while a(int) and a(String) both exist; the argument type selects.
     */
    void a(int value);
    void a(String value);
    String b();
    void b(int value);
    int c();
    void c(int value);
    int d();
}
