/*
 * Adds Gson conversion for AgentAlertData through the nested GsonTypeAdapter. It maps ticketId to
 * the key ticket, notification to notification and performerId to performer, writes them as one
 * JSON object, and reads them back into an AutoValue_AgentAlertData. The nested notification is
 * handled by whatever adapter Gson returns for Notification. Per-instance defaults fill in keys
 * that are missing or null.
 */
package com.ralnoro.android.domain.entity.notification;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

abstract class $AutoValue_AgentAlertData extends $$AutoValue_AgentAlertData {

  $AutoValue_AgentAlertData(
      int ticketId,
      Notification notification,
      int performerId) {
    super(ticketId, notification, performerId);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<AgentAlertData> {
    private final TypeAdapter<Integer> ticketIdAdapter;
    private final TypeAdapter<Notification> notificationAdapter;
    private final TypeAdapter<Integer> performerIdAdapter;
    /**
     * The ids default to 0, but notification defaults to null, which the constructor rejects.
     * Input without a usable notification therefore fails with NullPointerException unless
     * setDefaultNotification supplied a value.
     */
    private int defaultTicketId = 0;
    private Notification defaultNotification = null;
    private int defaultPerformerId = 0;

    public GsonTypeAdapter(Gson gson) {
      // ticketId and performerId get their adapters through separate getAdapter calls for the same
      // Integer type.
      this.ticketIdAdapter = gson.getAdapter(Integer.class);
      this.notificationAdapter = gson.getAdapter(Notification.class);
      this.performerIdAdapter = gson.getAdapter(Integer.class);
    }

    public GsonTypeAdapter setDefaultTicketId(int defaultTicketId) {
      this.defaultTicketId = defaultTicketId;
      return this;
    }

    public GsonTypeAdapter setDefaultNotification(Notification defaultNotification) {
      this.defaultNotification = defaultNotification;
      return this;
    }

    public GsonTypeAdapter setDefaultPerformerId(int defaultPerformerId) {
      this.defaultPerformerId = defaultPerformerId;
      return this;
    }

    /**
     * A null object is written as JSON null; otherwise the three keys are always written in the
     * order ticket, notification, performer.
     */
    @SuppressWarnings("unchecked")
    @Override
    public void write(JsonWriter jsonWriter, AgentAlertData object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("ticket");
      ticketIdAdapter.write(jsonWriter, object.ticketId());
      jsonWriter.name("notification");
      notificationAdapter.write(jsonWriter, object.notification());
      jsonWriter.name("performer");
      performerIdAdapter.write(jsonWriter, object.performerId());
      jsonWriter.endObject();
    }

    @Override
    public AgentAlertData read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      int ticketId = this.defaultTicketId;
      Notification notification = this.defaultNotification;
      int performerId = this.defaultPerformerId;
      // The loop consumes every name-value pair until the object ends. Key order is free, and a
      // duplicate key keeps its last value.
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // JSON null values are consumed and skipped. For example, {"ticket":null,"performer":7}
        // yields ticketId at the default 0 and performerId 7.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "ticket": {
            ticketId = ticketIdAdapter.read(jsonReader);
            break;
          }
          case "notification": {
            notification = notificationAdapter.read(jsonReader);
            break;
          }
          case "performer": {
            performerId = performerIdAdapter.read(jsonReader);
            break;
          }
          default: {
            // Any other key has its entire value skipped, so the reader stays positioned at the
            // next name.
            jsonReader.skipValue();
          }
        }
      }
      // endObject must follow the loop to consume the closing brace before control returns to the
      // caller's reader.
      jsonReader.endObject();
      return new AutoValue_AgentAlertData(
          ticketId,
          notification,
          performerId);
    }
  }
}
