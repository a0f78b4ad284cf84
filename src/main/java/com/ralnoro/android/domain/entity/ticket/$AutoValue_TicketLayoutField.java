/*
 * Describes one ticket layout field by its field type, field id, nested TicketLayoutOptions and
 * required flag. The three references are mandatory, so a null fails at construction rather than
 * later inside equals or hashCode. The accessors carry the JSON keys field_type, field_id, options
 * and required. equals and hashCode cover all four values, nested options included.
 */
package com.ralnoro.android.domain.entity.ticket;

import com.google.gson.annotations.SerializedName;

abstract class $AutoValue_TicketLayoutField extends TicketLayoutField {

  private final String fieldType;

  private final String fieldId;

  private final TicketLayoutOptions options;

  private final boolean required;

  $AutoValue_TicketLayoutField(
      String fieldType,
      String fieldId,
      TicketLayoutOptions options,
      boolean required) {
    if (fieldType == null) {
      throw new NullPointerException("Null fieldType");
    }
    this.fieldType = fieldType;
    if (fieldId == null) {
      throw new NullPointerException("Null fieldId");
    }
    this.fieldId = fieldId;
    if (options == null) {
      throw new NullPointerException("Null options");
    }
    this.options = options;
    // required is a primitive, so it has no null check and takes any true or false value.
    this.required = required;
  }

  /**
   * The snake_case key differs from the Java name, so it must match the incoming JSON exactly or
   * the value will not be mapped.
   */
  @SerializedName("field_type")
  @Override
  public String fieldType() {
    return fieldType;
  }

  @SerializedName("field_id")
  @Override
  public String fieldId() {
    return fieldId;
  }

  @SerializedName("options")
  @Override
  public TicketLayoutOptions options() {
    return options;
  }

  @SerializedName("required")
  @Override
  public boolean required() {
    return required;
  }

  @Override
  public String toString() {
    return "TicketLayoutField{"
        + "fieldType=" + fieldType + ", "
        + "fieldId=" + fieldId + ", "
        + "options=" + options + ", "
        + "required=" + required
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof TicketLayoutField) {
      TicketLayoutField that = (TicketLayoutField) o;
      // The options are compared with TicketLayoutOptions.equals, so two fields are equal only
      // when their nested visibility settings and criteria also match.
      return (this.fieldType.equals(that.fieldType()))
           && (this.fieldId.equals(that.fieldId()))
           && (this.options.equals(that.options()))
           && (this.required == that.required());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= this.fieldType.hashCode();
    h *= 1000003;
    h ^= this.fieldId.hashCode();
    h *= 1000003;
    h ^= this.options.hashCode();
    h *= 1000003;
    // Booleans fold in as 1231 for true and 1237 for false, the same constants Boolean.hashCode
    // uses.
    h ^= this.required ? 1231 : 1237;
    return h;
  }

}
