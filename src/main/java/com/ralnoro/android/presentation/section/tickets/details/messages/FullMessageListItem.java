/*
 * Factory and accessors for one row of the message list: the message plus the alignment flag the
 * presenter assigns from its author changes.
 */
package com.ralnoro.android.presentation.section.tickets.details.messages;

import com.ralnoro.android.domain.entity.ticket.FullMessage;

public abstract class FullMessageListItem {

    public static FullMessageListItem create(
            FullMessage fullMessage,
            boolean isLeftAligned) {
        return new AutoValue_FullMessageListItem(fullMessage, isLeftAligned);
    }

    public abstract FullMessage getFullMessage();

    public abstract boolean isLeftAligned();

}
