/*
 * Realm-persisted record of an int and three strings, with one-letter proxy accessors and named
 * accessors that forward to them. The named layer renames every field: id is size, contactType is
 * fileName, comment is mimeType and username is url. Getter and setter letters differ for the same
 * field, so b() reads fileName while b(String) writes mimeType; check the bodies before editing.
 */
package com.ralnoro.android.data.realm.model;

import io.realm.RealmObject;
import io.realm.AttachmentRealmRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class AttachmentRealm extends RealmObject implements AttachmentRealmRealmProxyInterface {
    public int size;

    public String fileName;

    public String mimeType;

    public String url;

    public AttachmentRealm() {
        // Only a Realm-generated proxy subclass takes this branch and injects its object context;
        // an AttachmentRealm built with new is unmanaged and keeps its values in these fields.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    @Override
    public int a() {
        return size;
    }

    @Override
    public String b() {
        return fileName;
    }

    @Override
    public String c() {
        return mimeType;
    }

    @Override
    public String d() {
        return url;
    }

    @Override
    public void a(final int size) {
        this.size = size;
    }

    @Override
    public void a(final String fileName) {
        this.fileName = fileName;
    }

    @Override
    public void b(final String mimeType) {
        this.mimeType = mimeType;
    }

    @Override
    public void c(final String url) {
        this.url = url;
    }

    /*
     * Named accessors RealmPersonStore uses: this model holds a person's contact data.
     */
    public int getId() {
        return a();
    }

    public void setId(final int id) {
        a(id);
    }

    public String getContactType() {
        return b();
    }

    public void setContactType(final String contactType) {
        a(contactType);
    }

    public String getComment() {
        return c();
    }

    public void setComment(final String comment) {
        b(comment);
    }

    public String getUsername() {
        return d();
    }

    public void setUsername(final String username) {
        c(username);
    }
}
