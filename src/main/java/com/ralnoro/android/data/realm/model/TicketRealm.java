package com.ralnoro.android.data.realm.model;

import com.ralnoro.android.realm.settings.CachedSettingsRealm;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.az;
import io.realm.internal.RealmObjectProxy;

/**
 * Realm model of a ticket. The one-letter methods implement the generated interface az; getter and
 * setter letters do not line up, so each must be matched by its body.
 */
public class TicketRealm extends RealmObject implements az {

    public int localId;

    public String subject;

    public String summary;

    public String displayName;

    public String ticketRef;

    public String contactEmail;

    public String contactPhone;

    public String contactMobile;

    public String company;

    public String department;

    public String address;

    public String city;

    public String organization;

    public String locale;

    public boolean flagged;

    public boolean hidden;

    public boolean starred;

    public boolean pinned;

    public boolean resolved;

    public boolean urgent;

    public boolean escalated;

    public boolean muted;

    public boolean draft;

    public boolean closed;

    public boolean spam;

    public boolean deleted;

    public boolean verified;

    public boolean locked;

    public long createdAt;

    public long updatedAt;

    public long dueDate;

    public int status;

    public int priority;

    public int rating;

    public int messageCount;

    public int replyCount;

    /**
     * Single linked object; TicketRealm.J returns it and a(ContactInfoRealm) replaces it.
     */
    public ContactInfoRealm billing;

    /**
     * These lists hold wrapper objects because each element is its own Realm object holding one
     * value.
     */
    public RealmList<StatusRealm> status_history;

    public RealmList<PriorityRealm> priority_history;

    public RealmList<LabelRealm> labels;

    public RealmList<TagRealm> tags;

    public RealmList<CountRealm> messages;

    public RealmList<UserRealm> contacts;

    public RealmList<AttachmentRealm> notes;

    public RealmList<CachedSettingsRealm> customFields;

    public TicketSettingsRealm settings;

