package com.ralnoro.android.data;

import com.ralnoro.android.data.realm.model.LabelRealm;
import com.ralnoro.android.data.realm.model.field.custom.CustomFieldDetailsRealm;
import com.ralnoro.android.data.realm.model.field.custom.CustomFieldRealm;
import com.ralnoro.android.data.realm.model.field.custom.CustomFieldValueRealm;
import com.ralnoro.android.data.realm.model.person.AgentDataRealm;
import com.ralnoro.android.data.realm.model.person.AgentGroupRealm;
import com.ralnoro.android.data.realm.model.person.AvatarRealm;
import com.ralnoro.android.data.realm.model.person.ContactDataRealm;
import com.ralnoro.android.data.realm.model.person.EmailRealm;
import com.ralnoro.android.data.realm.model.person.GroupIdRealm;
import com.ralnoro.android.data.realm.model.person.PersonLabelRealm;
import com.ralnoro.android.data.realm.model.person.PersonRealm;
import com.ralnoro.android.data.realm.model.person.PhoneNumberRealm;
import com.ralnoro.android.data.realm.model.person.UserGroupRealm;
import com.ralnoro.android.domain.entity.CustomFieldSelection;
import com.ralnoro.android.domain.entity.CustomFieldSelectionDetails;
import com.ralnoro.android.domain.entity.Label;
import com.ralnoro.android.domain.entity.person.AgentData;
import com.ralnoro.android.domain.entity.person.Avatar;
import com.ralnoro.android.domain.entity.person.ContactData;
import com.ralnoro.android.domain.entity.person.Person;
import com.ralnoro.android.domain.entity.person.PhoneNumber;
import com.ralnoro.android.domain.repository.PersonStore;

import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Realm-backed PersonStore. Every method opens its own default Realm instance and closes it in a
 * finally block, so no managed Realm object escapes a call; reads copy values into domain entities
 * before the close.
 */
public class RealmPersonStore implements PersonStore {
    @Override
    public List<Label> getLabels() {
        List<Label> labels;

        Realm realm = Realm.getDefaultInstance();

        try {
            // Only labels whose type is "people" are read, matching what clearPeopleLabels
            // deletes; labels of other types in the same table stay untouched.
            RealmResults<LabelRealm> labelRealms = realm.where(LabelRealm.class).equalTo(
                "type", "people"
            ).findAll();

            // An empty query yields an empty list rather than null.
            labels = new ArrayList<>();
            for (LabelRealm labelRealm : labelRealms) {
                labels.add(Label.create(
                    labelRealm.getType(),
                    labelRealm.getName(),
                    labelRealm.getColor(),
                    labelRealm.getTextColor(),
                    labelRealm.getTotal()
                ));
            }
        } finally {
            realm.close();
        }

        // The returned labels are plain domain objects built from values copied while the Realm
        // was open, so they stay usable after the close.
        return labels;
    }

    @Override
    public void setLabels(final List<Label> labels) {
        Realm realm = Realm.getDefaultInstance();
        try {
            // setLabels only appends new LabelRealm rows; it never removes existing ones, so
            // calling it twice without clearLabels in between stores every label twice.
            realm.executeTransaction((t) -> writeLabels(labels, t));
        } finally {
            realm.close();
        }
    }

    /**
     * Must run inside a write transaction because createObject requires one. The raw List is cast
     * element by element, so a non-Label element throws ClassCastException and the transaction is
     * rolled back.
     */
    private static void writeLabels(List labels, Realm realm) {
        for (Object label1 : labels) {
            Label label = (Label) label1;
            // The type written is whatever label.type() holds; getLabels and clearPeopleLabels
            // only see rows whose type equals "people".
            LabelRealm realmLabel = realm.createObject(LabelRealm.class);
            realmLabel.setType(label.type());
            realmLabel.setName(label.name());
            realmLabel.setColor(label.color());
            realmLabel.setTextColor(label.textColor());
            realmLabel.setTotal(label.total());
        }
    }

    @Override
    public void clearLabels() {
        Realm realm = Realm.getDefaultInstance();
        try {
            realm.executeTransaction((t) -> clearPeopleLabels(t));
        } finally {
            realm.close();
        }
    }

