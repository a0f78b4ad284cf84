/*
 * Stateless, eagerly created singleton Mapper that turns a Cursor into TasksSettings by delegating
 * to TasksSettingsMapper.readSettings.
 */
package com.ralnoro.android.data.settings.mapper;

import android.database.Cursor;

import com.ralnoro.android.db.Mapper;
import com.ralnoro.android.domain.entity.settings.TasksSettings;

final class TasksSettingsCursorMapper implements Mapper<Cursor, TasksSettings> {
    private static final TasksSettingsCursorMapper instance = new TasksSettingsCursorMapper();

    /**
     * Private, so getInstance is the only way to obtain the mapper.
     */
    private TasksSettingsCursorMapper() {
    }

    public static Mapper<Cursor, TasksSettings> getInstance() {
        return instance;
    }

    @Override
    public TasksSettings map(final Cursor cursor) {
        return TasksSettingsMapper.readSettings(cursor);
    }
}
