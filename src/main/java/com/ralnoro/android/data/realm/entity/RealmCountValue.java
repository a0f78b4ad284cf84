/*
 * Wraps a single int, total, as a Realm row so it can sit in a RealmList; ConversationRecord keeps
 * these in its tags list. getTotal and setTotal go through a() and a(int).
 */
package com.ralnoro.android.data.realm.entity;

import io.realm.RealmObject;
import io.realm.RealmCountValueRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class RealmCountValue extends RealmObject implements RealmCountValueRealmProxyInterface {
    /**
     * Defaults to 0 on a new unmanaged object.
     */
    public int total;

    public RealmCountValue() {
        // A managed proxy has to be bound to its Realm context first
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    @Override
    public int a() {
        return this.total;
    }

    @Override
    public void a(int value) {
        this.total = value;
    }

    public int getTotal() {
        return a();
    }

    public void setTotal(int total) {
        a(total);
    }
}
