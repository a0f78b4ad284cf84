/*
 * Wraps a map from string keys to FilterSet, read from the JSON key ticket_filter_set, and gives
 * it value semantics: the constructor rejects a null map, and equals and hashCode delegate to the
 * map's own equals and hashCode.
 */
package com.ralnoro.android.domain.entity.ticket;

import com.google.gson.annotations.SerializedName;

import java.util.Map;

abstract class $$AutoValue_FilterSetMap extends FilterSetMap {

  private final Map<String, FilterSet> map;

  $$AutoValue_FilterSetMap(
      Map<String, FilterSet> map) {
    if (map == null) {
      throw new NullPointerException("Null map");
    }
    this.map = map;
  }

  @SerializedName("ticket_filter_set")
  @Override
  public Map<String, FilterSet> map() {
    return map;
  }

  @Override
  public String toString() {
    return "FilterSetMap{"
        + "map=" + map
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof FilterSetMap) {
      FilterSetMap that = (FilterSetMap) o;
      return (this.map.equals(that.map()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // With one field, the hash is (1 * 1000003) ^ map.hashCode(), so an empty map, whose hashCode
    // is 0, gives 1000003.
    int h = 1;
    h *= 1000003;
    h ^= map.hashCode();
    return h;
  }

}
