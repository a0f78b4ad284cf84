/*
 * Realm model with a single int ordinal column, read and written through the proxy accessors a()
 * and a(int), which getOrdinal and setOrdinal wrap. Category holds a list of these rows as its
 * tags.
 */
package com.ralnoro.android.model.content;

import io.realm.RealmObject;
import io.realm.BadgeRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class Badge extends RealmObject implements BadgeRealmProxyInterface {

    public int ordinal;

    public Badge() {
        // Managed proxies get their Realm context injected on creation
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    @Override
    public int a() {
        return ordinal;
    }

    @Override
    public void a(int ordinal) {
        this.ordinal = ordinal;
    }

    public int getOrdinal() {
        return a();
    }

    public void setOrdinal(int ordinal) {
        a(ordinal);
    }
}
