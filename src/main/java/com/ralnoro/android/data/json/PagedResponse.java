/*
 * Generic response shape with a payload of type T under data, Metadata under meta and linked data
 * of type L, whose adapter comes from DataLinkedResponse.
 */
package com.ralnoro.android.data.json;

import com.ralnoro.android.domain.entity.Metadata;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.reflect.TypeToken;

public abstract class PagedResponse<T, L> {

    public static <T, L> TypeAdapter<PagedResponse<T, L>> typeAdapter(Gson gson, TypeToken<? extends PagedResponse> typeToken) {
        // The raw cast lets the wildcard token reach the adapter constructor.
        return new DataLinkedResponse.DataLinkedResponseAdapter<T, L>(gson, (TypeToken) typeToken);
    }

    @SerializedName("data")
    abstract public T getData();

    @SerializedName("meta")
    abstract public Metadata getMeta();

    @SerializedName("linked")
    abstract public L getLinked();
}
