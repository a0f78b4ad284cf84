/*
 * Caches helpdesk settings in SQLite tables and the language list in Realm. setHelpdeskInfo splits
 * a HelpdeskInfo into per-section rows, and loadHelpdeskInfo puts it back together from the same
 * tables. Most reads go through queryWith, which hands a cursor to a mapper and closes it
 * afterwards. Writes only add rows: refresh() empties every settings table, and clearSettings()
 * removes the Realm language objects. Readers of single-row sections take the first row the cursor
 * returns.
 */
package com.ralnoro.android.data;

import static com.ralnoro.android.db.CursorUtils.getBooleanColumn;
import static com.ralnoro.android.db.CursorUtils.getIntColumn;
import static com.ralnoro.android.db.CursorUtils.getStringColumn;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.ralnoro.android.db.Mapper;
import com.ralnoro.android.model.realm.RealmTicket;
import com.ralnoro.android.data.settings.mapper.AccountInfoColumns;
import com.ralnoro.android.data.settings.mapper.AttachmentSettingsMapper;
import com.ralnoro.android.data.settings.mapper.AttachmentTitleListMapper;
import com.ralnoro.android.data.settings.mapper.AttachmentTitlesMapper;
import com.ralnoro.android.data.settings.mapper.CRMSettingsMapper;
import com.ralnoro.android.data.settings.mapper.ChatSettingsMapper;
import com.ralnoro.android.data.settings.mapper.CoreSettingsMapper;
import com.ralnoro.android.data.settings.mapper.FeedbackSettingsMapper;
import com.ralnoro.android.data.settings.mapper.PublishSettingsMapper;
import com.ralnoro.android.data.settings.mapper.TasksSettingsMapper;
import com.ralnoro.android.data.settings.mapper.TicketBillingContract;
import com.ralnoro.android.data.settings.mapper.TicketCustomFieldInfoColumns;
import com.ralnoro.android.data.settings.mapper.TicketFieldInfoColumns;
import com.ralnoro.android.data.settings.mapper.TicketFieldInfoSettingsMapper;
import com.ralnoro.android.data.settings.mapper.TicketGroupFieldColumns;
import com.ralnoro.android.data.settings.mapper.TicketOrderFieldColumns;
import com.ralnoro.android.data.settings.mapper.TicketFieldInfoAlt2Columns;
import com.ralnoro.android.data.settings.mapper.TicketFieldInfoAltColumns;
import com.ralnoro.android.data.settings.mapper.TicketSettingsColumns;
import com.ralnoro.android.data.settings.mapper.TicketTimelogSettingsMapper;
import com.ralnoro.android.domain.Logger;
import com.ralnoro.android.domain.entity.Language;
import com.ralnoro.android.domain.entity.settings.AccountInfo;
import com.ralnoro.android.domain.entity.settings.AttachmentSettings;
import com.ralnoro.android.domain.entity.settings.AttachmentsSettings;
import com.ralnoro.android.domain.entity.settings.CRMSettings;
import com.ralnoro.android.domain.entity.settings.ChatSettings;
import com.ralnoro.android.domain.entity.settings.CoreSettings;
import com.ralnoro.android.domain.entity.settings.FeedbackSettings;
import com.ralnoro.android.domain.entity.settings.HelpdeskInfo;
import com.ralnoro.android.domain.entity.settings.PublishSettings;
import com.ralnoro.android.domain.entity.settings.TasksSettings;
import com.ralnoro.android.domain.entity.settings.ticket.FieldInfo;
import com.ralnoro.android.domain.entity.settings.ticket.TicketGroupFieldSettings;
import com.ralnoro.android.domain.entity.settings.ticket.TicketOrderFieldSettings;
import com.ralnoro.android.domain.entity.settings.ticket.TicketSettings;
import com.ralnoro.android.domain.repository.SettingsRepository;

import io.reactivex.Observable;
import io.realm.Realm;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.List;

