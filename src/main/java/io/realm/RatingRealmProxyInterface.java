// Realm proxy interface of Rating (the accessors Realm generates for it).
package io.realm;

public interface RatingRealmProxyInterface {
    String c();
    void a(String comment);
    int a();
    void a(int votes);
    int d();
    void b(int score);
    Integer b();
    /**
     * a(5) picks a(int), not a(Integer); a(null) is ambiguous with a(String).
     */
    void a(Integer maxScore);
}
