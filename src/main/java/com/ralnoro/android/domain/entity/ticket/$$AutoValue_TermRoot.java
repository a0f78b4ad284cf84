/*
 * Value object for a top-level condition holding an operator string and a list of Term values,
 * both of which may be null.
 */
package com.ralnoro.android.domain.entity.ticket;

import com.google.gson.annotations.SerializedName;

import java.util.List;

@SuppressWarnings("Immutable")
abstract class $$AutoValue_TermRoot extends TermRoot {

  private final String op;
  private final List<Term> terms;

  /**
   * Unlike Term, there are no null checks here; equals and hashCode below handle a null op or a
   * null terms list themselves.
   */
  $$AutoValue_TermRoot(
      String op,
      List<Term> terms) {
    this.op = op;
    this.terms = terms;
  }

  @SerializedName(value = "op")
  @Override
  public String op() {
    return op;
  }

  @SerializedName(value = "terms")
  @SuppressWarnings("Mutable")
  @Override
  public List<Term> terms() {
    return terms;
  }

  @Override
  public String toString() {
    return "TermRoot{"
        + "op=" + op + ", "
        + "terms=" + terms
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof TermRoot) {
      TermRoot that = (TermRoot) o;
      // A null op equals only a null op, and a null list equals only a null list. An empty list is
      // not null, so it differs from a missing one.
      return ((this.op == null) ? (that.op() == null) : this.op.equals(that.op()))
          && ((this.terms == null) ? (that.terms() == null) : this.terms.equals(that.terms()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= (op == null) ? 0 : op.hashCode();
    h$ *= 1000003;
    h$ ^= (terms == null) ? 0 : terms.hashCode();
    return h$;
  }

}
