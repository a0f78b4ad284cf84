// Realm proxy interface of Setting (the accessors Realm generates for it).
package io.realm;

/**
 * Every setter here is named a and is told apart only by its parameter type, so the argument's
 * type picks which one runs.
 */
public interface SettingRealmProxyInterface {
    String b();
    void a(String label);
    boolean c();
    void a(boolean enabled);
    int a();
    void a(int position);
}
