// Realm proxy interface of AttachmentRealm (the accessors Realm generates for it).
package io.realm;

public interface AttachmentRealmRealmProxyInterface {
    int a();
    String b();
    String c();
    String d();
    /**
     * a(int) and a(String) share a name; the argument type alone picks one.
     */
    void a(int size);
    void a(String fileName);
    void b(String mimeType);
    void c(String url);
}
