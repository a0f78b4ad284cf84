/*
 * Realm model for a settings record: id, code, name, active and locked flags, rank, version, an
 * owner of type ContactInfoRealm and a list of RealmCounter items. Each getter and setter calls a
 * letter-named interface method. The overloads of a, b and c differ only by parameter type, so a
 * getter's letter seldom matches its setter's.
 */
package com.ralnoro.android.model.realm;

import com.ralnoro.android.data.realm.model.ContactInfoRealm;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.RealmSettingsRealmProxyInterface;

public class RealmSettings extends RealmObject implements RealmSettingsRealmProxyInterface {
	public int id;
	public String code;
	public String name;
	public boolean active;
	public boolean locked;
	public ContactInfoRealm owner;
	public int rank;
	public int version;
	public RealmList<RealmCounter> items;

	public RealmSettings() {
		if(this instanceof RealmObjectProxy) {
			((RealmObjectProxy)this).realm$injectObjectContext();
		}
	}

	@Override public int a() {
		return id;
	}

	@Override public void a(int value) {
		id = value;
	}

	@Override public ContactInfoRealm h() {
		return owner;
	}

	/**
	 * Returns the list as a raw RealmList, and getItems hands it back typed as
	 * RealmList<RealmCounter>, the declared type of the items field.
	 */
	@Override public RealmList i() {
		return items;
	}

	@Override public void a(ContactInfoRealm value) {
		owner = value;
	}

	/**
	 * Takes a raw RealmList and stores it in items; setItems passes its typed list here.
	 */
	public void a(RealmList value) {
		items = value;
	}

	@Override public String c() {
		return name;
	}

	@Override public boolean e() {
		return active;
	}

	@Override public void a(String name) {
		this.name = name;
	}

	@Override public void a(boolean active) {
		this.active = active;
	}

	/**
	 * b(int) writes version, which b() reads back. Likewise b(String) pairs with d() for code,
	 * b(boolean) with m_() for locked, and c(int) with g() for rank.
	 */
	@Override public void b(int version) {
		this.version = version;
	}

	@Override public void b(String code) {
		this.code = code;
	}

	@Override public void b(boolean locked) {
		this.locked = locked;
	}

	@Override public void c(int rank) {
		this.rank = rank;
	}

	@Override public boolean m_() {
		return locked;
	}

	@Override public int b() {
		return version;
	}

	@Override public String d() {
		return code;
	}

	@Override public int g() {
		return rank;
	}

	public int getId() {
		return a();
	}

	public void setId(int id) {
		a(id);
	}

	public String getCode() {
		return d();
	}

	public void setCode(String code) {
		b(code);
	}

	public String getName() {
		return c();
	}

	public void setName(String name) {
		a(name);
	}

	public boolean isActive() {
		return e();
	}

	public void setActive(boolean active) {
		a(active);
	}

	public boolean isLocked() {
		return m_();
	}

	public void setLocked(boolean locked) {
		b(locked);
	}

	public ContactInfoRealm getOwner() {
		return h();
	}

	public void setOwner(ContactInfoRealm owner) {
		a(owner);
	}

	public int getRank() {
		return g();
	}

	public void setRank(int rank) {
		c(rank);
	}

	public int getVersion() {
		return b();
	}

	public void setVersion(int version) {
		b(version);
	}

	public RealmList<RealmCounter> getItems() {
		return i();
	}

	public void setItems(RealmList<RealmCounter> items) {
		a(items);
	}
}
