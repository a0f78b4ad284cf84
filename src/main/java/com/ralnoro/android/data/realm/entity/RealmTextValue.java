/*
 * Wraps a single string, text, as a Realm row so it can sit in a RealmList; ConversationRecord
 * keeps these in its attachments list. getText and setText go through a() and a(String).
 */
package com.ralnoro.android.data.realm.entity;

import io.realm.RealmObject;
import io.realm.RealmTextValueRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class RealmTextValue extends RealmObject implements RealmTextValueRealmProxyInterface {
    /**
     * Starts as null on a new unmanaged object.
     */
    public String text;

    public RealmTextValue() {
        // A managed proxy has to be bound to its Realm context first
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    @Override
    public String a() {
        return this.text;
    }

    @Override
    public void a(String value) {
        this.text = value;
    }

    public String getText() {
        return a();
    }

    public void setText(String text) {
        a(text);
    }
}
