// Realm proxy interface of RealmLabel (the accessors Realm generates for it).
package io.realm;

public interface RealmLabelRealmProxyInterface {
    int a();
    void a(int labelId);
    void a(String text);
    String b();
    /**
     * b() returns a String while b(int) takes an int; the argument type alone picks an overload.
     */
    void b(int color);
    int c();
}
