/*
 * Realm model with a MIME type string and two nullable Integer dimensions behind one-letter proxy
 * accessors. getValue and setValue reach mimeType, setSetId writes width, and getKey and setKey
 * reach height.
 */
package com.ralnoro.android.model.content;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.MediaRealmProxyInterface;

public class Media extends RealmObject implements MediaRealmProxyInterface {

    public String mimeType;
    /**
     * Boxed Integers let width and height hold null, which an int column could not.
     */
    public Integer width;
    public Integer height;

    public Media() {
        // Managed proxies get their Realm context injected on creation
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    @Override
    public String c() {
        return mimeType;
    }

    @Override
    public void a(String mimeType) {
        this.mimeType = mimeType;
    }

    @Override
    public Integer a() {
        return width;
    }

    @Override
    public void a(Integer width) {
        this.width = width;
    }

    @Override
    public Integer b() {
        return height;
    }

    @Override
    public void b(Integer height) {
        this.height = height;
    }

    public String getValue() {
        return c();
    }

    public void setValue(String value) {
        a(value);
    }

    /**
     * Writes width through a(Integer); no named getter exists for width, so it can be read only
     * through a().
     */
    public void setSetId(Integer setId) {
        a(setId);
    }

    public Integer getKey() {
        return b();
    }

    public void setKey(Integer key) {
        b(key);
    }
}
