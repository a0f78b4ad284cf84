/*
 * Holds one downloadable file entry as an immutable value: seven fields are set once in the
 * constructor and read through accessors that carry the snake_case JSON key names. equals,
 * hashCode and toString use all seven fields. The constructor refuses null for every string field,
 * so equals and hashCode can call methods on those fields without null checks.
 */
package com.ralnoro.android.domain.entity;

import com.google.gson.annotations.SerializedName;

abstract class $AutoValue_Blob extends Blob {

  private final boolean isImage;
  private final int id;
  private final String auth;
  private final String authId;
  private final String downloadUrl;
  private final String fileName;
  private final String filesizeReadable;

  /**
   * Throws NullPointerException naming the first null string argument, checked in the order auth,
   * authId, downloadUrl, fileName, filesizeReadable; the boolean and the int cannot be null.
   */
  $AutoValue_Blob(
      boolean isImage,
      int id,
      String auth,
      String authId,
      String downloadUrl,
      String fileName,
      String filesizeReadable) {
    this.isImage = isImage;
    this.id = id;
    if (auth == null) {
      throw new NullPointerException("Null auth");
    }
    this.auth = auth;
    if (authId == null) {
      throw new NullPointerException("Null authId");
    }
    this.authId = authId;
    if (downloadUrl == null) {
      throw new NullPointerException("Null downloadUrl");
    }
    this.downloadUrl = downloadUrl;
    if (fileName == null) {
      throw new NullPointerException("Null fileName");
    }
    this.fileName = fileName;
    if (filesizeReadable == null) {
      throw new NullPointerException("Null filesizeReadable");
    }
    this.filesizeReadable = filesizeReadable;
  }

  @SerializedName("is_image")
  @Override
  public boolean isImage() {
    return isImage;
  }

  @SerializedName("blob_id")
  @Override
  public int id() {
    return id;
  }

  @SerializedName("blob_auth")
  @Override
  public String auth() {
    return auth;
  }

  @SerializedName("blob_auth_id")
  @Override
  public String authId() {
    return authId;
  }

  @SerializedName("download_url")
  @Override
  public String downloadUrl() {
    return downloadUrl;
  }

  @SerializedName("filename")
  @Override
  public String fileName() {
    return fileName;
  }

  @SerializedName("filesize_readable")
  @Override
  public String filesizeReadable() {
    return filesizeReadable;
  }

  @Override
  public String toString() {
    return "Blob{"
        + "isImage=" + isImage + ", "
        + "id=" + id + ", "
        + "auth=" + auth + ", "
        + "authId=" + authId + ", "
        + "downloadUrl=" + downloadUrl + ", "
        + "fileName=" + fileName + ", "
        + "filesizeReadable=" + filesizeReadable
        + "}";
  }

  /**
   * Accepts any Blob, not only this class, and reads the other side through its accessors, so two
   * instances with equal field values are equal whatever their concrete class.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof Blob) {
      Blob that = (Blob) o;
      return (this.isImage == that.isImage())
          && (this.id == that.id())
          && (this.auth.equals(that.auth()))
          && (this.authId.equals(that.authId()))
          && (this.downloadUrl.equals(that.downloadUrl()))
          && (this.fileName.equals(that.fileName()))
          && (this.filesizeReadable.equals(that.filesizeReadable()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Folds in each field in declaration order by multiplying by 1000003 and XOR-ing that field's
    // hash, letting int overflow wrap; because order matters, reordering these steps changes the
    // hashes.
    int h = 1;
    h *= 1000003;
    // 1231 and 1237 are the values Boolean.hashCode uses; after the first step h is 1 * 1000003 =
    // 1000003, and with isImage true 1000003 ^ 1231 gives 1001100.
    h ^= this.isImage ? 1231 : 1237;
    h *= 1000003;
    h ^= this.id;
    h *= 1000003;
    h ^= this.auth.hashCode();
    h *= 1000003;
    h ^= this.authId.hashCode();
    h *= 1000003;
    h ^= this.downloadUrl.hashCode();
    h *= 1000003;
    h ^= this.fileName.hashCode();
    h *= 1000003;
    h ^= this.filesizeReadable.hashCode();
    return h;
  }

}
