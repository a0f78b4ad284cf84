/*
 * Realm model holding a single int value.
 */
package com.ralnoro.android.model.realm;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.RealmCounterRealmProxyInterface;

public class RealmCounter extends RealmObject implements RealmCounterRealmProxyInterface {
	public int value;

	public RealmCounter() {
		if(this instanceof RealmObjectProxy) {
			((RealmObjectProxy)this).realm$injectObjectContext();
		}
	}

	/**
	 * a() and a(int) read and write value, and getValue and setValue call them instead of touching
	 * the field.
	 */
	@Override public int a() {
		return value;
	}

	@Override public void a(int value) {
		this.value = value;
	}

	public int getValue() {
		return a();
	}

	public void setValue(int value) {
		a(value);
	}
}
