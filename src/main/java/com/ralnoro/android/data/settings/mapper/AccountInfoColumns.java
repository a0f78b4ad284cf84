/*
 * Converts account settings between a database Cursor and ContentValues. FROM_CURSOR reads the
 * "timezone", "language" and "signature_html" columns of the cursor's first row into an
 * AccountInfo. TO_VALUES writes the same three values under the same column names through a fluent
 * builder. Reader and builder share those column names, so renaming a column means changing both.
 */
package com.ralnoro.android.data.settings.mapper;

import android.content.ContentValues;
import android.database.Cursor;
import android.provider.BaseColumns;

import com.ralnoro.android.db.Mapper;
import com.ralnoro.android.domain.entity.settings.AccountInfo;

import static com.ralnoro.android.db.CursorUtils.getIntColumn;
import static com.ralnoro.android.db.CursorUtils.getStringColumn;

public abstract class AccountInfoColumns implements BaseColumns {

    public static final Mapper<Cursor, AccountInfo> FROM_CURSOR = AccountInfoColumns::readAccountInfo;
    public static final Mapper<AccountInfo, ContentValues> TO_VALUES = AccountInfoColumns::writeAccountInfo;

    /**
     * Reads only the first row and ignores any later rows. Returns null for a null cursor or one
     * with no rows. A non-null cursor is closed on every path, even when a column read throws, so
     * callers must not use it afterwards.
     */
    static AccountInfo readAccountInfo(Cursor cursor) {
        if (cursor != null) {
            try {
                if (cursor.moveToFirst()) {
                    return AccountInfo.create(
                            getStringColumn(cursor, "timezone"),
                            getIntColumn(cursor, "language"),
                            getStringColumn(cursor, "signature_html")
                    );
                }
            } finally {
                cursor.close();
            }
        }
        return null;
    }


    /**
     * info must be non-null, since each of its accessors is called directly.
     */
    static ContentValues writeAccountInfo(AccountInfo info) {
        return new AccountInfoValuesBuilder()
                .setTimezone(info.timezone())
                .setLanguage(info.language())
                .setSignatureHtml(info.signatureHtml()).build();
    }

    // Fluent ContentValues builder

    public static final class AccountInfoValuesBuilder {

        /**
         * build() returns this same instance, so a setter called after build() also changes the
         * values already returned.
         */
        private final ContentValues values = new ContentValues();

        public AccountInfoValuesBuilder setTimezone(String timezone) {
            values.put("timezone", timezone);
            return this;
        }

        public AccountInfoValuesBuilder setLanguage(int language) {
            values.put("language", language);
            return this;
        }

        public AccountInfoValuesBuilder setSignatureHtml(String signatureHtml) {
            values.put("signature_html", signatureHtml);
            return this;
        }

        public ContentValues build() {
            return values;
        }

    }

}
