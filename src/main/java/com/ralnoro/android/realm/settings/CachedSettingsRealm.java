package com.ralnoro.android.realm.settings;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.CachedSettingsRealmRealmProxyInterface;

/**
 * Realm model; fields stay public and are read and written through the accessor methods of its proxy
 * interface, which the Realm proxy overrides.
 */
public class CachedSettingsRealm extends RealmObject implements CachedSettingsRealmRealmProxyInterface {

    public String label;
    public String name;
    public RealmList<CachedIntRef> intValues;
    public RealmList<CachedFieldEntry> entries;

    public CachedSettingsRealm() {
        // A proxy instance must have its Realm context injected before any accessor runs; plain
        // instances skip this.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }


    @Override
    public String a() {
        return label;
    }


    @Override
    public void a(String label) {
        this.label = label;
    }


    @Override
    public String d() {
        return name;
    }


    @Override
    public void b(String name) {
        this.name = name;
    }


    @Override
    public RealmList b() {
        return intValues;
    }


    /**
     * Not part of the proxy interface, so a managed proxy may not intercept this setter.
     */
    public void setIntValues(RealmList intValues) {
        this.intValues = intValues;
    }


    @Override
    public RealmList c() {
        return entries;
    }


    public void setEntries(RealmList entries) {
        this.entries = entries;
    }

    public String getKey() {
        return a();
    }

    public void setKey(String key) {
        a(key);
    }

    public String getValue() {
        return d();
    }

    public void setValue(String value) {
        b(value);
    }

    public RealmList<CachedIntRef> getValues() {
        return b();
    }

    public RealmList<CachedFieldEntry> getDetails() {
        return c();
    }
}
