// Realm proxy interface of RealmTicket (the accessors Realm generates for it).
package io.realm;

public interface RealmTicketRealmProxyInterface {
    int a();
    void a(int id);
    /**
     * a(1), a("x") and a(false) reach three separate declarations, chosen by argument type alone.
     */
    void a(String subject);
    void a(boolean read);
    String b();
    void b(String body);
    void b(boolean starred);
    String c();
    void c(String created);
    void c(boolean archived);
    String d();
    void d(String updated);
    String e();
    void e(String status);
    boolean g();
    boolean h();
    boolean i();
    String p_();
}