    public TicketRealm() {
        // Only managed proxy subclasses take this branch; new unmanaged tickets keep values in
        // these fields.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    @Override
    public int a() {
        return localId;
    }

    @Override
    public String c() {
        return subject;
    }

    @Override
    public String l() {
        return summary;
    }

    @Override
    public String A() {
        return displayName;
    }

    @Override
    public String D() {
        return ticketRef;
    }

    @Override
    public String p() {
        return contactEmail;
    }

    @Override
    public String q() {
        return contactPhone;
    }

    @Override
    public String r() {
        return contactMobile;
    }

    @Override
    public String s() {
        return company;
    }

    @Override
    public String t() {
        return department;
    }

    @Override
    public String u() {
        return address;
    }

    @Override
    public String v() {
        return city;
    }

    @Override
    public String y() {
        return organization;
    }

    @Override
    public String H() {
        return locale;
    }

    @Override
    public boolean b() {
        return flagged;
    }

    /**
     * Named r_ because r() already returns contactMobile.
     */
    @Override
    public boolean r_() {
        return hidden;
    }

    @Override
    public boolean e() {
        return starred;
    }

    @Override
    public boolean d() {
        return pinned;
    }

    @Override
    public boolean g() {
        return resolved;
    }

    @Override
    public boolean i() {
        return urgent;
    }

    @Override
    public boolean h() {
        return escalated;
    }

    @Override
    public boolean j() {
        return muted;
    }

    @Override
    public boolean k() {
        return draft;
    }

    @Override
    public boolean m() {
        return closed;
    }

    @Override
    public boolean n() {
        return spam;
    }

    @Override
    public boolean o() {
        return deleted;
    }

    @Override
    public boolean z() {
        return verified;
    }

    @Override
    public boolean K() {
        return locked;
    }

    @Override
    public long B() {
        return createdAt;
    }

    @Override
    public long C() {
        return updatedAt;
    }

    @Override
    public long L() {
        return dueDate;
    }

    @Override
    public int O() {
        return status;
    }

    @Override
    public int N() {
        return priority;
    }

    @Override
    public int S() {
        return rating;
    }

    @Override
    public int w() {
        return messageCount;
    }

    @Override
    public int x() {
        return replyCount;
    }

    @Override
    public ContactInfoRealm J() {
        return billing;
    }

    /**
     * Same-letter setters differ only by parameter type, for example a(int) sets localId while
     * a(String) sets subject and a(boolean) sets flagged.
     */
    @Override
    public void a(final int localId) {
        this.localId = localId;
    }

    @Override
    public void a(final String subject) {
        this.subject = subject;
    }

    @Override
    public void b(final String summary) {
        this.summary = summary;
    }

    /**
     * Setter letters differ from the getters: displayName is read by A but written by k(String).
     */
    @Override
    public void k(final String displayName) {
        this.displayName = displayName;
    }

    @Override
    public void l(final String ticketRef) {
        this.ticketRef = ticketRef;
    }

    @Override
    public void c(final String contactEmail) {
        this.contactEmail = contactEmail;
    }

    @Override
    public void d(final String contactPhone) {
        this.contactPhone = contactPhone;
    }

    @Override
    public void e(final String contactMobile) {
        this.contactMobile = contactMobile;
    }

    @Override
    public void f(final String company) {
        this.company = company;
    }

    @Override
    public void g(final String department) {
        this.department = department;
    }

    @Override
    public void h(final String address) {
        this.address = address;
    }

    @Override
    public void i(final String city) {
        this.city = city;
    }

    @Override
    public void j(final String organization) {
        this.organization = organization;
    }

    @Override
    public void m(final String locale) {
        this.locale = locale;
    }

    @Override
    public void a(final boolean flagged) {
        this.flagged = flagged;
    }

    /**
     * hidden is set by d(boolean) but read by r_; pinned is set by b(boolean) and read by d.
     */
    @Override
    public void d(final boolean hidden) {
        this.hidden = hidden;
    }

    @Override
    public void c(final boolean starred) {
        this.starred = starred;
    }

    @Override
    public void b(final boolean pinned) {
        this.pinned = pinned;
    }

    @Override
    public void e(final boolean resolved) {
        this.resolved = resolved;
    }

    @Override
    public void g(final boolean urgent) {
        this.urgent = urgent;
    }

    @Override
    public void f(final boolean escalated) {
        this.escalated = escalated;
    }

    @Override
    public void h(final boolean muted) {
        this.muted = muted;
    }

    @Override
    public void i(final boolean draft) {
        this.draft = draft;
    }

    @Override
    public void j(final boolean closed) {
        this.closed = closed;
    }

    @Override
    public void k(final boolean spam) {
        this.spam = spam;
    }

    @Override
    public void l(final boolean deleted) {
        this.deleted = deleted;
    }

    @Override
    public void m(final boolean verified) {
        this.verified = verified;
    }

    @Override
    public void n(final boolean locked) {
        this.locked = locked;
    }

    @Override
    public void a(final long createdAt) {
        this.createdAt = createdAt;
    }

    @Override
    public void b(final long updatedAt) {
        this.updatedAt = updatedAt;
    }

    @Override
    public void c(final long dueDate) {
        this.dueDate = dueDate;
    }

    /**
     * status and priority are written by e(int) and d(int) but read by O and N.
     */
    @Override
    public void e(final int status) {
        this.status = status;
    }

    @Override
    public void d(final int priority) {
        this.priority = priority;
    }

    @Override
    public void f(final int rating) {
        this.rating = rating;
    }

    @Override
    public void b(final int messageCount) {
        this.messageCount = messageCount;
    }

    @Override
    public void c(final int replyCount) {
        this.replyCount = replyCount;
    }

    @Override
    public void a(final ContactInfoRealm billing) {
        this.billing = billing;
    }

    public void a(final RealmList status_history) {
        this.status_history = status_history;
    }

    /**
     * messages is written by b(RealmList) and read by F.
     */
    public void b(final RealmList messages) {
        this.messages = messages;
    }

    public void c(final RealmList labels) {
        this.labels = labels;
    }

    public void d(final RealmList tags) {
        this.tags = tags;
    }

    public void e(final RealmList contacts) {
        this.contacts = contacts;
    }

    public void f(final RealmList customFields) {
        this.customFields = customFields;
    }

    public void g(final RealmList notes) {
        this.notes = notes;
    }

    public void h(final RealmList priority_history) {
        this.priority_history = priority_history;
    }

    @Override
    public void a(final TicketSettingsRealm settings) {
        this.settings = settings;
    }

    @Override
    public RealmList<StatusRealm> E() {
        return status_history;
    }

    @Override
    public RealmList<CountRealm> F() {
        return messages;
    }

    @Override
    public RealmList<LabelRealm> G() {
        return labels;
    }

    @Override
    public RealmList<TagRealm> I() {
        return tags;
    }

    @Override
    public RealmList<UserRealm> M() {
        return contacts;
    }

    @Override
    public RealmList<CachedSettingsRealm> P() {
        return customFields;
    }

    @Override
    public RealmList<AttachmentRealm> Q() {
        return notes;
    }

    @Override
    public RealmList<PriorityRealm> R() {
        return priority_history;
    }

    /**
     * May return null when no settings object has been linked.
     */
    @Override
    public TicketSettingsRealm T() {
        return settings;
    }
}
