/*
 * Builds the app's SQLiteOpenHelper as a DatabaseHelper over the given Application, a new one per
 * call.
 */
package com.ralnoro.android.presentation.core.di;

import android.app.Application;
import android.database.sqlite.SQLiteOpenHelper;

import com.ralnoro.android.db.DatabaseHelper;

public class DatabaseModule {

    SQLiteOpenHelper provideDatabaseHelper(Application application) {
        return new DatabaseHelper(application);
    }
}
