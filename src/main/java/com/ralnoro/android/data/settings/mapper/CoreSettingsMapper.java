/*
 * Flattens CoreSettings into ContentValues under the keys multilang, brands and helpdesk_name. The
 * toValues singleton calls toContentValues, which chains the three builder setters; this class has
 * no read direction.
 */
package com.ralnoro.android.data.settings.mapper;

import android.content.ContentValues;
import android.provider.BaseColumns;

import com.ralnoro.android.db.Mapper;
import com.ralnoro.android.domain.entity.settings.CoreSettings;

public abstract class CoreSettingsMapper implements BaseColumns {

  public static Mapper<CoreSettings, ContentValues> toValues = CoreSettingsToValues.getInstance();

  static ContentValues toContentValues(CoreSettings settings) {
    // The order of the setters does not matter because each writes its own key. For example,
    // multilang true, brands false and name "Help" give three entries.
    return new CoreSettingsBuilder()
        .setMultilang(settings.multilang())
        .setBrands(settings.brands())
        .setHelpdeskName(settings.helpdeskName())
        .build();
  }

  public static final class CoreSettingsBuilder {

    /**
     * build returns this instance as it is, so setters called after build change the returned
     * values.
     */
    private final ContentValues values = new ContentValues();

    public CoreSettingsBuilder setMultilang(boolean multilang) {
      values.put("multilang", multilang);
      return this;
    }

    public CoreSettingsBuilder setBrands(boolean brands) {
      values.put("brands", brands);
      return this;
    }

    public CoreSettingsBuilder setHelpdeskName(String helpdeskName) {
      // A null helpdesk name is stored as a null entry.
      values.put("helpdesk_name", helpdeskName);
      return this;
    }

    public ContentValues build() {
      return values;
    }
  }
}
