/*
 * Describes a stored file as read from JSON: its id, download URL, name, whether it is an image, a
 * readable size, and two auth strings. typeAdapter gives Gson a generated adapter that maps the
 * snake_case keys in the annotations to these accessors. The class declares no create method, so
 * instances here come from deserialization.
 */
package com.ralnoro.android.domain.entity;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

public abstract class Blob {

  public static TypeAdapter<Blob> typeAdapter(Gson gson) {
    return new AutoValue_Blob.GsonTypeAdapter(gson);
  }

  @SerializedName("blob_id")
  public abstract int id();

  @SerializedName("download_url")
  public abstract String downloadUrl();

  @SerializedName("filename")
  public abstract String fileName();

  @SerializedName("is_image")
  public abstract boolean isImage();

  @SerializedName("filesize_readable")
  public abstract String filesizeReadable();

  @SerializedName("blob_auth")
  public abstract String auth();

  @SerializedName("blob_auth_id")
  public abstract String authId();
}
