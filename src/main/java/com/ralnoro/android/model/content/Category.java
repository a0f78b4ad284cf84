/*
 * Realm model with a string id, a pinned flag, three int columns, and two to-many lists of Vote
 * and Badge rows. Named getters and setters delegate to one-letter proxy accessors, which the
 * managed proxy overrides to reach the stored row. Several wrappers use names that differ from the
 * fields: getTitle reads guid, isDefault reads pinned and getDisplayOrder reads weight.
 */
package com.ralnoro.android.model.content;

import io.realm.CategoryRealmProxyInterface;
import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;

public class Category extends RealmObject implements CategoryRealmProxyInterface{

    public String guid;
    public boolean pinned;
    public int weight;
    public int viewCount;
    public int rank;
    public RealmList<Vote> items;
    /**
     * Both lists stay null on an unmanaged instance until setItems or setTags assigns one.
     */
    public RealmList<Badge> tags;

    public Category() {
        // Managed proxies get their Realm context injected on creation
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    @Override
    public String b() {
        return guid;
    }

    @Override
    public void a(String guid) {
        this.guid = guid;
    }

    @Override
    public boolean e() {
        return pinned;
    }

    @Override
    public void a(boolean pinned) {
        this.pinned = pinned;
    }

    @Override
    public int a() {
        return weight;
    }

    @Override
    public void a(int weight) {
        this.weight = weight;
    }

    @Override
    public int c() {
        return viewCount;
    }

    @Override
    public void b(int viewCount) {
        this.viewCount = viewCount;
    }

    /**
     * Trailing underscore in o_ is required by the proxy interface.
     */
    @Override
    public int o_() {
        return rank;
    }

    @Override
    public void c(int rank) {
        this.rank = rank;
    }

    @Override
    public RealmList d() {
        return items;
    }

    /**
     * Not part of the proxy interface; reachable only through Category itself.
     */
    public void a(RealmList items) {
        this.items = items;
    }

    @Override
    public RealmList g() {
        return tags;
    }

    /**
     * Like the items setter, this takes a raw RealmList and sits outside the proxy interface;
     * setTags supplies the Badge element type.
     */
    public void b(RealmList tags) {
        this.tags = tags;
    }

    public String getTitle() {
        return b();
    }

    public void setTitle(String title) {
        a(title);
    }

    public boolean isDefault() {
        return e();
    }

    public void setDefault(boolean isDefault) {
        a(isDefault);
    }

    public int getDisplayOrder() {
        return a();
    }

    public void setDisplayOrder(int displayOrder) {
        a(displayOrder);
    }

    /**
     * Returns the int viewCount through c(); the boolean pinned column is read through isDefault
     * instead.
     */
    public int getPinned() {
        return c();
    }

    public void setPinned(int pinned) {
        b(pinned);
    }

    public int getRank() {
        return o_();
    }

    public void setRank(int rank) {
        c(rank);
    }

    public RealmList<Vote> getItems() {
        return d();
    }

    public void setItems(RealmList<Vote> items) {
        a(items);
    }

    public RealmList<Badge> getTags() {
        return g();
    }

    public void setTags(RealmList<Badge> tags) {
        b(tags);
    }
}
