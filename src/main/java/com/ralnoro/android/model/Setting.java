/*
 * Realm model for a labelled entry with an enabled flag and an int position. The named getters and
 * setters call one-letter accessors that Realm's managed proxy overrides, so the same calls work
 * on managed and unmanaged instances. Conversation keeps a list of these rows as its messages.
 */
package com.ralnoro.android.model;

import io.realm.RealmObject;
import io.realm.SettingRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class Setting extends RealmObject implements SettingRealmProxyInterface {

    public String label;
    public boolean enabled;
    /**
     * position is a plain int, so a new unmanaged Setting reports 0 until setPosition is called.
     */
    public int position;

    public Setting() {
        // Managed proxies get their Realm context injected on creation
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Accessors implement the proxy interface; Realm's proxy overrides them to read and
     * write the stored row.
     */
    @Override
    public String b() {
        return label;
    }

    @Override
    public void a(String label) {
        this.label = label;
    }

    @Override
    public boolean c() {
        return enabled;
    }

    @Override
    public void a(boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public int a() {
        return position;
    }

    @Override
    public void a(int position) {
        this.position = position;
    }

    public String getLabel() {
        return b();
    }

    public void setLabel(String label) {
        a(label);
    }

    public boolean isEnabled() {
        return c();
    }

    public void setEnabled(boolean enabled) {
        a(enabled);
    }

    public int getPosition() {
        return a();
    }

    public void setPosition(int position) {
        a(position);
    }
}
