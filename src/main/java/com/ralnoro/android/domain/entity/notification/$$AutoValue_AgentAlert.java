/*
 * Holds the five values of an alert as immutable fields and gives them value semantics. The
 * constructor rejects a null type or data, and the accessors carry their JSON key names. equals,
 * hashCode and toString are all built from the five values. The subclasses in this package add
 * JSON and Parcel handling on top, and because the fields are private they reach them only through
 * the accessors.
 */
package com.ralnoro.android.domain.entity.notification;

import com.google.gson.annotations.SerializedName;

abstract class $$AutoValue_AgentAlert extends AgentAlert {

  private final int id;
  private final String type;
  private final AgentAlertData data;
  private final long dateCreated;
  private final boolean isDismissed;

  $$AutoValue_AgentAlert(
      int id,
      String type,
      AgentAlertData data,
      long dateCreated,
      boolean isDismissed) {
    this.id = id;
    // The null checks run in the constructor so that equals and hashCode can dereference type and
    // data without guarding. id, dateCreated and isDismissed are primitives and need no check.
    if (type == null) {
      throw new NullPointerException("Null type");
    }
    this.type = type;
    if (data == null) {
      throw new NullPointerException("Null data");
    }
    this.data = data;
    this.dateCreated = dateCreated;
    this.isDismissed = isDismissed;
  }

  @SerializedName("uuid")
  @Override
  public int id() {
    return id;
  }

  @SerializedName("type")
  @Override
  public String type() {
    return type;
  }

  @SerializedName("data")
  @Override
  public AgentAlertData data() {
    return data;
  }

  @SerializedName("date_created")
  @Override
  public long dateCreated() {
    return dateCreated;
  }

  @SerializedName("is_dismissed")
  @Override
  public boolean isDismissed() {
    return isDismissed;
  }

  @Override
  public String toString() {
    return "AgentAlert{"
        + "id=" + id
        + ", type=" + type
        + ", data=" + data
        + ", dateCreated=" + dateCreated
        + ", isDismissed=" + isDismissed
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Matching on the abstract AgentAlert and reading the other side through its accessors means
    // any AgentAlert implementation with equal values compares equal, not only this class.
    if (o instanceof AgentAlert) {
      AgentAlert that = (AgentAlert) o;
      return (this.id == that.id())
          && (this.type.equals(that.type()))
          && (this.data.equals(that.data()))
          && (this.dateCreated == that.dateCreated())
          && (this.isDismissed == that.isDismissed());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= id;
    h *= 1000003;
    h ^= type.hashCode();
    h *= 1000003;
    h ^= data.hashCode();
    h *= 1000003;
    // The long is folded into 32 bits, and the compound assignment keeps only the low 32 bits. For
    // example, dateCreated 0x100000002 folds to 0x100000003, so h is XORed with 3.
    h ^= (dateCreated >>> 32) ^ dateCreated;
    h *= 1000003;
    // 1231 and 1237 are the values Boolean.hashCode uses for true and false.
    h ^= isDismissed ? 1231 : 1237;
    return h;
  }

}