    /**
     * Deletes every LabelRealm with type "people" in one query; must be called inside a write
     * transaction.
     */
    static void clearPeopleLabels(Realm realm) {
        realm.where(LabelRealm.class).equalTo(
            "type", "people"
        )
            .findAll()
            .deleteAllFromRealm();
    }


    @Override
    public Person getPerson(int personId) {

        Realm realm = Realm.getDefaultInstance();

        try {
            // findFirst returns the first match; if several rows share this id, as repeated
            // setPerson calls can produce, which one is returned is not decided here.
            PersonRealm personRealm = realm.where(PersonRealm.class)
                                           .equalTo("id", personId)
                                           .findFirst();

            // An unknown id yields null instead of throwing.
            if (personRealm == null) {
                return null;
            }

            int id = personRealm.getId();
            boolean disablePicture = personRealm.isDisablePicture();
            String gravatarUrl = personRealm.getGravatarUrl();
            boolean isContact = personRealm.isContact();
            boolean isUser = personRealm.isUser();
            boolean isAgent = personRealm.isAgent();
            boolean wasAgent = personRealm.wasAgent();
            boolean canAgent = personRealm.canAgent();
            boolean canAdmin = personRealm.canAdmin();
            boolean canBilling = personRealm.canBilling();
            boolean disableAutoresponses = personRealm.isDisableAutoresponses();
            String disableAutoresponsesLog = personRealm.getDisableAutoresponsesLog();
            boolean isConfirmed = personRealm.isConfirmed();
            boolean isDeleted = personRealm.isDeleted();
            boolean isDisabled = personRealm.isDisabled();
            String creationSystem = personRealm.getCreationSystem();
            String name = personRealm.getName();
            String firstName = personRealm.getFirstName();
            String lastName = personRealm.getLastName();
            String titlePrefix = personRealm.getTitlePrefix();
            String overrideDisplayName = personRealm.getOverrideDisplayName();
            String summary = personRealm.getSummary();
            int language = personRealm.getLanguage();
            int organization = personRealm.getOrganization();
            String organizationPosition = personRealm.getOrganizationPosition();
            boolean organizationManager = personRealm.isOrganizationManager();
            String timezone = personRealm.getTimezone();
            long dateCreated = personRealm.getDateCreated();
            long dateLastLogin = personRealm.getDateLastLogin();
            String browser = personRealm.getBrowser();

            RealmList<UserGroupRealm> userGroupRealms = personRealm.getUserGroups();
            List<Integer> userGroups = null;

            // Empty stored lists are mapped to null, not to an empty list, so callers must
            // null-check every list and map in the returned Person. This mirrors writePerson,
            // which stores nothing for null or empty input.
            if (userGroupRealms.isEmpty() == Boolean.FALSE)  {
                userGroups = new ArrayList<>();
                for (UserGroupRealm userGroupRealm : userGroupRealms) {
                    userGroups.add(userGroupRealm.getValue());
                }
            }

            RealmList<AgentGroupRealm> agentGroupRealms = personRealm.getAgentGroups();
            List<Integer> agentGroups = null;

            if (agentGroupRealms.isEmpty() == Boolean.FALSE)  {
                agentGroups = new ArrayList<>();
                for (AgentGroupRealm agentGroupRealm : agentGroupRealms) {
                    agentGroups.add(agentGroupRealm.getValue());
                }
            }

            RealmList<PersonLabelRealm> labelRealms = personRealm.getLabels();
            List<String> labels = null;

            if (labelRealms.isEmpty() == Boolean.FALSE)  {
                labels = new ArrayList<>();
                for (PersonLabelRealm labelRealm : labelRealms) {
                    labels.add(labelRealm.getValue());
                }
            }

            String primaryEmail = personRealm.getPrimaryEmail();

            RealmList<EmailRealm> emailRealms = personRealm.getEmails();
            List<String> emails = null;

            if (emailRealms.isEmpty() == Boolean.FALSE)  {
                emails = new ArrayList<>();
                for (EmailRealm emailRealm : emailRealms) {
                    emails.add(emailRealm.getValue());
                }
            }

            AvatarRealm avatarRealm = personRealm.getAvatar();
            Avatar avatar = null;

            if (avatarRealm != null) {
                avatar = Avatar.create(
                    avatarRealm.getDefaultUrlPattern(),
                    avatarRealm.getUrlPattern(),
                    avatarRealm.getBaseGravatarUrl());
            }

            boolean online = personRealm.isOnline();
            long lastSeen = personRealm.getLastSeen();

            RealmList<PhoneNumberRealm> phoneNumberRealms = personRealm.getPhoneNumbers();
            List<PhoneNumber> phoneNumbers = null;

            if (phoneNumberRealms.isEmpty() == Boolean.FALSE)  {
                phoneNumbers = new ArrayList<>();
                for (PhoneNumberRealm phoneNumberRealm : phoneNumberRealms) {
                    phoneNumbers.add(
                        PhoneNumber.create(
                            phoneNumberRealm.getNumber(),
                            phoneNumberRealm.getLabel(),
                            phoneNumberRealm.getExtension()
                        )
                    );
                }
            }

            int ticketsCount = personRealm.getTicketsCount();
            int chatsCount = personRealm.getChatsCount();

            RealmList<CustomFieldRealm> fieldRealms = personRealm.getFields();

            Map<String, CustomFieldSelection> customFields = null;
            // Each custom field rebuilds its details map and value list independently; either may
            // be null when its stored list is empty, even if the field itself is present.
            if (fieldRealms.isEmpty() == Boolean.FALSE) {
                customFields = new HashMap<>();
                for (CustomFieldRealm fieldRealm : fieldRealms) {

                    RealmList<CustomFieldDetailsRealm> entries = fieldRealm.getDetails();
                    Map<String, CustomFieldSelectionDetails> detailsMap = null;
                    if (entries.isEmpty() == Boolean.FALSE) {
                        detailsMap = new HashMap<>();
                        for (CustomFieldDetailsRealm detailsRealm : entries) {
                            // Details with a duplicate key overwrite each other, so only the last
                            // one read survives.
                            detailsMap.put(
                                detailsRealm.getKey(),
                                CustomFieldSelectionDetails.create(
                                    detailsRealm.getId(),
                                    detailsRealm.getTitle()
                                )
                            );
                        }
                    }

                    RealmList<CustomFieldValueRealm> valueRealms = fieldRealm.getValues();
                    List<Integer> intValues = null;
                    if (valueRealms.isEmpty() == Boolean.FALSE) {
                        intValues = new ArrayList<>();
                        for (CustomFieldValueRealm valueRealm : valueRealms) {
                            intValues.add(valueRealm.getValue());
                        }
                    }

                    CustomFieldSelection customFieldSelection = CustomFieldSelection.create(
                        intValues,
                        detailsMap,
                        fieldRealm.getValue()
                    );

                    // Fields with the same key overwrite each other in the map; the last one read
                    // wins.
                    customFields.put(fieldRealm.getKey(), customFieldSelection);
                }
            }

            RealmList<ContactDataRealm> contactRealms = personRealm.getContactData();
            List<ContactData> contacts = null;

            if (contactRealms.isEmpty() == Boolean.FALSE)  {
                contacts = new ArrayList<>();
                for (ContactDataRealm contactRealm : contactRealms) {
                    // Only id, contact type, comment and username are persisted; the five
                    // remaining ContactData arguments are always null when read back.
                    contacts.add(
                        ContactData.create(
                            contactRealm.getId(),
                            contactRealm.getContactType(),
                            contactRealm.getComment(),
                            null,
                            null,
                            null,
                            null,
                            null,
                            contactRealm.getUsername()
                        )
                    );
                }
            }

            RealmList<GroupIdRealm> groupIdRealms = personRealm.getGroupIds();
            List<Integer> groupIds = null;

            if (groupIdRealms.isEmpty() == Boolean.FALSE)  {
                groupIds = new ArrayList<>();
                for (GroupIdRealm groupIdRealm : groupIdRealms) {
                    groupIds.add(groupIdRealm.getValue());
                }
            }

            int count = personRealm.getCount();

            AgentDataRealm agentDataRealm = personRealm.getAgentData();

            // AgentData is rebuilt only when agent data was stored; otherwise the Person gets
            // null.
            return Person.create(
                id,
                disablePicture,
                gravatarUrl,
                isContact,
                isUser,
                isAgent,
                wasAgent,
                canAgent,
                canAdmin,
                canBilling,
                disableAutoresponses,
                disableAutoresponsesLog,
                isConfirmed,
                isDeleted,
                isDisabled,
                creationSystem,
                name,
                firstName,
                lastName,
                titlePrefix,
                overrideDisplayName,
                summary,
                language,
                organization,
                organizationPosition,
                organizationManager,
                timezone,
                dateCreated,
                dateLastLogin,
                browser,
                userGroups,
                agentGroups,
                labels,
                primaryEmail,
                emails,
                avatar,
                online,
                lastSeen,
                phoneNumbers,
                ticketsCount,
                chatsCount,
                customFields,
                contacts,
                groupIds,
                count,
                agentDataRealm != null ? AgentData.create(
                    agentDataRealm.getExtensionNumber(),
                    agentDataRealm.isVoiceEnabled(),
                    agentDataRealm.getAvailableStatus(),
                    agentDataRealm.isAgentCallsEnabled(),
                    agentDataRealm.isOutboundCallsEnabled()) : null
            );

        } finally {
            // Safe to close here because every value was already copied into the domain Person
            // above.
            realm.close();
        }
    }


