// Realm proxy interface of ConversationRecord (the accessors Realm generates for it).
package io.realm;

/**
 * Overloads share a name across types, so a(int) and a(String) are separate methods, and the
 * compiler picks one by the argument's static type; for example, a literal 5 goes to a(int).
 */
public interface ConversationRecordRealmProxyInterface {
    String a();
    void a(int value);
    void a(String value);
    RealmList b();
    void b(int value);
    void b(String value);
    String c();
    void c(int value);
    int d();
    void d(int value);
    RealmList e();
    void e(int value);
    void f(int value);
    RealmList g();
    void g(int value);
    int h();
    void h(int value);
    int i();
    int j();
    int k();
    int l();
    int m();
    RealmList n();
    int t_();
}
