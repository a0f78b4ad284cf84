// Realm proxy interface of TicketSettingsRealm (the accessors Realm generates for it).
package io.realm;

/**
 * Three setters share the name a and differ only by parameter type, so a String, int or boolean
 * argument each picks a different one.
 */
public interface TicketSettingsRealmRealmProxyInterface {
    int a();
    String c();
    boolean d();
    boolean b();
    boolean e();
    void a(int sortOrder);
    void a(String title);
    void b(boolean visible);
    void a(boolean enabled);
    void c(boolean archived);
}
