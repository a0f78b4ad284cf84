// Realm proxy interface of Vote (the accessors Realm generates for it).
package io.realm;

public interface ab {
    int a();
    void a(int key);
}
