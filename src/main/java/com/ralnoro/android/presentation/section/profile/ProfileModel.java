/*
 * Abstract value type for the profile screen state. create returns an AutoValueProfileModel, which
 * rejects a null profile type but accepts a null person or organization, for example while data is
 * still loading.
 */
package com.ralnoro.android.presentation.section.profile;

import com.ralnoro.android.domain.entity.FullOrganization;
import com.ralnoro.android.domain.entity.person.FullPerson;

public abstract class ProfileModel {
  
  public static ProfileModel create(
      ProfileType profileFor, FullPerson person, FullOrganization organization, boolean isLoading, boolean createNoteInProgress) {
    return new AutoValueProfileModel(profileFor, person, organization, isLoading, createNoteInProgress);
  }
  
  public abstract ProfileType getProfileType();

  public abstract FullPerson getPerson();

  public abstract FullOrganization getOrganization();

  public abstract boolean isLoading();

  public abstract boolean isCreateNoteInProgress();
}
