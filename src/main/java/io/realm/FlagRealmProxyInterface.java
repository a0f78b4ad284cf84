// Realm proxy interface of Flag (the accessors Realm generates for it).
package io.realm;

public interface FlagRealmProxyInterface {
    String a();
    /**
     * a("x"), a(true) and a(2) each reach a different declaration.
     */
    void a(String title);
    boolean b();
    void a(boolean done);
    int c();
    void a(int level);
}
