/*
 * Realm-persisted wrapper around one nullable Integer, read and written through the proxy
 * accessors a() and a(Integer), to which getValue and setValue forward.
 */
package com.ralnoro.android.data.realm.model;

import io.realm.RealmObject;
import io.realm.PriorityRealmRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class PriorityRealm extends RealmObject implements PriorityRealmRealmProxyInterface {
    public Integer value;

    public PriorityRealm() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    @Override
    public Integer a() {
        return value;
    }

    @Override
    public void a(final Integer value) {
        this.value = value;
    }

    public Integer getValue() {
        // May return null; assigning the result to an int unboxes it and throws
        // NullPointerException.
        return a();
    }

    public void setValue(final Integer value) {
        a(value);
    }
}
