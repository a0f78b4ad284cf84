/*
 * One row of the macros list: a macro, its label, whether it opens a nested group and whether it
 * can be picked. It also holds a public count and an expanded flag that the dialog's click
 * handlers toggle.
 */
package com.ralnoro.android.presentation.section.tickets.message.macros;

import com.ralnoro.android.domain.entity.ticket.Macros;

public class MacrosListItem {

  public final Macros macros;
  public final String label;
  public final boolean navigable;

  private boolean disabled;
  public int count;
  private boolean expanded;

  public MacrosListItem(Macros macros, String label, boolean navigable, boolean disabled) {
    this.macros = macros;
    this.label = label;
    this.navigable = navigable;
    this.disabled = disabled;
  }

  public boolean isDisabled() {
    return disabled;
  }

  public boolean isExpanded() {
    return expanded;
  }

  public void expand() {
    expanded = true;
  }

  public void collapse() {
    expanded = false;
  }

  public void incrementCount() {
    count++;
  }

  /**
   * Navigable rows show their count; for example, label "Billing" with count 3 gives "Billing
   * (3)". Other rows show the bare label.
   */
  public String getDisplayLabel() {
    return navigable
        ? label + " (" + count + ")"
        : label;
  }

  /**
   * Expanded is left out of equals and hashCode, so toggling it keeps a row equal to its earlier
   * state.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (o instanceof MacrosListItem) {
      MacrosListItem that = (MacrosListItem) o;
      return this.macros.equals(that.macros)
          && this.label.equals(that.label)
          && this.disabled == that.disabled
          && this.navigable == that.navigable
          && this.count == that.count;
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= (macros == null) ? 0 : macros.hashCode();
    h$ *= 1000003;
    h$ ^= (label == null) ? 0 : label.hashCode();
    h$ *= 1000003;
    h$ ^= disabled ? 1231 : 1237;
    h$ *= 1000003;
    h$ ^= navigable ? 1231 : 1237;
    h$ *= 1000003;
    h$ ^= count;
    return h$;
  }
}
