/*
 * Maps HelpdeskInfo, which aggregates core settings, account info and six feature sections (chat,
 * CRM, feedback, publish, tasks and tickets), to and from one JSON object. Each section is
 * delegated to the adapter the supplied Gson resolves for its type, so this adapter only routes
 * the keys "settings", "account_info", "chat", "crm", "feedback", "publish", "tasks" and
 * "tickets". Reading seeds each section from a default that starts as null and can be changed
 * through chainable setters, replaces it with any non-null value found and ignores unrecognized
 * keys. Writing emits all eight keys in a fixed order.
 */
package com.ralnoro.android.domain.entity.settings;

import com.ralnoro.android.domain.entity.settings.ticket.TicketSettings;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

abstract class $AutoValue_HelpdeskInfo extends $$AutoValue_HelpdeskInfo {

    /**
     * Passes the eight sections to the parent in the same order the nested adapter uses when it
     * builds AutoValue_HelpdeskInfo.
     */
    $AutoValue_HelpdeskInfo(CoreSettings settings, AccountInfo accountInfo, ChatSettings chat, CRMSettings crm, FeedbackSettings feedback, PublishSettings publish, TasksSettings tasks, TicketSettings tickets) {
        super(settings, accountInfo, chat, crm, feedback, publish, tasks, tickets);
    }

    /**
     * The eight section adapters are resolved once in the constructor rather than per call, so
     * every read and write through this instance reuses the same delegates.
     */
    public static final class GsonTypeAdapter extends TypeAdapter<HelpdeskInfo> {

        private final TypeAdapter<CoreSettings> settingsAdapter;
        private final TypeAdapter<AccountInfo> accountInfoAdapter;
        private final TypeAdapter<ChatSettings> chatAdapter;
        private final TypeAdapter<CRMSettings> crmAdapter;
        private final TypeAdapter<FeedbackSettings> feedbackAdapter;
        private final TypeAdapter<PublishSettings> publishAdapter;
        private final TypeAdapter<TasksSettings> tasksAdapter;
        private final TypeAdapter<TicketSettings> ticketsAdapter;
        /**
         * A section missing from the JSON, or present only as null, comes back as null unless its
         * setter supplied a default. Code reading these sections must allow for that.
         */
        private CoreSettings defaultSettings = null;
        private AccountInfo defaultAccountInfo = null;
        private ChatSettings defaultChat = null;
        private CRMSettings defaultCrm = null;
        private FeedbackSettings defaultFeedback = null;
        private PublishSettings defaultPublish = null;
        private TasksSettings defaultTasks = null;
        private TicketSettings defaultTickets = null;

        public GsonTypeAdapter(Gson gson) {
            this.settingsAdapter = gson.getAdapter(CoreSettings.class);
            this.accountInfoAdapter = gson.getAdapter(AccountInfo.class);
            this.chatAdapter = gson.getAdapter(ChatSettings.class);
            this.crmAdapter = gson.getAdapter(CRMSettings.class);
            this.feedbackAdapter = gson.getAdapter(FeedbackSettings.class);
            this.publishAdapter = gson.getAdapter(PublishSettings.class);
            this.tasksAdapter = gson.getAdapter(TasksSettings.class);
            this.ticketsAdapter = gson.getAdapter(TicketSettings.class);
        }

        /**
         * Each setter mutates this adapter in place and returns it. A default set here applies to
         * every later read through the same instance, not just the next one.
         */
        public GsonTypeAdapter setDefaultSettings(CoreSettings defaultSettings) {
            this.defaultSettings = defaultSettings;
            return this;
        }

        public GsonTypeAdapter setDefaultAccountInfo(AccountInfo defaultAccountInfo) {
            this.defaultAccountInfo = defaultAccountInfo;
            return this;
        }

        public GsonTypeAdapter setDefaultChat(ChatSettings defaultChat) {
            this.defaultChat = defaultChat;
            return this;
        }

        public GsonTypeAdapter setDefaultCrm(CRMSettings defaultCrm) {
            this.defaultCrm = defaultCrm;
            return this;
        }

