/*
 * Generic response of a payload under data and Metadata under meta. typeAdapter passes both the
 * Gson and the concrete response TypeToken into the adapter it returns, because T is erased at run
 * time.
 */
package com.ralnoro.android.data.json;

import com.ralnoro.android.domain.entity.Metadata;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.reflect.TypeToken;

public abstract class Response<T> {

  @SerializedName("data") public abstract T getData();
  @SerializedName("meta") public abstract Metadata getMetadata();

  public static <T> TypeAdapter<Response<T>> typeAdapter(Gson gson,
      TypeToken<? extends Response<T>> typeToken) {
    return new DataMetaResponse.DataMetaResponseAdapter<>(gson, typeToken);
  }
}
