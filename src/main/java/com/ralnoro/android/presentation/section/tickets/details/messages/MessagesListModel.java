/*
 * State handed from the presenter to the fragment for one render. It is built only through create,
 * which fixes the order of the seven fields.
 */
package com.ralnoro.android.presentation.section.tickets.details.messages;

import com.ralnoro.android.domain.entity.ticket.FullTicket;

import java.util.List;

public abstract class MessagesListModel {

    public static MessagesListModel create(
            List<FullMessageListItem> messages,
            boolean isLoading,
            boolean isLoadingMore,
            boolean showNoResults,
            boolean showRefreshing,
            FullTicket fullTicket,
            boolean hasError) {
        // Four booleans sit side by side here, so swapping two arguments would still compile.
        return new AutoValue_MessagesListModel(
                messages, isLoading, isLoadingMore, showNoResults, showRefreshing, fullTicket, hasError);
    }

    public abstract List<FullMessageListItem> getMessages();

    public abstract boolean isLoading();

    public abstract boolean isLoadingMore();

    public abstract boolean isShowNoResults();

    public abstract boolean isShowRefreshing();

    public abstract FullTicket getFullTicket();

    public abstract boolean hasError();

}
