/*
 * Realm model with one int key column, reached through the proxy accessors a() and a(int), which
 * getKey and setKey wrap. Category keeps a list of these rows as its items.
 */
package com.ralnoro.android.model.content;

import io.realm.RealmObject;
import io.realm.VoteRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class Vote extends RealmObject implements VoteRealmProxyInterface {

    public int key;

    public Vote() {
        // Managed proxies get their Realm context injected on creation
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    @Override
    public int a() {
        return key;
    }

    @Override
    public void a(int key) {
        this.key = key;
    }

    public int getKey() {
        return a();
    }

    public void setKey(int key) {
        a(key);
    }
}
