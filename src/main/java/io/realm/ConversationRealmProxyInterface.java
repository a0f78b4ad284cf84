// Realm proxy interface of Conversation (the accessors Realm generates for it).
package io.realm;

/**
 * Methods share one-letter names across parameter types, so a(int), a(String) and a(boolean) are
 * distinct methods, and the argument's static type picks one; for example, a literal true binds to
 * a(boolean).
 */
public interface ConversationRealmProxyInterface {
    int a();
    void a(int sequence);
    String b();
    void a(String subject);
    String c();
    void b(String summary);
    boolean e();
    void a(boolean archived);
    boolean h();
    void c(boolean starred);
    int g();
    void b(int replyCount);
    String j();
    void d(String folder);
    RealmList i();
    RealmList l();
    String d();
    void c(String color);
    boolean k_();
    void b(boolean unread);
    String k();
    void e(String author);
}
