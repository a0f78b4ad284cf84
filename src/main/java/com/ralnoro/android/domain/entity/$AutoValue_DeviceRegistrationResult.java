/*
 * Converts DeviceRegistrationResult values to and from JSON objects using Gson. The outer class
 * only forwards nine property values to its superclass constructor. GsonTypeAdapter holds one
 * delegate adapter per property and one default per property. write emits every property under a
 * fixed key. read starts from the defaults, overlays whichever keys appear in the input, and
 * builds an AutoValue_DeviceRegistrationResult. Any setDefault calls must happen before read for
 * their values to apply.
 */
package com.ralnoro.android.domain.entity;

import com.ralnoro.android.json.adapter.DateTimeAdapter;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * Abstract and package-private; its only behaviour is passing the constructor arguments through
 * unchanged and hosting the nested adapter.
 */
abstract class $AutoValue_DeviceRegistrationResult extends $$AutoValue_DeviceRegistrationResult {

    $AutoValue_DeviceRegistrationResult(
            String notifyToken,
            int personId,
            String deviceId,
            String deviceType,
            String deviceAgent,
            String deviceName,
            String appType,
            boolean canNotify,
            long dateCreated) {
        super(notifyToken, personId, deviceId, deviceType, deviceAgent, deviceName, appType, canNotify, dateCreated);
    }

    /**
     * The defaults are mutable fields of the adapter instance, so a setter call changes the
     * starting values of every later read done by that same instance.
     */
    public final static class GsonTypeAdapter extends TypeAdapter<DeviceRegistrationResult> {
        private final TypeAdapter<String> notifyTokenAdapter;
        private final TypeAdapter<Integer> personIdAdapter;
        private final TypeAdapter<String> deviceIdAdapter;
        private final TypeAdapter<String> deviceTypeAdapter;
        private final TypeAdapter<String> deviceAgentAdapter;
        private final TypeAdapter<String> deviceNameAdapter;
        private final TypeAdapter<String> appTypeAdapter;
        private final TypeAdapter<Boolean> canNotifyAdapter;
        private final TypeAdapter<Long> dateCreatedAdapter;
        /**
         * Starting values used by read when a key is absent or its value is JSON null; the
         * primitive defaults are Java's zero values.
         */
        private String defaultNotifyToken = null;
        private int defaultPersonId = 0;
        private String defaultDeviceId = null;
        private String defaultDeviceType = null;
        private String defaultDeviceAgent = null;
        private String defaultDeviceName = null;
        private String defaultAppType = null;
        private boolean defaultCanNotify = false;
        private long defaultDateCreated = 0L;

        /**
         * The String, Integer and Boolean delegates come from the given Gson, so any adapters
         * registered on it for those types are used here; date_created instead always goes through
         * a new DateTimeAdapter, independent of gson.
         */
        public GsonTypeAdapter(Gson gson) {
            this.notifyTokenAdapter = gson.getAdapter(String.class);
            this.personIdAdapter = gson.getAdapter(Integer.class);
            this.deviceIdAdapter = gson.getAdapter(String.class);
            this.deviceTypeAdapter = gson.getAdapter(String.class);
            this.deviceAgentAdapter = gson.getAdapter(String.class);
            this.deviceNameAdapter = gson.getAdapter(String.class);
            this.appTypeAdapter = gson.getAdapter(String.class);
            this.canNotifyAdapter = gson.getAdapter(Boolean.class);
            this.dateCreatedAdapter = new DateTimeAdapter();
        }

        /**
         * Each setter returns this so defaults can be chained, e.g. new
         * GsonTypeAdapter(gson).setDefaultPersonId(-1).setDefaultCanNotify(true).
         */
        public GsonTypeAdapter setDefaultNotifyToken(String notifyToken) {
            this.defaultNotifyToken = notifyToken;
            return this;
        }

        public GsonTypeAdapter setDefaultPersonId(int personId) {
            this.defaultPersonId = personId;
            return this;
        }

        public GsonTypeAdapter setDefaultDeviceId(String deviceId) {
            this.defaultDeviceId = deviceId;
            return this;
        }

        public GsonTypeAdapter setDefaultDeviceType(String deviceType) {
            this.defaultDeviceType = deviceType;
            return this;
        }

        public GsonTypeAdapter setDefaultDeviceAgent(String deviceAgent) {
            this.defaultDeviceAgent = deviceAgent;
            return this;
        }

        public GsonTypeAdapter setDefaultDeviceName(String deviceName) {
            this.defaultDeviceName = deviceName;
            return this;
        }

        public GsonTypeAdapter setDefaultAppType(String appType) {
            this.defaultAppType = appType;
            return this;
        }

