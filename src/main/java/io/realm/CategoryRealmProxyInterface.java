// Realm proxy interface of Category (the accessors Realm generates for it).
package io.realm;

public interface CategoryRealmProxyInterface {
    String b();
    void a(String guid);
    boolean e();
    void a(boolean pinned);
    int a();
    void a(int weight);
    int c();
    void b(int viewCount);
    int o_();
    void c(int rank);
    /**
     * d() and g() return raw RealmLists, so their elements come out as Object.
     */
    RealmList d();
    RealmList g();
}
