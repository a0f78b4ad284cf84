/*
 * Realm-persisted record of three strings, with matching one-letter proxy accessors (a, b and c
 * read and write name, email and avatarUrl) and named accessors that forward to them. The named
 * layer stores a number in name, a label in email and an extension in avatarUrl.
 */
package com.ralnoro.android.data.realm.model;

import io.realm.RealmObject;
import io.realm.UserRealmRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class UserRealm extends RealmObject implements UserRealmRealmProxyInterface {
    public String name;

    public String email;

    public String avatarUrl;

    public UserRealm() {
        // Only a Realm proxy subclass takes this branch and injects its object context; an
        // instance built with new keeps its values in these fields.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    @Override
    public String a() {
        return name;
    }

    @Override
    public String b() {
        return email;
    }

    @Override
    public String c() {
        return avatarUrl;
    }

    @Override
    public void a(final String name) {
        this.name = name;
    }

    @Override
    public void b(final String email) {
        this.email = email;
    }

    @Override
    public void c(final String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }

    /*
     * Named accessors RealmPersonStore uses: this model holds a person's phone number.
     */
    public String getNumber() {
        return a();
    }

    public void setNumber(final String number) {
        a(number);
    }

    public String getLabel() {
        return b();
    }

    public void setLabel(final String label) {
        b(label);
    }

    public String getExtension() {
        return c();
    }

    public void setExtension(final String extension) {
        c(extension);
    }
}
