/*
 * Writes TicketSettings into ContentValues under the "enabled", "ref_code" and "archiving" columns
 * through a fluent builder. Only the write direction is defined; no Cursor reader exists in this
 * class.
 */
package com.ralnoro.android.data.settings.mapper;

import android.content.ContentValues;
import android.provider.BaseColumns;

import com.ralnoro.android.db.Mapper;
import com.ralnoro.android.domain.entity.settings.ticket.TicketSettings;

public abstract class TicketSettingsColumns implements BaseColumns {

    public static final Mapper<TicketSettings, ContentValues> TO_VALUES = TicketSettingsColumns::writeTicketSettings;

    /**
     * ticketSettings must be non-null, since each of its three accessors is called directly.
     */
    static ContentValues writeTicketSettings(TicketSettings ticketSettings) {
        return new TicketSettingsValuesBuilder()
                .setEnabled(ticketSettings.enabled())
                .setRefCode(ticketSettings.refCode())
                .setArchiving(ticketSettings.archiving())
                .build();
    }


    // Fluent ContentValues builder

    public static final class TicketSettingsValuesBuilder {

        /**
         * build() returns this same instance, so further setter calls change values that have
         * already been handed out.
         */
        private final ContentValues values = new ContentValues();

        public TicketSettingsValuesBuilder setEnabled(boolean enabled) {
            values.put("enabled", enabled);
            return this;
        }

        public TicketSettingsValuesBuilder setRefCode(int refCode) {
            values.put("ref_code", refCode);
            return this;
        }

        public TicketSettingsValuesBuilder setArchiving(boolean archiving) {
            values.put("archiving", archiving);
            return this;
        }

        public ContentValues build() {
            return values;
        }

    }
}
