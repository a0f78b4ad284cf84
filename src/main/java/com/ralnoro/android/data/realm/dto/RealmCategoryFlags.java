/*
 * Stores a smaller category record with four fields, read and written through single-letter Realm
 * proxy-interface accessors that the named methods wrap. getId and setId map to sortOrder,
 * getTitle to label, getPersonId to score and isEnabled to enabled. The a overloads are told apart
 * only by parameter type, so passing an int, Integer, String or boolean decides which field is
 * written.
 */
package com.ralnoro.android.data.realm.dto;

import io.realm.RealmObject;
import io.realm.RealmCategoryFlagsRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class RealmCategoryFlags extends RealmObject implements RealmCategoryFlagsRealmProxyInterface {
    public int sortOrder;
    public String label;
    /**
     * Boxed Integer, so null is a legal value, whereas an int field would default to 0.
     */
    public Integer score;
    public boolean enabled;

    public RealmCategoryFlags() {
        // A managed proxy has to be bound to its Realm context first
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    @Override
    public int a() {
        return this.sortOrder;
    }

    @Override
    public void a(int value) {
        this.sortOrder = value;
    }

    @Override
    public void a(Integer value) {
        this.score = value;
    }

    @Override
    public void a(String value) {
        this.label = value;
    }

    @Override
    public void a(boolean value) {
        this.enabled = value;
    }

    @Override
    public String b() {
        return this.label;
    }

    @Override
    public Integer c() {
        return this.score;
    }

    @Override
    public boolean d() {
        return this.enabled;
    }

    public int getId() {
        return a();
    }

    public void setId(int id) {
        a(id);
    }

    public String getTitle() {
        return b();
    }

    public void setTitle(String title) {
        a(title);
    }

    public Integer getPersonId() {
        return c();
    }

    public void setPersonId(Integer personId) {
        a(personId);
    }

    public boolean isEnabled() {
        return d();
    }

    public void setEnabled(boolean enabled) {
        a(enabled);
    }
}
