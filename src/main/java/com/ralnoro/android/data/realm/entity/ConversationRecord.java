/*
 * Stores one record for Realm: two strings, eight ints and four lists of small value rows. Each
 * field has a single-letter getter and setter from the Realm proxy interface, and every named
 * method calls only those, so a proxy subclass overriding the letters can serve stored data. The
 * named methods map by body: getQuery to title, getIds to tags, getOwner to summary, getTags to
 * attachments, getPage to level, getStatuses to replies, getLimit to position, getOffset to
 * priority, getStart to rank, getEnd to status, getOrder to version, getSortIndex to weight.
 */
package com.ralnoro.android.data.realm.entity;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.ConversationRecordRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class ConversationRecord extends RealmObject implements ConversationRecordRealmProxyInterface {
    public String title;
    /**
     * Holds RealmCountValue rows; read by b() and written by a(RealmList), and exposed as getIds
     * and setIds.
     */
    public RealmList<RealmCountValue> tags;
    public String summary;
    public int count;
    /**
     * Holds RealmTextValue rows; read by e() and written by b(RealmList), and exposed as getTags
     * and setTags.
     */
    public RealmList<RealmTextValue> attachments;
    public int level;
    /**
     * Holds RealmIntValue rows; read by g() and written by c(RealmList), and exposed as
     * getStatuses and setStatuses.
     */
    public RealmList<RealmIntValue> replies;
    public int position;
    public int priority;
    public int rank;
    public int status;
    public int version;
    public int weight;
    /**
     * Holds RealmNamedValue rows; read by n() and written by d(RealmList).
     */
    public RealmList<RealmNamedValue> notes;

    public ConversationRecord() {
        // A managed proxy has to be bound to its Realm context first
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    @Override
    public String a() {
        return this.title;
    }

    /**
     * Overloads of a, b, c and d are chosen by argument type, so a(int) writes count while
     * a(String) writes title; an argument of the wrong type still compiles but lands in a
     * different field.
     */
    @Override
    public void a(int value) {
        this.count = value;
    }

    public void a(RealmList value) {
        this.tags = value;
    }

    @Override
    public void a(String value) {
        this.title = value;
    }

    @Override
    public RealmList b() {
        return this.tags;
    }

    @Override
    public void b(int value) {
        this.level = value;
    }

    public void b(RealmList value) {
        this.attachments = value;
    }

    @Override
    public void b(String value) {
        this.summary = value;
    }

    @Override
    public String c() {
        return this.summary;
    }

    @Override
    public void c(int value) {
        this.position = value;
    }

    public void c(RealmList value) {
        this.replies = value;
    }

    @Override
    public int d() {
        return this.count;
    }

    @Override
    public void d(int value) {
        this.priority = value;
    }

    public void d(RealmList value) {
        this.notes = value;
    }

    @Override
    public RealmList e() {
        return this.attachments;
    }

    @Override
    public void e(int value) {
        this.rank = value;
    }

    @Override
    public void f(int value) {
        this.status = value;
    }

    @Override
    public RealmList g() {
        return this.replies;
    }

    @Override
    public void g(int value) {
        this.version = value;
    }

    @Override
    public int h() {
        return this.position;
    }

    @Override
    public void h(int value) {
        this.weight = value;
    }

    @Override
    public int i() {
        return this.priority;
    }

    @Override
    public int j() {
        return this.rank;
    }

    @Override
    public int k() {
        return this.status;
    }

    @Override
    public int l() {
        return this.version;
    }

    @Override
    public int m() {
        return this.weight;
    }

    @Override
    public RealmList n() {
        return this.notes;
    }

    /**
     * Reads level, which b(int) writes and getPage exposes.
     */
    @Override
    public int t_() {
        return this.level;
    }

    public String getQuery() {
        return a();
    }

    public void setQuery(String query) {
        a(query);
    }

    public RealmList<RealmCountValue> getIds() {
        return b();
    }

    public void setIds(RealmList<RealmCountValue> ids) {
        a(ids);
    }

    public String getOwner() {
        return c();
    }

    public void setOwner(String owner) {
        b(owner);
    }

    public int getCount() {
        return d();
    }

    public void setCount(int count) {
        a(count);
    }

    public RealmList<RealmTextValue> getTags() {
        return e();
    }

    public void setTags(RealmList<RealmTextValue> tags) {
        b(tags);
    }

    public int getPage() {
        return t_();
    }

    public void setPage(int page) {
        b(page);
    }

    public RealmList<RealmIntValue> getStatuses() {
        return g();
    }

    public void setStatuses(RealmList<RealmIntValue> statuses) {
        c(statuses);
    }

    public int getLimit() {
        return h();
    }

    public void setLimit(int limit) {
        c(limit);
    }

    public int getOffset() {
        return i();
    }

    public void setOffset(int offset) {
        d(offset);
    }

    public int getStart() {
        return j();
    }

    public void setStart(int start) {
        e(start);
    }

    public int getEnd() {
        return k();
    }

    public void setEnd(int end) {
        f(end);
    }

    public int getOrder() {
        return l();
    }

    public void setOrder(int order) {
        g(order);
    }

    public int getSortIndex() {
        return m();
    }

    public void setSortIndex(int sortIndex) {
        h(sortIndex);
    }

    public RealmList<RealmNamedValue> getNotes() {
        return n();
    }

    public void setNotes(RealmList<RealmNamedValue> notes) {
        d(notes);
    }
}
