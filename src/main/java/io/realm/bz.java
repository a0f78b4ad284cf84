// Realm proxy interface of RealmTextValue (the accessors Realm generates for it).
package io.realm;

public interface bz {
    String a();
    void a(String value);
}
