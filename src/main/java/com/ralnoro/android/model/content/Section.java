/*
 * Realm model for a tree node: scalar columns plus a to-many list of child Section rows, so
 * sections nest by holding one another. Named getters and setters call one-letter proxy accessors
 * that the managed proxy overrides. A few wrappers differ from the fields: setSortOrder writes
 * sortOrder but has no matching getter, and getNestingLevel reads the column that setId writes.
 */
package com.ralnoro.android.model.content;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.SectionRealmProxyInterface;

public class Section extends RealmObject implements SectionRealmProxyInterface {

    public String title;
    public int sortOrder;
    public String slug;
    public String path;
    public int depth;
    public String summary;
    public int nestingLevel;
    public boolean visible;
    /**
     * Self-referencing list of child rows; on an unmanaged instance it is null until setChildren
     * assigns one.
     */
    public RealmList<Section> children;

    public Section() {
        // Managed proxies get their Realm context injected on creation
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Name n_ with trailing underscore is fixed by the proxy interface and must stay as written.
     */
    @Override
    public String n_() {
        return title;
    }

    @Override
    public void a(String title) {
        this.title = title;
    }

    @Override
    public int a() {
        return sortOrder;
    }

    @Override
    public void a(int sortOrder) {
        this.sortOrder = sortOrder;
    }

    @Override
    public String g() {
        return slug;
    }

    @Override
    public void b(String slug) {
        this.slug = slug;
    }

    @Override
    public String h() {
        return path;
    }

    @Override
    public void c(String path) {
        this.path = path;
    }

    @Override
    public int b() {
        return depth;
    }

    @Override
    public void b(int depth) {
        this.depth = depth;
    }

    @Override
    public String i() {
        return summary;
    }

    @Override
    public void d(String summary) {
        this.summary = summary;
    }

    @Override
    public int e() {
        return nestingLevel;
    }

    /**
     * c is overloaded here: c(int) writes nestingLevel while c(String) writes path, so the
     * argument type decides the column.
     */
    @Override
    public void c(int nestingLevel) {
        this.nestingLevel = nestingLevel;
    }

    @Override
    public boolean d() {
        return visible;
    }

    @Override
    public void a(boolean visible) {
        this.visible = visible;
    }

    /**
     * c() returns children; it shares the letter with the c setters but not their columns.
     */
    @Override
    public RealmList c() {
        return children;
    }

    /**
     * Outside the proxy interface, so only callers holding a Section can replace the children list.
     */
    public void a(RealmList children) {
        this.children = children;
    }

    public String getTitle() {
        return n_();
    }

    public void setTitle(String title) {
        a(title);
    }

    /**
     * There is no named getter for sortOrder, so it can be read back only through a().
     */
    public void setSortOrder(int sortOrder) {
        a(sortOrder);
    }

    public String getSlug() {
        return g();
    }

    public void setSlug(String slug) {
        b(slug);
    }

    public String getPath() {
        return h();
    }

    public void setPath(String path) {
        c(path);
    }

    public int getDepth() {
        return b();
    }

    public void setDepth(int depth) {
        b(depth);
    }

    public String getSummary() {
        return i();
    }

    public void setSummary(String summary) {
        d(summary);
    }

    public int getNestingLevel() {
        return e();
    }

    /**
     * Stores id into nestingLevel through c(int), so setId(4) makes getNestingLevel() return 4.
     */
    public void setId(int id) {
        c(id);
    }

    public boolean isVisible() {
        return d();
    }

    public void setVisible(boolean visible) {
        a(visible);
    }

    public RealmList<Section> getChildren() {
        return c();
    }

    public void setChildren(RealmList<Section> children) {
        a(children);
    }
}
