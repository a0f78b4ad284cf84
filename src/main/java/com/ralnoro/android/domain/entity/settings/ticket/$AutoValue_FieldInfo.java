/*
 * Adds a Gson TypeAdapter that streams FieldInfo to and from a JSON object with the keys product,
 * category, workflow, priority and custom. Reading starts each component from a per-adapter
 * default, overwrites it with any key that is present and non-null, ignores unknown keys, and then
 * builds the value from whatever it ended with. Writing emits all five keys in a fixed order by
 * handing each component to the adapter Gson supplies for its type. The defaults are mutable
 * adapter state, set through chained setters, and they affect every later read.
 */
package com.ralnoro.android.domain.entity.settings.ticket;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.io.IOException;

abstract class $AutoValue_FieldInfo extends $$AutoValue_FieldInfo {

  $AutoValue_FieldInfo(
      TicketFieldInfoSettings product,
      TicketFieldInfoSettings category,
      TicketFieldInfoSettings workflow,
      TicketFieldInfoSettings priority,
      TicketCustomFieldInfoSettings custom) {
    // Only forwards to the superclass constructor, so the null checks there still apply.
    super(product, category, workflow, priority, custom);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<FieldInfo> {

    private final TypeAdapter<TicketFieldInfoSettings> productAdapter;
    private final TypeAdapter<TicketFieldInfoSettings> categoryAdapter;
    private final TypeAdapter<TicketFieldInfoSettings> workflowAdapter;
    private final TypeAdapter<TicketFieldInfoSettings> priorityAdapter;
    private final TypeAdapter<TicketCustomFieldInfoSettings> customAdapter;
    /**
     * The defaults start as null, so a key that is absent or null in the JSON leaves its component
     * null unless a default was set.
     */
    private TicketFieldInfoSettings defaultProduct = null;
    private TicketFieldInfoSettings defaultCategory = null;
    private TicketFieldInfoSettings defaultWorkflow = null;
    private TicketFieldInfoSettings defaultPriority = null;
    private TicketCustomFieldInfoSettings defaultCustom = null;

    public GsonTypeAdapter(Gson gson) {
      // Each adapter is resolved once, here, from the given Gson instance and reused for every
      // read and write; the four lookups for TicketFieldInfoSettings ask for the same type.
      this.productAdapter = gson.getAdapter(TicketFieldInfoSettings.class);
      this.categoryAdapter = gson.getAdapter(TicketFieldInfoSettings.class);
      this.workflowAdapter = gson.getAdapter(TicketFieldInfoSettings.class);
      this.priorityAdapter = gson.getAdapter(TicketFieldInfoSettings.class);
      this.customAdapter = gson.getAdapter(TicketCustomFieldInfoSettings.class);
    }

    /**
     * Each setter changes this adapter and returns it for chaining; set the defaults before
     * reading, because read copies them into locals at its start.
     */
    public GsonTypeAdapter setDefaultProduct(TicketFieldInfoSettings defaultProduct) {
      this.defaultProduct = defaultProduct;
      return this;
    }

    public GsonTypeAdapter setDefaultCategory(TicketFieldInfoSettings defaultCategory) {
      this.defaultCategory = defaultCategory;
      return this;
    }

    public GsonTypeAdapter setDefaultWorkflow(TicketFieldInfoSettings defaultWorkflow) {
      this.defaultWorkflow = defaultWorkflow;
      return this;
    }

    public GsonTypeAdapter setDefaultPriority(TicketFieldInfoSettings defaultPriority) {
      this.defaultPriority = defaultPriority;
      return this;
    }

    public GsonTypeAdapter setDefaultCustom(TicketCustomFieldInfoSettings defaultCustom) {
      this.defaultCustom = defaultCustom;
      return this;
    }

    @Override
    public void write(JsonWriter jsonWriter, FieldInfo object) throws IOException {
      // A null FieldInfo is written as a JSON null rather than as an empty object.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("product");
      productAdapter.write(jsonWriter, object.product());
      jsonWriter.name("category");
      categoryAdapter.write(jsonWriter, object.category());
      jsonWriter.name("workflow");
      workflowAdapter.write(jsonWriter, object.workflow());
      jsonWriter.name("priority");
      priorityAdapter.write(jsonWriter, object.priority());
      jsonWriter.name("custom");
      customAdapter.write(jsonWriter, object.custom());
      jsonWriter.endObject();
    }

    @Override
    public FieldInfo read(JsonReader jsonReader) throws IOException {
      // A JSON null where an object was expected is consumed and yields null, leaving the reader
      // positioned just after it.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      TicketFieldInfoSettings product = this.defaultProduct;
      TicketFieldInfoSettings category = this.defaultCategory;
      TicketFieldInfoSettings workflow = this.defaultWorkflow;
      TicketFieldInfoSettings priority = this.defaultPriority;
      TicketCustomFieldInfoSettings custom = this.defaultCustom;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // An explicit null value is consumed and skipped, so {"product": null} behaves the same as
        // leaving product out and keeps the default.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        // Each known key replaces its local and continues the loop; a repeated key is read twice,
        // and the last value wins.
        switch (_name) {
          case "product": {
            product = productAdapter.read(jsonReader);
            continue;
          }
          case "category": {
            category = categoryAdapter.read(jsonReader);
            continue;
          }
          case "workflow": {
            workflow = workflowAdapter.read(jsonReader);
            continue;
          }
          case "priority": {
            priority = priorityAdapter.read(jsonReader);
            continue;
          }
          case "custom": {
            custom = customAdapter.read(jsonReader);
            continue;
          }
          // Unknown keys have their whole value skipped, nested objects included, so extra fields
          // do not break parsing; control then falls out of the switch to the next key.
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      // The five locals are passed on even when some are still null because a key was missing and
      // no default was set.
      return new AutoValue_FieldInfo(product, category, workflow, priority, custom);
    }
  }

}
