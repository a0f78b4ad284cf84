// Realm proxy interface of RealmCategory (the accessors Realm generates for it).
package io.realm;

public interface RealmCategoryRealmProxyInterface {
    int a();
    void a(int value);
    /**
     * A plain int picks a(int); a(null) is ambiguous between a(Integer) and a(String); g() is a
     * raw RealmList.
     */
    void a(Integer value);
    void a(String value);
    void a(boolean value);
    String b();
    void b(int value);
    void b(String value);
    Integer c();
    int d();
    String e();
    RealmList g();
    boolean s_();
}
