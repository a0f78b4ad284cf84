/*
 * Holds where a field appears: flags for new, view and edit ticket screens, a view mode string and
 * an optional criteria value of any type. Only onViewTicketMode is required. criteria may be null,
 * so equals and hashCode handle that case explicitly. The accessors map to JSON keys such as
 * on_newticket and on_viewticket_mode.
 */
package com.ralnoro.android.domain.entity.ticket;

import com.google.gson.annotations.SerializedName;

abstract class $AutoValue_TicketLayoutOptions extends TicketLayoutOptions {

  private final boolean onNewTicket;

  private final boolean onViewTicket;

  private final String onViewTicketMode;

  private final boolean onEditTicket;

  /**
   * Typed as Object and allowed to be null. Its equality and hash come from whatever runtime type
   * is stored here.
   */
  private final Object criteria;

  $AutoValue_TicketLayoutOptions(
      boolean onNewTicket,
      boolean onViewTicket,
      String onViewTicketMode,
      boolean onEditTicket,
      Object criteria) {
    this.onNewTicket = onNewTicket;
    this.onViewTicket = onViewTicket;
    if (onViewTicketMode == null) {
      throw new NullPointerException("Null onViewTicketMode");
    }
    this.onViewTicketMode = onViewTicketMode;
    this.onEditTicket = onEditTicket;
    // Unlike onViewTicketMode, criteria is stored with no null check.
    this.criteria = criteria;
  }

  /**
   * The key spelling on_newticket, with no underscore inside "newticket", must match the JSON.
   * Changing it silently leaves the flag at its default.
   */
  @SerializedName("on_newticket")
  @Override
  public boolean onNewTicket() {
    return onNewTicket;
  }

  @SerializedName("on_viewticket")
  @Override
  public boolean onViewTicket() {
    return onViewTicket;
  }

  @SerializedName("on_viewticket_mode")
  @Override
  public String onViewTicketMode() {
    return onViewTicketMode;
  }

  @SerializedName("on_editticket")
  @Override
  public boolean onEditTicket() {
    return onEditTicket;
  }

  @SerializedName("criteria")
  @Override
  public Object criteria() {
    return criteria;
  }

  @Override
  public String toString() {
    return "TicketLayoutOptions{"
        + "onNewTicket=" + onNewTicket + ", "
        + "onViewTicket=" + onViewTicket + ", "
        + "onViewTicketMode=" + onViewTicketMode + ", "
        + "onEditTicket=" + onEditTicket + ", "
        + "criteria=" + criteria
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof TicketLayoutOptions) {
      TicketLayoutOptions that = (TicketLayoutOptions) o;
      // Primitives are compared with ==, the mode string with equals.
      return (this.onNewTicket == that.onNewTicket())
           && (this.onViewTicket == that.onViewTicket())
           && (this.onViewTicketMode.equals(that.onViewTicketMode()))
           && (this.onEditTicket == that.onEditTicket())
           && ((this.criteria == null) ? (that.criteria() == null) : this.criteria.equals(that.criteria()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= this.onNewTicket ? 1231 : 1237;
    h *= 1000003;
    h ^= this.onViewTicket ? 1231 : 1237;
    h *= 1000003;
    h ^= this.onViewTicketMode.hashCode();
    h *= 1000003;
    h ^= this.onEditTicket ? 1231 : 1237;
    h *= 1000003;
    // A null criteria contributes 0, which keeps hashCode consistent with the null-safe equals.
    h ^= (criteria == null) ? 0 : this.criteria.hashCode();
    return h;
  }

}