        public GsonTypeAdapter setDefaultCanNotify(boolean canNotify) {
            this.defaultCanNotify = canNotify;
            return this;
        }

        public GsonTypeAdapter setDefaultDateCreated(long dateCreated) {
            this.defaultDateCreated = dateCreated;
            return this;
        }

        @Override
        public void write(JsonWriter jsonWriter, DeviceRegistrationResult object) throws IOException {
            // A null object is written as JSON null rather than as an empty object.
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            // Every key is written, even when a String property is null; with Gson's JsonWriter, a
            // null after a name is either kept or dropped according to the writer's serializeNulls
            // setting.
            jsonWriter.beginObject();
            jsonWriter.name("notify_token");
            this.notifyTokenAdapter.write(jsonWriter, object.notifyToken());
            // personId goes out under the key "person", the same key read looks for, so the two
            // directions stay in step.
            jsonWriter.name("person");
            this.personIdAdapter.write(jsonWriter, object.personId());
            jsonWriter.name("device_id");
            this.deviceIdAdapter.write(jsonWriter, object.deviceId());
            jsonWriter.name("device_type");
            this.deviceTypeAdapter.write(jsonWriter, object.deviceType());
            jsonWriter.name("device_agent");
            this.deviceAgentAdapter.write(jsonWriter, object.deviceAgent());
            jsonWriter.name("device_name");
            this.deviceNameAdapter.write(jsonWriter, object.deviceName());
            jsonWriter.name("app_type");
            this.appTypeAdapter.write(jsonWriter, object.appType());
            jsonWriter.name("can_notify");
            this.canNotifyAdapter.write(jsonWriter, object.canNotify());
            jsonWriter.name("date_created");
            // The primitive long is boxed and handed to DateTimeAdapter, which decides the JSON
            // form of date_created.
            this.dateCreatedAdapter.write(jsonWriter, object.dateCreated());
            jsonWriter.endObject();
        }

        @Override
        public DeviceRegistrationResult read(JsonReader jsonReader) throws IOException {
            // A top-level JSON null is consumed and turned into a null result, leaving the reader
            // positioned after it.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            // Locals start from the defaults, so any key missing from the input keeps its default
            // value.
            String notifyToken = this.defaultNotifyToken;
            int personId = this.defaultPersonId;
            String deviceId = this.defaultDeviceId;
            String deviceType = this.defaultDeviceType;
            String deviceAgent = this.defaultDeviceAgent;
            String deviceName = this.defaultDeviceName;
            String appType = this.defaultAppType;
            boolean canNotify = this.defaultCanNotify;
            long dateCreated = this.defaultDateCreated;
            while (jsonReader.hasNext()) {
                String nextName = jsonReader.nextName();
                // A key whose value is JSON null is consumed and ignored, so the default stays in
                // place and the intValue, booleanValue and longValue calls below never receive a
                // null token.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                    continue;
                }
                // Each case overwrites its local, so with a repeated key the last value wins:
                // {"person":5,"person":7} gives personId 7.
                switch (nextName) {
                    case "notify_token":
                        notifyToken = this.notifyTokenAdapter.read(jsonReader);
                        continue;
                    case "person":
                        personId = this.personIdAdapter.read(jsonReader).intValue();
                        continue;
                    case "device_id":
                        deviceId = this.deviceIdAdapter.read(jsonReader);
                        continue;
                    case "device_type":
                        deviceType = this.deviceTypeAdapter.read(jsonReader);
                        continue;
                    case "device_agent":
                        deviceAgent = this.deviceAgentAdapter.read(jsonReader);
                        continue;
                    case "device_name":
                        deviceName = this.deviceNameAdapter.read(jsonReader);
                        continue;
                    case "app_type":
                        appType = this.appTypeAdapter.read(jsonReader);
                        continue;
                    case "can_notify":
                        canNotify = this.canNotifyAdapter.read(jsonReader).booleanValue();
                        continue;
                    case "date_created":
                        dateCreated = this.dateCreatedAdapter.read(jsonReader).longValue();
                        continue;
                    // Values under unknown keys are skipped whole, including nested objects or
                    // arrays, so extra fields in the input do not stop parsing.
                    default:
                        jsonReader.skipValue();
                }
            }
            jsonReader.endObject();
            // Example: {"person":12} read with no setters called gives personId 12, canNotify
            // false, dateCreated 0 and null for all six Strings.
            return new AutoValue_DeviceRegistrationResult(
                    notifyToken, personId, deviceId, deviceType, deviceAgent, deviceName, appType, canNotify, dateCreated);
        }
    }

}
