/*
 * Wraps a single int, amount, as a Realm row so it can sit in a RealmList; ConversationRecord
 * keeps these in its replies list. getAmount and setAmount go through a() and a(int).
 */
package com.ralnoro.android.data.realm.entity;

import io.realm.RealmObject;
import io.realm.RealmIntValueRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class RealmIntValue extends RealmObject implements RealmIntValueRealmProxyInterface {
    /**
     * Defaults to 0 on a new unmanaged object.
     */
    public int amount;

    public RealmIntValue() {
        // A managed proxy has to be bound to its Realm context first
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    @Override
    public int a() {
        return this.amount;
    }

    @Override
    public void a(int value) {
        this.amount = value;
    }

    public int getAmount() {
        return a();
    }

    public void setAmount(int amount) {
        a(amount);
    }
}
