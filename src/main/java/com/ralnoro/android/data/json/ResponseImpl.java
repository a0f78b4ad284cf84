/*
 * Value form of Response holding a payload and its Metadata, and both are required. The
 * constructor throws NullPointerException on either null, checking data first. Because neither
 * field can be null afterward, equals and hashCode call their methods directly.
 */
package com.ralnoro.android.data.json;

import com.ralnoro.android.domain.entity.Metadata;
import com.google.gson.annotations.SerializedName;

abstract class ResponseImpl<T> extends Response<T> {

  private final T data;
  private final Metadata metadata;

  ResponseImpl(
      T data,
      Metadata metadata) {
    if (data == null) {
      throw new NullPointerException("Null data");
    }
    this.data = data;
    if (metadata == null) {
      throw new NullPointerException("Null metadata");
    }
    this.metadata = metadata;
  }

  @Override
  @SerializedName("data")
  public T getData() {
    return data;
  }

  @Override
  @SerializedName("meta")
  public Metadata getMetadata() {
    return metadata;
  }

  @Override
  public String toString() {
    return "Response{"
        + "data=" + data + ", "
        + "metadata=" + metadata
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    } else if (o instanceof Response) {
      // Any Response subclass can match. The raw cast leaves T unchecked, so only the payload's
      // own equals decides.
      Response that = (Response) o;
      return (this.data.equals(that.getData()))
          && (this.metadata.equals(that.getMetadata()));
    } else {
      return false;
    }
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    // The result is ((1000003 ^ hash(data)) * 1000003) ^ hash(metadata), with int overflow
    // wrapping.
    h ^= this.data.hashCode();
    h *= 1000003;
    h ^= this.metadata.hashCode();
    return h;
  }
}
