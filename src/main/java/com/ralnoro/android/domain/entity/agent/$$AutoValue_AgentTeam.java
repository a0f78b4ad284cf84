/*
 * Holds the four AgentTeam values in final fields and gives them value semantics. toString lists
 * the fields, equals compares them field by field with any AgentTeam, and hashCode mixes them in
 * the same order so that equal teams hash alike.
 */
package com.ralnoro.android.domain.entity.agent;

import com.ralnoro.android.domain.entity.person.Avatar;
import com.google.gson.annotations.SerializedName;

import java.util.List;

abstract class $$AutoValue_AgentTeam extends AgentTeam {

  private final int id;
  private final String name;
  private final Avatar avatar;
  private final List<Integer> agents;

  $$AutoValue_AgentTeam(
      int id,
      String name,
      Avatar avatar,
      List<Integer> agents) {
    this.id = id;
    this.name = name;
    this.avatar = avatar;
    this.agents = agents;
  }

  @SerializedName("id")
  @Override public int id() {
    return id;
  }

  @SerializedName("name")
  @Override public String name() {
    return name;
  }

  @SerializedName("avatar")
  @Override public Avatar avatar() {
    return avatar;
  }

  @SerializedName("agents")
  @Override public List<Integer> agents() {
    return agents;
  }

  @Override public String toString() {
    return "AgentTeam{"
        + "id=" + id + ", "
        + "name=" + name + ", "
        + "avatar=" + avatar + ", "
        + "agents=" + agents
        + "}";
  }

  @Override public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof AgentTeam) {
      AgentTeam that = (AgentTeam) o;
      // Reads the other side through its accessors, so any AgentTeam subclass with the same id,
      // name, avatar and agents counts as equal, and a null field matches only a null field.
      return (this.id == that.id())
          && ((this.name == null) ? (that.name() == null) : this.name.equals(that.name()))
          && ((this.avatar == null) ? (that.avatar() == null) : this.avatar.equals(that.avatar()))
          && ((this.agents == null) ? (that.agents() == null) : this.agents.equals(that.agents()));
    }
    return false;
  }

  @Override public int hashCode() {
    // Each step multiplies by 1000003 and XORs in the next field, with null counting as 0. With id
    // 5, the first two steps give 1000003 and then 1000003 ^ 5 = 1000006.
    int h = 1;
    h *= 1000003;
    h ^= this.id;
    h *= 1000003;
    h ^= (name == null) ? 0 : this.name.hashCode();
    h *= 1000003;
    h ^= (avatar == null) ? 0 : this.avatar.hashCode();
    h *= 1000003;
    h ^= (agents == null) ? 0 : this.agents.hashCode();
    return h;
  }

}
