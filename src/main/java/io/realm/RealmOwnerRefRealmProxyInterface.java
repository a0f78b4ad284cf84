// Realm proxy interface of RealmOwnerRef (the accessors Realm generates for it).
package io.realm;

import com.ralnoro.android.data.realm.dto.RealmKeyPair;

public interface RealmOwnerRefRealmProxyInterface {
    String a();
    /**
     * a(null) does not compile, as it fits both a(RealmKeyPair) and a(String); cast the null.
     */
    void a(RealmKeyPair value);
    void a(String value);
    RealmKeyPair b();
}
