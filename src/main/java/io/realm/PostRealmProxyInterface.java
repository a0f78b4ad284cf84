// Realm proxy interface of Post (the accessors Realm generates for it).
package io.realm;

public interface PostRealmProxyInterface {
    int a();
    void a(int endPos);
    int b();
    void b(int startPos);
    String c();
    void a(String text);
    boolean d();
    void a(boolean edited);
    boolean e();
    void b(boolean deleted);
    /**
     * q_() and g() return raw RealmLists, so their elements come out as Object.
     */
    RealmList q_();
    RealmList g();
}
