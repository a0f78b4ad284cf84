/*
 * Holds one category row for Realm: seven fields, single-letter accessors implementing the Realm
 * proxy interface, and named getters and setters that call only those accessors. Routing every
 * named method through the letters lets a proxy subclass that overrides them read and write stored
 * data instead of the fields. Each named pair maps by its body: getId to count, getTitle to label,
 * getPersonId to score, getCategoryId to sortOrder, getShortcutCode to color, isDraft to selected
 * and getItems to items.
 */
package com.ralnoro.android.data.realm.dto;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.RealmCategoryRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class RealmCategory extends RealmObject implements RealmCategoryRealmProxyInterface {
    public int count;
    public String label;
    /**
     * Boxed, so it can be null, while the int fields default to 0.
     */
    public Integer score;
    public int sortOrder;
    public String color;
    public boolean selected;
    public RealmList<RealmOwnerRef> items;

    public RealmCategory() {
        // A managed proxy has to be bound to its Realm context first
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    @Override
    public int a() {
        return this.count;
    }

    @Override
    public void a(int value) {
        this.count = value;
    }

    public void a(RealmList value) {
        this.items = value;
    }

    @Override
    public void a(Integer value) {
        this.score = value;
    }

    /**
     * The a overloads are picked by argument type alone: a(String) writes label, a(int) writes
     * count and a(boolean) writes selected.
     */
    @Override
    public void a(String value) {
        this.label = value;
    }

    @Override
    public void a(boolean value) {
        this.selected = value;
    }

    @Override
    public String b() {
        return this.label;
    }

    @Override
    public void b(int value) {
        this.sortOrder = value;
    }

    @Override
    public void b(String value) {
        this.color = value;
    }

    @Override
    public Integer c() {
        return this.score;
    }

    @Override
    public int d() {
        return this.sortOrder;
    }

    @Override
    public String e() {
        return this.color;
    }

    @Override
    public RealmList g() {
        return this.items;
    }

    @Override
    public boolean s_() {
        return this.selected;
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

    public int getCategoryId() {
        return d();
    }

    public void setCategoryId(int categoryId) {
        b(categoryId);
    }

    public String getShortcutCode() {
        return e();
    }

    public void setShortcutCode(String shortcutCode) {
        b(shortcutCode);
    }

    public boolean isDraft() {
        return s_();
    }

    public void setDraft(boolean draft) {
        a(draft);
    }

    public RealmList<RealmOwnerRef> getItems() {
        return g();
    }

    public void setItems(RealmList<RealmOwnerRef> items) {
        a(items);
    }
}
