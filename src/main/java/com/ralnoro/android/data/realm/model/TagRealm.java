/*
 * Realm-persisted wrapper around one String value, read and written through the proxy accessors
 * a() and a(String), to which getValue and setValue forward.
 */
package com.ralnoro.android.data.realm.model;

import io.realm.RealmObject;
import io.realm.TagRealmRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class TagRealm extends RealmObject implements TagRealmRealmProxyInterface {
    public String value;

    public TagRealm() {
        // Taken only by a Realm proxy subclass, which injects its object context; a plain new
        // TagRealm stays unmanaged.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    @Override
    public String a() {
        return value;
    }

    @Override
    public void a(final String value) {
        this.value = value;
    }

    public String getValue() {
        return a();
    }

    public void setValue(final String value) {
        a(value);
    }
}
