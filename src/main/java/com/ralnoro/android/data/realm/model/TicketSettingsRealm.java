package com.ralnoro.android.data.realm.model;

import io.realm.RealmObject;
import io.realm.d_2;
import io.realm.internal.RealmObjectProxy;

/**
 * Realm model; the short accessor names implement the generated interface d_2 and each reads or
 * writes one field of the same name.
 */
public class TicketSettingsRealm extends RealmObject implements d_2 {

    public int sortOrder;

    public String title;

    public boolean visible;

    public boolean enabled;

    public boolean archived;

    public TicketSettingsRealm() {
        // Only Realm's managed proxy subclasses take this branch; a plain new instance stays
        // unmanaged and holds its fields directly.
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

    /**
     * Setters overload by parameter type: a(int) sets sortOrder, a(String) sets title, a(boolean)
     * sets enabled.
     */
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
        return sortOrder;
    }

    public void setExtensionNumber(int extensionNumber) {
        this.sortOrder = extensionNumber;
    }

    public boolean isVoiceEnabled() {
        return enabled;
    }

    public void setVoiceEnabled(boolean voiceEnabled) {
        this.enabled = voiceEnabled;
    }

    public String getAvailableStatus() {
        return title;
    }

    public void setAvailableStatus(String availableStatus) {
        this.title = availableStatus;
    }

    public boolean isAgentCallsEnabled() {
        return visible;
    }

    public void setAgentCallsEnabled(boolean agentCallsEnabled) {
        this.visible = agentCallsEnabled;
    }

    public boolean isOutboundCallsEnabled() {
        return archived;
    }

    public void setOutboundCallsEnabled(boolean outboundCallsEnabled) {
        this.archived = outboundCallsEnabled;
    }
}
