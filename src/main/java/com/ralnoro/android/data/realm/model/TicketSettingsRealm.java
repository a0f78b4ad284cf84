/*
 * Realm-persisted record of five fields (an int, a String and three booleans), read and written
 * through one-letter proxy accessors, with named accessors that forward to them. The letters do
 * not pair by field: b() reads enabled but b(boolean) writes visible, and a(int), a(String) and
 * a(boolean) write three different fields, chosen by argument type.
 */
package com.ralnoro.android.data.realm.model;

import io.realm.RealmObject;
import io.realm.TicketSettingsRealmRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

/**
 * Realm model; the short accessor names implement the generated proxy interface and each reads or
 * writes one field of the same name.
 */
public class TicketSettingsRealm extends RealmObject implements TicketSettingsRealmRealmProxyInterface {

    public int sortOrder;

    public String title;

    public boolean visible;

    public boolean enabled;

    public boolean archived;

    public TicketSettingsRealm() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    @Override
    public int a() {
        return sortOrder;
    }

    @Override
    public String c() {
        return title;
    }

    @Override
    public boolean d() {
        return visible;
    }

    @Override
    public boolean b() {
        return enabled;
    }

    @Override
    public boolean e() {
        return archived;
    }

    @Override
    public void a(int sortOrder) {
        this.sortOrder = sortOrder;
    }

    @Override
    public void a(String title) {
        this.title = title;
    }

    @Override
    public void b(boolean visible) {
        this.visible = visible;
    }

    @Override
    public void a(boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public void c(boolean archived) {
        this.archived = archived;
    }

    /*
     * Named accessors RealmPersonStore uses: this model holds a person's agent data.
     */
    public int getExtensionNumber() {
        // a() returns sortOrder, which setExtensionNumber writes through a(int).
        return a();
    }

    public void setExtensionNumber(int extensionNumber) {
        a(extensionNumber);
    }

    public boolean isVoiceEnabled() {
        // b() returns enabled; setVoiceEnabled writes it through a(boolean).
        return b();
    }

    public void setVoiceEnabled(boolean voiceEnabled) {
        a(voiceEnabled);
    }

    public String getAvailableStatus() {
        // c() returns title; setAvailableStatus writes it through a(String).
        return c();
    }

    public void setAvailableStatus(String availableStatus) {
        a(availableStatus);
    }

    public boolean isAgentCallsEnabled() {
        // d() returns visible; setAgentCallsEnabled writes it through b(boolean).
        return d();
    }

    public void setAgentCallsEnabled(boolean agentCallsEnabled) {
        b(agentCallsEnabled);
    }

    public boolean isOutboundCallsEnabled() {
        // e() returns archived; setOutboundCallsEnabled writes it through c(boolean).
        return e();
    }

    public void setOutboundCallsEnabled(boolean outboundCallsEnabled) {
        c(outboundCallsEnabled);
    }
}
