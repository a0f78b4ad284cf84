/*
 * Converts a Snippet, with id, title, personId, categoryId, shortcutCode and isDraft, to and from
 * a JSON object with Gson and passes the six values to the superclass constructor. personId is a
 * boxed Integer, so unlike the other int properties it can be null, and its default starts as
 * null. The adapter writes keys id, title, person, category, shortcut_code and is_draft in that
 * order. read starts from per-adapter defaults, replaces them with non-null values found under
 * those keys, skips anything else and builds AutoValue_Snippet.
 */
package com.ralnoro.android.domain.entity.ticket;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

abstract class $AutoValue_Snippet extends $$AutoValue_Snippet {

  $AutoValue_Snippet (
      final int id,
      final String title,
      final Integer personId,
      final int categoryId,
      final String shortcutCode,
      final boolean isDraft
  ) {
    super(id, title, personId, categoryId, shortcutCode, isDraft);
  }

  @SuppressWarnings({"unchecked", "OverridableMethodCallDuringObjectConstruction"})
  public static final class GsonTypeAdapter extends TypeAdapter<Snippet> {
    private final TypeAdapter<Integer> idAdapter;
    private final TypeAdapter<String> titleAdapter;
    private final TypeAdapter<Integer> personIdAdapter;
    private final TypeAdapter<Integer> categoryIdAdapter;
    private final TypeAdapter<String> shortcutCodeAdapter;
    private final TypeAdapter<Boolean> isDraftAdapter;

    // All six adapters come from Gson; personId and categoryId use the same Integer lookup as id.
    public GsonTypeAdapter(Gson gson) {
      this.idAdapter = gson.getAdapter(Integer.class);
      this.titleAdapter = gson.getAdapter(String.class);
      this.personIdAdapter = gson.getAdapter(Integer.class);
      this.categoryIdAdapter = gson.getAdapter(Integer.class);
      this.shortcutCodeAdapter = gson.getAdapter(String.class);
      this.isDraftAdapter = gson.getAdapter(Boolean.class);
    }

    private int defaultId = 0;
    private String defaultTitle = null;
    // The only nullable default for a numeric property; left as null, a missing person key yields
    // a null personId.
    private Integer defaultPersonId = null;
    private int defaultCategoryId = 0;
    private String defaultShortcutCode = null;
    private boolean defaultIsDraft = false;

    public GsonTypeAdapter setDefaultId(int defaultId) {
      this.defaultId = defaultId;
      return this;
    }

    public GsonTypeAdapter setDefaultTitle(String defaultTitle) {
      this.defaultTitle = defaultTitle;
      return this;
    }

    // Takes Integer rather than int, so null can be set back as the default.
    public GsonTypeAdapter setDefaultPersonId(Integer defaultPersonId) {
      this.defaultPersonId = defaultPersonId;
      return this;
    }

    public GsonTypeAdapter setDefaultCategoryId(int defaultCategoryId) {
      this.defaultCategoryId = defaultCategoryId;
      return this;
    }

    public GsonTypeAdapter setDefaultShortcutCode(String defaultShortcutCode) {
      this.defaultShortcutCode = defaultShortcutCode;
      return this;
    }

    public GsonTypeAdapter setDefaultIsDraft(boolean defaultIsDraft) {
      this.defaultIsDraft = defaultIsDraft;
      return this;
    }

    @Override
    public void write(JsonWriter jsonWriter, Snippet object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("id");
      idAdapter.write(jsonWriter, object.id());
      jsonWriter.name("title");
      titleAdapter.write(jsonWriter, object.title());
      jsonWriter.name("person");
      // personId may be null here; it is handed to the Integer adapter as is.
      personIdAdapter.write(jsonWriter, object.personId());
      jsonWriter.name("category");
      categoryIdAdapter.write(jsonWriter, object.categoryId());
      jsonWriter.name("shortcut_code");
      shortcutCodeAdapter.write(jsonWriter, object.shortcutCode());
      jsonWriter.name("is_draft");
      isDraftAdapter.write(jsonWriter, object.isDraft());
      jsonWriter.endObject();
    }

    @Override
    public Snippet read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      int id = defaultId;
      String title = defaultTitle;
      Integer personId = defaultPersonId;
      int categoryId = defaultCategoryId;
      String shortcutCode = defaultShortcutCode;
      boolean isDraft = defaultIsDraft;
      while (jsonReader.hasNext()) {
        final String _name = jsonReader.nextName();
        // Because null values are skipped, "person": null cannot clear personId: after
        // setDefaultPersonId(5), {"person":null} still reads back 5.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "id": {
            id = idAdapter.read(jsonReader);
            continue;
          }
          case "title": {
            title = titleAdapter.read(jsonReader);
            continue;
          }
          case "person": {
            personId = personIdAdapter.read(jsonReader);
            continue;
          }
          case "category": {
            // The category key maps to categoryId, and the Integer read is unboxed into the int
            // local.
            categoryId = categoryIdAdapter.read(jsonReader);
            continue;
          }
          case "shortcut_code": {
            shortcutCode = shortcutCodeAdapter.read(jsonReader);
            continue;
          }
          case "is_draft": {
            isDraft = isDraftAdapter.read(jsonReader);
            continue;
          }
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      // Example: {"id":2,"shortcut_code":"hi"} gives id 2 and shortcutCode "hi", with personId
      // null and the rest from the defaults unless setters changed them.
      return new AutoValue_Snippet(id, title, personId, categoryId, shortcutCode, isDraft);
    }
  }
}
