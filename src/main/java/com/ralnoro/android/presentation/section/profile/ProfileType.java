/*
 * The two kinds of profile the screen shows, sent between activities as a serializable intent
 * extra.
 */
package com.ralnoro.android.presentation.section.profile;

public enum ProfileType {
  USER,
  ORGANIZATION
}
