package com.ralnoro.android.realm.settings;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.l;

/**
 * Realm model read through the accessors of l; value is a primitive, so it defaults to 0 and
 * cannot be null.
 */
public class CachedFieldEntry extends RealmObject implements l {

    public int value;
    public String name;
    public String description;

    public CachedFieldEntry() {
        // Inject the Realm context only when this is a managed proxy.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }


    @Override
    public int b() {
        return value;
    }


    @Override
    public void a(int value) {
        this.value = value;
    }


    @Override
    public String a() {
        return name;
    }


    @Override
    public void a(String name) {
        this.name = name;
    }


    @Override
    public String c() {
        return description;
    }


    @Override
    public void b(String description) {
        this.description = description;
    }
}
