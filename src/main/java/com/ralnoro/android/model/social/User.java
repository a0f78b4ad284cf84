package com.ralnoro.android.model.social;

import io.realm.UserRealmProxyInterface;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;

/**
 * Realm model with two nullable string columns; Post's replies list holds these.
 */
public class User extends RealmObject implements UserRealmProxyInterface {

    public String username;
    public String email;

    public User() {
        // Managed proxies get their Realm context injected on creation
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Accessors satisfy the proxy interface; the managed proxy overrides them to reach the stored row.
     */
    @Override
    public String a() {
        return username;
    }

    @Override
    public void a(String username) {
        this.username = username;
    }

    @Override
    public String b() {
        return email;
    }

    @Override
    public void b(String email) {
        this.email = email;
    }

    public String getType() {
        return a();
    }

    public void setType(String type) {
        a(type);
    }

    public String getOptions() {
        return b();
    }

    public void setOptions(String options) {
        b(options);
    }
}
