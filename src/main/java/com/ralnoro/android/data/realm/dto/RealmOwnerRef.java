/*
 * Links a string code to one RealmKeyPair as a Realm row; RealmCategory keeps a list of these in
 * its items field. The named getters and setters go through a() and b(), and the setter a() is
 * overloaded, so the argument type decides whether code or detail is written.
 */
package com.ralnoro.android.data.realm.dto;

import io.realm.RealmObject;
import io.realm.RealmOwnerRefRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class RealmOwnerRef extends RealmObject implements RealmOwnerRefRealmProxyInterface {
    public String code;
    public RealmKeyPair detail;

    public RealmOwnerRef() {
        // A managed proxy has to be bound to its Realm context first
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    @Override
    public String a() {
        return this.code;
    }

    @Override
    public void a(RealmKeyPair value) {
        this.detail = value;
    }

    @Override
    public void a(String value) {
        this.code = value;
    }

    @Override
    public RealmKeyPair b() {
        return this.detail;
    }

    public String getCode() {
        return a();
    }

    public void setCode(String code) {
        a(code);
    }

    public RealmKeyPair getDetail() {
        return b();
    }

    public void setDetail(RealmKeyPair detail) {
        a(detail);
    }
}