public class SqliteSettingsStore implements SettingsRepository {

    /**
     * Shared by every read and write. Each method fetches its own readable or writable handle from
     * it.
     */
    private final SQLiteOpenHelper dbHelper;

    public SqliteSettingsStore(SQLiteOpenHelper sqLiteOpenHelper) {
        this.dbHelper = sqLiteOpenHelper;
    }

    @Override
    public Observable<HelpdeskInfo> loadHelpdeskInfo() {
        // Core settings act as the presence marker: without a core row the whole result is
        // HelpdeskInfo.NO_INSTANCE, and no other table is read.
        final CoreSettings coreSettings = getCoreSettings();
        if (coreSettings == null) {
            return Observable.just(HelpdeskInfo.NO_INSTANCE);
        }

        // All tables are read now, at call time, because Observable.just takes an already built
        // value, so subscribing later does not read them again. What each section holds when its
        // table is empty depends on its mapper.
        return Observable.just(HelpdeskInfo.create(
                coreSettings,
                getAccountInfo(),
                getChatSettings(),
                getCrmSettings(),
                getFeedbackSettings(),
                getPublishSettings(),
                getTasksSettings(),
                getTicketSettings()
        ));
    }

    @Override
    public void setHelpdeskInfo(HelpdeskInfo helpdeskInfo) {
        // Each section is saved only when present, and a null section leaves its table untouched.
        final CoreSettings coreSettings = helpdeskInfo.settings();
        // Null core settings also skip the attachment rows, since those are written only through
        // saveCoreSettings.
        if (coreSettings != null) {
            // Core settings go first through their own helper, which also writes the attachment
            // rules and their title lists.
            saveCoreSettings(coreSettings);
        }

        final SQLiteDatabase db = dbHelper.getWritableDatabase();

        final AccountInfo accountInfo = helpdeskInfo.accountInfo();
        if (accountInfo != null) {
            // insert only adds rows and never updates an existing one, so earlier rows stay until
            // refresh().
            db.insert("account_info", null, AccountInfoColumns.TO_VALUES.map(accountInfo));
        }

        final ChatSettings chatSettings = helpdeskInfo.chat();
        if (chatSettings != null) {
            db.insert("chat_settings", null, ChatSettingsMapper.toValues.map(chatSettings));
        }

        final CRMSettings crmSettings = helpdeskInfo.crm();
        if (crmSettings != null) {
            db.insert("crm_settings", null, CRMSettingsMapper.toValues.map(crmSettings));
        }

        final FeedbackSettings feedbackSettings = helpdeskInfo.feedback();
        if (feedbackSettings != null) {
            db.insert("feedback_settings", null, FeedbackSettingsMapper.toValues.map(feedbackSettings));
        }

        final PublishSettings publishSettings = helpdeskInfo.publish();
        if (publishSettings != null) {
            db.insert("publish_settings", null, PublishSettingsMapper.toValues.map(publishSettings));
        }

        final TasksSettings tasksSettings = helpdeskInfo.tasks();
        if (tasksSettings != null) {
            db.insert("tasks_settings", null, TasksSettingsMapper.toValues.map(tasksSettings));
        }

        final TicketSettings ticketSettings = helpdeskInfo.tickets();
        if (ticketSettings != null) {
            // Ticket settings spread over several tables and are handled by saveTicketSettings.
            saveTicketSettings(ticketSettings);
        }
    }

    private void saveCoreSettings(CoreSettings coreSettings) {
        insertCoreSettings(coreSettings);

        // Only the agents() entry of the attachment settings is stored.
        AttachmentSettings attachmentSettings = coreSettings.attachments().agents();
        if(attachmentSettings != null) {

            // The new row id, or -1 if SQLite reported an error, links every whitelist and
            // blacklist row to this settings row.
            long attachmentId = insertAttachmentSettings(attachmentSettings);

            List<String> whiteList = attachmentSettings.whitelist();
            // A null list writes nothing, and an empty list writes nothing because the loop has no
            // items.
            if(whiteList != null) {
                insertWhitelist(attachmentId, whiteList);
            }

            List<String> blackList = attachmentSettings.blacklist();
            if(blackList != null) {
                insertBlacklist(attachmentId, blackList);
            }
        }
    }

