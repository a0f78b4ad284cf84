// Realm proxy interface of Section (the accessors Realm generates for it).
package io.realm;

public interface SectionRealmProxyInterface {
    String n_();
    void a(String title);
    int a();
    void a(int sortOrder);
    String g();
    void b(String slug);
    String h();
    void c(String path);
    int b();
    void b(int depth);
    String i();
    void d(String summary);
    int e();
    void c(int nestingLevel);
    boolean d();
    void a(boolean visible);
    /**
     * c() returns a raw RealmList while c(String) and c(int) exist; the argument type selects
     * between them.
     */
    RealmList c();
}
