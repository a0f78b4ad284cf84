/*
 * Immutable macro request made of a list of ticket ids and its MacroParams, both required, with a
 * builder that fills in default params. equals and hashCode compare against the Macro type by ids
 * and params, and the builder always produces an IdsRequest.
 */
package com.ralnoro.android.domain.helpdesk.request;

import com.google.gson.annotations.SerializedName;

import java.util.List;

abstract class BaseIdsRequest extends ApplyMacroUseCase.Macro {

  private final List<Integer> ids;
  private final MacroParams params;

  /**
   * Both arguments must be non-null; the checks throw NullPointerException naming the missing one,
   * which also applies to requests read by IdsRequestTypeAdapter.
   */
  BaseIdsRequest(List<Integer> ids, MacroParams params) {
    if (ids == null) {
      throw new NullPointerException("Null ids");
    }
    this.ids = ids;
    if (params == null) {
      throw new NullPointerException("Null params");
    }
    this.params = params;
  }

  @Override
  @SerializedName("ids")
  public List<Integer> getIds() {
    return ids;
  }

  @Override
  @SerializedName("params")
  public MacroParams getParams() {
    return params;
  }

  @Override
  public String toString() {
    return "Request{"
        + "ids=" + ids + ", "
        + "params=" + params
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    boolean equal;
    if (o == this) {
      equal = true;
    } else if (o instanceof ApplyMacroUseCase.Macro) {
      ApplyMacroUseCase.Macro that = (ApplyMacroUseCase.Macro) o;
      // ids and params are non-null by construction, so this side needs no null guard.
      equal = this.ids.equals(that.getIds())
          && this.params.equals(that.getParams());
    } else {
      equal = false;
    }
    return equal;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= ids.hashCode();
    h *= 1000003;
    h ^= params.hashCode();
    return h;
  }

  static final class BaseIdsRequestBuilder extends ApplyMacroUseCase.Macro.MacroBuilder {
    private List<Integer> ids;
    private MacroParams params;
    private MacroParams.MacroParamsBuilder paramsBuilder;

    BaseIdsRequestBuilder() {
    }

    @Override
    public MacroBuilder setIds(List<Integer> ids) {
      if (ids == null) {
        throw new NullPointerException("Null ids");
      }
      this.ids = ids;
      return this;
    }

    @Override
    public MacroParams.MacroParamsBuilder paramsBuilder() {
      // Created once on the first call, so later calls return the same builder and edits to it
      // accumulate.
      if (paramsBuilder == null) {
        paramsBuilder = ApplyMacroUseCase.Macro.MacroParams.builder();
      }
      return paramsBuilder;
    }

    @Override
    public ApplyMacroUseCase.Macro build() {
      // A params builder, once requested, wins; otherwise params are built from an empty
      // MacroParams builder, so params are never null after this step.
      if (paramsBuilder != null) {
        this.params = paramsBuilder.build();
      } else if (this.params == null) {
        this.params = ApplyMacroUseCase.Macro.MacroParams.builder().build();
      }
      String missing = "";
      // Only ids is required; a builder without setIds fails with "Missing required properties:
      // ids".
      if (this.ids == null) {
        missing += " ids";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new IdsRequest(
          this.ids,
          this.params);
    }
  }

}