    private long insertCoreSettings(CoreSettings coreSettings) {
        SQLiteDatabase db1 = dbHelper.getWritableDatabase();

        // Returns the new row id, or -1 on error; saveCoreSettings ignores the value.
        return db1.insert("core_settings", null, CoreSettingsMapper.toValues.map(coreSettings));
    }

    private long insertAttachmentSettings(AttachmentSettings attachmentSettings) {
        SQLiteDatabase db1 = dbHelper.getWritableDatabase();

        return db1.insert("attachment_settings", null, AttachmentSettingsMapper.toValues.map(attachmentSettings));
    }

    private void insertWhitelist(long id, List<String> whitelist) {
        SQLiteDatabase db1 = dbHelper.getWritableDatabase();
        // Writes one row per title, each carrying the attachment settings id.
        for (String title : whitelist) {
            db1.insert("whitelist", null, new AttachmentTitlesMapper.AttachmentTitlesBuilder()
                    .setAttachmentSettingsId(id)
                    .setTitle(title)
                    .build());
        }
    }

    private void insertBlacklist(long id, List<String> blacklist) {
        SQLiteDatabase db1 = dbHelper.getWritableDatabase();
        // Same shape as insertWhitelist, but it goes through the blacklist mapper into the
        // blacklist table.
        for (String title : blacklist) {
            db1.insert("blacklist", null, new AttachmentTitleListMapper.AttachmentTitleListBuilder()
                    .setAttachmentSettingsId(id)
                    .setTitle(title)
                    .build());
        }
    }

    private void saveTicketSettings(TicketSettings ticketSettings) {
        // These inserts are not wrapped in one transaction, so a failure part way through leaves
        // the earlier tables written.
        SQLiteDatabase db = dbHelper.getWritableDatabase();

        // Billing, timelog and the ticket row are mapped straight from the getters; nothing here
        // checks them for null.
        db.insert("ticket_billing_settings", null, TicketBillingContract.SETTINGS_TO_VALUES.map(ticketSettings.billing()));
        saveFieldInfo(ticketSettings.fieldInfo());
        db.insert("ticket_timelog_settings", null, TicketTimelogSettingsMapper.toValues.map(ticketSettings.timelog()));
        db.insert("ticket_settings", null, TicketSettingsColumns.TO_VALUES.map(ticketSettings));
        // The group and order lists must be non-null, since their helpers iterate them directly.
        saveGroupFieldSettings(ticketSettings.group());
        saveOrderFieldSettings(ticketSettings.order());
    }

    private void saveFieldInfo(FieldInfo fieldInfo) {
        SQLiteDatabase db = dbHelper.getWritableDatabase();

        // Writes five field-info sections, each to its own table. getFieldInfo reads them back
        // from the same five tables with the matching mappers.
        db.insert("ticket_products", null, TicketFieldInfoAltColumns.TO_VALUES.map(fieldInfo.product()));
        db.insert("ticket_categories", null, TicketFieldInfoColumns.TO_VALUES.map(fieldInfo.category()));
        db.insert("ticket_workflows", null, TicketFieldInfoSettingsMapper.toValues.map(fieldInfo.workflow()));
        db.insert("ticket_priorities", null, TicketFieldInfoAlt2Columns.TO_VALUES.map(fieldInfo.priority()));
        db.insert("ticket_custom_field_info", null, TicketCustomFieldInfoColumns.TO_VALUES.map(fieldInfo.custom()));
    }

