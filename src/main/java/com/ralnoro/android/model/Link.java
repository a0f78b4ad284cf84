/*
 * Realm model that pairs one Attachment2 reference with a nullable Integer count. getTranslation
 * and setTranslation reach the attachment, and getLanguageId and setLanguageId reach count.
 */
package com.ralnoro.android.model;

import io.realm.RealmObject;
import io.realm.LinkRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class Link extends RealmObject implements LinkRealmProxyInterface {

    public Attachment2 attachment;
    /**
     * Boxed Integer, so the column can hold null; getLanguageId returns null when the count has
     * not been set.
     */
    public Integer count;

    public Link() {
        // Managed proxies get their Realm context injected on creation
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    @Override
    public Attachment2 b() {
        return attachment;
    }

    @Override
    public void a(Attachment2 attachment) {
        this.attachment = attachment;
    }

    @Override
    public Integer a() {
        return count;
    }

    @Override
    public void a(Integer count) {
        this.count = count;
    }

    public Attachment2 getTranslation() {
        return b();
    }

    public void setTranslation(Attachment2 translation) {
        a(translation);
    }

    public Integer getLanguageId() {
        return a();
    }

    public void setLanguageId(Integer languageId) {
        a(languageId);
    }
}
