/*
 * Realm model for an account's email, username, token, server and int status. Each public getter
 * and setter goes through a letter-named interface method instead of the field, so a subclass that
 * overrides those methods changes where values are read and written.
 */
package com.ralnoro.android.model.realm;

import io.realm.RealmObject;
import io.realm.RealmAccountRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class RealmAccount extends RealmObject implements RealmAccountRealmProxyInterface {
	public String email;
	public String username;
	public String token;
	public String server;
	public int status;

	/**
	 * Only a RealmObjectProxy instance gets its object context injected; a plain new RealmAccount
	 * skips this and just holds its fields.
	 */
	public RealmAccount() {
		if(this instanceof RealmObjectProxy) {
			((RealmObjectProxy)this).realm$injectObjectContext();
		}
	}
	@Override public String a() {
		return email;
	}

	/**
	 * The overloads differ only by type: a(int) writes status and a(String) writes email, so
	 * setStatus and setEmail both call a.
	 */
	@Override public void a(int status) {
		this.status = status;
	}

	@Override public void a(String email) {
		this.email = email;
	}

	@Override public String b() {
		return username;
	}

	@Override public void b(String username) {
		this.username = username;
	}

	@Override public String c() {
		return token;
	}

	@Override public void c(String token) {
		this.token = token;
	}

	@Override public String d() {
		return server;
	}

	@Override public void d(String server) {
		this.server = server;
	}

	@Override public int e() {
		return status;
	}

	public String getEmail() {
		return a();
	}

	public void setEmail(String email) {
		a(email);
	}

	public String getUsername() {
		return b();
	}

	public void setUsername(String username) {
		b(username);
	}

	public String getToken() {
		return c();
	}

	public void setToken(String token) {
		c(token);
	}

	public String getServer() {
		return d();
	}

	public void setServer(String server) {
		d(server);
	}

	public int getStatus() {
		return e();
	}

	public void setStatus(int status) {
		a(status);
	}
}