    @Override
    public void setPerson(Person ticket) {

        if (ticket == null) {
            throw new IllegalArgumentException("Cannot insert null person");
        }

        Realm realm = Realm.getDefaultInstance();
        try {
            realm.executeTransaction((t) -> writePerson(ticket, t));
        } finally {
            realm.close();
        }
    }


    /**
     * Runs inside a write transaction. Child objects are created first and then attached to the
     * new PersonRealm; null or empty collections are stored as null, so getPerson reads them back
     * as null.
     */
    private static void writePerson(Person person, Realm realm) {

        UserGroupRealm userGroupRealm;
        RealmList<UserGroupRealm> userGroupList = null;
        List<Integer> userGroups = person.userGroups();

        if (userGroups != null && !userGroups.isEmpty()) {
            userGroupList  = new RealmList<>();
            for (Integer group: userGroups) {
                userGroupRealm = realm.createObject(UserGroupRealm.class);
                userGroupRealm.setValue(group);
                userGroupList.add(userGroupRealm);
            }
        }


        AgentGroupRealm agentGroupRealm;
        RealmList<AgentGroupRealm> agentGroupList = null;
        List<Integer> agentGroups = person.agentGroups();

        if (agentGroups != null && !agentGroups.isEmpty()) {
            agentGroupList  = new RealmList<>();
            for (Integer group: agentGroups) {
                agentGroupRealm = realm.createObject(AgentGroupRealm.class);
                agentGroupRealm.setValue(group);
                agentGroupList.add(agentGroupRealm);
            }
        }


        PersonLabelRealm labelRealm;
        RealmList<PersonLabelRealm> labelList = null;
        List<String> labels = person.labels();

        if (labels != null && !labels.isEmpty()) {
            labelList  = new RealmList<>();
            for (String label: labels) {
                labelRealm = realm.createObject(PersonLabelRealm.class);
                labelRealm.setValue(label);
                labelList.add(labelRealm);
            }
        }

        EmailRealm emailRealm;
        RealmList<EmailRealm> emailList = null;
        List<String> emails = person.emails();

        if (emails != null && !emails.isEmpty()) {
            emailList  = new RealmList<>();
            for (String email: emails) {
                emailRealm = realm.createObject(EmailRealm.class);
                emailRealm.setValue(email);
                emailList.add(emailRealm);
            }
        }


        AvatarRealm avatarRealm = null;
        Avatar avatar = person.avatar();

        if (avatar != null) {
            avatarRealm = realm.createObject(AvatarRealm.class);
            avatarRealm.setDefaultUrlPattern(avatar.defaultUrlPattern());
            avatarRealm.setUrlPattern(avatar.urlPattern());
            avatarRealm.setBaseGravatarUrl(avatar.baseGravatarUrl());
        }


        PhoneNumberRealm phoneNumberRealm;
        RealmList<PhoneNumberRealm> phoneNumberList = null;
        List<PhoneNumber> phoneNumbers = person.phoneNumbers();

        if (phoneNumbers != null && !phoneNumbers.isEmpty()) {
            phoneNumberList  = new RealmList<>();
            for (PhoneNumber number: phoneNumbers) {
                phoneNumberRealm = realm.createObject(PhoneNumberRealm.class);
                phoneNumberRealm.setNumber(number.number());
                phoneNumberRealm.setLabel(number.label());
                phoneNumberRealm.setExtension(number.extension());
                phoneNumberList.add(phoneNumberRealm);
            }
        }


        CustomFieldRealm fieldRealm;
        RealmList<CustomFieldRealm> fieldRealms = null;

        Map<String, CustomFieldSelection> customFields = person.fields();

        if (customFields != null && !customFields.isEmpty()) {
            fieldRealms = new RealmList<>();
            for (Map.Entry<String, CustomFieldSelection> entry : customFields.entrySet()) {
                CustomFieldSelection value = entry.getValue();
                List<Integer> csv = value.valuesList();
                RealmList<CustomFieldValueRealm> valueRealms = null;

                if (csv != null && !csv.isEmpty()) {
                    valueRealms  = new RealmList<>();
                    for (Integer key: csv) {
                        CustomFieldValueRealm valueRealm = realm.createObject(CustomFieldValueRealm.class);
                        valueRealm.setValue(key);
                        valueRealms.add(valueRealm);
                    }
                }

                Map<String, CustomFieldSelectionDetails> detailsMap = value.detailsMap();
                RealmList<CustomFieldDetailsRealm> entries = null;

                if (detailsMap != null && !detailsMap.isEmpty()) {
                    entries  = new RealmList<>();


                    for (Map.Entry<String, CustomFieldSelectionDetails> selectionDetailsEntry : detailsMap.entrySet()) {
                        String key = selectionDetailsEntry.getKey();
                        CustomFieldSelectionDetails details = selectionDetailsEntry.getValue();
                        CustomFieldDetailsRealm detailsRealm = realm.createObject(CustomFieldDetailsRealm.class);
                        detailsRealm.setKey(key);
                        detailsRealm.setId(details.id());
                        detailsRealm.setTitle(details.title());
                        entries.add(detailsRealm);
                    }
                }

                fieldRealm = realm.createObject(CustomFieldRealm.class);
                fieldRealm.setKey(entry.getKey());
                fieldRealm.setValues(valueRealms);
                fieldRealm.setDetails(entries);
                fieldRealm.setValue(value.value());
                fieldRealms.add(fieldRealm);
            }
        }


        ContactDataRealm contactDataRealm;
        RealmList<ContactDataRealm> contactDataList = null;
        List<ContactData> contactData = person.contactData();

        if (contactData != null && !contactData.isEmpty()) {
            contactDataList = new RealmList<>();
            for (ContactData data: contactData) {
                contactDataRealm = realm.createObject(ContactDataRealm.class);
                contactDataRealm.setId(data.id());
                contactDataRealm.setContactType(data.contactType());
                contactDataRealm.setComment(data.comment());
                contactDataRealm.setUsername(data.username());
                contactDataList.add(contactDataRealm);
            }
        }


        GroupIdRealm groupIdRealm;
        RealmList<GroupIdRealm> groupIdList = null;
        // groupIds are filled from person.agentGroups(), so after a round trip the groupIds list
        // holds the agent group ids.
        List<Integer> groupIds = person.agentGroups();

        if (groupIds != null && !groupIds.isEmpty()) {
            groupIdList = new RealmList<>();
            for (Integer groupId: groupIds) {
                groupIdRealm = realm.createObject(GroupIdRealm.class);
                groupIdRealm.setValue(groupId);
                groupIdList.add(groupIdRealm);
            }
        }


        AgentDataRealm agentDataRealm = null;
        AgentData agentData = person.agentData();

        if (agentData != null) {
            agentDataRealm = realm.createObject(AgentDataRealm.class);
            agentDataRealm.setExtensionNumber(agentData.extensionNumber());
            agentDataRealm.setVoiceEnabled(agentData.isVoiceEnabled());
            agentDataRealm.setAvailableStatus(agentData.availableStatus());
            agentDataRealm.setAgentCallsEnabled(agentData.agentCallsEnabled());
            agentDataRealm.setOutboundCallsEnabled(agentData.outboundCallsEnabled());
        }


        final PersonRealm item = realm.createObject(PersonRealm.class);
        item.setId(person.id());
        item.setDisablePicture(person.disablePicture());
        item.setGravatarUrl(person.gravatarUrl());
        item.setContact(person.isContact());
        item.setUser(person.isUser());
        item.setAgent(person.isAgent());
        item.setWasAgent(person.wasAgent());
        item.setCanAgent(person.canAgent());
        item.setCanAdmin(person.canAdmin());
        item.setCanBilling(person.canBilling());
        item.setDisableAutoresponses(person.disableAutoresponses());
        item.setDisableAutoresponsesLog(person.disableAutoresponsesLog());
        item.setConfirmed(person.isConfirmed());
        item.setDeleted(person.isDeleted());
        item.setDisabled(person.isDisabled());
        item.setCreationSystem(person.creationSystem());
        item.setName(person.name());
        item.setFirstName(person.firstName());
        item.setLastName(person.lastName());
        item.setTitlePrefix(person.titlePrefix());
        item.setOverrideDisplayName(person.overrideDisplayName());
        item.setSummary(person.summary());
        item.setLanguage(person.language());
        item.setOrganization(person.organization());
        item.setOrganizationPosition(person.organizationPosition());
        item.setOrganizationManager(person.organizationManager());
        item.setTimezone(person.timezone());
        item.setDateCreated(person.dateCreated());
        item.setDateLastLogin(person.dateLastLogin());
        item.setBrowser(person.browser());
        item.setUserGroups(userGroupList);
        item.setAgentGroups(agentGroupList);
        item.setLabels(labelList);
        item.setPrimaryEmail(person.primaryEmail());
        item.setEmails(emailList);
        item.setAvatar(avatarRealm);
        item.setOnline(person.online());
        item.setLastSeen(person.lastSeen());
        item.setPhoneNumbers(phoneNumberList);
        item.setTicketsCount(person.ticketsCount());
        item.setChatsCount(person.chatsCount());
        item.setFields(fieldRealms);
        item.setContactData(contactDataList);
        item.setGroupIds(groupIdList);
        // Sets the primary email a second time with the same value as above.
        item.setPrimaryEmail(person.primaryEmail());
        item.setAgentData(agentDataRealm);
    }


