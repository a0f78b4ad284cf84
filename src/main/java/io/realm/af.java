// Realm proxy interface of Badge (the accessors Realm generates for it).
package io.realm;

public interface af {
    int a();
    void a(int ordinal);
}
