/*
 * Realm-persisted record of three strings, with matching one-letter proxy accessors (a, b and c
 * read and write firstName, lastName and email) and named accessors that forward to them. The
 * named layer stores the default URL pattern in firstName, the URL pattern in lastName and the
 * base Gravatar URL in email.
 */
package com.ralnoro.android.data.realm.model;

import io.realm.RealmObject;
import io.realm.ContactInfoRealmRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class ContactInfoRealm extends RealmObject implements ContactInfoRealmRealmProxyInterface {
    public String firstName;

    public String lastName;

    public String email;

    public ContactInfoRealm() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    @Override
    public String a() {
        return firstName;
    }

    @Override
    public void a(final String firstName) {
        this.firstName = firstName;
    }

    @Override
    public String b() {
        return lastName;
    }

    @Override
    public void b(final String lastName) {
        this.lastName = lastName;
    }

    @Override
    public String c() {
        return email;
    }

    @Override
    public void c(final String email) {
        this.email = email;
    }

    public String getDefaultUrlPattern() {
        // Reads through a() rather than the field, so an override of a() in a proxy subclass
        // supplies the stored value.
        return a();
    }

    public void setDefaultUrlPattern(final String defaultUrlPattern) {
        a(defaultUrlPattern);
    }

    public String getUrlPattern() {
        return b();
    }

    public void setUrlPattern(final String urlPattern) {
        b(urlPattern);
    }

    public String getBaseGravatarUrl() {
        return c();
    }

    public void setBaseGravatarUrl(final String baseGravatarUrl) {
        c(baseGravatarUrl);
    }
}
