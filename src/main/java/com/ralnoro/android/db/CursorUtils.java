/*
 * Static helpers that read a named column from the cursor's current row; an unknown column name
 * throws instead of giving index -1.
 */
package com.ralnoro.android.db;

import android.database.Cursor;

public class CursorUtils {
	public static String getStringColumn (Cursor cursor, String columnName) {
		return cursor.getString(cursor.getColumnIndexOrThrow(columnName));
	}

	/**
	 * Only a stored 1 reads as true, so 0, 2 or -1 all give false.
	 */
	public static boolean getBooleanColumn (Cursor cursor, String columnName) {
		return getIntColumn(cursor, columnName) == 1;
	}

	public static int getIntColumn (Cursor cursor, String columnName) {
		return cursor.getInt(cursor.getColumnIndexOrThrow(columnName));
	}
}
