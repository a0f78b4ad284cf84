/*
 * Immutable snapshot of everything the message list screen draws: the rows, four display flags,
 * the ticket and an error flag. The presenter builds a new one on each state change, and the
 * fragment diffs its rows, so value equality over all seven fields matters. messages must be
 * non-null; fullTicket may be null because the ticket can fail to load or arrive after the
 * messages.
 */
package com.ralnoro.android.presentation.section.tickets.details.messages;

import com.ralnoro.android.domain.entity.ticket.FullTicket;

import java.util.List;

final class AutoValue_MessagesListModel extends MessagesListModel {

    /**
     * Stored as passed, without copying; the presenter hands over a newly built list each time.
     */
    private final List<FullMessageListItem> messages;
    private final boolean isLoading;
    private final boolean isLoadingMore;
    private final boolean showNoResults;
    private final boolean showRefreshing;
    /**
     * Null until the presenter holds a ticket; equals and hashCode handle null explicitly.
     */
    private final FullTicket fullTicket;
    private final boolean hasError;

    AutoValue_MessagesListModel(
            List<FullMessageListItem> messages,
            boolean isLoading,
            boolean isLoadingMore,
            boolean showNoResults,
            boolean showRefreshing,
            FullTicket fullTicket,
            boolean hasError) {
        // Only messages is null-checked. An empty list is allowed, and the presenter uses
        // emptiness to decide showNoResults.
        if (messages == null) {
            throw new NullPointerException("Null messages");
        }
        this.messages = messages;
        this.isLoading = isLoading;
        this.isLoadingMore = isLoadingMore;
        this.showNoResults = showNoResults;
        this.showRefreshing = showRefreshing;
        this.fullTicket = fullTicket;
        this.hasError = hasError;
    }

    @Override
    public List<FullMessageListItem> getMessages() {
        return messages;
    }

    @Override
    public boolean isLoading() {
        return isLoading;
    }

    @Override
    public boolean isLoadingMore() {
        return isLoadingMore;
    }

    @Override
    public boolean isShowNoResults() {
        return showNoResults;
    }

    @Override
    public boolean isShowRefreshing() {
        return showRefreshing;
    }

    @Override
    public FullTicket getFullTicket() {
        return fullTicket;
    }

    @Override
    public boolean hasError() {
        return hasError;
    }

    @Override
    public String toString() {
        return "MessagesListModel{"
                + "messages=" + messages + ", "
                + "isLoading=" + isLoading + ", "
                + "isLoadingMore=" + isLoadingMore + ", "
                + "showNoResults=" + showNoResults + ", "
                + "showRefreshing=" + showRefreshing + ", "
                + "fullTicket=" + fullTicket + ", "
                + "hasError=" + hasError
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Any MessagesListModel is compared through its getters, not only this class. fullTicket
        // gets a null-safe comparison because it is the one field allowed to be null.
        if (o instanceof MessagesListModel) {
            MessagesListModel that = (MessagesListModel) o;
            return (this.messages.equals(that.getMessages()))
                    && (this.isLoading == that.isLoading())
                    && (this.isLoadingMore == that.isLoadingMore())
                    && (this.showNoResults == that.isShowNoResults())
                    && (this.showRefreshing == that.isShowRefreshing())
                    && ((this.fullTicket == null) ? (that.getFullTicket() == null) : this.fullTicket.equals(that.getFullTicket()))
                    && (this.hasError == that.hasError());
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Same fold as the row item: multiply by 1000003, then XOR each field. Booleans contribute
        // 1231 or 1237, and a null ticket contributes 0.
        int h = 1;
        h *= 1000003;
        h ^= messages.hashCode();
        h *= 1000003;
        h ^= isLoading ? 1231 : 1237;
        h *= 1000003;
        h ^= isLoadingMore ? 1231 : 1237;
        h *= 1000003;
        h ^= showNoResults ? 1231 : 1237;
        h *= 1000003;
        h ^= showRefreshing ? 1231 : 1237;
        h *= 1000003;
        h ^= (fullTicket == null) ? 0 : fullTicket.hashCode();
        h *= 1000003;
        h ^= hasError ? 1231 : 1237;
        return h;
    }

}
