/*
 * Immutable snapshot of the profile screen state, built through ProfileModel.create and read by
 * ProfileActivity.showPersonProfile. Only the profile type must be non-null; person and
 * organization may be null. equals, hashCode and toString each treat a null field as a value of
 * its own, so two snapshots with the same content compare equal.
 */
package com.ralnoro.android.presentation.section.profile;

import com.ralnoro.android.domain.entity.FullOrganization;
import com.ralnoro.android.domain.entity.person.FullPerson;

final class AutoValueProfileModel extends ProfileModel {
  
  private final ProfileType profileType;
  private final FullPerson person;
  private final FullOrganization organization;
  private final boolean isLoading;
  private final boolean createNoteInProgress;
  
  AutoValueProfileModel(
      ProfileType profileType, 
      FullPerson person, 
      FullOrganization organization, 
      boolean isLoading,
      boolean createNoteInProgress) {
    // Rejecting a missing type here lets equals and hashCode call profileType methods without a
    // null guard.
    if (profileType == null) {
      throw new NullPointerException("Null profileFor");
    }
    this.profileType = profileType;
    this.person = person;
    this.organization = organization;
    this.isLoading = isLoading;
    this.createNoteInProgress = createNoteInProgress;
  }

  @Override
  public ProfileType getProfileType() {
    return profileType;
  }
  
  // Nullable
  @Override
  public FullPerson getPerson() {
    return person;
  }
  
  // Nullable
  @Override
  public FullOrganization getOrganization() {
    return organization;
  }
  
  @Override
  public boolean isLoading() {
    return isLoading;
  }

  @Override
  public boolean isCreateNoteInProgress() {
    return createNoteInProgress;
  }

  @Override
  public String toString() {
    return "ProfileModel{"
        + "profileFor=" + profileType + ", "
        + "person=" + person + ", "
        + "organization=" + organization + ", "
        + "isLoading=" + isLoading + ", "
        + "createNoteInProgress=" + createNoteInProgress
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Accepts any ProfileModel, not only this class, and compares through the getters, so another
    // subclass holding the same values is equal.
    if (o instanceof ProfileModel) {
      ProfileModel that = (ProfileModel) o;
      return (this.profileType.equals(that.getProfileType()))
           && (this.person == null ? that.getPerson() == null : this.person.equals(that.getPerson()))
           && (this.organization == null ? that.getOrganization() == null : this.organization.equals(that.getOrganization()))
           && (this.isLoading == that.isLoading())
           && (this.createNoteInProgress == that.isCreateNoteInProgress());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Folds the fields in turn: the running value is multiplied by 1000003 and then XOR-ed with
    // the field's hash. A null field adds 0, and each boolean adds 1231 or 1237, the same values
    // Boolean.hashCode uses.
    int h = 1;
    h *= 1000003;
    h ^= profileType.hashCode();
    h *= 1000003;
    h ^= (person == null) ? 0 : person.hashCode();
    h *= 1000003;
    h ^= (organization == null) ? 0 : organization.hashCode();
    h *= 1000003;
    h ^= isLoading ? 1231 : 1237;
    h *= 1000003;
    h ^= createNoteInProgress ? 1231 : 1237;
    return h;
  }
}
