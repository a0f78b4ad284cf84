// Realm proxy interface of Media (the accessors Realm generates for it).
package io.realm;

public interface MediaRealmProxyInterface {
    String c();
    /**
     * a(null) is ambiguous between a(String) and a(Integer) and needs a cast.
     */
    void a(String mimeType);
    Integer a();
    void a(Integer width);
    Integer b();
    void b(Integer height);
}
