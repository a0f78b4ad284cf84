/*
 * Stores one conversation-style row in Realm: scalar columns plus a list of Setting rows and a
 * list of Link rows. Every named getter and setter delegates to a one-letter accessor from the
 * proxy interface. When Realm hands out its managed proxy subclass, those accessors are
 * overridden, so the same calls read and write the stored row instead of the plain fields. Several
 * wrappers reach a field with a different name, so follow the accessor letter rather than the
 * wrapper name to find the column.
 */
package com.ralnoro.android.model;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.ConversationRealmProxyInterface;

public class Conversation extends RealmObject implements ConversationRealmProxyInterface {

    public int sequence;
    public String subject;
    public String summary;
    public String color;
    public String author;
    public boolean archived;
    public boolean unread;
    public boolean starred;
    public int replyCount;
    public String folder;
    /**
     * These lists hold Setting and Link rows. On an unmanaged instance both stay null until
     * setMessages or setLinks assigns a list.
     */
    public RealmList<Setting> messages;
    public RealmList<Link> links;

    public Conversation() {
        // Managed proxies get their Realm context injected on creation
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    @Override
    public int a() {
        return sequence;
    }

    @Override
    public void a(int sequence) {
        this.sequence = sequence;
    }

    @Override
    public String b() {
        return subject;
    }

    @Override
    public void a(String subject) {
        this.subject = subject;
    }

    @Override
    public String c() {
        return summary;
    }

    @Override
    public void b(String summary) {
        this.summary = summary;
    }

    @Override
    public boolean e() {
        return archived;
    }

    @Override
    public void a(boolean archived) {
        this.archived = archived;
    }

    @Override
    public boolean h() {
        return starred;
    }

    @Override
    public void c(boolean starred) {
        this.starred = starred;
    }

    @Override
    public int g() {
        return replyCount;
    }

    @Override
    public void b(int replyCount) {
        this.replyCount = replyCount;
    }

    @Override
    public String j() {
        return folder;
    }

    @Override
    public void d(String folder) {
        this.folder = folder;
    }

    @Override
    public RealmList i() {
        return messages;
    }

    /**
     * Takes a raw RealmList, so the element type is not checked here; setMessages is the typed
     * path that limits it to Setting.
     */
    public void a(RealmList messages) {
        this.messages = messages;
    }

    @Override
    public RealmList l() {
        return links;
    }

    /**
     * Like the messages setter, this is outside the proxy interface and is reachable only through the
     * concrete class.
     */
    public void b(RealmList links) {
        this.links = links;
    }

    @Override
    public String d() {
        return color;
    }

    @Override
    public void c(String color) {
        this.color = color;
    }

    /**
     * The trailing underscore is part of the name required by the proxy interface and must be kept as
     * written.
     */
    @Override
    public boolean k_() {
        return unread;
    }

    @Override
    public void b(boolean unread) {
        this.unread = unread;
    }

    @Override
    public String k() {
        return author;
    }

    @Override
    public void e(String author) {
        this.author = author;
    }

    public int getSequence() {
        return a();
    }

    public void setSequence(int sequence) {
        a(sequence);
    }

    /**
     * Reads subject through b(); setTitle writes it back through a(String).
     */
    public String getTitle() {
        return b();
    }

    public void setTitle(String title) {
        a(title);
    }

    public String getDescription() {
        return c();
    }

    public void setDescription(String description) {
        b(description);
    }

    /**
     * Reads the color column through d(); there is no separate options field.
     */
    public String getOptions() {
        return d();
    }

    public void setOptions(String options) {
        c(options);
    }

    /**
     * Reads the author column through k().
     */
    public String getDefaultValue() {
        return k();
    }

    public void setDefaultValue(String defaultValue) {
        e(defaultValue);
    }

    public boolean isArchived() {
        return e();
    }

    public void setArchived(boolean archived) {
        a(archived);
    }

    /**
     * Reads unread through k_(), so setEnabled(true) marks the row unread.
     */
    public boolean isEnabled() {
        return k_();
    }

    public void setEnabled(boolean enabled) {
        b(enabled);
    }

    /**
     * Reads the starred column through h().
     */
    public boolean isAgentField() {
        return h();
    }

    public void setAgentField(boolean agentField) {
        c(agentField);
    }

    /**
     * Reads replyCount through g(), so setDisplayOrder(3) stores 3 as the reply count.
     */
    public int getDisplayOrder() {
        return g();
    }

    public void setDisplayOrder(int displayOrder) {
        b(displayOrder);
    }

    /**
     * Reads the folder column through j().
     */
    public String getWidgetType() {
        return j();
    }

    public void setWidgetType(String widgetType) {
        d(widgetType);
    }

    public RealmList<Setting> getMessages() {
        return i();
    }

    public void setMessages(RealmList<Setting> messages) {
        a(messages);
    }

    public RealmList<Link> getLinks() {
        return l();
    }

    public void setLinks(RealmList<Link> links) {
        b(links);
    }
}
