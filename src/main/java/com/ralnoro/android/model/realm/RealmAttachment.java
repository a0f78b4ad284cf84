/*
 * Realm model for one attachment: its id, file name, size and position. Getters and setters
 * delegate to letter-named interface methods, and a getter and its setter often use different
 * letters, as traced below.
 */
package com.ralnoro.android.model.realm;

import io.realm.RealmObject;
import io.realm.RealmAttachmentRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class RealmAttachment extends RealmObject implements RealmAttachmentRealmProxyInterface {
	public int attachmentId;
	public String fileName;
	public int size;
	public int position;

	/**
	 * Context injection happens only for RealmObjectProxy instances.
	 */
	public RealmAttachment() {
		if(this instanceof RealmObjectProxy) {
			((RealmObjectProxy)this).realm$injectObjectContext();
		}
	}

	@Override public int a() {
		return attachmentId;
	}

	@Override public void a(int value) {
		this.attachmentId = value;
	}

	/**
	 * a(String) sets fileName, which b() reads; in the same way b(int) sets size, which c() reads,
	 * and c(int) sets position, which d() reads.
	 */
	@Override public void a(String value) {
		this.fileName = value;
	}

	@Override public String b() {
		return fileName;
	}

	@Override public void b(int value) {
		this.size = value;
	}

	@Override public int c() {
		return size;
	}

	@Override public void c(int value) {
		this.position = value;
	}

	@Override public int d() {
		return position;
	}

	public int getAttachmentId() {
		return a();
	}

	public void setAttachmentId(int attachmentId) {
		a(attachmentId);
	}

	public String getFileName() {
		return b();
	}

	public void setFileName(String fileName) {
		a(fileName);
	}

	public int getSize() {
		return c();
	}

	public void setSize(int size) {
		b(size);
	}

	public int getPosition() {
		return d();
	}

	public void setPosition(int position) {
		c(position);
	}
}
