/*
 * Realm model for a row with a title, a done flag and an int level. Each column is reached through
 * a one-letter proxy accessor, and the named getters and setters wrap those accessors.
 */
package com.ralnoro.android.model;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.FlagRealmProxyInterface;

public class Flag extends RealmObject implements FlagRealmProxyInterface {

    public String title;
    public boolean done;
    /**
     * On a new unmanaged instance, done starts false, level starts 0 and title starts null.
     */
    public int level;

    public Flag() {
        // Managed proxies get their Realm context injected on creation
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Getters and setters exist to satisfy the proxy interface, whose one-letter names the managed proxy
     * overrides.
     */
    @Override
    public String a() {
        return title;
    }

    @Override
    public void a(String title) {
        this.title = title;
    }

    @Override
    public boolean b() {
        return done;
    }

    @Override
    public void a(boolean done) {
        this.done = done;
    }

    @Override
    public int c() {
        return level;
    }

    /**
     * a is overloaded by parameter type: a(String), a(boolean) and a(int) write title, done and
     * level. The argument's static type therefore decides which column is written.
     */
    @Override
    public void a(int level) {
        this.level = level;
    }

    public String getTitle() {
        return a();
    }

    public void setTitle(String title) {
        a(title);
    }

    public boolean isDone() {
        return b();
    }

    public void setDone(boolean done) {
        a(done);
    }

    public int getLevel() {
        return c();
    }

    public void setLevel(int level) {
        a(level);
    }
}
