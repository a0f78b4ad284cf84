/*
 * Top-level helpdesk info that bundles eight settings objects, each tied to a JSON key by its
 * annotation. create and noInstance both build an AutoValue_HelpdeskInfo, typeAdapter supplies the
 * Gson adapter, and NO_INSTANCE is one shared value with every property null.
 */
package com.ralnoro.android.domain.entity.settings;

import android.os.Parcelable;

import com.ralnoro.android.domain.entity.settings.ticket.TicketSettings;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

public abstract class HelpdeskInfo implements Parcelable {

    @SerializedName("settings")
    public abstract CoreSettings settings();

    @SerializedName("account_info")
    public abstract AccountInfo accountInfo();

    @SerializedName("chat")
    public abstract ChatSettings chat();

    @SerializedName("crm")
    public abstract CRMSettings crm();

    @SerializedName("feedback")
    public abstract FeedbackSettings feedback();

    @SerializedName("publish")
    public abstract PublishSettings publish();

    @SerializedName("tasks")
    public abstract TasksSettings tasks();

    /**
     * TicketSettings comes from the ticket subpackage. It is the only property type imported from
     * outside this package.
     */
    @SerializedName("tickets")
    public abstract TicketSettings tickets();

    /**
     * The arguments are passed to the constructor by position, so their order must follow its
     * parameter list, from settings first to tickets last.
     */
    public static HelpdeskInfo create(
        final CoreSettings settings,
        final AccountInfo accountInfo,
        final ChatSettings chat,
        final CRMSettings crm,
        final FeedbackSettings feedback,
        final PublishSettings publish,
        final TasksSettings tasks,
        final TicketSettings tickets
    ) {
        return new AutoValue_HelpdeskInfo(
            settings,
            accountInfo,
            chat,
            crm,
            feedback,
            publish,
            tasks,
            tickets
        );
    }

    public static TypeAdapter<HelpdeskInfo> typeAdapter(final Gson gson) {
        return new $AutoValue_HelpdeskInfo.GsonTypeAdapter(gson);
    }

    /**
     * Kept private so that the only null-filled value callers can reach is the shared NO_INSTANCE.
     */
    private static HelpdeskInfo noInstance() {
        return new AutoValue_HelpdeskInfo(
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null
        );
    }

    /**
     * Built once when the class initializes. Because it is a single shared object, callers can
     * compare against it by reference.
     */
    public static final HelpdeskInfo NO_INSTANCE = noInstance();
}
