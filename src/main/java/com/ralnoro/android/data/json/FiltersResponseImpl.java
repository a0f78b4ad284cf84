/*
 * Immutable holder for a filter list response: a list of Filter items, its Metadata and a
 * FilterSetMap of linked records, tied to the JSON keys data, meta and linked by the getters'
 * @SerializedName values. The constructor rejects any null, so later methods use the three fields
 * without null checks. equals accepts any FilterListResponse and compares it through its getters.
 */
package com.ralnoro.android.data.json;

import com.ralnoro.android.domain.entity.Metadata;
import com.ralnoro.android.domain.entity.ticket.Filter;
import com.ralnoro.android.domain.entity.ticket.FilterSetMap;
import com.google.gson.annotations.SerializedName;

import java.util.List;

abstract class FiltersResponseImpl extends FilterListResponse {

  private final List<Filter> data;
  private final Metadata metadata;
  private final FilterSetMap linked;

  FiltersResponseImpl(
      List<Filter> data,
      Metadata metadata,
      FilterSetMap linked) {
    // Checks run in field order, so when several arguments are null the exception names the first
    // one: data, then metadata, then linked.
    if (data == null) {
      throw new NullPointerException("Null data");
    }
    this.data = data;
    if (metadata == null) {
      throw new NullPointerException("Null metadata");
    }
    this.metadata = metadata;
    if (linked == null) {
      throw new NullPointerException("Null linked");
    }
    this.linked = linked;
  }

  @Override
  @SerializedName("data")
  public List<Filter> getData() {
    return data;
  }

  @Override
  @SerializedName("meta")
  public Metadata getMeta() {
    return metadata;
  }

  @Override
  @SerializedName("linked")
  public FilterSetMap getLinked() {
    return linked;
  }

  @Override
  public String toString() {
    return "FiltersResponse{"
        + "data=" + data + ", "
        + "metadata=" + metadata + ", "
        + "linked=" + linked
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    } else if (o instanceof FilterListResponse) {
      FilterListResponse that = (FilterListResponse) o;
      return (this.data.equals(that.getData()))
          && (this.metadata.equals(that.getMeta()))
          && (this.linked.equals(that.getLinked()));
    } else {
      return false;
    }
  }

  @Override
  public int hashCode() {
    // Each field's hash is folded in by multiplying the running value by 1000003 and XOR-ing. Int
    // overflow wraps silently, and the order data, metadata, linked affects the result.
    int h = 1;
    h *= 1000003;
    h ^= this.data.hashCode();
    h *= 1000003;
    h ^= this.metadata.hashCode();
    h *= 1000003;
    h ^= this.linked.hashCode();
    return h;
  }
}
