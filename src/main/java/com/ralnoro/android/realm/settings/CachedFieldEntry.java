package com.ralnoro.android.realm.settings;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.CachedFieldEntryRealmProxyInterface;

/**
 * Realm model read through the accessors of its proxy interface; value is a primitive, so it defaults to 0 and
 * cannot be null.
 */
public class CachedFieldEntry extends RealmObject implements CachedFieldEntryRealmProxyInterface {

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

    public String getKey() {
        return name;
    }

    public void setKey(String key) {
        this.name = key;
    }

    public int getId() {
        return value;
    }

    public void setId(int id) {
        this.value = id;
    }

    public String getTitle() {
        return description;
    }

    public void setTitle(String title) {
        this.description = title;
    }
}
