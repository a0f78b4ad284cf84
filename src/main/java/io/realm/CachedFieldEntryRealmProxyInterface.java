// Realm proxy interface of CachedFieldEntry (the accessors Realm generates for it).
package io.realm;

public interface CachedFieldEntryRealmProxyInterface {
    int b();
    /**
     * a(int) and a(String) are chosen by argument type, while a() returns a String.
     */
    void a(int value);
    String a();
    void a(String name);
    String c();
    void b(String description);
}
