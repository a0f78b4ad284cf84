/*
 * Realm model for a ticket: a numeric id, subject, body, created and updated times kept as text, a
 * status string, and read, starred and archived flags. Getters and setters go through letter-named
 * interface methods overloaded on int, String and boolean, so one letter can reach up to three
 * different fields.
 */
package com.ralnoro.android.model.realm;

import io.realm.RealmObject;
import io.realm.RealmTicketRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class RealmTicket extends RealmObject implements RealmTicketRealmProxyInterface {
	public int ticketId;
	public String subject;
	public String body;
	/**
	 * created and updated are plain strings, and this class does no date parsing.
	 */
	public String created;
	public String updated;
	public String status;
	public boolean read;
	public boolean starred;
	public boolean archived;

	public RealmTicket() {
		if(this instanceof RealmObjectProxy) {
			((RealmObjectProxy)this).realm$injectObjectContext();
		}
	}

	@Override public int a() {
		return ticketId;
	}

	@Override public void a(int id) {
		this.ticketId = id;
	}

	/**
	 * Setters for the text fields run one letter behind their getters: a(String) sets subject,
	 * read by b(); b(String) sets body, read by c(); c(String) sets created, read by d();
	 * d(String) sets updated, read by e(); and e(String) sets status, read by p_().
	 */
	@Override public void a(String subject) {
		this.subject = subject;
	}

	/**
	 * The boolean setters a, b and c write read, starred and archived, which g(), h() and i()
	 * return.
	 */
	@Override public void a(boolean read) {
		this.read = read;
	}

	@Override public String b() {
		return subject;
	}

	@Override public void b(String body) {
		this.body = body;
	}

	@Override public void b(boolean starred) {
		this.starred = starred;
	}

	@Override public String c() {
		return body;
	}

	@Override public void c(String created) {
		this.created = created;
	}

	@Override public void c(boolean archived) {
		this.archived = archived;
	}

	@Override public String d() {
		return created;
	}

	@Override public void d(String updated) {
		this.updated = updated;
	}

	@Override public String e() {
		return updated;
	}

	@Override public void e(String status) {
		this.status = status;
	}

	@Override public boolean g() {
		return read;
	}

	@Override public boolean h() {
		return starred;
	}

	@Override public boolean i() {
		return archived;
	}

	@Override public String p_() {
		return status;
	}

	public int getTicketId() {
		return a();
	}

	public void setTicketId(int ticketId) {
		a(ticketId);
	}

	public String getSubject() {
		return b();
	}

	public void setSubject(String subject) {
		a(subject);
	}

	public String getBody() {
		return c();
	}

	public void setBody(String body) {
		b(body);
	}

	public String getCreated() {
		return d();
	}

	public void setCreated(String created) {
		c(created);
	}

	public String getUpdated() {
		return e();
	}

	public void setUpdated(String updated) {
		d(updated);
	}

	public String getStatus() {
		return p_();
	}

	public void setStatus(String status) {
		e(status);
	}

	public boolean isRead() {
		return g();
	}

	public void setRead(boolean read) {
		a(read);
	}

	public boolean isStarred() {
		return h();
	}

	public void setStarred(boolean starred) {
		b(starred);
	}

	public boolean isArchived() {
		return i();
	}

	public void setArchived(boolean archived) {
		c(archived);
	}
}
