/*
 * Holds a name and value string pair as a Realm row; ConversationRecord keeps a list of these in
 * notes. getName and getValue read through a() and b(), and the setters go through a(String) and
 * b(String), which a proxy subclass can override to reach stored data.
 */
package com.ralnoro.android.data.realm.entity;

import io.realm.RealmObject;
import io.realm.RealmNamedValueRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class RealmNamedValue extends RealmObject implements RealmNamedValueRealmProxyInterface {
    public String name;
    public String value;

    public RealmNamedValue() {
        // A managed proxy has to be bound to its Realm context first
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    @Override
    public String a() {
        return this.name;
    }

    @Override
    public void a(String value) {
        this.name = value;
    }

    @Override
    public String b() {
        return this.value;
    }

    @Override
    public void b(String value) {
        this.value = value;
    }

    public String getName() {
        return a();
    }

    public void setName(String name) {
        a(name);
    }

    public String getValue() {
        return b();
    }

    public void setValue(String value) {
        b(value);
    }
}
