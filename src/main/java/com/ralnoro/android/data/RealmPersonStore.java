/*
 * Persists Person records and people labels in the default Realm and rebuilds domain objects from
 * them. Store operations open the default Realm per call, close it in a finally block and run
 * writes through executeTransaction; helpers that take a Realm argument expect to be called inside
 * such a transaction. getPerson copies every column and nested list of a TicketRealm into plain
 * values before the Realm closes, because managed objects cannot be read after close. writePerson
 * does the reverse by creating child rows first and then linking them to a new TicketRealm, and
 * resetPersonLists deletes the children before the parent.
 */
package com.ralnoro.android.data;

import com.ralnoro.android.data.realm.model.AttachmentRealm;
import com.ralnoro.android.data.realm.model.ContactInfoRealm;
import com.ralnoro.android.data.realm.model.CountRealm;
import com.ralnoro.android.data.realm.model.LabelRealm;
import com.ralnoro.android.data.realm.model.PriorityRealm;
import com.ralnoro.android.data.realm.model.StatusRealm;
import com.ralnoro.android.data.realm.model.TagRealm;
import com.ralnoro.android.data.realm.model.TicketRealm;
import com.ralnoro.android.data.realm.model.TicketSettingsRealm;
import com.ralnoro.android.data.realm.model.UserRealm;
import com.ralnoro.android.domain.entity.CustomFieldSelection;
import com.ralnoro.android.domain.entity.CustomFieldSelectionDetails;
import com.ralnoro.android.domain.entity.Label;
import com.ralnoro.android.domain.entity.person.AgentData;
import com.ralnoro.android.domain.entity.person.Avatar;
import com.ralnoro.android.domain.entity.person.ContactData;
import com.ralnoro.android.domain.entity.person.Person;
import com.ralnoro.android.domain.entity.person.PhoneNumber;
import com.ralnoro.android.domain.repository.PersonStore;
import com.ralnoro.android.model.realm.RealmAccount;
import com.ralnoro.android.realm.settings.CachedFieldEntry;
import com.ralnoro.android.realm.settings.CachedIntRef;
import com.ralnoro.android.realm.settings.CachedSettingsRealm;

