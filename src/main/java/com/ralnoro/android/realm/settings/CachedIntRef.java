/*
 * Realm model wrapping one nullable Integer. getValue and setValue forward to a() and a(Integer),
 * which read and write the number field.
 */
package com.ralnoro.android.realm.settings;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.CachedIntRefRealmProxyInterface;

public class CachedIntRef extends RealmObject implements CachedIntRefRealmProxyInterface {

    /**
     * Boxed, so unlike an int it can hold null.
     */
    public Integer number;

    public CachedIntRef() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }


    @Override
    public Integer a() {
        return number;
    }


    @Override
    public void a(Integer number) {
        this.number = number;
    }

    public Integer getValue() {
        return a();
    }

    public void setValue(Integer value) {
        a(value);
    }
}
