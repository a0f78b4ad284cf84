/*
 * Immutable set of ticket changes carried by a macro: status, category, language, product, a list
 * of action names and an optional assignment, each allowed to be null. equals and hashCode work
 * against the MacroParams type with null-safe comparison of all six values. The nested builder
 * collects values through chained setters before build() creates an UpdateParamsImpl.
 */
package com.ralnoro.android.domain.helpdesk.request;

import com.google.gson.annotations.SerializedName;

import java.util.List;

abstract class TicketUpdateParams extends ApplyMacroUseCase.Macro.MacroParams {

  private final String status;
  private final Integer category;
  private final Integer language;
  private final Integer product;
  private final List<String> setOfActions;
  /**
   * Nested assignment whose own equals and hashCode feed into this object's, so two params are
   * equal only if their assignments are equal too, or both are null.
   */
  private final ApplyMacroUseCase.Macro.MacroAssignment assign;

  TicketUpdateParams(String status,
      Integer category,
      Integer language,
      Integer product,
      List<String> setOfActions,
      ApplyMacroUseCase.Macro.MacroAssignment assign) {
    this.status = status;
    this.category = category;
    this.language = language;
    this.product = product;
    this.setOfActions = setOfActions;
    this.assign = assign;
  }

  /**
   * The Gson names on the getters (set_status and so on) match the keys UpdateParamsTypeAdapter
   * writes and reads.
   */
  @Override
  @SerializedName("set_status")
  public String getStatus() {
    return status;
  }

  @Override
  @SerializedName("set_category")
  public Integer getCategory() {
    return category;
  }

  @Override
  @SerializedName("set_language")
  public Integer getLanguage() {
    return language;
  }

  @Override
  @SerializedName("set_product")
  public Integer getProduct() {
    return product;
  }

  @Override
  @SerializedName("set_of_actions")
  public List<String> getActions() {
    return setOfActions;
  }

  @Override
  @SerializedName("assign")
  public ApplyMacroUseCase.Macro.MacroAssignment getAssign() {
    return assign;
  }

  @Override
  public String toString() {
    return "Params{"
        + "status=" + status + ", "
        + "category=" + category + ", "
        + "language=" + language + ", "
        + "product=" + product + ", "
        + "setOfActions=" + setOfActions + ", "
        + "assign=" + assign
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    boolean equal;
    if (o == this) {
      equal = true;
    } else if (o instanceof ApplyMacroUseCase.Macro.MacroParams) {
      ApplyMacroUseCase.Macro.MacroParams that = (ApplyMacroUseCase.Macro.MacroParams) o;
      // Compares through the other object's getters, so any MacroParams implementation with the
      // same six values, with nulls in the same places, is equal.
      equal = (this.status == null ? that.getStatus() == null : this.status.equals(that.getStatus()))
          && (this.category == null ? that.getCategory() == null : this.category.equals(that.getCategory()))
          && (this.language == null ? that.getLanguage() == null : this.language.equals(that.getLanguage()))
          && (this.product == null ? that.getProduct() == null : this.product.equals(that.getProduct()))
          && (this.setOfActions == null ? that.getActions() == null : this.setOfActions.equals(that.getActions()))
          && (this.assign == null ? that.getAssign() == null : this.assign.equals(that.getAssign()));
    } else {
      equal = false;
    }
    return equal;
  }

  @Override
  public int hashCode() {
    // Same scheme as the other value types: start at 1, then multiply by 1000003 and XOR in each
    // field's hash, with 0 for null, in declaration order; changing that order changes every hash.
    int h = 1;
    h *= 1000003;
    h ^= (status == null) ? 0 : this.status.hashCode();
    h *= 1000003;
    h ^= (category == null) ? 0 : this.category.hashCode();
    h *= 1000003;
    h ^= (language == null) ? 0 : this.language.hashCode();
    h *= 1000003;
    h ^= (product == null) ? 0 : this.product.hashCode();
    h *= 1000003;
    h ^= (setOfActions == null) ? 0 : this.setOfActions.hashCode();
    h *= 1000003;
    h ^= (assign == null) ? 0 : this.assign.hashCode();
    return h;
  }

  /**
   * Mutable builder; each setter returns this so calls chain, and any value never set is passed to
   * build() as null.
   */
  static final class TicketUpdateParamsBuilder extends ApplyMacroUseCase.Macro.MacroParams.MacroParamsBuilder {
    private String status;
    private Integer category;
    private Integer language;
    private Integer product;
    private List<String> setOfActions;
    private ApplyMacroUseCase.Macro.MacroAssignment assign;

    TicketUpdateParamsBuilder() {
    }

    @Override
    public ApplyMacroUseCase.Macro.MacroParams.MacroParamsBuilder setStatus(String status) {
      this.status = status;
      return this;
    }

    @Override
    public ApplyMacroUseCase.Macro.MacroParams.MacroParamsBuilder setActions(List<String> setOfActions) {
      this.setOfActions = setOfActions;
      return this;
    }

    @Override
    public ApplyMacroUseCase.Macro.MacroParams.MacroParamsBuilder setAssign(ApplyMacroUseCase.Macro.MacroAssignment assign) {
      this.assign = assign;
      return this;
    }

    @Override
    public ApplyMacroUseCase.Macro.MacroParams build() {
      // build() can be called repeatedly; each call creates a new UpdateParamsImpl from the
      // current values, so later setter calls do not change params already built.
      return new UpdateParamsImpl(
          this.status,
          this.category,
          this.language,
          this.product,
          this.setOfActions,
          this.assign);
    }

  }
}
