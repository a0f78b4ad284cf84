// Realm proxy interface of Avatar2 (the accessors Realm generates for it).
package io.realm;

public interface ap {
    String a();
    void a(String avatarUrl);
}
