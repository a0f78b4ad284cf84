/*
 * Turns AttachmentSettings into ContentValues. The toValues singleton calls back into
 * toContentValues, which fills an AttachmentSettingsBuilder; only the max_size key is written.
 */
package com.ralnoro.android.data.settings.mapper;

import android.content.ContentValues;
import android.provider.BaseColumns;

import com.ralnoro.android.db.Mapper;
import com.ralnoro.android.domain.entity.settings.AttachmentSettings;

public abstract class AttachmentSettingsMapper implements BaseColumns {

  public static Mapper<AttachmentSettings, ContentValues> toValues =
      AttachmentSettingsToValues.getInstance();

  static ContentValues toContentValues(AttachmentSettings settings) {
    return new AttachmentSettingsBuilder().setMaxSize(settings.maxSize()).build();
  }

  public static final class AttachmentSettingsBuilder {

    /**
     * Each builder owns one ContentValues, and build returns that same object, so a setter called
     * after build changes values already handed out.
     */
    private final ContentValues values = new ContentValues();

    public AttachmentSettingsBuilder setMaxSize(int maxSize) {
      values.put("max_size", maxSize);
      return this;
    }

    public ContentValues build() {
      return values;
    }
  }
}
