/*
 * Holds a display option as a required string id, an enabled flag and a display order, with
 * value-based equals and hashCode over all three. Only the id needs a null check because the other
 * two are primitives.
 */
package com.ralnoro.android.domain.entity.ticket;

final class AutoValue_DisplayOptions extends DisplayOptions {

  private final String id;

  private final boolean enabled;

  private final int displayOrder;

  AutoValue_DisplayOptions(
      String id,
      boolean enabled,
      int displayOrder) {
    // A null id is rejected here, since equals and hashCode call methods on it without a check.
    if (id == null) {
      throw new NullPointerException("Null id");
    }
    this.id = id;
    this.enabled = enabled;
    this.displayOrder = displayOrder;
  }

  @Override
  public String id() {
    return id;
  }

  @Override
  public boolean enabled() {
    return enabled;
  }

  @Override
  public int displayOrder() {
    return displayOrder;
  }

  @Override
  public String toString() {
    return "DisplayOptions{"
        + "id=" + id + ", "
        + "enabled=" + enabled + ", "
        + "displayOrder=" + displayOrder
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Any DisplayOptions is compared through its accessors, so matching values from another
    // subclass count as equal.
    if (o instanceof DisplayOptions) {
      DisplayOptions that = (DisplayOptions) o;
      return (this.id.equals(that.id()))
           && (this.enabled == that.enabled())
           && (this.displayOrder == that.displayOrder());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= this.id.hashCode();
    h *= 1000003;
    h ^= this.enabled ? 1231 : 1237;
    h *= 1000003;
    // An int is its own hash, so displayOrder is XORed in as is after the last multiply by
    // 1000003.
    h ^= this.displayOrder;
    return h;
  }

}
