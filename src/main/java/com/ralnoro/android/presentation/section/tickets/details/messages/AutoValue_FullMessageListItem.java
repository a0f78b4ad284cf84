/*
 * Immutable value holding one message and whether it is drawn left-aligned. Equality covers both
 * fields, so the list diff can tell an unchanged row from a changed one.
 */
package com.ralnoro.android.presentation.section.tickets.details.messages;

import com.ralnoro.android.domain.entity.ticket.FullMessage;

final class AutoValue_FullMessageListItem extends FullMessageListItem {

    private final FullMessage fullMessage;
    private final boolean isLeftAligned;

    AutoValue_FullMessageListItem(
            FullMessage fullMessage,
            boolean isLeftAligned) {
        // Null is rejected here, so equals and hashCode can call fullMessage methods without null
        // checks.
        if (fullMessage == null) {
            throw new NullPointerException("Null fullMessage");
        }
        this.fullMessage = fullMessage;
        this.isLeftAligned = isLeftAligned;
    }

    @Override
    public FullMessage getFullMessage() {
        return fullMessage;
    }

    @Override
    public boolean isLeftAligned() {
        return isLeftAligned;
    }

    @Override
    public String toString() {
        return "FullMessageListItem{"
                + "fullMessage=" + fullMessage + ", "
                + "leftAligned=" + isLeftAligned
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof FullMessageListItem) {
            FullMessageListItem that = (FullMessageListItem) o;
            return (this.fullMessage.equals(that.getFullMessage()))
                    && (this.isLeftAligned == that.isLeftAligned());
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Starting from 1, each field in order multiplies by 1000003 and then XORs in its hash.
        // The booleans contribute 1231 or 1237, as Boolean.hashCode does.
        int h = 1;
        h *= 1000003;
        h ^= fullMessage.hashCode();
        h *= 1000003;
        h ^= isLeftAligned ? 1231 : 1237;
        return h;
    }

}
