// Realm proxy interface of Flag (the accessors Realm generates for it).
package io.realm;

public interface v {
    String a();
    void a(String title);
    boolean b();
    void a(boolean done);
    int c();
    void a(int level);
}
