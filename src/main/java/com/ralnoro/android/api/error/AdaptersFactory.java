/*
 * Abstract Gson adapter factory whose static create() hands out an EntityTypeAdapterFactory, while
 * its own create(Gson, TypeToken) returns null, which tells Gson it handles no type.
 */
package com.ralnoro.android.api.error;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;

public abstract class AdaptersFactory implements TypeAdapterFactory {
  public static TypeAdapterFactory create() {
    return new EntityTypeAdapterFactory();
  }

  @Override
  public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
    return null;
  }
}
