// Realm proxy interface of RealmSettings (the accessors Realm generates for it).
package io.realm;

import com.ralnoro.android.data.realm.model.ContactInfoRealm;

public interface RealmSettingsRealmProxyInterface {
    int a();
    void a(int value);
    ContactInfoRealm h();
    RealmList i();
    /**
     * a(null) is ambiguous between a(ContactInfoRealm) and a(String), so cast it; i() returns a
     * raw RealmList of Object elements.
     */
    void a(ContactInfoRealm value);
    String c();
    boolean e();
    void a(String name);
    void a(boolean active);
    void b(int version);
    void b(String code);
    void b(boolean locked);
    void c(int rank);
    boolean m_();
    int b();
    String d();
    int g();
}
