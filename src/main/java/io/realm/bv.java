// Realm proxy interface of Label2 (the accessors Realm generates for it).
package io.realm;

public interface bv {
    String a();
    void a(String token);
}
