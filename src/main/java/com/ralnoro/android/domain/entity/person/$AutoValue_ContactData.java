/*
 * Maps ContactData to and from a flat JSON object through a nested Gson TypeAdapter, using the
 * same keys as the SerializedName values on the accessors. It also forwards construction of the
 * nine values to its superclass. write emits the integer id and all eight strings in declaration
 * order. read seeds every property from a default that chained setters can change, overwrites it
 * from each known non-null key, skips unknown keys and returns an AutoValue_ContactData.
 */
package com.ralnoro.android.domain.entity.person;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

abstract class $AutoValue_ContactData extends $$AutoValue_ContactData {

  /**
   * Passes the nine values to the superclass unchanged and in the same order.
   */
  $AutoValue_ContactData(
      int id,
      String contactType,
      String comment,
      String address,
      String city,
      String state,
      String zip,
      String country,
      String username) {
    super(id, contactType, comment, address, city, state, zip, country, username);
  }

  /**
   * One delegate per property, looked up once from the Gson instance at construction; each of the
   * eight strings has its own field even though all are the adapter for String.class.
   */
  public static final class GsonTypeAdapter extends TypeAdapter<ContactData> {
    private final TypeAdapter<Integer> idAdapter;
    private final TypeAdapter<String> contactTypeAdapter;
    private final TypeAdapter<String> commentAdapter;
    private final TypeAdapter<String> addressAdapter;
    private final TypeAdapter<String> cityAdapter;
    private final TypeAdapter<String> stateAdapter;
    private final TypeAdapter<String> zipAdapter;
    private final TypeAdapter<String> countryAdapter;
    private final TypeAdapter<String> usernameAdapter;
    /**
     * Fallback values for absent or null keys, starting at 0 and null. read copies them, so
     * changing one affects only later reads.
     */
    private int defaultId = 0;
    private String defaultContactType = null;
    private String defaultComment = null;
    private String defaultAddress = null;
    private String defaultCity = null;
    private String defaultState = null;
    private String defaultZip = null;
    private String defaultCountry = null;
    private String defaultUsername = null;

    public GsonTypeAdapter(Gson gson) {
      this.idAdapter = gson.getAdapter(Integer.class);
      this.contactTypeAdapter = gson.getAdapter(String.class);
      this.commentAdapter = gson.getAdapter(String.class);
      this.addressAdapter = gson.getAdapter(String.class);
      this.cityAdapter = gson.getAdapter(String.class);
      this.stateAdapter = gson.getAdapter(String.class);
      this.zipAdapter = gson.getAdapter(String.class);
      this.countryAdapter = gson.getAdapter(String.class);
      this.usernameAdapter = gson.getAdapter(String.class);
    }

    /**
     * Setters return this for chaining. For example, new
     * GsonTypeAdapter(gson).setDefaultId(-1).setDefaultCountry("US") makes a document without id
     * or country read as -1 and US.
     */
    public GsonTypeAdapter setDefaultId(int defaultId) {
      this.defaultId = defaultId;
      return this;
    }

    public GsonTypeAdapter setDefaultContactType(String defaultContactType) {
      this.defaultContactType = defaultContactType;
      return this;
    }

    public GsonTypeAdapter setDefaultComment(String defaultComment) {
      this.defaultComment = defaultComment;
      return this;
    }

    public GsonTypeAdapter setDefaultAddress(String defaultAddress) {
      this.defaultAddress = defaultAddress;
      return this;
    }

    public GsonTypeAdapter setDefaultCity(String defaultCity) {
      this.defaultCity = defaultCity;
      return this;
    }

    public GsonTypeAdapter setDefaultState(String defaultState) {
      this.defaultState = defaultState;
      return this;
    }

    public GsonTypeAdapter setDefaultZip(String defaultZip) {
      this.defaultZip = defaultZip;
      return this;
    }

    public GsonTypeAdapter setDefaultCountry(String defaultCountry) {
      this.defaultCountry = defaultCountry;
      return this;
    }

    public GsonTypeAdapter setDefaultUsername(String defaultUsername) {
      this.defaultUsername = defaultUsername;
      return this;
    }

    @Override
    public void write(JsonWriter jsonWriter, ContactData object) throws IOException {
      // A null object is written as a JSON null.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      // The id is boxed for the Integer delegate; null strings are handed to the String delegate
      // as they are.
      jsonWriter.name("id");
      idAdapter.write(jsonWriter, object.id());
      jsonWriter.name("contact_type");
      contactTypeAdapter.write(jsonWriter, object.contactType());
      jsonWriter.name("comment");
      commentAdapter.write(jsonWriter, object.comment());
      jsonWriter.name("address");
      addressAdapter.write(jsonWriter, object.address());
      jsonWriter.name("city");
      cityAdapter.write(jsonWriter, object.city());
      jsonWriter.name("state");
      stateAdapter.write(jsonWriter, object.state());
      jsonWriter.name("zip");
      zipAdapter.write(jsonWriter, object.zip());
      jsonWriter.name("country");
      countryAdapter.write(jsonWriter, object.country());
      jsonWriter.name("username");
      usernameAdapter.write(jsonWriter, object.username());
      jsonWriter.endObject();
    }

    @Override
    @SuppressWarnings("incomplete-switch")
    public ContactData read(JsonReader jsonReader) throws IOException {
      // A top-level null yields a null ContactData after consuming the token.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // Parsing works on these locals, so it never changes the adapter's own defaults.
      int defaultId = this.defaultId;
      String defaultContactType = this.defaultContactType;
      String defaultComment = this.defaultComment;
      String defaultAddress = this.defaultAddress;
      String defaultCity = this.defaultCity;
      String defaultState = this.defaultState;
      String defaultZip = this.defaultZip;
      String defaultCountry = this.defaultCountry;
      String defaultUsername = this.defaultUsername;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // A null value is dropped and the default kept; for the id this also keeps a null from
        // being unboxed into the int local.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        // Given {"id": 3, "city": "Oslo", "extra": [1]} with no setters called, id becomes 3, city
        // becomes Oslo, extra is skipped and the other seven strings stay null. A repeated key
        // keeps its last value.
        switch (_name) {
          case "id": {
            // The Integer result is unboxed into the int local; nulls were filtered out above, so
            // it is never null here.
            defaultId = idAdapter.read(jsonReader);
            continue;
          }
          case "contact_type": {
            defaultContactType = contactTypeAdapter.read(jsonReader);
            continue;
          }
          case "comment": {
            defaultComment = commentAdapter.read(jsonReader);
            continue;
          }
          case "address": {
            defaultAddress = addressAdapter.read(jsonReader);
            continue;
          }
          case "city": {
            defaultCity = cityAdapter.read(jsonReader);
            continue;
          }
          case "state": {
            defaultState = stateAdapter.read(jsonReader);
            continue;
          }
          case "zip": {
            defaultZip = zipAdapter.read(jsonReader);
            continue;
          }
          case "country": {
            defaultCountry = countryAdapter.read(jsonReader);
            continue;
          }
          case "username": {
            defaultUsername = usernameAdapter.read(jsonReader);
            continue;
          }
          default: {
            // skipValue consumes the whole value, even a nested object or array, so the next
            // nextName lands on the following key.
            jsonReader.skipValue();
          }
        }
      }
      // endObject expects the loop to have consumed every member. The locals then go to the
      // constructor in the order id, contactType, comment, address, city, state, zip, country,
      // username.
      jsonReader.endObject();
      return new AutoValue_ContactData(defaultId, defaultContactType, defaultComment, defaultAddress, defaultCity, defaultState, defaultZip, defaultCountry, defaultUsername);
    }
  }

}