    private void saveGroupFieldSettings(List<TicketGroupFieldSettings> groupFieldSettings) {
        SQLiteDatabase db = dbHelper.getWritableDatabase();

        // The whole list is committed at once. If any mapping or insert throws,
        // setTransactionSuccessful is skipped and endTransaction rolls back every row of this
        // call.
        db.beginTransaction();
        try {
            for (TicketGroupFieldSettings settings : groupFieldSettings) {
                db.insert("ticket_group_field_settings", null, TicketGroupFieldColumns.TO_VALUES.map(settings));
            }

            db.setTransactionSuccessful();
        } finally {
            // endTransaction must always run to release the transaction, whether or not it
            // succeeded.
            db.endTransaction();
        }
    }

    private void saveOrderFieldSettings(List<TicketOrderFieldSettings> orderFieldSettings) {
        SQLiteDatabase db = dbHelper.getWritableDatabase();

        // Same all-or-nothing write as saveGroupFieldSettings, here for the order field settings.
        db.beginTransaction();
        try {
            for (TicketOrderFieldSettings settings : orderFieldSettings) {
                db.insert("ticket_order_field_settings", null, TicketOrderFieldColumns.TO_VALUES.map(settings));
            }

            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    @Override
    public CoreSettings getCoreSettings() {
        SQLiteDatabase db = dbHelper.getReadableDatabase();
        // The selection args are empty because the query has no placeholders.
        Cursor cursor =  db.rawQuery("SELECT * FROM core_settings", new String[]{});

        // A null cursor and an empty table both end in null, which loadHelpdeskInfo turns into
        // NO_INSTANCE.
        if (cursor != null) {
            try {
                if (cursor.moveToFirst()) {
                    // Only the first core row is read. The attachment settings are queried while
                    // this cursor is still open, and they are null when their table is empty.
                    return CoreSettings.create(
                            getBooleanColumn(cursor, "multilang"),
                            getBooleanColumn(cursor, "brands"),
                            getStringColumn(cursor, "helpdesk_name"),
                            AttachmentsSettings.create(getAttachmentSettings())
                    );
                }
            } finally {
                // Closed in finally so the return inside the try still releases the cursor.
                cursor.close();
            }
        }
        return null;
    }

    /**
     * Rebuilds the attachment rules that saveCoreSettings writes.
     */
    public AttachmentSettings getAttachmentSettings() {
        Cursor cursor;
        SQLiteDatabase db = dbHelper.getReadableDatabase();
        // Both lists are read whole, not filtered by an attachment settings id. They are read
        // before the table below is checked, so they are fetched even when no attachment row
        // exists.
        List<String> whitelist = getWhitelist();
        List<String> blacklist = getBlacklist();

        cursor =  db.rawQuery("SELECT * FROM attachment_settings", new String[]{});
        try {
            // Only the first attachment row counts; its max_size is combined with the two title
            // lists.
            if(cursor.moveToFirst()) {
                AttachmentSettings attachmentSettings = AttachmentSettings.create(
                        getIntColumn(cursor, "max_size"),
                        whitelist, blacklist);

                return attachmentSettings;

            }
            else {
                // With no attachment row the result is null rather than an empty settings object.
                return null;
            }
        } finally {
            cursor.close();
        }
    }

    public List<String> getWhitelist() {
        // The mapper receives the whole cursor and decides how the rows become the list.
        return queryWith(
                "SELECT * FROM whitelist",
                AttachmentTitlesMapper.fromCursor);
    }

    public List<String> getBlacklist() {
        return queryWith(
                "SELECT * FROM blacklist",
                AttachmentTitleListMapper.fromCursor);
    }

    @Override
    public AccountInfo getAccountInfo() {
        // A single-value section: what an empty table yields is left to the mapper.
        return queryWith(
                "SELECT * FROM account_info",
                AccountInfoColumns.FROM_CURSOR);
    }

    @Override
    public List<TicketGroupFieldSettings> getTicketGroupFieldSettings() {
        return queryWith(
                "SELECT * FROM ticket_group_field_settings",
                TicketGroupFieldColumns.FROM_CURSOR);
    }

    @Override
    public List<TicketOrderFieldSettings> getTicketOrderFieldSettings() {
        return queryWith(
                "SELECT * FROM ticket_order_field_settings",
                TicketOrderFieldColumns.FROM_CURSOR);
    }

    public ChatSettings getChatSettings() {
        return queryWith(
                "SELECT * FROM chat_settings",
                ChatSettingsMapper.fromCursor);
    }

    public FeedbackSettings getFeedbackSettings() {
        return queryWith(
                "SELECT * FROM feedback_settings",
                FeedbackSettingsMapper.fromCursor);
    }

    public CRMSettings getCrmSettings() {
        return queryWith(
                "SELECT * FROM crm_settings",
                CRMSettingsMapper.fromCursor);
    }

    public PublishSettings getPublishSettings() {
        return queryWith(
                "SELECT * FROM publish_settings",
                PublishSettingsMapper.fromCursor);
    }

    public TasksSettings getTasksSettings() {
        return queryWith(
                "SELECT * FROM tasks_settings",
                TasksSettingsMapper.fromCursor);
    }

    /**
     * Returns null when the cursor is null or the table has no row.
     */
    public TicketSettings getTicketSettings() {
        TicketSettings ticketSettings = null;

        SQLiteDatabase db = dbHelper.getReadableDatabase();
        Cursor cursor =  db.rawQuery("SELECT * FROM ticket_settings", new String[]{});

        if(cursor == null) {
            // A null cursor is only logged, and the method then returns null.
            Logger.debug("Cursor for " + TicketSettings.class.getSimpleName() + "is null");
        } else {
            try {
                if (cursor.moveToFirst()) {
                    // The top-level flags come from the first ticket_settings row. Every nested
                    // part is loaded from its own table by separate queries while this cursor
                    // stays open.
                    ticketSettings = TicketSettings.create(
                            getBooleanColumn(cursor, "enabled"),
                            getIntColumn(cursor, "ref_code"),
                            getBooleanColumn(cursor, "archiving"),
                            getFieldInfo(),
                            queryWith("SELECT * FROM ticket_billing_settings", TicketBillingContract.CURSOR_TO_SETTINGS),
                            queryWith("SELECT * FROM ticket_timelog_settings", TicketTimelogSettingsMapper.fromCursor),
                            getTicketGroupFieldSettings(),
                            getTicketOrderFieldSettings()
                    );
                }
            } finally {
                cursor.close();
            }
        }

        return ticketSettings;
    }

    @Override
    public List<Language> getCachedLanguages() {
        // The Realm instance is opened per call and closed in finally. Each Language is built from
        // plain values first, because managed Realm objects can't be read after their instance
        // closes.
        final Realm realm = Realm.getDefaultInstance();
        try {
            final RealmResults<RealmTicket> realmLanguages = realm
                    .where(RealmTicket.class)
                    .findAll();
            List<Language> languages = new ArrayList<>();

            for (RealmTicket ticket : realmLanguages) {
                // The getter order here mirrors the setters in setLanguages, so a saved list reads
                // back field for field.
                languages.add(Language.create(
                        ticket.getTicketId(),
                        ticket.getSubject(),
                        ticket.getBody(),
                        ticket.getCreated(),
                        ticket.getUpdated(),
                        ticket.getStatus(),
                        ticket.isRead(),
                        ticket.isStarred(),
                        ticket.isArchived()
                ));
            }

            return languages;
        } finally {
            realm.close();
        }
    }

    @Override
    public void setLanguages(List<Language> languages) {
        final Realm realm = Realm.getDefaultInstance();
        try {
            // All writes run in one Realm transaction, so either every object is created or none
            // is.
            realm.executeTransaction(tRealm -> {
                for (Language language : languages) {
                    // Each call creates new objects rather than updating earlier ones.
                    final RealmTicket ticket = tRealm.createObject(RealmTicket.class);
                    ticket.setTicketId(language.id());
                    ticket.setSubject(language.sys_name());
                    ticket.setBody(language.langCode());
                    ticket.setCreated(language.title());
                    ticket.setUpdated(language.locale());
                    ticket.setStatus(language.flagImage());
                    ticket.setRead(language.hasUser());
                    ticket.setStarred(language.hasAgent());
                    ticket.setArchived(language.hasAdmin());
                }
            });
        } finally {
            realm.close();
        }
    }

    @Override
    public void clearSettings() {
        final Realm realm = Realm.getDefaultInstance();
        try {
            // Only the Realm language objects are removed here; refresh() clears the SQLite
            // settings tables.
            realm.executeTransaction(tRealm -> {
                final RealmResults<RealmTicket> tickets = tRealm
                        .where(RealmTicket.class)
                        .findAll();
                // Counted before deletion so the log reports how many objects were targeted.
                final int total = tickets.size();
                // The boolean result only picks which message is logged; nothing is thrown on
                // false.
                final boolean deleted = tickets.deleteAllFromRealm();
                if (deleted) {
                    Logger.info("Deleted %d languages", total);
                } else {
                    Logger.info("Couldn't delete %d languages", total);
                }
            });
        } finally {
            realm.close();
        }
    }

    private FieldInfo getFieldInfo() {
        // Reads the same five tables that saveFieldInfo writes, each with the mapper paired with
        // that table's writer.
        return FieldInfo.create(
                queryWith("SELECT * FROM ticket_products", TicketFieldInfoAltColumns.FROM_CURSOR),
                queryWith("SELECT * FROM ticket_categories", TicketFieldInfoColumns.FROM_CURSOR),
                queryWith("SELECT * FROM ticket_workflows", TicketFieldInfoSettingsMapper.fromCursor),
                queryWith("SELECT * FROM ticket_priorities", TicketFieldInfoAlt2Columns.FROM_CURSOR),
                queryWith("SELECT * FROM ticket_custom_field_info", TicketCustomFieldInfoColumns.FROM_CURSOR)
        );
    }

    private <T> T queryWith(
            String query,
            Mapper<Cursor, T> mapper) {

        // Each call opens its own cursor. The mapper gets it positioned before the first row and
        // must move it itself.
        final SQLiteDatabase db = dbHelper.getReadableDatabase();
        final Cursor cursor =  db.rawQuery(query, new String[]{});

        try {
            // The cursor is closed in finally even if the mapper throws, so the mapper must not
            // return anything that still reads from the cursor.
            return mapper.map(cursor);
        } finally {
            cursor.close();
        }
    }

    @Override
    public void refresh() {
        // Deletes all rows from every settings table, with the list rows going before the
        // attachment rows whose id they carry. The deletes are separate statements with no
        // surrounding transaction.
        final SQLiteDatabase db = dbHelper.getWritableDatabase();

        db.delete("whitelist", null, null);
        db.delete("blacklist", null, null);
        db.delete("attachment_settings", null, null);
        db.delete("core_settings", null, null);
        db.delete("account_info", null, null);
        db.delete("chat_settings", null, null);
        db.delete("feedback_settings", null, null);
        db.delete("crm_settings", null, null);
        db.delete("publish_settings", null, null);
        db.delete("tasks_settings", null, null);
        db.delete("ticket_settings", null, null);
        db.delete("ticket_products", null, null);
        db.delete("ticket_categories", null, null);
        db.delete("ticket_workflows", null, null);
        db.delete("ticket_priorities", null, null);
        db.delete("ticket_custom_field_info", null, null);
        db.delete("ticket_billing_settings", null, null);
        db.delete("ticket_timelog_settings", null, null);
        db.delete("ticket_group_field_settings", null, null);
        // After this, loadHelpdeskInfo returns NO_INSTANCE until settings are saved again.
        db.delete("ticket_order_field_settings", null, null);
    }
}
