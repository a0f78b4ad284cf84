/*
 * Realm-persisted record of strings, flags, timestamps and counts, plus one ContactInfoRealm, one
 * TicketSettingsRealm and eight RealmLists of the small wrapper models, with two accessor layers.
 * Each one-letter method reads or writes a single field and forms the proxy interface's contract.
 * The named getters and setters below forward to them, so a proxy subclass that overrides a letter
 * method serves the stored value. The named layer gives most fields a different name, for example
 * getName reads contactPhone and isDeleted reads spam, so check the mapping in the bodies before
 * using a field directly.
 */
package com.ralnoro.android.data.realm.model;

import com.ralnoro.android.realm.settings.CachedSettingsRealm;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.TicketRealmRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

/**
 * Realm model of the person RealmPersonStore caches. The one-letter methods implement the generated
 * proxy interface; getter and setter letters do not line up, so each must be matched by its body.
 */
public class TicketRealm extends RealmObject implements TicketRealmRealmProxyInterface {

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

    public ContactInfoRealm billing;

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
        // Taken only by a Realm-generated proxy subclass, which injects its object context; a
        // TicketRealm built with new stays unmanaged and its values live in these fields.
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
     * The setters are overloads told apart only by parameter type, so the static type of the
     * argument picks the field: a(5) writes localId, a(5L) writes createdAt, a(true) writes
     * flagged and a("x") writes subject. A bare null argument matches several reference-typed a
     * overloads and does not compile.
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

    /**
     * The list setters use their own letter sequence: a to h write status_history, messages,
     * labels, tags, contacts, customFields, notes and priority_history, in that order.
     */
    public void a(final RealmList status_history) {
        this.status_history = status_history;
    }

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

    @Override
    public TicketSettingsRealm T() {
        return settings;
    }

    /*
     * Named accessors RealmPersonStore uses: this model holds the cached person, and each
     * accessor goes through the proxy method of the field it stands for, as a managed object's
     * fields are not filled.
     */
    public int getId() {
        // a() returns localId, the same field setId writes through a(int).
        return a();
    }

    public void setId(final int id) {
        a(id);
    }

    public boolean isDisablePicture() {
        // b() returns flagged; setDisablePicture writes it through a(boolean).
        return b();
    }

    public void setDisablePicture(final boolean disablePicture) {
        a(disablePicture);
    }

    public String getGravatarUrl() {
        // c() returns subject; setGravatarUrl writes it through a(String).
        return c();
    }

    public void setGravatarUrl(final String gravatarUrl) {
        a(gravatarUrl);
    }

    public boolean isContact() {
        // d() returns pinned, which setContact writes through b(boolean).
        return d();
    }

    public void setContact(final boolean contact) {
        b(contact);
    }

    public boolean isUser() {
        // e() returns starred, which setUser writes through c(boolean).
        return e();
    }

    public void setUser(final boolean user) {
        c(user);
    }

    public boolean isAgent() {
        // g() returns resolved, which setAgent writes through e(boolean).
        return g();
    }

    public void setAgent(final boolean agent) {
        e(agent);
    }

    public boolean wasAgent() {
        // h() returns escalated, which setWasAgent writes through f(boolean).
        return h();
    }

    public void setWasAgent(final boolean wasAgent) {
        f(wasAgent);
    }

    public boolean canAgent() {
        // i() returns urgent; setCanAgent writes it through g(boolean).
        return i();
    }

    public void setCanAgent(final boolean canAgent) {
        g(canAgent);
    }

    public boolean canAdmin() {
        // j() returns muted; setCanAdmin writes it through h(boolean).
        return j();
    }

    public void setCanAdmin(final boolean canAdmin) {
        h(canAdmin);
    }

    public boolean canBilling() {
        // k() returns draft; setCanBilling writes it through i(boolean).
        return k();
    }

    public void setCanBilling(final boolean canBilling) {
        i(canBilling);
    }

    public boolean isDisableAutoresponses() {
        // r_() returns hidden, which setDisableAutoresponses writes through d(boolean).
        return r_();
    }

