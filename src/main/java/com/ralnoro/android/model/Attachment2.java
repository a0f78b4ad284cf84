package com.ralnoro.android.model;

import io.realm.RealmObject;
import io.realm.Attachment2RealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

/**
 * Realm model with two string columns and an int rank defaulting to 0; accessors satisfy the proxy
 * interface.
 */
public class Attachment2 extends RealmObject implements Attachment2RealmProxyInterface{

    public String code;
    public String name;
    public int rank;

    public Attachment2() {
        // Managed proxies get their Realm context injected on creation
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    @Override
    public String b() {
        return code;
    }

    @Override
    public void a(String code) {
        this.code = code;
    }

    @Override
    public String c() {
        return name;
    }

    @Override
    public void b(String name) {
        this.name = name;
    }

    /**
     * Returns rank; the one-letter name comes from the proxy interface and must match it exactly.
     */
    @Override
    public int a() {
        return rank;
    }

    @Override
    public void a(int rank) {
        this.rank = rank;
    }

    public String getTitle() {
        return b();
    }

    public void setTitle(String title) {
        a(title);
    }

    public String getDescription() {
        return c();
    }

    public void setDescription(String description) {
        b(description);
    }

    public int getLanguage() {
        return a();
    }

    public void setLanguage(int language) {
        a(language);
    }
}
