/*
 * Realm model holding an int value with a name and a description. The single-letter accessors read
 * and write the public fields directly, and the named getters and setters forward to them. getKey
 * and setKey use name, getId and setId use value, and getTitle and setTitle use description.
 */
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
        // When the instance is a Realm proxy, its object context is injected at construction. A
        // plain unmanaged instance skips this step.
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
        return a();
    }

    public void setKey(String key) {
        a(key);
    }

    public int getId() {
        return b();
    }

    public void setId(int id) {
        a(id);
    }

    public String getTitle() {
        return c();
    }

    public void setTitle(String title) {
        b(title);
    }
}