    public void setDisableAutoresponses(final boolean disableAutoresponses) {
        d(disableAutoresponses);
    }

    public String getDisableAutoresponsesLog() {
        // l() returns the summary field; setDisableAutoresponsesLog writes it through b(String).
        return l();
    }

    public void setDisableAutoresponsesLog(final String disableAutoresponsesLog) {
        b(disableAutoresponsesLog);
    }

    public boolean isConfirmed() {
        // m() returns closed; setConfirmed writes it through j(boolean).
        return m();
    }

    public void setConfirmed(final boolean confirmed) {
        j(confirmed);
    }

    public boolean isDeleted() {
        // n() returns spam, not the field named deleted, which isDisabled reads; setDeleted writes
        // spam through k(boolean).
        return n();
    }

    public void setDeleted(final boolean deleted) {
        k(deleted);
    }

    public boolean isDisabled() {
        // o() returns deleted; setDisabled writes it through l(boolean).
        return o();
    }

    public void setDisabled(final boolean disabled) {
        l(disabled);
    }

    public String getCreationSystem() {
        // p() returns contactEmail; setCreationSystem writes it through c(String).
        return p();
    }

    public void setCreationSystem(final String creationSystem) {
        c(creationSystem);
    }

    public String getName() {
        // q() returns contactPhone; setName writes it through d(String).
        return q();
    }

    public void setName(final String name) {
        d(name);
    }

    public String getFirstName() {
        // r() returns contactMobile; setFirstName writes it through e(String).
        return r();
    }

    public void setFirstName(final String firstName) {
        e(firstName);
    }

    public String getLastName() {
        // s() returns company; setLastName writes it through f(String).
        return s();
    }

    public void setLastName(final String lastName) {
        f(lastName);
    }

    public String getTitlePrefix() {
        // t() returns department; setTitlePrefix writes it through g(String).
        return t();
    }

    public void setTitlePrefix(final String titlePrefix) {
        g(titlePrefix);
    }

    public String getOverrideDisplayName() {
        // u() returns address; setOverrideDisplayName writes it through h(String).
        return u();
    }

    public void setOverrideDisplayName(final String overrideDisplayName) {
        h(overrideDisplayName);
    }

    public String getSummary() {
        // v() returns city, not the summary field; setSummary writes city through i(String).
        return v();
    }

    public void setSummary(final String summary) {
        i(summary);
    }

    public int getLanguage() {
        // w() returns messageCount; setLanguage writes it through b(int), which is distinct from
        // b(long) and b(boolean).
        return w();
    }

    public void setLanguage(final int language) {
        b(language);
    }

    public int getOrganization() {
        // x() returns the int replyCount, not the String field organization, which
        // getOrganizationPosition reads; setOrganization writes replyCount through c(int).
        return x();
    }

    public void setOrganization(final int organization) {
        c(organization);
    }

    public String getOrganizationPosition() {
        // y() returns organization; setOrganizationPosition writes it through j(String).
        return y();
    }

    public void setOrganizationPosition(final String organizationPosition) {
        j(organizationPosition);
    }

    public boolean isOrganizationManager() {
        // z() returns verified; setOrganizationManager writes it through m(boolean).
        return z();
    }

    public void setOrganizationManager(final boolean organizationManager) {
        m(organizationManager);
    }

    public String getTimezone() {
        // A() returns displayName; setTimezone writes it through k(String).
        return A();
    }

    public void setTimezone(final String timezone) {
        k(timezone);
    }

    public long getDateCreated() {
        // B() returns createdAt; setDateCreated writes it through a(long).
        return B();
    }

    public void setDateCreated(final long dateCreated) {
        a(dateCreated);
    }

    public long getDateLastLogin() {
        // C() returns updatedAt; setDateLastLogin writes it through b(long).
        return C();
    }

    public void setDateLastLogin(final long dateLastLogin) {
        b(dateLastLogin);
    }

