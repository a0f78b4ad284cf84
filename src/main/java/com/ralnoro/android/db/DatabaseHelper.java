/*
 * Creates and opens the local SQLite file through SQLiteOpenHelper, which calls onConfigure on
 * each open and calls onCreate the first time the file is made. onCreate builds all tables at
 * version 1. Whitelist and blacklist rows point at attachment_settings, and the other tables each
 * hold their settings columns on their own. The enabled and archiving columns are INTEGER NOT NULL
 * DEFAULT 0, which suits CursorUtils.getBooleanColumn, where only 1 is true. onUpgrade only logs,
 * so raising the version leaves existing tables as they are.
 */
package com.ralnoro.android.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

public class DatabaseHelper extends SQLiteOpenHelper {

	private static final String TAG = DatabaseHelper.class.getSimpleName();

	/**
	 * SQLiteOpenHelper compares this with the version stored in the file, and a higher value here
	 * makes it call onUpgrade on the next open.
	 */
	private static final int DATABASE_VERSION = 1;
	private static final String DATABASE_NAME = "ralnoro.db";

	public DatabaseHelper(Context context) {
		super(context, DATABASE_NAME, null, DATABASE_VERSION);
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		// SQLite accepts a foreign key naming a table that does not exist yet, so whitelist and
		// blacklist may be created before attachment_settings; the reference is checked only when
		// rows are written.
		db.execSQL("CREATE TABLE whitelist(" +
				"_id INTEGER NOT NULL PRIMARY KEY," +
				"title TEXT," +
				"attachment_settings_id INTEGER," +
				"FOREIGN KEY(attachment_settings_id)REFERENCES attachment_settings(_id)" +
			");");

		db.execSQL("CREATE TABLE blacklist(" +
				"_id INTEGER NOT NULL PRIMARY KEY," +
				"title TEXT," +
				"attachment_settings_id INTEGER," +
				"FOREIGN KEY(attachment_settings_id)REFERENCES attachment_settings(_id)" +
			");");

		db.execSQL("CREATE TABLE attachment_settings(" +
				"_id INTEGER NOT NULL PRIMARY KEY," +
				"max_size INTEGER NOT NULL DEFAULT 0" +
			");");

		db.execSQL("CREATE TABLE core_settings(" +
				"_id INTEGER NOT NULL PRIMARY KEY," +
				"multilang INTEGER," +
				"brands INTEGER," +
				"helpdesk_name TEXT" +
			");");

		db.execSQL("CREATE TABLE account_info(" +
				"_id INTEGER NOT NULL PRIMARY KEY," +
				"timezone TEXT," +
				"language INTEGER," +
				"signature_html TEXT" +
			");");

		db.execSQL("CREATE TABLE chat_settings(" +
				"_id INTEGER NOT NULL PRIMARY KEY," +
				"enabled INTEGER NOT NULL DEFAULT 0" +
			");");

		db.execSQL("CREATE TABLE feedback_settings(" +
				"_id INTEGER NOT NULL PRIMARY KEY," +
				"enabled INTEGER NOT NULL DEFAULT 0" +
			");");

		db.execSQL("CREATE TABLE crm_settings(" +
				"_id INTEGER NOT NULL PRIMARY KEY," +
				"enabled INTEGER NOT NULL DEFAULT 0" +
			");");

		db.execSQL("CREATE TABLE publish_settings(" +
				"_id INTEGER NOT NULL PRIMARY KEY," +
				"enabled INTEGER NOT NULL DEFAULT 0" +
			");");

		db.execSQL("CREATE TABLE tasks_settings(" +
				"_id INTEGER NOT NULL PRIMARY KEY," +
				"enabled INTEGER NOt NULL DEFAULT 0" +
			");");

		db.execSQL("CREATE TABLE ticket_settings(" +
				"_id INTEGER NOT NULL PRIMARY KEY," +
				"enabled INTEGER NOT NULL DEFAULT 0," +
				"ref_code INTEGER," +
				"archiving INTEGER NOT NULL DEFAULT 0" +
			");");

		db.execSQL("CREATE TABLE ticket_products(" +
				"_id INTEGER NOT NULL PRIMARY KEY," +
				"default_id INTEGER," +
				"enabled INTEGER NOT NULL DEFAULT 0" +
			");");

		db.execSQL("CREATE TABLE ticket_categories(" +
				"_id INTEGER NOT NULL PRIMARY KEY," +
				"default_id INTEGER," +
				"enabled INTEGER NOT NULL DEFAULT 0" +
			");");

		db.execSQL("CREATE TABLE ticket_workflows(" +
				"_id INTEGER NOT NULL PRIMARY KEY," +
				"default_id INTEGER," +
				"enabled INTEGER NOT NULL DEFAULT 0" +
			");");

		db.execSQL("CREATE TABLE ticket_priorities(" +
				"_id INTEGER NOT NULL PRIMARY KEY," +
				"default_id INTEGER," +
				"enabled INTEGER NOT NULL DEFAULT 0" +
			");");

		db.execSQL("CREATE TABLE ticket_custom_field_info(" +
				"_id INTEGER NOT NULL PRIMARY KEY," +
				"enabled INTEGER NOT NULL DEFAULT 0" +
			");");

		db.execSQL("CREATE TABLE ticket_billing_settings(" +
				"_id INTEGER NOT NULL PRIMARY KEY," +
				"name TEXT," +
				"enabled INTEGER NOT NULL DEFAULT 0" +
			");");

		db.execSQL("CREATE TABLE ticket_timelog_settings(" +
				"_id INTEGER NOT NULL PRIMARY KEY," +
				"enabled INTEGER NOT NULL DEFAULT 0" +
			");");

		// Here _id is the integer row key, while the separate id column holds text.
		db.execSQL("CREATE TABLE ticket_group_field_settings(" +
				"_id INTEGER NOT NULL PRIMARY KEY," +
				"id TEXT," +
				"type TEXT," +
				"field_id INTEGER" +
			");");

		db.execSQL("CREATE TABLE ticket_order_field_settings(" +
				"_id INTEGER NOT NULL PRIMARY KEY," +
				"id TEXT," +
				"type TEXT" +
			");");
	}

	@Override
	public void onConfigure(SQLiteDatabase db) {
		super.onConfigure(db);

		// SQLite starts each connection with foreign keys off, so they are switched on here,
		// before onCreate runs. After that, writing a non-null attachment_settings_id with no
		// matching attachment_settings row into whitelist or blacklist fails.
		db.setForeignKeyConstraintsEnabled(true);
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		// Moving from 1 to 2 logs "Upgrade database from 1 to 2 version" and alters no table, so
		// the rows and schema of the old version stay as they were.
		Log.d(TAG, String.format("Upgrade database from %d to %d version", oldVersion, newVersion));
	}
}