import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RealmPersonStore implements PersonStore {
    @Override
    public List<Label> getLabels() {
        List<Label> labels;

        // The instance is opened for this call only, so the labels are copied into Label objects
        // inside the try, before finally closes it and the RealmResults become unreadable.
        Realm realm = Realm.getDefaultInstance();

        try {
            // Only rows whose email column equals "people" are read, and writeLabels stores
            // Label.type() in that column, so a label written with any other type is neither
            // returned here nor removed by clearPeopleLabels.
            RealmResults<RealmAccount> labelRealms = realm.where(RealmAccount.class).equalTo(
                "email", "people"
            ).findAll();

            labels = new ArrayList<>();
            for (RealmAccount labelRealm : labelRealms) {
                // Columns map back in the order writeLabels fills them: email to type, username to
                // name, token to color, server to textColor and status to total.
                labels.add(Label.create(
                    labelRealm.getEmail(),
                    labelRealm.getUsername(),
                    labelRealm.getToken(),
                    labelRealm.getServer(),
                    labelRealm.getStatus()
                ));
            }
        } finally {
            realm.close();
        }

        // The result is never null; when no row matches, an empty list is returned.
        return labels;
    }

    @Override
    public void setLabels(final List<Label> labels) {
        // All labels of one call commit in a single transaction, and if writing any of them
        // throws, executeTransaction cancels the rows already created by this call.
        Realm realm = Realm.getDefaultInstance();
        try {
            // setLabels only appends new RealmAccount rows; it never removes existing ones, so
            // calling it twice without clearLabels in between stores every label twice.
            realm.executeTransaction((t) -> writeLabels(labels, t));
        } finally {
            realm.close();
        }
    }

    /**
     * The parameter is a raw List and each element is cast to Label, so an element of any other
     * type throws ClassCastException in the middle of the transaction.
     */
    private static void writeLabels(List labels, Realm realm) {
        for (Object label1 : labels) {
            Label label = (Label) label1;
            RealmAccount realmLabel = realm.createObject(RealmAccount.class);
            // The type goes into the email column, which is the column that getLabels and
            // clearPeopleLabels filter on.
            realmLabel.setEmail(label.type());
            realmLabel.setUsername(label.name());
            realmLabel.setToken(label.color());
            realmLabel.setServer(label.textColor());
            realmLabel.setStatus(label.total());
        }
    }

    @Override
    public void clearLabels() {
        Realm realm = Realm.getDefaultInstance();
        try {
            // Runs the clearPeopleLabels deletion inside its own transaction; rows whose email is
            // not "people" are left in place.
            realm.executeTransaction((t) -> clearPeopleLabels(t));
        } finally {
            realm.close();
        }
    }

    /**
     * Deletes every RealmAccount with type "people" in one query; must be called inside a write
     * transaction.
     */
    static void clearPeopleLabels(Realm realm) {
        realm.where(RealmAccount.class).equalTo(
            "email", "people"
        )
            .findAll()
            .deleteAllFromRealm();
    }


    @Override
    public Person getPerson(int personId) {

        Realm realm = Realm.getDefaultInstance();

        try {
            // The lookup matches on the localId column, not on id, and the Person returned carries
            // the separate id column read below; if several rows share a localId, findFirst picks
            // the first.
            TicketRealm personRealm = realm.where(TicketRealm.class)
                                           .equalTo("localId", personId)
                                           .findFirst();

            if (personRealm == null) {
                // Returns null when no row matches; the finally block still closes the Realm.
                return null;
            }

            // Every scalar is copied out here because the managed TicketRealm cannot be read after
            // realm.close() runs in finally.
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

            RealmList<StatusRealm> userGroupRealms = personRealm.getUserGroups();
            // Stays null when the stored list is empty, so callers get null rather than an empty
            // list; the same empty-to-null rule applies to every nested list below.
            List<Integer> userGroups = null;

            // Comparing with Boolean.FALSE auto-unboxes the result, so this test is the same as
            // !isEmpty().
            if (userGroupRealms.isEmpty() == Boolean.FALSE)  {
                userGroups = new ArrayList<>();
                for (StatusRealm userGroupRealm : userGroupRealms) {
                    userGroups.add(userGroupRealm.getValue());
                }
            }

            RealmList<CountRealm> agentGroupRealms = personRealm.getAgentGroups();
            List<Integer> agentGroups = null;

            if (agentGroupRealms.isEmpty() == Boolean.FALSE)  {
                agentGroups = new ArrayList<>();
                for (CountRealm agentGroupRealm : agentGroupRealms) {
                    agentGroups.add(agentGroupRealm.getValue());
                }
            }

            RealmList<LabelRealm> labelRealms = personRealm.getLabels();
            List<String> labels = null;

            if (labelRealms.isEmpty() == Boolean.FALSE)  {
                labels = new ArrayList<>();
                for (LabelRealm labelRealm : labelRealms) {
                    labels.add(labelRealm.getValue());
                }
            }

            String primaryEmail = personRealm.getPrimaryEmail();

            // Emails are stored as TagRealm rows, one per address, with the address in each row's
            // value.
            RealmList<TagRealm> emailRealms = personRealm.getEmails();
            List<String> emails = null;

            if (emailRealms.isEmpty() == Boolean.FALSE)  {
                emails = new ArrayList<>();
                for (TagRealm emailRealm : emailRealms) {
                    emails.add(emailRealm.getValue());
                }
            }

            // The avatar is a single optional link, and null means the person was stored without
            // one.
            ContactInfoRealm avatarRealm = personRealm.getAvatar();
            Avatar avatar = null;

            if (avatarRealm != null) {
                avatar = Avatar.create(
                    avatarRealm.getDefaultUrlPattern(),
                    avatarRealm.getUrlPattern(),
                    avatarRealm.getBaseGravatarUrl());
            }

            boolean online = personRealm.isOnline();
            long lastSeen = personRealm.getLastSeen();

            // Phone numbers are stored as UserRealm rows, with number, label and extension mapping
            // one to one.
            RealmList<UserRealm> phoneNumberRealms = personRealm.getPhoneNumbers();
            List<PhoneNumber> phoneNumbers = null;

            if (phoneNumberRealms.isEmpty() == Boolean.FALSE)  {
                phoneNumbers = new ArrayList<>();
                for (UserRealm phoneNumberRealm : phoneNumberRealms) {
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

            // Custom fields are stored as CachedSettingsRealm rows; each row has a key, a value, a
            // list of detail entries and a list of int values.
            RealmList<CachedSettingsRealm> fieldRealms = personRealm.getFields();

            Map<String, CustomFieldSelection> customFields = null;
            // For example, a stored field with key "size", two detail entries and int values [1,
            // 2] becomes the map entry "size", built from a details map with two keys and the list
            // [1, 2]. A field with no details or no values gets null for that part.
            if (fieldRealms.isEmpty() == Boolean.FALSE) {
                customFields = new HashMap<>();
                for (CachedSettingsRealm fieldRealm : fieldRealms) {

                    RealmList<CachedFieldEntry> entries = fieldRealm.getDetails();
                    Map<String, CustomFieldSelectionDetails> detailsMap = null;
                    if (entries.isEmpty() == Boolean.FALSE) {
                        detailsMap = new HashMap<>();
                        for (CachedFieldEntry detailsRealm : entries) {
                            // The map is keyed by each entry's key, so if two stored entries share
                            // a key, the later one overwrites the earlier.
                            detailsMap.put(
                                detailsRealm.getKey(),
                                CustomFieldSelectionDetails.create(
                                    detailsRealm.getId(),
                                    detailsRealm.getTitle()
                                )
                            );
                        }
                    }

                    RealmList<CachedIntRef> valueRealms = fieldRealm.getValues();
                    List<Integer> intValues = null;
                    if (valueRealms.isEmpty() == Boolean.FALSE) {
                        intValues = new ArrayList<>();
                        for (CachedIntRef valueRealm : valueRealms) {
                            intValues.add(valueRealm.getValue());
                        }
                    }

                    CustomFieldSelection customFieldSelection = CustomFieldSelection.create(
                        intValues,
                        detailsMap,
                        fieldRealm.getValue()
                    );

                    // The same overwrite rule applies to field rows that share a key.
                    customFields.put(fieldRealm.getKey(), customFieldSelection);
                }
            }

            RealmList<AttachmentRealm> contactRealms = personRealm.getContactData();
            List<ContactData> contacts = null;

            if (contactRealms.isEmpty() == Boolean.FALSE)  {
                contacts = new ArrayList<>();
                for (AttachmentRealm contactRealm : contactRealms) {
                    // Only id, contact type, comment and username are stored for each contact, so
                    // the five values in between are rebuilt as null.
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

            // Group ids come from PriorityRealm rows, which writePerson fills from person.teams().
            RealmList<PriorityRealm> groupIdRealms = personRealm.getGroupIds();
            List<Integer> groupIds = null;

            if (groupIdRealms.isEmpty() == Boolean.FALSE)  {
                groupIds = new ArrayList<>();
                for (PriorityRealm groupIdRealm : groupIdRealms) {
                    groupIds.add(groupIdRealm.getValue());
                }
            }

            // The count column holds the value writePerson wrote from person.primaryTeam().
            int count = personRealm.getCount();

            // Agent data is optional; an AgentData is built only when this link is present, and
            // otherwise the Person gets null.
            TicketSettingsRealm agentDataRealm = personRealm.getAgentData();

            // The arguments follow Person.create's positional order and must line up with the
            // setters in writePerson, because swapping two values of the same type, such as
            // language and organization, would still compile and mix up the fields.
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
            realm.close();
        }
    }


    @Override
    public void setPerson(Person ticket) {

        // This check runs before the Realm is opened, so a null person neither opens an instance
        // nor starts a transaction.
        if (ticket == null) {
            throw new IllegalArgumentException("Cannot insert null person");
        }

        Realm realm = Realm.getDefaultInstance();
        try {
            // writePerson creates a new TicketRealm on every call and does not look for an
            // existing row, so storing the same person twice leaves two rows.
            realm.executeTransaction((t) -> writePerson(ticket, t));
        } finally {
            realm.close();
        }
    }


    /**
     * Runs inside a write transaction. Child objects are created first and then attached to the
     * new TicketRealm; null or empty collections are stored as null, so getPerson reads them back
     * as null.
     */
    private static void writePerson(Person person, Realm realm) {

        StatusRealm userGroupRealm;
        RealmList<StatusRealm> userGroupList = null;
        List<Integer> userGroups = person.userGroups();

        // For example, userGroups [3, 7] creates two StatusRealm rows with values 3 and 7, linked
        // in that order, while null or an empty list creates none and leaves the link null.
        if (userGroups != null && !userGroups.isEmpty()) {
            userGroupList  = new RealmList<>();
            for (Integer group: userGroups) {
                userGroupRealm = realm.createObject(StatusRealm.class);
                userGroupRealm.setValue(group);
                userGroupList.add(userGroupRealm);
            }
        }


        // Agent groups, labels and emails below follow the same pattern, using CountRealm,
        // LabelRealm and TagRealm rows.
        CountRealm agentGroupRealm;
        RealmList<CountRealm> agentGroupList = null;
        List<Integer> agentGroups = person.agentGroups();

        if (agentGroups != null && !agentGroups.isEmpty()) {
            agentGroupList  = new RealmList<>();
            for (Integer group: agentGroups) {
                agentGroupRealm = realm.createObject(CountRealm.class);
                agentGroupRealm.setValue(group);
                agentGroupList.add(agentGroupRealm);
            }
        }


        LabelRealm labelRealm;
        RealmList<LabelRealm> labelList = null;
        List<String> labels = person.labels();

        if (labels != null && !labels.isEmpty()) {
            labelList  = new RealmList<>();
            for (String label: labels) {
                labelRealm = realm.createObject(LabelRealm.class);
                labelRealm.setValue(label);
                labelList.add(labelRealm);
            }
        }

        TagRealm emailRealm;
        RealmList<TagRealm> emailList = null;
        List<String> emails = person.emails();

        if (emails != null && !emails.isEmpty()) {
            emailList  = new RealmList<>();
            for (String email: emails) {
                emailRealm = realm.createObject(TagRealm.class);
                emailRealm.setValue(email);
                emailList.add(emailRealm);
            }
        }


        // Created only when the person has an avatar, which is why resetPersonLists checks for
        // null before deleting it.
        ContactInfoRealm avatarRealm = null;
        Avatar avatar = person.avatar();

        if (avatar != null) {
            avatarRealm = realm.createObject(ContactInfoRealm.class);
            avatarRealm.setDefaultUrlPattern(avatar.defaultUrlPattern());
            avatarRealm.setUrlPattern(avatar.urlPattern());
            avatarRealm.setBaseGravatarUrl(avatar.baseGravatarUrl());
        }


        UserRealm phoneNumberRealm;
        RealmList<UserRealm> phoneNumberList = null;
        List<PhoneNumber> phoneNumbers = person.phoneNumbers();

        if (phoneNumbers != null && !phoneNumbers.isEmpty()) {
            phoneNumberList  = new RealmList<>();
            for (PhoneNumber number: phoneNumbers) {
                phoneNumberRealm = realm.createObject(UserRealm.class);
                phoneNumberRealm.setNumber(number.number());
                phoneNumberRealm.setLabel(number.label());
                phoneNumberRealm.setExtension(number.extension());
                phoneNumberList.add(phoneNumberRealm);
            }
        }


        CachedSettingsRealm fieldRealm;
        RealmList<CachedSettingsRealm> fieldRealms = null;

        Map<String, CustomFieldSelection> customFields = person.fields();

        // Each map entry becomes one CachedSettingsRealm row; its int values and detail entries
        // are created first and attached through setIntValues and setEntries, and the map's
        // iteration order sets the order of the stored rows.
        if (customFields != null && !customFields.isEmpty()) {
            fieldRealms = new RealmList<>();
            for (Map.Entry<String, CustomFieldSelection> entry : customFields.entrySet()) {
                CustomFieldSelection value = entry.getValue();
                List<Integer> csv = value.valuesList();
                RealmList<CachedIntRef> valueRealms = null;

                if (csv != null && !csv.isEmpty()) {
                    valueRealms  = new RealmList<>();
                    for (Integer key: csv) {
                        CachedIntRef valueRealm = realm.createObject(CachedIntRef.class);
                        valueRealm.setValue(key);
                        valueRealms.add(valueRealm);
                    }
                }

                Map<String, CustomFieldSelectionDetails> detailsMap = value.detailsMap();
                RealmList<CachedFieldEntry> entries = null;

                if (detailsMap != null && !detailsMap.isEmpty()) {
                    entries  = new RealmList<>();


                    // Each detail's key is stored on its CachedFieldEntry, so getPerson can
                    // rebuild the details map from the entries alone.
                    for (Map.Entry<String, CustomFieldSelectionDetails> selectionDetailsEntry : detailsMap.entrySet()) {
                        String key = selectionDetailsEntry.getKey();
                        CustomFieldSelectionDetails details = selectionDetailsEntry.getValue();
                        CachedFieldEntry detailsRealm = realm.createObject(CachedFieldEntry.class);
                        detailsRealm.setKey(key);
                        detailsRealm.setId(details.id());
                        detailsRealm.setTitle(details.title());
                        entries.add(detailsRealm);
                    }
                }

                fieldRealm = realm.createObject(CachedSettingsRealm.class);
                fieldRealm.setKey(entry.getKey());
                fieldRealm.setIntValues(valueRealms);
                fieldRealm.setEntries(entries);
                fieldRealm.setValue(value.value());
                fieldRealms.add(fieldRealm);
            }
        }


        AttachmentRealm contactDataRealm;
        RealmList<AttachmentRealm> contactDataList = null;
        List<ContactData> contactData = person.contactData();

        if (contactData != null && !contactData.isEmpty()) {
            contactDataList = new RealmList<>();
            for (ContactData data: contactData) {
                // Only these four ContactData values are written, and getPerson passes null for
                // the rest.
                contactDataRealm = realm.createObject(AttachmentRealm.class);
                contactDataRealm.setId(data.id());
                contactDataRealm.setContactType(data.contactType());
                contactDataRealm.setComment(data.comment());
                contactDataRealm.setUsername(data.username());
                contactDataList.add(contactDataRealm);
            }
        }


        PriorityRealm groupIdRealm;
        RealmList<PriorityRealm> groupIdList = null;
        List<Integer> groupIds = person.teams();

        if (groupIds != null && !groupIds.isEmpty()) {
            groupIdList = new RealmList<>();
            for (Integer groupId: groupIds) {
                groupIdRealm = realm.createObject(PriorityRealm.class);
                groupIdRealm.setValue(groupId);
                groupIdList.add(groupIdRealm);
            }
        }


        TicketSettingsRealm agentDataRealm = null;
        AgentData agentData = person.agentData();

        // Agent settings are one optional row whose five values map one to one onto the
        // TicketSettingsRealm columns that getPerson reads back.
        if (agentData != null) {
            agentDataRealm = realm.createObject(TicketSettingsRealm.class);
            agentDataRealm.setExtensionNumber(agentData.extensionNumber());
            agentDataRealm.setVoiceEnabled(agentData.isVoiceEnabled());
            agentDataRealm.setAvailableStatus(agentData.availableStatus());
            agentDataRealm.setAgentCallsEnabled(agentData.agentCallsEnabled());
            agentDataRealm.setOutboundCallsEnabled(agentData.outboundCallsEnabled());
        }


        // The parent row is created last, so every child row and list already exists when it is
        // linked below; the whole write commits, or is cancelled, together with setPerson's
        // transaction.
        final TicketRealm item = realm.createObject(TicketRealm.class);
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
        // primaryTeam is stored in the count column, and getPerson reads it back as count.
        item.setCount(person.primaryTeam());
        item.setAgentData(agentDataRealm);
    }


    @Override
    public void refresh() {
        // Persons and labels are cleared in two separate transactions, so if clearLabels throws,
        // the persons have already been deleted.
        clearPersons();
        clearLabels();
    }

    /**
     * Deletes every stored TicketRealm together with its nested lists in a single transaction.
     */
    public void clearPersons() {
        Realm realm = Realm.getDefaultInstance();
        try {
            // Every person and all its children are deleted in one transaction, so if any deletion
            // throws, none of them are removed.
            realm.executeTransaction((t) -> resetAllPersonLists(t));
        } finally {
            realm.close();
        }
    }


    /**
     * Expects an open write transaction on the given Realm, which clearPersons provides.
     */
    final void resetAllPersonLists(Realm realm) {
        // Visits every stored TicketRealm, with no filter on id or localId.
        for (TicketRealm item : realm.where(TicketRealm.class).findAll()) {
            resetPersonLists(item);
        }
    }


    // Deletes the stored person's nested objects, then deletes the person itself.
    private void resetPersonLists(TicketRealm item) {
        // The child rows of every list are deleted from the Realm, not only unlinked.
        item.getUserGroups().deleteAllFromRealm();
        item.getAgentGroups().deleteAllFromRealm();
        item.getEmails().deleteAllFromRealm();
        item.getLabels().deleteAllFromRealm();
        item.getGroupIds().deleteAllFromRealm();
        item.getContactData().deleteAllFromRealm();

        // Nested lists of each field are deleted before the field list itself, while the fields
        // are still reachable through item.
        for (CachedSettingsRealm field: item.getFields()) {
            field.getDetails().deleteAllFromRealm();
            field.getValues().deleteAllFromRealm();
        }

        item.getFields().deleteAllFromRealm();
        item.getPhoneNumbers().deleteAllFromRealm();
        // Avatar and agent data are single links that writePerson leaves null when absent, hence
        // the null checks.
        ContactInfoRealm avatar = item.getAvatar();
        if (avatar != null) {
            avatar.deleteFromRealm();
        }
        TicketSettingsRealm agentData = item.getAgentData();
        if (agentData != null) {
            agentData.deleteFromRealm();
        }
        // The person row is deleted last because the children above are reached here through its
        // links; deleting it first would leave them unreachable from this method.
        item.deleteFromRealm();
    }
}
