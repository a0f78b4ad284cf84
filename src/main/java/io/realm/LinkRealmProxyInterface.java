// Realm proxy interface of Link (the accessors Realm generates for it).
package io.realm;

import com.ralnoro.android.model.Attachment2;

public interface LinkRealmProxyInterface {
    Attachment2 b();
    /**
     * a(null) does not compile, as it fits both a(Attachment2) and a(Integer); cast the null.
     */
    void a(Attachment2 attachment);
    Integer a();
    void a(Integer count);
}
