/*
 * Sits between Person and its concrete class: it forwards every constructor argument to its
 * superclass and adds two copy methods. Each copy method returns a new AutoValue_Person equal to
 * this one except for one replaced value. The copies read each other value through its accessor,
 * so both calls must list the arguments in the constructor's order. List and map values are passed
 * on exactly as the accessors return them.
 */
package com.ralnoro.android.domain.entity.person;

import com.ralnoro.android.domain.entity.CustomFieldSelection;

import java.util.List;
import java.util.Map;

abstract class $AutoValue_Person extends $$AutoValue_Person {

  /**
   * Forwards all arguments unchanged and in the same order to the superclass. A new property has
   * to be added here, in the super call and at the same position in both copy methods.
   */
  $AutoValue_Person(
      int id,
      boolean disablePicture,
      String gravatarUrl,
      boolean isContact,
      boolean isUser,
      boolean isAgent,
      boolean wasAgent,
      boolean canAgent,
      boolean canAdmin,
      boolean canBilling,
      boolean disableAutoresponses,
      String disableAutoresponsesLog,
      boolean isConfirmed,
      boolean isDeleted,
      boolean isDisabled,
      String creationSystem,
      String name,
      String firstName,
      String lastName,
      String titlePrefix,
      String overrideDisplayName,
      String summary,
      int language,
      int organization,
      String organizationPosition,
      boolean organizationManager,
      String timezone,
      long dateCreated,
      long dateLastLogin,
      String browser,
      List<Integer> userGroups,
      List<Integer> agentGroups,
      List<String> labels,
      String primaryEmail,
      List<String> emails,
      Avatar avatar,
      boolean online,
      long lastSeen,
      List<PhoneNumber> phoneNumbers,
      int ticketsCount,
      int chatsCount,
      Map<String, CustomFieldSelection> fields,
      List<ContactData> contactData,
      List<Integer> teams,
      int primaryTeam,
      AgentData agentData) {
    super(id, disablePicture, gravatarUrl, isContact, isUser, isAgent, wasAgent, canAgent, canAdmin, canBilling, disableAutoresponses, disableAutoresponsesLog, isConfirmed, isDeleted, isDisabled, creationSystem, name, firstName, lastName, titlePrefix, overrideDisplayName, summary, language, organization, organizationPosition, organizationManager, timezone, dateCreated, dateLastLogin, browser, userGroups, agentGroups, labels, primaryEmail, emails, avatar, online, lastSeen, phoneNumbers, ticketsCount, chatsCount, fields, contactData, teams, primaryTeam, agentData);
  }

  /**
   * Final, so subclasses cannot change it. Only id is replaced: for a person with id 0, withId(42)
   * returns a new object with id 42 and leaves this instance unchanged.
   */
  @Override
  public final Person withId(int id) {
    return new AutoValue_Person(id, disablePicture(), gravatarUrl(), isContact(), isUser(), isAgent(), wasAgent(), canAgent(), canAdmin(), canBilling(), disableAutoresponses(), disableAutoresponsesLog(), isConfirmed(), isDeleted(), isDisabled(), creationSystem(), name(), firstName(), lastName(), titlePrefix(), overrideDisplayName(), summary(), language(), organization(), organizationPosition(), organizationManager(), timezone(), dateCreated(), dateLastLogin(), browser(), userGroups(), agentGroups(), labels(), primaryEmail(), emails(), avatar(), online(), lastSeen(), phoneNumbers(), ticketsCount(), chatsCount(), fields(), contactData(), teams(), primaryTeam(), agentData());
  }

  /**
   * Swaps in the given emails list while primaryEmail is copied from this instance, not derived
   * from the new list.
   */
  @Override
  public final Person withEmails(List<String> emails) {
    return new AutoValue_Person(id(), disablePicture(), gravatarUrl(), isContact(), isUser(), isAgent(), wasAgent(), canAgent(), canAdmin(), canBilling(), disableAutoresponses(), disableAutoresponsesLog(), isConfirmed(), isDeleted(), isDisabled(), creationSystem(), name(), firstName(), lastName(), titlePrefix(), overrideDisplayName(), summary(), language(), organization(), organizationPosition(), organizationManager(), timezone(), dateCreated(), dateLastLogin(), browser(), userGroups(), agentGroups(), labels(), primaryEmail(), emails, avatar(), online(), lastSeen(), phoneNumbers(), ticketsCount(), chatsCount(), fields(), contactData(), teams(), primaryTeam(), agentData());
  }

}
