/*
 * Converts the TicketSettings record to and from JSON with Gson streaming. The scalar properties
 * use Gson's boxed Boolean and Integer adapters. field_info, billing, timelog and the two lists
 * are delegated to whatever adapters the supplied Gson resolves for those types, so each nested
 * object is handled by its own adapter. read starts from per-read copies of eight configurable
 * fallbacks and replaces each one whose key is present with a non-null value. It then passes all
 * eight to the AutoValue_TicketSettings constructor in declaration order.
 */
package com.ralnoro.android.domain.entity.settings.ticket;

import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.io.IOException;
import java.util.List;

abstract class $AutoValue_TicketSettings extends $$AutoValue_TicketSettings {

    /**
     * Takes the eight properties in the same order that read passes them and hands them unchanged
     * to the superclass.
     */
    $AutoValue_TicketSettings(
            final boolean enabled,
            final int refCode,
            final boolean archiving,
            final FieldInfo fieldInfo,
            final TicketBillingSettings billing,
            final TicketTimelogSettings timelog,
            final List<TicketGroupFieldSettings> group,
            final List<TicketOrderFieldSettings> order) {
        super(enabled, refCode, archiving, fieldInfo, billing, timelog, group, order);
    }

    public static final class GsonTypeAdapter extends TypeAdapter<TicketSettings> {
        private final TypeAdapter<Boolean> enabledAdapter;
        private final TypeAdapter<Integer> refCodeAdapter;
        private final TypeAdapter<Boolean> archivingAdapter;
        private final TypeAdapter<FieldInfo> fieldInfoAdapter;
        private final TypeAdapter<TicketBillingSettings> billingAdapter;
        private final TypeAdapter<TicketTimelogSettings> timelogAdapter;
        /**
         * The list adapters are looked up with parameterized type tokens, so Gson resolves an
         * adapter for the element type TicketGroupFieldSettings or TicketOrderFieldSettings.
         */
        private final TypeAdapter<List<TicketGroupFieldSettings>> groupAdapter;
        private final TypeAdapter<List<TicketOrderFieldSettings>> orderAdapter;

        /**
         * Fallbacks for read are false, 0 and null until the setters change them. A missing or
         * null group_fields key therefore yields a null list, not an empty one.
         */
        private boolean defaultEnabled = false;
        private int defaultRefCode = 0;
        private boolean defaultArchiving = false;
        private FieldInfo defaultFieldInfo = null;
        private TicketBillingSettings defaultBilling = null;
        private TicketTimelogSettings defaultTimelog = null;
        private List<TicketGroupFieldSettings> defaultGroup = null;
        private List<TicketOrderFieldSettings> defaultOrder = null;

        /**
         * getAdapter with a TypeToken built at run time returns a wildcard-typed adapter, so the
         * two list adapters need unchecked casts, and the suppression covers those casts.
         */
        @SuppressWarnings("unchecked")
        public GsonTypeAdapter(Gson gson) {
            this.enabledAdapter = gson.getAdapter(Boolean.class);
            this.refCodeAdapter = gson.getAdapter(Integer.class);
            this.archivingAdapter = gson.getAdapter(Boolean.class);
            this.fieldInfoAdapter = gson.getAdapter(FieldInfo.class);
            this.billingAdapter = gson.getAdapter(TicketBillingSettings.class);
            this.timelogAdapter = gson.getAdapter(TicketTimelogSettings.class);
            this.groupAdapter = (TypeAdapter<List<TicketGroupFieldSettings>>) gson.getAdapter(TypeToken.getParameterized(List.class, TicketGroupFieldSettings.class));
            this.orderAdapter = (TypeAdapter<List<TicketOrderFieldSettings>>) gson.getAdapter(TypeToken.getParameterized(List.class, TicketOrderFieldSettings.class));
        }

