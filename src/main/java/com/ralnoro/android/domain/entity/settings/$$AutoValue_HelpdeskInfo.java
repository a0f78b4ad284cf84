/*
 * Immutable aggregate of helpdesk settings: core settings, account info, and per-feature settings
 * for chat, CRM, feedback, publishing, tasks and tickets, each under its own JSON key. No section
 * is checked for null, so any of them may be absent. Equals, hashCode and toString treat null as a
 * value in its own right and otherwise delegate to the nested types, so equality reaches into
 * nested values, for example from CoreSettings through its attachments down to the attachment
 * lists.
 */
package com.ralnoro.android.domain.entity.settings;

import com.ralnoro.android.domain.entity.settings.ticket.TicketSettings;
import com.google.gson.annotations.SerializedName;

abstract class $$AutoValue_HelpdeskInfo extends HelpdeskInfo {

    private final CoreSettings settings;

    private final AccountInfo accountInfo;

    private final ChatSettings chat;

    private final CRMSettings crm;

    private final FeedbackSettings feedback;

    private final PublishSettings publish;

    private final TasksSettings tasks;

    private final TicketSettings tickets;

    /**
     * Each section is stored as passed and no default replaces a null, so callers of accessors
     * such as chat() or tickets() must expect null.
     */
    $$AutoValue_HelpdeskInfo(
            CoreSettings settings,
            AccountInfo accountInfo,
            ChatSettings chat,
            CRMSettings crm,
            FeedbackSettings feedback,
            PublishSettings publish,
            TasksSettings tasks,
            TicketSettings tickets) {
        this.settings = settings;
        this.accountInfo = accountInfo;
        this.chat = chat;
        this.crm = crm;
        this.feedback = feedback;
        this.publish = publish;
        this.tasks = tasks;
        this.tickets = tickets;
    }

    @SerializedName("settings")
    @Override
    public CoreSettings settings() {
        return settings;
    }

    @SerializedName("account_info")
    @Override
    public AccountInfo accountInfo() {
        return accountInfo;
    }

    @SerializedName("chat")
    @Override
    public ChatSettings chat() {
        return chat;
    }

    @SerializedName("crm")
    @Override
    public CRMSettings crm() {
        return crm;
    }

    @SerializedName("feedback")
    @Override
    public FeedbackSettings feedback() {
        return feedback;
    }

    @SerializedName("publish")
    @Override
    public PublishSettings publish() {
        return publish;
    }

    @SerializedName("tasks")
    @Override
    public TasksSettings tasks() {
        return tasks;
    }

    @SerializedName("tickets")
    @Override
    public TicketSettings tickets() {
        return tickets;
    }

    @Override
    public String toString() {
        // Embeds each nested value's own toString, so a filled HelpdeskInfo prints its whole tree,
        // and a null section prints as "null".
        return "HelpdeskInfo{"
                + "settings=" + settings + ", "
                + "accountInfo=" + accountInfo + ", "
                + "chat=" + chat + ", "
                + "crm=" + crm + ", "
                + "feedback=" + feedback + ", "
                + "publish=" + publish + ", "
                + "tasks=" + tasks + ", "
                + "tickets=" + tickets
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof HelpdeskInfo) {
            HelpdeskInfo that = (HelpdeskInfo) o;
            // Compares sections in declaration order through the other side's accessors; && stops
            // at the first mismatch, and any HelpdeskInfo, not only this class, can match.
            return (this.settings == null ? that.settings() == null : this.settings.equals(that.settings()))
                    && (this.accountInfo == null ? that.accountInfo() == null : this.accountInfo.equals(that.accountInfo()))
                    && (this.chat == null ? that.chat() == null : this.chat.equals(that.chat()))
                    && (this.crm == null ? that.crm() == null : this.crm.equals(that.crm()))
                    && (this.feedback == null ? that.feedback() == null : this.feedback.equals(that.feedback()))
                    && (this.publish == null ? that.publish() == null : this.publish.equals(that.publish()))
                    && (this.tasks == null ? that.tasks() == null : this.tasks.equals(that.tasks()))
                    && (this.tickets == null ? that.tickets() == null : this.tickets.equals(that.tickets()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Eight rounds of multiplying by 1000003 and XORing in a section's hash; a null section
        // adds 0 but still passes through the later multiplications, so where a null sits changes
        // the result. With every section null, h is 1000003 to the eighth power, wrapped to 32
        // bits.
        int h = 1;
        h *= 1000003;
        h ^= (settings == null) ? 0 : this.settings.hashCode();
        h *= 1000003;
        h ^= (accountInfo == null) ? 0 : this.accountInfo.hashCode();
        h *= 1000003;
        h ^= (chat == null) ? 0 : this.chat.hashCode();
        h *= 1000003;
        h ^= (crm == null) ? 0 : this.crm.hashCode();
        h *= 1000003;
        h ^= (feedback == null) ? 0 : this.feedback.hashCode();
        h *= 1000003;
        h ^= (publish == null) ? 0 : this.publish.hashCode();
        h *= 1000003;
        h ^= (tasks == null) ? 0 : this.tasks.hashCode();
        h *= 1000003;
        h ^= (tickets == null) ? 0 : this.tickets.hashCode();
        return h;
    }

}
