/*
 * Adds a Gson TypeAdapter that converts a Department to and from a JSON object. write emits nine
 * fields under the keys id, parent, title, user_title, is_tickets_enabled, is_chat_enabled,
 * display_order, avatar and brands, and read accepts the same keys, so output from write can be
 * read back. Each field has its own delegate adapter, taken from the Gson instance at
 * construction, and its own default, which read uses whenever a key is missing or holds JSON null.
 * Unknown keys are skipped.
 */
package com.ralnoro.android.domain.entity;

import com.ralnoro.android.domain.entity.person.Avatar;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.List;

/**
 * <p>
 * Department 
 * </p>
 **/
abstract class $AutoValue_Department extends $$AutoValue_Department {

  /**
   * Passes all nine values straight to the superclass constructor; parent is a boxed Integer,
   * unlike id and displayOrder, so it can hold no value.
   */
  $AutoValue_Department(
      int id,
      Integer parent,
      String title,
      String userTitle,
      boolean isTicketsEnabled,
      boolean isChatEnabled,
      int displayOrder,
      Avatar avatar,
      List<Integer> brands) {
    super(id, parent, title, userTitle, isTicketsEnabled, isChatEnabled, displayOrder, avatar, brands);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<Department> {
    /**
     * Each field gets its own adapter even where types repeat, and several are fetched with
     * identical getAdapter calls; Avatar and the integer list use whatever adapters the Gson
     * instance resolves for those types.
     */
    private final TypeAdapter<Integer> idAdapter;
    private final TypeAdapter<Integer> parentAdapter;
    private final TypeAdapter<String> titleAdapter;
    private final TypeAdapter<String> userTitleAdapter;
    private final TypeAdapter<Boolean> isTicketsEnabledAdapter;
    private final TypeAdapter<Boolean> isChatEnabledAdapter;
    private final TypeAdapter<Integer> displayOrderAdapter;
    private final TypeAdapter<Avatar> avatarAdapter;
    private final TypeAdapter<List<Integer>> brandsAdapter;
    /**
     * The defaults start at Java's zero values: 0 for id and displayOrder, false for both flags,
     * and null for parent, the two titles, avatar and brands.
     */
    private int defaultId = 0;
    private Integer defaultParent = null;
    private String defaultTitle = null;
    private String defaultUserTitle = null;
    private boolean defaultIsTicketsEnabled = false;
    private boolean defaultIsChatEnabled = false;
    private int defaultDisplayOrder = 0;
    private Avatar defaultAvatar = null;
    private List<Integer> defaultBrands = null;

    @SuppressWarnings("unchecked")
    public GsonTypeAdapter(Gson gson) {
      this.idAdapter = gson.getAdapter(Integer.class);
      this.parentAdapter = gson.getAdapter(Integer.class);
      this.titleAdapter = gson.getAdapter(String.class);
      this.userTitleAdapter = gson.getAdapter(String.class);
      this.isTicketsEnabledAdapter = gson.getAdapter(Boolean.class);
      this.isChatEnabledAdapter = gson.getAdapter(Boolean.class);
      this.displayOrderAdapter = gson.getAdapter(Integer.class);
      this.avatarAdapter = gson.getAdapter(Avatar.class);
      this.brandsAdapter = (TypeAdapter<List<Integer>>) gson.getAdapter(TypeToken.getParameterized(List.class, Integer.class));
    }

    /**
     * Each setter replaces one default and returns this for chaining; a change affects only later
     * read calls, because read copies the defaults into locals at its start.
     */
    public GsonTypeAdapter setDefaultId(int defaultId) {
      this.defaultId = defaultId;
      return this;
    }

    public GsonTypeAdapter setDefaultParent(Integer defaultParent) {
      this.defaultParent = defaultParent;
      return this;
    }

    public GsonTypeAdapter setDefaultTitle(String defaultTitle) {
      this.defaultTitle = defaultTitle;
      return this;
    }

    public GsonTypeAdapter setDefaultUserTitle(String defaultUserTitle) {
      this.defaultUserTitle = defaultUserTitle;
      return this;
    }

    public GsonTypeAdapter setDefaultIsTicketsEnabled(boolean defaultIsTicketsEnabled) {
      this.defaultIsTicketsEnabled = defaultIsTicketsEnabled;
      return this;
    }

    public GsonTypeAdapter setDefaultIsChatEnabled(boolean defaultIsChatEnabled) {
      this.defaultIsChatEnabled = defaultIsChatEnabled;
      return this;
    }

    public GsonTypeAdapter setDefaultDisplayOrder(int defaultDisplayOrder) {
      this.defaultDisplayOrder = defaultDisplayOrder;
      return this;
    }

    public GsonTypeAdapter setDefaultAvatar(Avatar defaultAvatar) {
      this.defaultAvatar = defaultAvatar;
      return this;
    }

    public GsonTypeAdapter setDefaultBrands(List<Integer> defaultBrands) {
      this.defaultBrands = defaultBrands;
      return this;
    }

    @Override
    public void write(JsonWriter jsonWriter, Department object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      // Writes every key even when its value is null; null handling is left to each delegate
      // adapter and to the JsonWriter's null-serialization setting.
      jsonWriter.beginObject();
      jsonWriter.name("id");
      idAdapter.write(jsonWriter, object.id());
      jsonWriter.name("parent");
      parentAdapter.write(jsonWriter, object.parent());
      jsonWriter.name("title");
      titleAdapter.write(jsonWriter, object.title());
      jsonWriter.name("user_title");
      userTitleAdapter.write(jsonWriter, object.userTitle());
      jsonWriter.name("is_tickets_enabled");
      // The boolean and int accessors are boxed here to Boolean and Integer to fit the delegate
      // adapters.
      isTicketsEnabledAdapter.write(jsonWriter, object.isTicketsEnabled());
      jsonWriter.name("is_chat_enabled");
      isChatEnabledAdapter.write(jsonWriter, object.isChatEnabled());
      jsonWriter.name("display_order");
      displayOrderAdapter.write(jsonWriter, object.displayOrder());
      jsonWriter.name("avatar");
      avatarAdapter.write(jsonWriter, object.avatar());
      jsonWriter.name("brands");
      brandsAdapter.write(jsonWriter, object.brands());
      jsonWriter.endObject();
    }

    @Override
    public Department read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      // Example with no defaults set: {"id":5,"parent":null,"title":"Sales","color":"red"} gives
      // id 5, parent null because the JSON null is skipped, title Sales, color ignored, both flags
      // false, displayOrder 0, and avatar and brands null.
      jsonReader.beginObject();
      int id = defaultId;
      Integer parent = defaultParent;
      String title = defaultTitle;
      String userTitle = defaultUserTitle;
      boolean isTicketsEnabled = defaultIsTicketsEnabled;
      boolean isChatEnabled = defaultIsChatEnabled;
      int displayOrder = defaultDisplayOrder;
      Avatar avatar = defaultAvatar;
      List<Integer> brands = defaultBrands;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // Skipping JSON nulls before the switch keeps the unboxing calls for id, the two flags and
        // display_order from throwing on null; it also means a JSON null cannot clear parent or a
        // title when a non-null default was set.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "id": {
            id = idAdapter.read(jsonReader).intValue();
            break;
          }
          case "parent": {
            parent = parentAdapter.read(jsonReader);
            break;
          }
          case "title": {
            title = titleAdapter.read(jsonReader);
            break;
          }
          case "user_title": {
            userTitle = userTitleAdapter.read(jsonReader);
            break;
          }
          case "is_tickets_enabled": {
            isTicketsEnabled = isTicketsEnabledAdapter.read(jsonReader).booleanValue();
            break;
          }
          case "is_chat_enabled": {
            isChatEnabled = isChatEnabledAdapter.read(jsonReader).booleanValue();
            break;
          }
          case "display_order": {
            displayOrder = displayOrderAdapter.read(jsonReader).intValue();
            break;
          }
          case "avatar": {
            avatar = avatarAdapter.read(jsonReader);
            break;
          }
          case "brands": {
            brands = brandsAdapter.read(jsonReader);
            break;
          }
          default: {
            jsonReader.skipValue();
            break;
          }
        }
      }
      // endObject requires every name/value pair to have been consumed, and the skipValue default
      // case ensures that for unknown keys.
      jsonReader.endObject();
      return new AutoValue_Department(id, parent, title, userTitle, isTicketsEnabled, isChatEnabled, displayOrder, avatar, brands);
    }
  }

}
