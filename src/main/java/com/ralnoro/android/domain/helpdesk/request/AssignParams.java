/*
 * Immutable value holding the optional agent, team and department ids of a macro assignment, with
 * Gson names on its getters. equals and hashCode work against the MacroAssignment type, so
 * instances compare by those three values with any implementation of it.
 */
package com.ralnoro.android.domain.helpdesk.request;

import com.google.gson.annotations.SerializedName;

abstract class AssignParams extends ApplyMacroUseCase.Macro.MacroAssignment {

  private final Integer agent;
  private final Integer team;
  private final Integer department;

  AssignParams(Integer agent, Integer team, Integer department) {
    this.agent = agent;
    this.team = team;
    this.department = department;
  }

  @Override
  @SerializedName("agent")
  public Integer getAgent() {
    return agent;
  }

  @Override
  @SerializedName("team")
  public Integer getTeam() {
    return team;
  }

  @Override
  @SerializedName("department")
  public Integer getDepartment() {
    return department;
  }

  @Override
  public String toString() {
    return "Assign{"
        + "agent=" + agent + ", "
        + "team=" + team + ", "
        + "department=" + department
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    boolean equal;
    if (o == this) {
      equal = true;
    } else if (o instanceof ApplyMacroUseCase.Macro.MacroAssignment) {
      ApplyMacroUseCase.Macro.MacroAssignment that = (ApplyMacroUseCase.Macro.MacroAssignment) o;
      // Each field is compared null-safely through the other object's getters; for example, an
      // instance with agent 5 and the rest null equals any MacroAssignment returning 5, null,
      // null.
      equal = (this.agent == null ? that.getAgent() == null : this.agent.equals(that.getAgent()))
          && (this.team == null ? that.getTeam() == null : this.team.equals(that.getTeam()))
          && (this.department == null ? that.getDepartment() == null : this.department.equals(that.getDepartment()));
    } else {
      equal = false;
    }
    return equal;
  }

  @Override
  public int hashCode() {
    // Seeds with 1, then for each field multiplies by 1000003 and XORs in its hash, using 0 for
    // null; int overflow wraps, which does not matter for hashing.
    int h = 1;
    h *= 1000003;
    h ^= (agent == null) ? 0 : this.agent.hashCode();
    h *= 1000003;
    h ^= (team == null) ? 0 : this.team.hashCode();
    h *= 1000003;
    h ^= (department == null) ? 0 : this.department.hashCode();
    return h;
  }

}