    /**
     * Clears both the stored persons and the "people" labels, each in its own transaction, so a
     * failure in the second leaves the first already cleared.
     */
    @Override
    public void refresh() {
        clearPersons();
        clearLabels();
    }

    /**
     * Deletes every stored PersonRealm together with its nested lists in a single transaction.
     */
    public void clearPersons() {
        Realm realm = Realm.getDefaultInstance();
        try {
            realm.executeTransaction((t) -> resetAllPersonLists(t));
        } finally {
            realm.close();
        }
    }


    /**
     * Must be called inside a write transaction.
     */
    final void resetAllPersonLists(Realm realm) {
        for (PersonRealm item : realm.where(PersonRealm.class).findAll()) {
            resetPersonLists(item);
        }
    }


    // Empties the stored person's nested lists, then deletes the person itself.
    private void resetPersonLists(PersonRealm item) {
        // Clearing a RealmList only unlinks the child objects; the child rows themselves are not
        // deleted here.
        item.getUserGroups().clear();
        item.getAgentGroups().clear();
        item.getEmails().clear();
        item.getLabels().clear();
        item.getGroupIds().clear();
        item.getContactData().clear();

        // Nested lists of each field are cleared before the field list itself, while the fields
        // are still reachable through item.
        for (CustomFieldRealm field: item.getFields()) {
            field.getDetails().clear();
            field.getValues().clear();
        }

        item.getFields().clear();
        item.getPhoneNumbers().clear();
        // Must come last: once the person is deleted, its lists can no longer be accessed.
        item.deleteFromRealm();
    }
}
