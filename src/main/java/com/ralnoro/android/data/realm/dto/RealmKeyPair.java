/*
 * Holds a pair of strings as a Realm row, reached through the accessors a() and b(), which the
 * named methods wrap: getTitle and setTitle map to key, getContent and setContent map to text.
 */
package com.ralnoro.android.data.realm.dto;

import io.realm.RealmObject;
import io.realm.RealmKeyPairRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class RealmKeyPair extends RealmObject implements RealmKeyPairRealmProxyInterface {
    /**
     * Both strings start as null on a new unmanaged object.
     */
    public String key;
    public String text;

    public RealmKeyPair() {
        // A managed proxy has to be bound to its Realm context first
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    @Override
    public String a() {
        return this.key;
    }

    @Override
    public void a(String value) {
        this.key = value;
    }

    @Override
    public String b() {
        return this.text;
    }

    @Override
    public void b(String value) {
        this.text = value;
    }

    public String getTitle() {
        return a();
    }

    public void setTitle(String title) {
        a(title);
    }

    public String getContent() {
        return b();
    }

    public void setContent(String content) {
        b(content);
    }
}
