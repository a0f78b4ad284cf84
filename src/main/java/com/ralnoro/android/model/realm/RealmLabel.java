/*
 * Realm model for a label with an id, text and an int color, whose getters and setters go through
 * letter-named interface methods.
 */
package com.ralnoro.android.model.realm;

import io.realm.RealmObject;
import io.realm.RealmLabelRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class RealmLabel extends RealmObject implements RealmLabelRealmProxyInterface {
	public int labelId;
	public String text;
	public int color;

	public RealmLabel() {
		if(this instanceof RealmObjectProxy) {
			((RealmObjectProxy)this).realm$injectObjectContext();
		}
	}

	@Override public int a() {
		return labelId;
	}

	@Override public void a(int labelId) {
		this.labelId = labelId;
	}

	/**
	 * a(String) writes text, which b() reads, and b(int) writes color, which c() reads, while a()
	 * and a(int) both use labelId.
	 */
	@Override public void a(String text) {
		this.text = text;
	}

	@Override public String b() {
		return text;
	}

	@Override public void b(int color) {
		this.color = color;
	}

	@Override public int c() {
		return color;
	}

	public int getLabelId() {
		return a();
	}

	public void setLabelId(int labelId) {
		a(labelId);
	}

	public String getText() {
		return b();
	}

	public void setText(String text) {
		a(text);
	}

	public int getColor() {
		return c();
	}

	public void setColor(int color) {
		b(color);
	}
}
