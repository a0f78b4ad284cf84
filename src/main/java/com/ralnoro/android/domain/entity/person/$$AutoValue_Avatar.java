/*
 * Holds three URL pattern strings describing a person's avatar as an immutable value. Each string
 * is exposed through an accessor labelled with its JSON key. equals and hashCode compare all three
 * by value and treat two nulls as equal, which lets Person compare its avatar field by value.
 */
package com.ralnoro.android.domain.entity.person;

import com.google.gson.annotations.SerializedName;

abstract class $$AutoValue_Avatar extends Avatar {

  private final String defaultUrlPattern;
  private final String urlPattern;
  private final String baseGravatarUrl;

  /**
   * Any of the three strings may be null; the constructor does no checks.
   */
  $$AutoValue_Avatar(
      String defaultUrlPattern,
      String urlPattern,
      String baseGravatarUrl) {
    this.defaultUrlPattern = defaultUrlPattern;
    this.urlPattern = urlPattern;
    this.baseGravatarUrl = baseGravatarUrl;
  }

  @SerializedName("default_url_pattern")
  @Override
  public String defaultUrlPattern() {
    return defaultUrlPattern;
  }

  @SerializedName("url_pattern")
  @Override
  public String urlPattern() {
    return urlPattern;
  }

  /**
   * The JSON label is "base_gravatarl_url", and that is the key this property pairs with.
   */
  @SerializedName("base_gravatarl_url")
  @Override
  public String baseGravatarUrl() {
    return baseGravatarUrl;
  }

  @Override
  public String toString() {
    return "Avatar{"
        + "defaultUrlPattern=" + defaultUrlPattern + ", "
        + "urlPattern=" + urlPattern + ", "
        + "baseGravatarUrl=" + baseGravatarUrl
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Any Avatar is compared through its accessors, while null and other types return false.
    if (o instanceof Avatar) {
      Avatar that = (Avatar) o;
      return ((this.defaultUrlPattern == null) ? (that.defaultUrlPattern() == null) : this.defaultUrlPattern.equals(that.defaultUrlPattern()))
           && ((this.urlPattern == null) ? (that.urlPattern() == null) : this.urlPattern.equals(that.urlPattern()))
           && ((this.baseGravatarUrl == null) ? (that.baseGravatarUrl() == null) : this.baseGravatarUrl.equals(that.baseGravatarUrl()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Uses the same multiply-by-1000003-then-xor scheme, with 0 standing in for each null string.
    int h = 1;
    h *= 1000003;
    h ^= (defaultUrlPattern == null) ? 0 : this.defaultUrlPattern.hashCode();
    h *= 1000003;
    h ^= (urlPattern == null) ? 0 : this.urlPattern.hashCode();
    h *= 1000003;
    h ^= (baseGravatarUrl == null) ? 0 : this.baseGravatarUrl.hashCode();
    return h;
  }
}
