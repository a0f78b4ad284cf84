/*
 * Value pair of an operator string and an Options value, both required. Equality compares op as
 * text and defers to Options.equals, which compares its agent id.
 */
package com.ralnoro.android.domain.entity.ticket;

import com.google.gson.annotations.SerializedName;

@SuppressWarnings("Immutable")
abstract class $$AutoValue_Term extends Term {

  private final String op;
  private final Options options;

  $$AutoValue_Term(
      String op,
      Options options) {
    if (op == null) {
      throw new NullPointerException("Null op");
    }
    this.op = op;
    // options must be non-null so equals and hashCode can call its methods without a check.
    if (options == null) {
      throw new NullPointerException("Null options");
    }
    this.options = options;
  }

  @SerializedName(value = "op")
  @Override
  public String op() {
    return op;
  }

  @SerializedName(value = "options")
  @Override
  public Options options() {
    return options;
  }

  @Override
  public String toString() {
    return "Term{"
        + "op=" + op + ", "
        + "options=" + options
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof Term) {
      Term that = (Term) o;
      return (this.op.equals(that.op()))
          && (this.options.equals(that.options()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= op.hashCode();
    h$ *= 1000003;
    // Folds in the Options hash, which is itself 1000003 XOR agent, after the op string's hash.
    h$ ^= options.hashCode();
    return h$;
  }

}