        /**
         * Each setter replaces one fallback and returns this for chaining. A setter called between
         * two reads affects only the later read.
         */
        public GsonTypeAdapter setDefaultEnabled(boolean defaultEnabled) {
            this.defaultEnabled = defaultEnabled;
            return this;
        }
        public GsonTypeAdapter setDefaultRefCode(int defaultRefCode) {
            this.defaultRefCode = defaultRefCode;
            return this;
        }
        public GsonTypeAdapter setDefaultArchiving(boolean defaultArchiving) {
            this.defaultArchiving = defaultArchiving;
            return this;
        }
        public GsonTypeAdapter setDefaultFieldInfo(FieldInfo defaultFieldInfo) {
            this.defaultFieldInfo = defaultFieldInfo;
            return this;
        }
        public GsonTypeAdapter setDefaultBilling(TicketBillingSettings defaultBilling) {
            this.defaultBilling = defaultBilling;
            return this;
        }
        public GsonTypeAdapter setDefaultTimelog(TicketTimelogSettings defaultTimelog) {
            this.defaultTimelog = defaultTimelog;
            return this;
        }
        public GsonTypeAdapter setDefaultGroup(List<TicketGroupFieldSettings> defaultGroup) {
            this.defaultGroup = defaultGroup;
            return this;
        }
        public GsonTypeAdapter setDefaultOrder(List<TicketOrderFieldSettings> defaultOrder) {
            this.defaultOrder = defaultOrder;
            return this;
        }

        @Override
        public void write(JsonWriter out, TicketSettings object) throws IOException {
            if (object == null) {
                out.nullValue();
                return;
            }
            out.beginObject();
            out.name("enabled");
            enabledAdapter.write(out, object.enabled());
            out.name("ref_code");
            refCodeAdapter.write(out, object.refCode());
            out.name("archiving");
            archivingAdapter.write(out, object.archiving());
            out.name("field_info");
            // Nested values, including nulls, are handed to their own adapters, which decide their
            // JSON form.
            fieldInfoAdapter.write(out, object.fieldInfo());
            out.name("billing");
            billingAdapter.write(out, object.billing());
            out.name("timelog");
            timelogAdapter.write(out, object.timelog());
            out.name("group_fields");
            groupAdapter.write(out, object.group());
            out.name("order_fields");
            orderAdapter.write(out, object.order());
            out.endObject();
        }

        @Override
        public TicketSettings read(JsonReader in) throws IOException {
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
                return null;
            }
            in.beginObject();
            // Working copies of the fallbacks. Only these locals change during the loop, so
            // reusing the adapter cannot carry values from one read into the next.
            boolean defaultEnabled = this.defaultEnabled;
            int defaultRefCode = this.defaultRefCode;
            boolean defaultArchiving = this.defaultArchiving;
            FieldInfo defaultFieldInfo = this.defaultFieldInfo;
            TicketBillingSettings defaultBilling = this.defaultBilling;
            TicketTimelogSettings defaultTimelog = this.defaultTimelog;
            List<TicketGroupFieldSettings> defaultGroup = this.defaultGroup;
            List<TicketOrderFieldSettings> defaultOrder = this.defaultOrder;
            while (in.hasNext()) {
                String _name = in.nextName();
                // A null value is read and dropped so the fallback stays. Without this, unboxing a
                // null Boolean or Integer into a primitive local would throw.
                if (in.peek() == JsonToken.NULL) {
                    in.nextNull();
                    continue;
                }
                switch (_name) {
                    case "enabled": {
                        defaultEnabled = enabledAdapter.read(in);
                        break;
                    }
                    // Example: {"ref_code":12,"archiving":null,"group_fields":[]} gives refCode
                    // 12, archiving at its fallback false, an empty group list, and fallbacks for
                    // the other five properties.
                    case "ref_code": {
                        defaultRefCode = refCodeAdapter.read(in);
                        break;
                    }
                    case "archiving": {
                        defaultArchiving = archivingAdapter.read(in);
                        break;
                    }
                    case "field_info": {
                        defaultFieldInfo = fieldInfoAdapter.read(in);
                        break;
                    }
                    case "billing": {
                        defaultBilling = billingAdapter.read(in);
                        break;
                    }
                    case "timelog": {
                        defaultTimelog = timelogAdapter.read(in);
                        break;
                    }
                    case "group_fields": {
                        defaultGroup = groupAdapter.read(in);
                        break;
                    }
                    case "order_fields": {
                        defaultOrder = orderAdapter.read(in);
                        break;
                    }
                    // Keys not listed above are skipped together with their nested content, so
                    // additional keys do not break parsing.
                    default: {
                        in.skipValue();
                    }
                }
            }
            in.endObject();
            // The values are passed by position. Swapping two of the same type, such as enabled
            // and archiving, would still compile but would mix up the properties.
            return new AutoValue_TicketSettings(
                    defaultEnabled,
                    defaultRefCode,
                    defaultArchiving,
                    defaultFieldInfo,
                    defaultBilling,
                    defaultTimelog,
                    defaultGroup,
                    defaultOrder
            );
        }
    }
}
