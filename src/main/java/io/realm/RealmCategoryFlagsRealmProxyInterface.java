// Realm proxy interface of RealmCategoryFlags (the accessors Realm generates for it).
package io.realm;

public interface RealmCategoryFlagsRealmProxyInterface {
    int a();
    void a(int value);
    /**
     * A plain int picks a(int); a(null) is ambiguous between a(Integer) and a(String).
     */
    void a(Integer value);
    void a(String value);
    void a(boolean value);
    String b();
    Integer c();
    boolean d();
}
