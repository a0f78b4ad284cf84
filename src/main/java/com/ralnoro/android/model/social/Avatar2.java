/*
 * Realm model holding one avatarUrl string, read and written through the proxy accessors a() and
 * a(String). The named getter and setter wrap them, so a managed proxy's override reaches the
 * stored row. Post keeps a list of these rows as its reactions.
 */
package com.ralnoro.android.model.social;

import io.realm.RealmObject;
import io.realm.Avatar2RealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class Avatar2 extends RealmObject implements Avatar2RealmProxyInterface {

    public String avatarUrl;

    public Avatar2() {
        // Managed proxies get their Realm context injected on creation
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    @Override
    public String a() {
        return avatarUrl;
    }

    @Override
    public void a(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }

    public String getAvatarUrl() {
        return a();
    }

    public void setAvatarUrl(String avatarUrl) {
        a(avatarUrl);
    }
}
