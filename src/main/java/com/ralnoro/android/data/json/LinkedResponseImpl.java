/*
 * Generic immutable response that carries a payload of type T, its Metadata and linked data of
 * type L under the JSON keys data, meta and linked. All three are required at construction, so
 * equals, hashCode and toString use them directly. equals matches any PagedResponse whose getters
 * return equal values.
 */
package com.ralnoro.android.data.json;

import com.ralnoro.android.domain.entity.Metadata;
import com.google.gson.annotations.SerializedName;

abstract class LinkedResponseImpl<T, L> extends PagedResponse<T, L> {

  private final T data;
  private final Metadata metadata;
  private final L linked;

  LinkedResponseImpl(
      T data,
      Metadata metadata,
      L linked) {
    // A null argument fails at once with a NullPointerException that names it.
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
  public T getData() {
    return data;
  }

  @Override
  @SerializedName("meta")
  public Metadata getMeta() {
    return metadata;
  }

  @Override
  @SerializedName("linked")
  public L getLinked() {
    return linked;
  }

  @Override
  public String toString() {
    return "LinkedResponse{"
        + "data=" + data + ", "
        + "metadata=" + metadata + ", "
        + "linked=" + linked
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    } else if (o instanceof PagedResponse) {
      // The cast is to the raw PagedResponse type, so the other object's type arguments are never
      // checked; only the equals of the stored values decides.
      PagedResponse that = (PagedResponse) o;
      return (this.data.equals(that.getData()))
          && (this.metadata.equals(that.getMeta()))
          && (this.linked.equals(that.getLinked()));
    } else {
      return false;
    }
  }

  @Override
  public int hashCode() {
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
