/*
 * Realm model with int and boolean columns, a text string, and two to-many lists, one of User rows
 * and one of Avatar2 rows. Named accessors delegate to one-letter proxy methods that the managed
 * proxy overrides. Most wrappers use names that differ from the fields, so each one must be traced
 * to its accessor letter to find the column it touches.
 */
package com.ralnoro.android.model.social;

import io.realm.PostRealmProxyInterface;
import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;

public class Post extends RealmObject implements PostRealmProxyInterface {

    /**
     * Both lists are null on an unmanaged instance until setReplies or setReactions assigns one.
     */
    public RealmList<User> replies;
    public int endPos;
    public int startPos;
    public String text;
    public boolean edited;
    public boolean deleted;
    public RealmList<Avatar2> reactions;

    public Post() {
        // Managed proxies get their Realm context injected on creation
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    @Override
    public int a() {
        return endPos;
    }

    @Override
    public void a(int endPos) {
        this.endPos = endPos;
    }

    @Override
    public int b() {
        return startPos;
    }

    /**
     * b(int) writes startPos and b(boolean) writes deleted; setPersonId and setGlobal reach them
     * by argument type.
     */
    @Override
    public void b(int startPos) {
        this.startPos = startPos;
    }

    @Override
    public String c() {
        return text;
    }

    @Override
    public void a(String text) {
        this.text = text;
    }

    @Override
    public boolean d() {
        return edited;
    }

    @Override
    public void a(boolean edited) {
        this.edited = edited;
    }

    @Override
    public boolean e() {
        return deleted;
    }

    @Override
    public void b(boolean deleted) {
        this.deleted = deleted;
    }

    /**
     * Trailing underscore in q_ is required by the proxy interface.
     */
    @Override
    public RealmList q_() {
        return replies;
    }

    /**
     * Not declared in the proxy interface, so it is reachable only through Post itself.
     */
    public void a(RealmList replies) {
        this.replies = replies;
    }

    @Override
    public RealmList g() {
        return reactions;
    }

    /**
     * Like the replies setter, this lives outside the proxy interface.
     */
    public void b(RealmList reactions) {
        this.reactions = reactions;
    }

    /**
     * Returns the replies list of User rows through q_().
     */
    public RealmList<User> getActions() {
        return q_();
    }

    public void setReplies(RealmList<User> replies) {
        a(replies);
    }

    /**
     * Returns endPos, so setId(7) followed by getId() yields 7 through a(int) and a().
     */
    public int getId() {
        return a();
    }

    public void setId(int id) {
        a(id);
    }

    public int getPersonId() {
        return b();
    }

    public void setPersonId(int personId) {
        b(personId);
    }

    public String getTitle() {
        return c();
    }

    public void setTitle(String title) {
        a(title);
    }

    /**
     * isEnabled reads edited through d(), and isGlobal reads deleted through e().
     */
    public boolean isEnabled() {
        return d();
    }

    public void setEnabled(boolean enabled) {
        a(enabled);
    }

    public boolean isGlobal() {
        return e();
    }

    public void setGlobal(boolean global) {
        b(global);
    }

    /**
     * Returns the reactions list of Avatar2 rows through g().
     */
    public RealmList<Avatar2> getSummary() {
        return g();
    }

    /**
     * Routes through the raw b(RealmList) setter, the third overload of b alongside b(int) and
     * b(boolean).
     */
    public void setReactions(RealmList<Avatar2> reactions) {
        b(reactions);
    }
}
