/*
 * Realm model for a user: a numeric id, display name, avatar URL and role, with getters and
 * setters that go through letter-named interface methods.
 */
package com.ralnoro.android.model.realm;

import io.realm.RealmObject;
import io.realm.RealmUserRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class RealmUser extends RealmObject implements RealmUserRealmProxyInterface {
	public int userId;
	public String displayName;
	public String avatarUrl;
	public String role;

	/**
	 * Context injection runs only when the instance is a RealmObjectProxy.
	 */
	public RealmUser() {
		if(this instanceof RealmObjectProxy) {
			((RealmObjectProxy)this).realm$injectObjectContext();
		}
	}

	@Override public int a() {
		return userId;
	}

	@Override public void a(int value) {
		this.userId = value;
	}

	/**
	 * The String setters are one letter behind their getters: a(String) sets displayName, read by
	 * b(); b(String) sets avatarUrl, read by c(); c(String) sets role, read by d(). Both a() and
	 * a(int) use userId.
	 */
	@Override public void a(String value) {
		this.displayName = value;
	}

	@Override public String b() {
		return displayName;
	}

	@Override public void b(String value) {
		this.avatarUrl = value;
	}

	@Override public String c() {
		return avatarUrl;
	}

	@Override public void c(String value) {
		this.role = value;
	}

	@Override public String d() {
		return role;
	}

	public int getUserId() {
		return a();
	}

	public void setUserId(int userId) {
		a(userId);
	}

	public String getDisplayName() {
		return b();
	}

	public void setDisplayName(String displayName) {
		a(displayName);
	}

	public String getAvatarUrl() {
		return c();
	}

	public void setAvatarUrl(String avatarUrl) {
		b(avatarUrl);
	}

	public String getRole() {
		return d();
	}

	public void setRole(String role) {
		c(role);
	}
}
