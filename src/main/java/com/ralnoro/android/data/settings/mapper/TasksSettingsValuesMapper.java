/*
 * Stateless, eagerly created singleton Mapper that turns TasksSettings into ContentValues by
 * delegating to TasksSettingsMapper.toContentValues; the private constructor leaves getInstance as
 * the only source.
 */
package com.ralnoro.android.data.settings.mapper;

import android.content.ContentValues;

import com.ralnoro.android.db.Mapper;
import com.ralnoro.android.domain.entity.settings.TasksSettings;

final class TasksSettingsValuesMapper implements Mapper<TasksSettings, ContentValues> {
    private static final TasksSettingsValuesMapper instance = new TasksSettingsValuesMapper();

    private TasksSettingsValuesMapper() {
    }

    public static Mapper<TasksSettings, ContentValues> getInstance() {
        return instance;
    }

    @Override
    public ContentValues map(final TasksSettings tasksSettings) {
        // There is no null check here; the argument goes straight to toContentValues.
        return TasksSettingsMapper.toContentValues(tasksSettings);
    }
}
