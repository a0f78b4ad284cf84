/*
 * Holds the voice and call settings attached to an agent as an immutable value: an extension
 * number, an availability status string and three on/off flags. Each accessor pairs its property
 * with a JSON key through @SerializedName. equals and hashCode cover all five properties, which
 * lets Person compare and hash its agentData field by value.
 */
package com.ralnoro.android.domain.entity.person;

import com.google.gson.annotations.SerializedName;

abstract class $$AutoValue_AgentData extends AgentData {

  private final int extensionNumber;
  private final boolean isVoiceEnabled;
  private final String availableStatus;
  private final boolean agentCallsEnabled;
  private final boolean outboundCallsEnabled;

  /**
   * Stores the arguments unchanged; availableStatus may be null.
   */
  $$AutoValue_AgentData(
      int extensionNumber,
      boolean isVoiceEnabled,
      String availableStatus,
      boolean agentCallsEnabled,
      boolean outboundCallsEnabled) {
    this.extensionNumber = extensionNumber;
    this.isVoiceEnabled = isVoiceEnabled;
    this.availableStatus = availableStatus;
    this.agentCallsEnabled = agentCallsEnabled;
    this.outboundCallsEnabled = outboundCallsEnabled;
  }

  @SerializedName("extension_number")
  @Override
  public int extensionNumber() {
    return extensionNumber;
  }

  @SerializedName("is_voice_enabled")
  @Override
  public boolean isVoiceEnabled() {
    return isVoiceEnabled;
  }

  @SerializedName("available_status")
  @Override
  public String availableStatus() {
    return availableStatus;
  }

  @SerializedName("agent_calls_enabled")
  @Override
  public boolean agentCallsEnabled() {
    return agentCallsEnabled;
  }

  @SerializedName("outbound_calls_enabled")
  @Override
  public boolean outboundCallsEnabled() {
    return outboundCallsEnabled;
  }

  @Override
  public String toString() {
    return "AgentData{"
        + "extensionNumber=" + extensionNumber + ", "
        + "isVoiceEnabled=" + isVoiceEnabled + ", "
        + "availableStatus=" + availableStatus + ", "
        + "agentCallsEnabled=" + agentCallsEnabled + ", "
        + "outboundCallsEnabled=" + outboundCallsEnabled
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Accepts any AgentData and reads the other side through its accessors. Null or other types
    // fall through to false.
    if (o instanceof AgentData) {
      AgentData that = (AgentData) o;
      // Only availableStatus can be null, so it is the one property that needs a null-safe
      // comparison.
      return (this.extensionNumber == that.extensionNumber())
           && (this.isVoiceEnabled == that.isVoiceEnabled())
           && ((this.availableStatus == null) ? (that.availableStatus() == null) : this.availableStatus.equals(that.availableStatus()))
           && (this.agentCallsEnabled == that.agentCallsEnabled())
           && (this.outboundCallsEnabled == that.outboundCallsEnabled());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Uses the same multiply-by-1000003-then-xor scheme as Person. For example, with
    // extensionNumber 0 the first xor leaves h at 1000003.
    int h = 1;
    h *= 1000003;
    h ^= this.extensionNumber;
    h *= 1000003;
    h ^= this.isVoiceEnabled ? 1231 : 1237;
    h *= 1000003;
    h ^= (availableStatus == null) ? 0 : this.availableStatus.hashCode();
    h *= 1000003;
    h ^= this.agentCallsEnabled ? 1231 : 1237;
    h *= 1000003;
    h ^= this.outboundCallsEnabled ? 1231 : 1237;
    return h;
  }
}