    public String getBrowser() {
        // D() returns ticketRef; setBrowser writes it through l(String).
        return D();
    }

    public void setBrowser(final String browser) {
        l(browser);
    }

    public RealmList<StatusRealm> getUserGroups() {
        // E() returns status_history, a list of StatusRealm.
        return E();
    }

    public void setUserGroups(final RealmList<StatusRealm> userGroups) {
        // Assigns status_history directly, not through a(RealmList).
        this.status_history = userGroups;
    }

    public RealmList<CountRealm> getAgentGroups() {
        // F() returns messages, a list of CountRealm.
        return F();
    }

    public void setAgentGroups(final RealmList<CountRealm> agentGroups) {
        // Assigns the messages field directly, not through b(RealmList).
        this.messages = agentGroups;
    }

    public RealmList<LabelRealm> getLabels() {
        // G() returns labels; this pair's name matches its field, and setLabels assigns it
        // directly.
        return G();
    }

    public void setLabels(final RealmList<LabelRealm> labels) {
        this.labels = labels;
    }

    public String getPrimaryEmail() {
        // H() returns locale; setPrimaryEmail writes it through m(String).
        return H();
    }

    public void setPrimaryEmail(final String primaryEmail) {
        m(primaryEmail);
    }

    public RealmList<TagRealm> getEmails() {
        // I() returns tags; setEmails assigns tags directly.
        return I();
    }

    public void setEmails(final RealmList<TagRealm> emails) {
        this.tags = emails;
    }

    public ContactInfoRealm getAvatar() {
        // J() returns billing, a ContactInfoRealm; setAvatar writes it through
        // a(ContactInfoRealm).
        return J();
    }

    public void setAvatar(final ContactInfoRealm avatar) {
        a(avatar);
    }

    public boolean isOnline() {
        // K() returns locked; setOnline writes it through n(boolean).
        return K();
    }

    public void setOnline(final boolean online) {
        n(online);
    }

    public long getLastSeen() {
        // L() returns dueDate; setLastSeen writes it through c(long).
        return L();
    }

    public void setLastSeen(final long lastSeen) {
        c(lastSeen);
    }

    public RealmList<UserRealm> getPhoneNumbers() {
        // M() returns contacts, a list of UserRealm; setPhoneNumbers assigns contacts directly.
        return M();
    }

    public void setPhoneNumbers(final RealmList<UserRealm> phoneNumbers) {
        this.contacts = phoneNumbers;
    }

    public int getTicketsCount() {
        // N() returns priority; setTicketsCount writes it through d(int).
        return N();
    }

    public void setTicketsCount(final int ticketsCount) {
        d(ticketsCount);
    }

    public int getChatsCount() {
        // O() returns status; setChatsCount writes it through e(int).
        return O();
    }

    public void setChatsCount(final int chatsCount) {
        e(chatsCount);
    }

    public RealmList<CachedSettingsRealm> getFields() {
        // P() returns customFields; setFields assigns it directly.
        return P();
    }

    public void setFields(final RealmList<CachedSettingsRealm> fields) {
        this.customFields = fields;
    }

    public RealmList<AttachmentRealm> getContactData() {
        // Q() returns notes, a list of AttachmentRealm; setContactData assigns notes directly.
        return Q();
    }

    public void setContactData(final RealmList<AttachmentRealm> contactData) {
        this.notes = contactData;
    }

    public RealmList<PriorityRealm> getGroupIds() {
        // R() returns priority_history; setGroupIds assigns it directly.
        return R();
    }

    public void setGroupIds(final RealmList<PriorityRealm> groupIds) {
        this.priority_history = groupIds;
    }

    public int getCount() {
        // S() returns rating; setCount writes it through f(int).
        return S();
    }

    public void setCount(final int count) {
        f(count);
    }

    public TicketSettingsRealm getAgentData() {
        // T() returns settings; setAgentData writes it through a(TicketSettingsRealm).
        return T();
    }

    public void setAgentData(final TicketSettingsRealm agentData) {
        a(agentData);
    }
}
