/*
 * Pairs a local file with an inline flag as a Parcelable value, created through the static
 * factory.
 */
package com.ralnoro.android.domain.entity;

import android.os.Parcelable;

import java.io.File;

public abstract class AttachedFile implements Parcelable {

  public static AttachedFile create(File file, boolean inline) {
    return new AutoValue_AttachedFile(file, inline);
  }

  public abstract boolean inline();

  public abstract File file();
}
