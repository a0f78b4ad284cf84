/*
 * Value object holding a single agent id under the JSON key "agent", with equality and hash based
 * only on that int.
 */
package com.ralnoro.android.domain.entity.ticket;

import com.google.gson.annotations.SerializedName;

@SuppressWarnings("Immutable")
abstract class $$AutoValue_Options extends Options {

  private final int agent;

  $$AutoValue_Options(
      int agent) {
    this.agent = agent;
  }

  @SerializedName(value = "agent")
  @Override
  public int agent() {
    return agent;
  }

  @Override
  public String toString() {
    return "Options{"
        + "agent=" + agent
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof Options) {
      Options that = (Options) o;
      return (this.agent == that.agent());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // For agent 5 this yields 1000003 XOR 5, which is 1000006.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= agent;
    return h$;
  }

}
