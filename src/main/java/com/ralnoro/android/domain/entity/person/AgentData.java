/*
 * Immutable agent settings attached to a person, carried through Parcels and mapped to JSON keys
 * through @SerializedName; create returns the concrete AutoValue_AgentData and typeAdapter gives
 * Gson its adapter.
 */
package com.ralnoro.android.domain.entity.person;

import android.os.Parcelable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

public abstract class AgentData implements Parcelable {
    /**
     * Arguments are passed on in order. The last two booleans sit side by side, so swapping them
     * still compiles. The status string may be null.
     */
    public static AgentData create(int extensionNumber, boolean isVoiceEnabled, String availabeStatus, boolean isAgentCallsEnabled,  boolean isOutboundCallsEnabled) {
        return new AutoValue_AgentData(extensionNumber, isVoiceEnabled, availabeStatus, isAgentCallsEnabled, isOutboundCallsEnabled);
    }

    @SerializedName("extension_number")
    public abstract int extensionNumber();

    @SerializedName("is_voice_enabled")
    public abstract boolean isVoiceEnabled();

    @SerializedName("available_status")
    public abstract String availableStatus();

    @SerializedName("agent_calls_enabled")
    public abstract boolean agentCallsEnabled();

    @SerializedName("outbound_calls_enabled")
    public abstract boolean outboundCallsEnabled();

    public static TypeAdapter<AgentData> typeAdapter(Gson gson) {
        return new $AutoValue_AgentData.GsonTypeAdapter(gson);
    }
}
