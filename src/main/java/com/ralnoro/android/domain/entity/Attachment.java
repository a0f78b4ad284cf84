/*
 * Describes an attachment by a blob string and an inline flag, with static factories for a new
 * instance and for its Gson adapter.
 */
package com.ralnoro.android.domain.entity;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

public abstract class Attachment {

  public static Attachment create(String blodId, boolean isInline) {
    return new AutoValue_Attachment(blodId, isInline);
  }

  public static TypeAdapter<Attachment> typeAdapter(Gson gson) {
    return new AutoValue_Attachment.GsonTypeAdapter(gson);
  }

  public abstract String blobAuth();

  public abstract boolean isInline();
}
