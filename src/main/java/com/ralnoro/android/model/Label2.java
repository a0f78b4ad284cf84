package com.ralnoro.android.model;

import io.realm.RealmObject;
import io.realm.Label2RealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

/**
 * Realm model holding one nullable string column; it implements the proxy interface so the proxy can
 * override its accessors.
 */
public class Label2 extends RealmObject implements Label2RealmProxyInterface{

    public String token;

    public Label2() {
        // Managed proxies get their Realm context injected on creation
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    @Override
    public String a() {
        return token;
    }

    @Override
    public void a(String token) {
        this.token = token;
    }

    public String getToken() {
        return a();
    }

    public void setToken(String token) {
        a(token);
    }
}
