/*
 * Concrete AgentData for Android Parcels. writeToParcel and CREATOR use the same five int-based
 * slots in the same order, with booleans as 1 or 0 and the status preceded by a null flag.
 */
package com.ralnoro.android.domain.entity.person;

import android.os.Parcel;

final class AutoValue_AgentData extends $AutoValue_AgentData {
    public static final Creator<AutoValue_AgentData> CREATOR = new Creator<AutoValue_AgentData>() {
        @Override
        public AutoValue_AgentData createFromParcel(Parcel in) {
            // Reads in write order: extension, voice flag, null flag then status, agent-calls
            // flag, outbound flag. Changing the order on either side shifts every later slot.
            return new AutoValue_AgentData((in.readInt()), (in.readInt() == 1), (in.readInt() == 0 ? in.readString() : null), (in.readInt() == 1), (in.readInt() == 1));
        }

        @Override
        public AutoValue_AgentData[] newArray(int size) {
            return new AutoValue_AgentData[size];
        }
    };

    AutoValue_AgentData(int extensionNumber, boolean isVoiceEnabled, String availableStatus, boolean agentCallsEnabled, boolean outboundCallsEnabled) {
        super(extensionNumber, isVoiceEnabled, availableStatus, agentCallsEnabled, outboundCallsEnabled);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(extensionNumber());
        dest.writeInt(isVoiceEnabled()? 1 : 0);
        // A 1 alone marks null; a 0 is followed by the string.
        if (availableStatus() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(availableStatus());
        }
        dest.writeInt(agentCallsEnabled()? 1 : 0);
        dest.writeInt(outboundCallsEnabled() ? 1 : 0);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
