package com.ralnoro.android.presentation.section.pick.product;

import com.ralnoro.android.domain.entity.Product;

import java.util.List;

/**
 * Value holder for PickProductModel with equality over all three fields. The list reference is
 * stored as given, so its contents can still change from outside.
 */
final class PickProductModelImpl extends PickProductModel {
  private final List<Product> list;
  private final boolean showLoading;
  private final boolean showNoResults;

  PickProductModelImpl(List<Product> list, boolean showLoading, boolean showNoResults) {
    // Rejects a null list here so getList, equals and hashCode never meet null. Callers pass an
    // empty list instead, as publishState does.
    if (list == null) {
      throw new NullPointerException("Null list");
    }
    this.list = list;
    this.showLoading = showLoading;
    this.showNoResults = showNoResults;
  }

  @Override public List<Product> getList() {
    return list;
  }

  @Override public boolean isShowingLoading() {
    return showLoading;
  }

  @Override public boolean isShowingNoResults() {
    return showNoResults;
  }

  @Override public String toString() {
    return "PickProductModel{"
        + "list=" + list
        + ", showLoading=" + showLoading
        + ", showNoResults=" + showNoResults
        + "}";
  }

  @Override public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Compares with any PickProductModel through its getters, not only another
    // PickProductModelImpl.
    if (o instanceof PickProductModel) {
      PickProductModel that = (PickProductModel) o;
      return (this.list.equals(that.getList()))
           && (this.showLoading == that.isShowingLoading())
           && (this.showNoResults == that.isShowingNoResults());
    }
    return false;
  }

  /**
   * Multiply-then-xor with 1000003 mixes each field in turn. 1231 and 1237 are the values
   * Boolean.hashCode gives for true and false. Equal models therefore always get equal hashes.
   */
  @Override public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= list.hashCode();
    h *= 1000003;
    h ^= showLoading ? 1231 : 1237;
    h *= 1000003;
    h ^= showNoResults ? 1231 : 1237;
    return h;
  }

}