        public GsonTypeAdapter setDefaultFeedback(FeedbackSettings defaultFeedback) {
            this.defaultFeedback = defaultFeedback;
            return this;
        }

        public GsonTypeAdapter setDefaultPublish(PublishSettings defaultPublish) {
            this.defaultPublish = defaultPublish;
            return this;
        }

        public GsonTypeAdapter setDefaultTasks(TasksSettings defaultTasks) {
            this.defaultTasks = defaultTasks;
            return this;
        }

        public GsonTypeAdapter setDefaultTickets(TicketSettings defaultTickets) {
            this.defaultTickets = defaultTickets;
            return this;
        }

        @Override
        public void write(JsonWriter jsonWriter, HelpdeskInfo object) throws IOException {
            // A null HelpdeskInfo becomes JSON null. A null section inside a non-null HelpdeskInfo
            // is still handed to that section's adapter below.
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            jsonWriter.name("settings");
            this.settingsAdapter.write(jsonWriter, object.settings());
            jsonWriter.name("account_info");
            this.accountInfoAdapter.write(jsonWriter, object.accountInfo());
            jsonWriter.name("chat");
            this.chatAdapter.write(jsonWriter, object.chat());
            jsonWriter.name("crm");
            this.crmAdapter.write(jsonWriter, object.crm());
            jsonWriter.name("feedback");
            this.feedbackAdapter.write(jsonWriter, object.feedback());
            jsonWriter.name("publish");
            this.publishAdapter.write(jsonWriter, object.publish());
            jsonWriter.name("tasks");
            this.tasksAdapter.write(jsonWriter, object.tasks());
            jsonWriter.name("tickets");
            this.ticketsAdapter.write(jsonWriter, object.tickets());
            jsonWriter.endObject();
        }

        @Override
        public HelpdeskInfo read(JsonReader jsonReader) throws IOException {
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            // The locals start at the defaults so that any key the JSON omits falls back to them
            // when the object is built at the end.
            jsonReader.beginObject();
            CoreSettings settings = defaultSettings;
            AccountInfo accountInfo = defaultAccountInfo;
            ChatSettings chat = defaultChat;
            CRMSettings crm = defaultCrm;
            FeedbackSettings feedback = defaultFeedback;
            PublishSettings publish = defaultPublish;
            TasksSettings tasks = defaultTasks;
            TicketSettings tickets = defaultTickets;
            while (jsonReader.hasNext()) {
                String _name = jsonReader.nextName();
                // Worked example with no defaults set: {"chat": {"enabled": true}, "crm": null,
                // "billing": {}} gives chat parsed by the chat adapter. crm stays null because its
                // null value is skipped here, "billing" is discarded by skipValue, and the other
                // six sections stay null.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                    continue;
                }
                // Keys are routed by name, so the incoming order need not match the order write
                // uses.
                switch (_name) {
                    case "settings": {
                        settings = this.settingsAdapter.read(jsonReader);
                        break;
                    }
                    case "account_info": {
                        accountInfo = this.accountInfoAdapter.read(jsonReader);
                        break;
                    }
                    case "chat": {
                        chat = this.chatAdapter.read(jsonReader);
                        break;
                    }
                    case "crm": {
                        crm = this.crmAdapter.read(jsonReader);
                        break;
                    }
                    case "feedback": {
                        feedback = this.feedbackAdapter.read(jsonReader);
                        break;
                    }
                    case "publish": {
                        publish = this.publishAdapter.read(jsonReader);
                        break;
                    }
                    case "tasks": {
                        tasks = this.tasksAdapter.read(jsonReader);
                        break;
                    }
                    case "tickets": {
                        tickets = this.ticketsAdapter.read(jsonReader);
                        break;
                    }
                    default: {
                        // Skipping consumes the entire value, however deeply nested, so the next
                        // iteration starts at the following key. A duplicated key keeps its last
                        // non-null value.
                        jsonReader.skipValue();
                    }
                }
            }
            jsonReader.endObject();
            // Any section that was absent or null in the JSON is passed here as its default,
            // possibly null.
            return new AutoValue_HelpdeskInfo(settings, accountInfo, chat, crm, feedback, publish, tasks, tickets);
        }
    }
}
