// Realm proxy interface of TagRealm (the accessors Realm generates for it).
package io.realm;

/**
 * The getter and the setter share one name and differ only in their parameters.
 */
public interface TagRealmRealmProxyInterface {
    String a();
    void a(String value);
}
