/*
 * Keeps ticket-related settings in the default Realm database and turns them back into domain
 * objects on read. Each getter opens the default Realm instance, queries one Realm model class,
 * copies every row into a domain value and closes the instance in a finally block. Each setter
 * runs a static write helper inside executeTransaction, and each clear method runs a static remove
 * helper the same way. The write helpers only add rows, so a stored list is replaced only when the
 * matching clear runs first. Lists, maps, JSON objects and nullable integers are flattened into
 * child rows, strings and -1 sentinels, and rebuilt on read.
 */
package com.ralnoro.android.data;

import android.annotation.SuppressLint;

import com.ralnoro.android.model.realm.RealmAccount;
import com.ralnoro.android.model.realm.RealmAttachment;
import com.ralnoro.android.model.realm.RealmCounter;
import com.ralnoro.android.model.realm.RealmLabel;
import com.ralnoro.android.model.realm.RealmSettings;
import com.ralnoro.android.model.realm.RealmUser;
import com.ralnoro.android.data.realm.model.ContactInfoRealm;
import com.ralnoro.android.model.Attachment2;
import com.ralnoro.android.model.Conversation;
import com.ralnoro.android.model.Flag;
import com.ralnoro.android.model.Label2;
import com.ralnoro.android.model.Link;
import com.ralnoro.android.model.Rating;
import com.ralnoro.android.model.Setting;
import com.ralnoro.android.model.content.Badge;
import com.ralnoro.android.model.content.Category;
import com.ralnoro.android.model.content.Media;
import com.ralnoro.android.model.content.Section;
import com.ralnoro.android.model.content.Vote;
import com.ralnoro.android.model.social.Avatar2;
import com.ralnoro.android.model.social.Post;
import com.ralnoro.android.model.social.User;
import com.ralnoro.android.data.realm.entity.ConversationRecord;
import com.ralnoro.android.data.realm.entity.RealmCountValue;
import com.ralnoro.android.data.realm.entity.RealmIntValue;
import com.ralnoro.android.data.realm.entity.RealmNamedValue;
import com.ralnoro.android.data.realm.entity.RealmTextValue;
import com.ralnoro.android.data.realm.dto.RealmCategory;
import com.ralnoro.android.data.realm.dto.RealmCategoryFlags;
import com.ralnoro.android.data.realm.dto.RealmKeyPair;
import com.ralnoro.android.data.realm.dto.RealmOwnerRef;
import com.ralnoro.android.domain.Logger;
import com.ralnoro.android.domain.SortOrder;
import com.ralnoro.android.domain.entity.Count;
import com.ralnoro.android.domain.entity.Department;
import com.ralnoro.android.domain.entity.Label;
import com.ralnoro.android.domain.entity.Product;
import com.ralnoro.android.domain.entity.custom.fields.Choice;
import com.ralnoro.android.domain.entity.custom.fields.CustomField;
import com.ralnoro.android.domain.entity.custom.fields.Translation;
import com.ralnoro.android.domain.entity.person.Avatar;
import com.ralnoro.android.domain.entity.ticket.DisplayOptions;
import com.ralnoro.android.domain.entity.ticket.FilterSet;
import com.ralnoro.android.domain.entity.ticket.FullSnippet;
import com.ralnoro.android.domain.entity.ticket.Macros;
import com.ralnoro.android.domain.entity.ticket.Snippet;
import com.ralnoro.android.domain.entity.ticket.SnippetCategory;
import com.ralnoro.android.domain.entity.ticket.SnippetLanguageContent;
import com.ralnoro.android.domain.entity.ticket.Star;
import com.ralnoro.android.domain.entity.ticket.TicketCategory;
import com.ralnoro.android.domain.entity.ticket.Workflow;
import com.ralnoro.android.domain.loaders.AbstractTicketsRequest;
import com.ralnoro.android.domain.repository.TicketSettingsStore;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmResults;
import io.realm.Sort;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Holds no Realm instance between calls: every method opens its own instance and closes it, so no
 * instance is shared across calls or threads.
 */
public class RealmDataStore implements TicketSettingsStore {
    /**
     * Sort order that getTicketFilter falls back to when no filter record is stored or the record
     * has no stored owner value.
     */
    private static final SortOrder DEFAULT_SORT_ORDER = SortOrder.DESCENDING;

    @Override
    public List<Label> getLabels() {
        // Domain values are built inside the try block because Realm row objects can't be read
        // once their instance is closed in the finally block.
        Realm objects = Realm.getDefaultInstance();
        try {
            // Only rows whose email field equals "tickets" are read. writeLabels stores
            // item.type() in that field, so a label comes back only if its type was that exact
            // string.
            RealmResults<RealmAccount> select = objects.where(RealmAccount.class).equalTo("email", "tickets").findAll();
            List<Label> items = new ArrayList<>();
            for (RealmAccount item: select) {
                // Fields map back the way writeLabels stored them: email holds type, username
                // holds name, token holds color, server holds textColor and status holds total.
                items.add(Label.create(item.getEmail(), item.getUsername(), item.getToken(), item.getServer(), item.getStatus()));
            }
            return items;
        } finally {
            objects.close();
        }
    }

    @Override
    public void setLabels(List<Label> value) {
        Realm objects = Realm.getDefaultInstance();
        try {
            // writeLabels only adds rows, so calling setLabels twice without clearLabels in
            // between leaves both lists stored.
            objects.executeTransaction(realm -> writeLabels(value, realm));
        } finally {
            objects.close();
        }
    }

    @Override
    public void clearLabels() {
        Realm database = Realm.getDefaultInstance();
        try {
            // removeLabels deletes only the rows whose email is "tickets", which are the same rows
            // getLabels reads.
            database.executeTransaction(realm -> removeLabels(realm));
        } finally {
            database.close();
        }
    }

    @Override
    public List<Star> getStars() {
        Realm objects = Realm.getDefaultInstance();
        try {
            // Every RealmUser row is read. The avatar URL field holds the star's color and the
            // role field holds its hex value, as writeStars stored them.
            RealmResults<RealmUser> select = objects.where(RealmUser.class).findAll();
            List<Star> items = new ArrayList<>();
            for (RealmUser item: select) {
                items.add(Star.create(item.getUserId(), item.getDisplayName(), item.getAvatarUrl(), item.getRole()));
            }
            return items;
        } finally {
            objects.close();
        }
    }

    @Override
    public void setStars(List<Star> value) {
        Realm database = Realm.getDefaultInstance();
        try {
            // Rows are appended, so the earlier stars stay unless clearStars runs first.
            database.executeTransaction(realm -> writeStars(value, realm));
        } finally {
            database.close();
        }
    }

    @Override
    public void clearStars() {
        Realm database = Realm.getDefaultInstance();
        try {
            // Deletes every RealmUser row in one transaction.
            database.executeTransaction(realm -> removeStars(realm));
        } finally {
            database.close();
        }
    }

    @Override
    public AbstractTicketsRequest getTicketFilter() {
        Realm objects = Realm.getDefaultInstance();
        try {
            // Only one filter record is used: the first one found, which writePreferences also
            // updates in place.
            ConversationRecord record = objects.where(ConversationRecord.class).findFirst();
            // Each list field is read the same way. A missing record or an empty stored list gives
            // null rather than an empty list.
            RealmList<RealmCountValue> idEntities = record == null ? null : record.getIds();
            List<Integer> ids = null;
            if (idEntities != null && !idEntities.isEmpty()) {
                ids = new ArrayList<>();
                for (RealmCountValue entity : record.getIds()) {
                    ids.add(entity.getTotal());
                }
            }

            RealmList<RealmTextValue> tagEntities = record == null ? null : record.getTags();
            List<String> tags = null;
            // Tags follow the same rule: an empty stored list reads back as null.
            if (tagEntities != null && !tagEntities.isEmpty()) {
                tags = new ArrayList<>();
                for (RealmTextValue entity : tagEntities) {
                    tags.add(entity.getText());
                }
            }

            RealmList<RealmIntValue> statusEntities = record == null ? null : record.getStatuses();
            List<Integer> statuses = null;
            // Statuses follow the same rule: an empty stored list reads back as null.
            if (statusEntities != null && !statusEntities.isEmpty()) {
                statuses = new ArrayList<>();
                for (RealmIntValue entity : statusEntities) {
                    statuses.add(entity.getAmount());
                }
            }

            RealmList<RealmNamedValue> extraEntities = record == null ? null : record.getNotes();
            Map<String, String> extras = null;
            // Note rows become the extras map. If a name repeats, the value read last is kept.
            if (extraEntities != null && !extraEntities.isEmpty()) {
                extras = new HashMap<>();
                for (RealmNamedValue entity : extraEntities) {
                    extras.put(entity.getName(), entity.getValue());
                }
            }

            String query = record == null ? null : record.getQuery();
            // The owner field holds the string that writePreferences took from getOwner().value.
            // SortOrder.fromValue turns it back into the enum.
            String order = record == null ? null : record.getOwner();
            // Example: with no record stored, the request gets query "date_created", DESCENDING
            // order, -1 for page, limit, offset, start, end, count, order and sort index, and null
            // ids, tags, statuses and extras.
            return AbstractTicketsRequest.builder()
                    .setQuery(query == null ? "date_created" : query)
                    .setOwner(order == null ? DEFAULT_SORT_ORDER : SortOrder.fromValue(order))
                    .setPage(record == null ? -1 : record.getPage())
                    .setLimit(record == null ? -1 : record.getLimit())
                    .setOffset(record == null ? -1 : record.getOffset())
                    .setStart(record == null ? -1 : record.getStart())
                    .setEnd(record == null ? -1 : record.getEnd())
                    .setCount(record == null ? -1 : record.getCount())
                    .setOrder(record == null ? -1 : record.getOrder())
                    .setSortIndex(record == null ? -1 : record.getSortIndex())
                    .setIds(ids)
                    .setTags(tags)
                    .setStatuses(statuses)
                    .setExtras(extras)
                    .build();
        } finally {
            objects.close();
        }
    }

    @Override
    public void setTicketFilter(AbstractTicketsRequest value) {
        Realm database = Realm.getDefaultInstance();
        try {
            // writePreferences overwrites the fields of the single existing record, so unlike the
            // list setters this one doesn't need a clear first.
            database.executeTransaction(realm -> writePreferences(value, realm));
        } finally {
            database.close();
        }
    }

    public void clearTicketFilter() {
        Realm database = Realm.getDefaultInstance();
        try {
            // Removes only the first filter record found, so the next getTicketFilter returns the
            // defaults.
            database.executeTransaction(realm -> removePreferences(realm));
        } finally {
            database.close();
        }
    }

    @Override
    public Map<String, DisplayOptions> getDisplayOptionsMap() {
        Realm database = Realm.getDefaultInstance();
        try {
            // Each Flag row becomes one map entry keyed by its title, which holds the option id.
            // If two rows share a title, only the one read last stays in the map.
            RealmResults<Flag> flags = database.where(Flag.class).findAll();
            Map<String, DisplayOptions> items = new HashMap<>();
            for (Flag flag : flags) {
                DisplayOptions item = DisplayOptions.create(flag.getTitle(), flag.isDone(), flag.getLevel());
                items.put(flag.getTitle(), item);
            }
            return items;
        } finally {
            database.close();
        }
    }

    @Override
    public void setDisplayOptions(List<DisplayOptions> value) {
        Realm database = Realm.getDefaultInstance();
        try {
            // writeDisplayOptions appends Flag rows. A second call without clearDisplayOptions
            // gives duplicate titles, and the map then keeps one of them.
            database.executeTransaction(realm -> writeDisplayOptions(value, realm));
        } finally {
            database.close();
        }
    }

    @Override
    public void clearDisplayOptions() {
        Realm database = Realm.getDefaultInstance();
        try {
            database.executeTransaction(realm -> removeDisplayOptions(realm));
        } finally {
            database.close();
        }
    }

    @Override
    public List<FilterSet> getFilterSets() {
        Realm database = Realm.getDefaultInstance();
        try {
            RealmResults<Category> filterSets = database.where(Category.class).findAll();
            List<FilterSet> items = new ArrayList<>();
            // An empty table returns the empty list straight away, without looping.
            if (filterSets.isEmpty()) return items;
            for (Category filterSet : filterSets) {
                RealmList<Vote> vots = filterSet.getItems();
                // Votes stay null when the set's vote list is empty, so an empty filter list reads
                // back as null.
                List<Integer> votes = null;
                if (!vots.isEmpty()) {
                    votes = new ArrayList<>();
                    for (Vote vot : vots) {
                        votes.add(vot.getKey());
                    }
                }

                RealmList<Badge> agnts = filterSet.getTags();
                List<Integer> agents = null;
                // Shared agents follow the same rule: an empty list reads back as null.
                if (!agnts.isEmpty()) {
                    agents = new ArrayList<>();
                    for (Badge agnt : agnts) {
                        agents.add(agnt.getOrdinal());
                    }
                }
                // The rank field holds the set id and the pinned field holds the private-agent
                // value, as writeFilterSets stored them.
                FilterSet item = FilterSet.create(filterSet.getRank(), filterSet.getTitle(), filterSet.getDisplayOrder(), votes, filterSet.isDefault(), filterSet.getPinned(), agents);
                items.add(item);
            }
            return items;
        } finally {
            database.close();
        }
    }

    @Override
    public void setFilterSets(List<FilterSet> value) {
        // A null list is logged and ignored. An empty list still opens a transaction, which writes
        // nothing.
        if (value == null) {
            Logger.debug("Try to insert null list of filter sets. Abort.");
            return;
        }
        Realm database = Realm.getDefaultInstance();
        try {
            // Sets are appended, so the earlier rows stay unless clearFilterSets runs first.
            database.executeTransaction(realm -> writeFilterSets(value, realm));
        } finally {
            database.close();
        }
    }

    @Override
    public void clearFilterSets() {
        Realm database = Realm.getDefaultInstance();
        try {
            // removeFilterSets deletes each set together with its vote and badge rows.
            database.executeTransaction(realm -> removeFilterSets(realm));
        } finally {
            database.close();
        }
    }

    @Override
    public void setCounts(final int setId, List<Count> value) {
        final Realm database = Realm.getDefaultInstance();
        try {
            // The set id is passed to writeCounts, which stamps it on every row it creates, nested
            // rows included, so clearCounts can later remove them by that id.
            database.executeTransaction(realm -> writeCounts(value, setId, realm));
        } finally {
            database.close();
        }
    }

    /**
     * Each top-level count becomes a Section row with visible false. Each nested count becomes its
     * own Section row with the same set id and visible true, linked from its parent's children
     * list. Example: one count with two nested counts creates three rows, and getCounts later
     * returns one Count holding two children. Nesting is kept one level deep only, because the
     * loop doesn't recurse into a child's own nested list.
     */
    void writeCounts(List<Count> items, int index, Realm database) {
        for (Count item2 : items) {
            Section section2 = database.createObject(Section.class);
            fillCount(section2, index, item2);
            // false marks a top-level row. getCounts returns only rows that have this value.
            section2.setVisible(false);
            List<Count> children = item2.nested();
            // A count with no nested counts keeps the managed empty children list, so getCounts
            // rebuilds it with an empty children list.
            if (children == null || children.isEmpty()) continue;
            RealmList<Section> realmChildren = new RealmList<>();
            for (Count child : children) {
                Section childSection = database.createObject(Section.class);
                fillCount(childSection, index, child);
                realmChildren.add(childSection);
                // nested counts are flagged so they are skipped as top-level entries
                childSection.setVisible(true);
            }
            // The children list is attached after all child rows exist and are filled.
            section2.setChildren(realmChildren);
        }
    }

    /**
     * Copies one count into a row. sortOrder receives the set id, which getCounts and removeCounts
     * filter on.
     */
    private void fillCount(Section section, int index, Count count) {
        section.setSortOrder(index);
        section.setId(count.id());
        section.setDepth(count.count());
        section.setSummary(count.type());
        section.setTitle(count.title());
        section.setPath(count.value());
        section.setSlug(count.groupedBy());
    }

    @Override
    public List<Count> getCounts(int setId) {
        final Realm database = Realm.getDefaultInstance();
        try {
            // Rows are matched on the set id (kept in sortOrder) and ordered by the count id (kept
            // in nestingLevel) ascending, so the order of the list passed to setCounts is not kept.
            RealmResults<Section> countEntities = database.where(Section.class).equalTo("sortOrder", setId).findAllSorted("nestingLevel", Sort.ASCENDING);
            List<Count> items = new ArrayList<>();
            // Every matching row is visited, nested ones included, because they share the set id.
            // Only rows with visible false become top-level results.
            for (Section entity : countEntities) {
                List<Count> children = new ArrayList<>();
                for (Section childEntity : entity.getChildren()) {
                    // Nested counts are rebuilt with null for their own nested list, so deeper
                    // levels never come back.
                    Count child = Count.create(childEntity.getDepth(), null, childEntity.getNestingLevel(), childEntity.getSummary(), childEntity.getTitle(), childEntity.getPath(), childEntity.getSlug());
                    children.add(child);
                }
                if (!entity.isVisible()) {
                    Count item = Count.create(entity.getDepth(), children, entity.getNestingLevel(), entity.getSummary(), entity.getTitle(), entity.getPath(), entity.getSlug());
                    items.add(item);
                }
            }
            return items;
        } finally {
            database.close();
        }
    }

    @Override
    public void clearCounts(int filterSetId) {
        Realm database = Realm.getDefaultInstance();
        try {
            // removeCounts deletes the parent and child rows of this set only.
            database.executeTransaction(realm -> removeCounts(filterSetId, realm));
        } finally {
            database.close();
        }
    }

    @Override
    public void setFieldOptions(int setId, Map<Integer, String> value) {
        // A null map is logged and ignored. An empty map writes nothing.
        if (value == null) {
            Logger.debug("Trying to insert null filter set groupBy map. Abort.");
            return;
        }
        Realm database = Realm.getDefaultInstance();
        try {
            // Each map entry becomes a separate row tagged with the set id. Writing again without
            // clearFieldOptions stores the keys twice, and getFieldOptions then keeps the value
            // read last.
            database.executeTransaction(realm -> writeGroupByMap(value, setId, realm));
        } finally {
            database.close();
        }
    }

    @Override
    public void clearAllCounts() {
        Realm database = Realm.getDefaultInstance();
        try {
            database.executeTransaction(realm -> removeAllCounts(realm));
        } finally {
            database.close();
        }
    }

    @Override
    public Map<Integer, String> getFieldOptions(int setId) {
        Realm database = Realm.getDefaultInstance();
        try {
            // Rows are matched on the width field against the given id. A key that occurs in
            // several rows keeps the value read last.
            RealmResults<Media> medias = database.where(Media.class).equalTo("width", setId).findAll();
            Map<Integer, String> datas = new HashMap<>();
            for (Media media : medias) {
                datas.put(media.getKey(), media.getValue());
            }
            return datas;
        } finally {
            database.close();
        }
    }

    @Override
    public void clearFieldOptions(int setId) {
        Realm database = Realm.getDefaultInstance();
        try {
            // Deletes only the rows matched on this id, leaving the maps of other sets.
            database.executeTransaction(realm -> removeGroupByMap(setId, realm));
        } finally {
            database.close();
        }
    }

    public void clearAllGroupByMaps() {
        Realm database = Realm.getDefaultInstance();
        try {
            // Unlike clearFieldOptions, this removes the rows of every set. refresh uses it.
            database.executeTransaction(realm -> removeAllGroupByMaps(realm));
        } finally {
            database.close();
        }
    }

    @Override
    public List<SnippetCategory> getSnippetCategories() {
        Realm database = Realm.getDefaultInstance();
        try {
            RealmResults<RealmCategoryFlags> categories = database.where(RealmCategoryFlags.class).findAll();
            List<SnippetCategory> items = new ArrayList<>();
            for (RealmCategoryFlags category : categories) {
                // The enabled field holds the value that writeSnippetCategories took from
                // isGlobal.
                items.add(SnippetCategory.create(category.getId(), category.getTitle(), category.getPersonId(), category.isEnabled()));
            }
            return items;
        } finally {
            database.close();
        }
    }

    @Override
    public void setSnippetCategories(List<SnippetCategory> value) {
        Realm database = Realm.getDefaultInstance();
        try {
            // Categories are appended, so the old rows stay unless clearSnippetCategories runs
            // first.
            database.executeTransaction(realm -> writeSnippetCategories(value, realm));
        } finally {
            database.close();
        }
    }

    @Override
    public void clearSnippetCategories() {
        Realm database = Realm.getDefaultInstance();
        try {
            database.executeTransaction(realm -> removeSnippetCategories(realm));
        } finally {
            database.close();
        }
    }

    @Override
    public List<Macros> getMacros() {
        Realm database = Realm.getDefaultInstance();
        try {
            RealmResults<Post> posts = database.where(Post.class).findAll();
            List<Macros> items = new ArrayList<>();
            // One parser is reused for every action of every macro.
            JsonParser fromJson = new JsonParser();
            for (Post post : posts) {
                List<Macros.Action> actions = new ArrayList<>();
                for (User action : post.getActions()) {
                    // Each action's options were stored as JSON text and are parsed back here.
                    // Gson's getAsJsonObject throws when the text isn't a JSON object, which ends
                    // the whole read.
                    JsonObject objects = fromJson.parse(action.getOptions()).getAsJsonObject();
                    Macros.Action item = Macros.Action.create(action.getType(), objects);
                    actions.add(item);
                }
                List<String> summary = new ArrayList<>();
                for (Avatar2 string : post.getSummary()) {
                    // Summary strings are kept one per Avatar2 row, in its avatar URL field.
                    summary.add(string.getAvatarUrl());
                }
                // Actions and summary keep the order of their stored lists.
                Macros item = Macros.create(post.getId(), post.getPersonId(), post.getTitle(), post.isEnabled(), post.isGlobal(), actions, summary);
                items.add(item);
            }
            return items;
        } finally {
            database.close();
        }
    }

    @Override
    public void setMacros(List<Macros> value) {
        Realm database = Realm.getDefaultInstance();
        try {
            // writeMacros appends rows, so the earlier macros stay unless clearMacros runs first.
            database.executeTransaction(realm -> writeMacros(value, realm));
        } finally {
            database.close();
        }
    }

    @Override
    public void clearMacros() {
        Realm database = Realm.getDefaultInstance();
        try {
            database.executeTransaction(realm -> removeMacros(realm));
        } finally {
            database.close();
        }
    }

    @Override
    public List<FullSnippet> getSnippets(int categoryId) {
        Realm database = Realm.getDefaultInstance();
        try {
            // Snippet rows are matched on their sortOrder field against the category id.
            RealmResults<RealmCategory> categories = database.where(RealmCategory.class).equalTo("sortOrder", categoryId).findAll();
            List<FullSnippet> items = new ArrayList<>();
            for (RealmCategory category : categories) {
                Snippet snippet = Snippet.create(category.getId(), category.getTitle(), category.getPersonId(), category.getCategoryId(), category.getShortcutCode(), category.isDraft());
                RealmList<RealmOwnerRef> owners = category.getItems();
                Map<String, SnippetLanguageContent> langMap = new HashMap<>();
                for (RealmOwnerRef lang : owners) {
                    // Each owner row gives one language entry keyed by its code, with title and
                    // content taken from its linked detail row. A repeated code keeps the entry
                    // read last.
                    langMap.put(lang.getCode(), SnippetLanguageContent.create(lang.getDetail().getTitle(), lang.getDetail().getContent()));
                }
                FullSnippet item = FullSnippet.create(snippet, langMap);
                items.add(item);
            }
            return items;
        } finally {
            database.close();
        }
    }

    @Override
    public void setSnippets(int value, List<FullSnippet> value2) {
        Realm database = Realm.getDefaultInstance();
        try {
            // Rows are added for every snippet in the list. Nothing stored earlier is removed
            // here.
            database.executeTransaction(realm -> writeSnippets(value2, realm));
        } finally {
            database.close();
        }
    }

    @Override
    public void clearSnippets(int categoryId) {
        Realm database = Realm.getDefaultInstance();
        try {
            // Deletes the snippet rows matched on this id together with their language rows.
            database.executeTransaction(realm -> removeSnippetsByCategory(categoryId, realm));
        } finally {
            database.close();
        }
    }

    /**
     * Lint is silenced because the translations map uses Integer keys in a HashMap, which Android
     * lint flags in favour of SparseArray.
     */
    @SuppressLint("UseSparseArrays")
    @Override
    public List<CustomField> getCustomFields() {
        Realm database = Realm.getDefaultInstance();
        try {
            RealmResults<Conversation> conversations = database.where(Conversation.class).findAll();
            List<CustomField> items = new ArrayList<>();
            JsonParser fromJson = new JsonParser();
            for (Conversation conversation : conversations) {
                List<Choice> choices = new ArrayList<>();
                for (Setting message : conversation.getMessages()) {
                    // Choices are rebuilt from Setting rows: position as id, label as title, the
                    // enabled flag as the selectable flag, and null for the fourth value, which
                    // writeCustomFields doesn't store.
                    Choice item = Choice.create(message.getPosition(), message.getLabel(), message.isEnabled(), null);
                    choices.add(item);
                }
                Map<Integer, Translation> translations = new HashMap<>();
                for (Link link : conversation.getLinks()) {
                    // Translations are keyed by language id. If an id repeats, the translation
                    // read last is kept.
                    Integer groupId = link.getLanguageId();
                    Attachment2 translation = link.getTranslation();
                    translations.put(groupId, Translation.create(translation.getLanguage(), translation.getTitle(), translation.getDescription()));
                }
                // The options are stored as the string form of a JSON object and parsed back into
                // one here.
                JsonObject optionsValue = fromJson.parse(conversation.getOptions()).getAsJsonObject();
                // The archived field holds the value that writeCustomFields took from
                // isUserEnabled. The default value comes back in string form.
                CustomField item = CustomField.create(conversation.getSequence(), conversation.getTitle(), conversation.getDescription(), optionsValue, conversation.isArchived(), conversation.isEnabled(), conversation.getDisplayOrder(), conversation.isAgentField(), choices, conversation.getDefaultValue(), conversation.getWidgetType(), translations);
                items.add(item);
            }
            return items;
        } finally {
            database.close();
        }
    }

    @Override
    public void setCustomFields(List<CustomField> value) {
        Realm database = Realm.getDefaultInstance();
        try {
            // Fields are appended, so the earlier rows stay unless clearCustomFields runs first.
            database.executeTransaction(realm -> writeCustomFields(value, realm));
        } finally {
            database.close();
        }
    }

    @Override
    public void clearCustomFields() {
        Realm database = Realm.getDefaultInstance();
        try {
            database.executeTransaction(realm -> removeCustomFields(realm));
        } finally {
            database.close();
        }
    }

    @Override
    public String getTicketTitle() {
        Realm database = Realm.getDefaultInstance();
        try {
            Label2 account = database.where(Label2.class).findFirst();
            // Gives an empty string when no row exists. Only the first row's token is read.
            return account == null ? "" : account.getToken();
        } finally {
            database.close();
        }
    }

    @Override
    public void setTicketTitle(String value) {
        Realm database = Realm.getDefaultInstance();
        try {
            // Each call creates a new row. getTicketTitle and removeStringSetting act only on the
            // first row found, so a second set without a clear leaves the earlier title in effect.
            database.executeTransaction(realm -> writeStringSetting(value, realm));
        } finally {
            database.close();
        }
    }

    @Override
    public void clearTicketTitle() {
        Realm database = Realm.getDefaultInstance();
        try {
            // Deletes only the first row found.
            database.executeTransaction(realm -> removeStringSetting(realm));
        } finally {
            database.close();
        }
    }

    @Override
    public List<TicketCategory> getTicketCategories() {
        Realm database = Realm.getDefaultInstance();
        try {
            RealmResults<Rating> ratings = database.where(Rating.class).findAll();
            List<TicketCategory> items = new ArrayList<>();
            for (Rating rating : ratings) {
                // Id, parent, title and display order are copied straight across, as
                // writeTicketCategories stored them.
                TicketCategory category = TicketCategory.create(rating.getId(), rating.getParent(), rating.getTitle(), rating.getDisplayOrder());
                items.add(category);
            }
            return items;
        } finally {
            database.close();
        }
    }

    @Override
    public void setTicketCategories(List<TicketCategory> value) {
        // A null or empty list is logged and ignored, so this setter can't store an empty list.
        // Only clearTicketCategories empties the table.
        if (value == null || value.isEmpty()) {
            Logger.info("Trying to insert null or empty categories. Abort.");
            return;
        }
        Realm database = Realm.getDefaultInstance();
        try {
            // Categories are appended to whatever rows are already there.
            database.executeTransaction(realm -> writeTicketCategories(value, realm));
        } finally {
            database.close();
        }
    }

    @Override
    public void clearTicketCategories() {
        Realm database = Realm.getDefaultInstance();
        try {
            database.executeTransaction(realm -> removeTicketCategories(realm));
        } finally {
            database.close();
        }
    }

    @Override
    public List<Department> getDepartments() {
        Realm database = Realm.getDefaultInstance();
        try {
            RealmResults<RealmSettings> departments = database.where(RealmSettings.class).findAll();
            List<Department> items = new ArrayList<>();
            if (departments.isEmpty()) return items;
            for (RealmSettings department : departments) {
                // The linked owner row, when present, becomes the department's avatar. Without it
                // the avatar is null.
                ContactInfoRealm urlResolver = department.getOwner();
                Avatar avatar = null;
                if (urlResolver != null) {
                    avatar = Avatar.create(urlResolver.getDefaultUrlPattern(), urlResolver.getUrlPattern(), urlResolver.getBaseGravatarUrl());
                }
                RealmList<RealmCounter> ids = department.getItems();
                List<Integer> brandIds = null;
                // An empty brand list reads back as null, the same as when writeDepartments had no
                // brands to store.
                if (!ids.isEmpty()) {
                    brandIds = new ArrayList<>();
                    for (RealmCounter entity : ids) {
                        brandIds.add(entity.getValue());
                    }
                }
                // -1 is stored for a department without parent
                Department item = Department.create(department.getId(), department.getVersion() == -1 ? null : department.getVersion(), department.getName(), department.getCode(), department.isActive(), department.isLocked(), department.getRank(), avatar, brandIds);
                items.add(item);
            }
            return items;
        } finally {
            database.close();
        }
    }

    @Override
    public void setDepartments(List<Department> value) {
        // A null or empty list is logged and ignored. clearDepartments is the only way to empty
        // the table.
        if (value == null || value.isEmpty()) {
            Logger.info("Trying to insert null or empty departments. Abort.");
            return;
        }
        Realm database = Realm.getDefaultInstance();
        try {
            // Departments are appended, so the earlier rows stay unless clearDepartments runs
            // first.
            database.executeTransaction(realm -> writeDepartments(value, realm));
        } finally {
            database.close();
        }
    }

    @Override
    public void clearDepartments() {
        Realm database = Realm.getDefaultInstance();
        try {
            database.executeTransaction(realm -> removeDepartments(realm));
        } finally {
            database.close();
        }
    }

    @Override
    public List<Product> getProducts() {
        Realm database = Realm.getDefaultInstance();
        try {
            RealmResults<RealmAttachment> products = database.where(RealmAttachment.class).findAll();
            List<Product> items = new ArrayList<>();
            if (products.isEmpty()) return items;
            for (RealmAttachment product : products) {
                // Position -1 stands for no parent. Example: a parent of 5 is stored as 5 and read
                // back as 5, while a null parent is stored as -1 and read back as null. A real
                // parent id of -1 would also read back as null.
                Product item = Product.create(product.getAttachmentId(), product.getFileName(), product.getSize(), product.getPosition() == -1 ? null : product.getPosition());
                items.add(item);
            }
            return items;
        } finally {
            database.close();
        }
    }

    @Override
    public void setProducts(List<Product> value) {
        // A null or empty list is logged and ignored, as with the other catalog setters.
        if (value == null || value.isEmpty()) {
            Logger.info("Trying to insert null or empty products. Abort.");
            return;
        }
        Realm database = Realm.getDefaultInstance();
        try {
            database.executeTransaction(realm -> writeProducts(value, realm));
        } finally {
            database.close();
        }
    }

    @Override
    public void clearProducts() {
        Realm database = Realm.getDefaultInstance();
        try {
            database.executeTransaction(realm -> removeProducts(realm));
        } finally {
            database.close();
        }
    }

    @Override
    public List<Workflow> getWorkflows() {
        Realm database = Realm.getDefaultInstance();
        try {
            RealmResults<RealmLabel> labels = database.where(RealmLabel.class).findAll();
            List<Workflow> items = new ArrayList<>();
            if (labels.isEmpty()) return items;
            for (RealmLabel label : labels) {
                // The color field holds the display order that writeWorkflows stored.
                Workflow item = Workflow.create(label.getLabelId(), label.getText(), label.getColor());
                items.add(item);
            }
            return items;
        } finally {
            database.close();
        }
    }

    @Override
    public void setWorkflows(List<Workflow> value) {
        // A null or empty list is logged and ignored.
        if (value == null || value.isEmpty()) {
            Logger.info("Trying to insert null or empty workflows. Abort.");
            return;
        }
        Realm database = Realm.getDefaultInstance();
        try {
            database.executeTransaction(realm -> writeWorkflows(value, realm));
        } finally {
            database.close();
        }
    }

    @Override
    public void clearWorkflows() {
        Realm database = Realm.getDefaultInstance();
        try {
            database.executeTransaction(realm -> removeWorkflows(realm));
        } finally {
            database.close();
        }
    }

    /**
     * Each clear runs in its own transaction, so if one of them fails, the categories cleared
     * before it stay deleted and the later ones stay as they were.
     */
    @Override
    public void refresh() {
        clearLabels();
        clearStars();
        clearSnippetCategories();
        clearMacros();
        clearCustomFields();
        clearTicketTitle();
        clearTicketCategories();
        clearWorkflows();
        clearProducts();
        clearDepartments();
        clearTicketFilter();
        clearDisplayOptions();
        clearFilterSets();
        // The all-set variants are called here, so counts and field-option maps of every set are
        // removed, not just one set.
        clearAllCounts();
        clearAllGroupByMaps();
    }

    /**
     * Like every static write and remove helper here, this needs a Realm instance already inside a
     * transaction, since Realm throws on createObject or delete outside one.
     */
    static void writeLabels(List<Label> items, Realm database) {
        for (Label item : items) {
            RealmAccount account = database.createObject(RealmAccount.class);
            account.setEmail(item.type());
            account.setUsername(item.name());
            account.setToken(item.color());
            account.setServer(item.textColor());
            account.setStatus(item.total());
        }
    }

    static void removeLabels(Realm database) {
        // Uses the same email filter as getLabels, so rows with any other email value are left in
        // place.
        database.where(RealmAccount.class).equalTo("email", "tickets").findAll().deleteAllFromRealm();
    }

    static void writeStars(List<Star> items, Realm database) {
        for (Star item : items) {
            RealmUser realmUser = database.createObject(RealmUser.class);
            realmUser.setUserId(item.id());
            realmUser.setDisplayName(item.name());
            realmUser.setAvatarUrl(item.color());
            // The star's color goes into the avatar URL field and its hex value into the role
            // field.
            realmUser.setRole(item.hex());
        }
    }

    static void removeStars(Realm database) {
        // Deletes every RealmUser row.
        database.where(RealmUser.class).findAll().deleteAllFromRealm();
    }

    /**
     * Builds the four child lists first, then updates the one filter record or creates it if none
     * exists.
     */
    static void writePreferences(AbstractTicketsRequest preferences, Realm database) {
        List<Integer> idIntList = preferences.getIds();
        // A null source list stores an empty list, which getTicketFilter reads back as null.
        RealmList<RealmCountValue> ids = new RealmList<>();
        if (idIntList != null) {
            for (Integer integer : idIntList) {
                RealmCountValue countValue = database.createObject(RealmCountValue.class);
                countValue.setTotal(integer);
                ids.add(countValue);
            }
        }
        List<String> tagStringList = preferences.getTags();
        RealmList<RealmTextValue> tags = new RealmList<>();
        if (tagStringList != null) {
            for (String key : tagStringList) {
                RealmTextValue textValue = database.createObject(RealmTextValue.class);
                textValue.setText(key);
                tags.add(textValue);
            }
        }
        List<Integer> statusIntList = preferences.getStatuses();
        RealmList<RealmIntValue> statuses = new RealmList<>();
        if (statusIntList != null) {
            for (Integer value : statusIntList) {
                RealmIntValue intValue = database.createObject(RealmIntValue.class);
                intValue.setAmount(value);
                statuses.add(intValue);
            }
        }
        Map<String, String> extraMap = preferences.getExtras();
        RealmList<RealmNamedValue> extras = new RealmList<>();
        if (extraMap != null) {
            // Each map entry becomes a named row. Iteration order follows the source map.
            for (Map.Entry<String, String> stringStringEntry : extraMap.entrySet()) {
                RealmNamedValue namedValue = database.createObject(RealmNamedValue.class);
                namedValue.setName(stringStringEntry.getKey());
                namedValue.setValue(stringStringEntry.getValue());
                extras.add(namedValue);
            }
        }
        // Reusing the first record keeps at most one record when this helper alone writes them.
        ConversationRecord all = database.where(ConversationRecord.class).findFirst();
        if (all == null) all = database.createObject(ConversationRecord.class);
        all.setQuery(preferences.getQuery());
        // The sort order is stored as its value string, which getTicketFilter converts back with
        // SortOrder.fromValue.
        all.setOwner(preferences.getOwner().value);
        all.setPage(preferences.getPage());
        all.setLimit(preferences.getLimit());
        all.setOffset(preferences.getOffset());
        all.setStart(preferences.getStart());
        all.setEnd(preferences.getEnd());
        all.setCount(preferences.getCount());
        all.setOrder(preferences.getOrder());
        all.setSortIndex(preferences.getSortIndex());
        // The new child lists replace the record's earlier lists.
        all.setIds(ids);
        all.setTags(tags);
        all.setStatuses(statuses);
        all.setNotes(extras);
    }

    static void removePreferences(Realm database) {
        ConversationRecord conversation = database.where(ConversationRecord.class).findFirst();
        // Deletes only the record row itself.
        if (conversation != null) conversation.deleteFromRealm();
    }

    static void writeDisplayOptions(List<DisplayOptions> items, Realm database) {
        for (DisplayOptions item : items) {
            Flag flag = database.createObject(Flag.class);
            // The option id goes into the title field, which getDisplayOptionsMap uses as the map
            // key.
            flag.setTitle(item.id());
            flag.setDone(item.enabled());
            flag.setLevel(item.displayOrder());
        }
    }

    static void removeDisplayOptions(Realm database) {
        database.where(Flag.class).findAll().deleteAllFromRealm();
    }

    /**
     * Vote and badge child rows are created before their set row and then attached to it. A null
     * source list stores an empty child list.
     */
    static void writeFilterSets(List<FilterSet> items, Realm database) {
        for (FilterSet item : items) {
            List<Integer> votIntList = item.filters();
            RealmList<Vote> vots = new RealmList<>();
            if (votIntList != null) {
                for (Integer integer : votIntList) {
                    Vote vote = database.createObject(Vote.class);
                    vote.setKey(integer);
                    vots.add(vote);
                }
            }

            List<Integer> agnts = item.sharedAgents();
            RealmList<Badge> agents = new RealmList<>();
            if (agnts != null) {
                for (Integer integer : agnts) {
                    Badge badge = database.createObject(Badge.class);
                    badge.setOrdinal(integer);
                    agents.add(badge);
                }
            }
            Category value = database.createObject(Category.class);
            // The set id is stored in the rank field, and the private-agent value is stored in the
            // pinned field.
            value.setRank(item.id());
            value.setTitle(item.title());
            value.setDisplayOrder(item.displayOrder());
            value.setItems(vots);
            value.setDefault(item.isDefault());
            value.setPinned(item.privateAgent());
            value.setTags(agents);
        }
    }

    /**
     * The rows of each list are deleted before their set row.
     */
    static void removeFilterSets(Realm database) {
        RealmResults<Category> sets = database.where(Category.class).findAll();
        for (Category set : sets) {
            set.getTags().deleteAllFromRealm();
            set.getItems().deleteAllFromRealm();
            // The set row is deleted last because its lists are reached through it, and the row
            // can't be read after it is deleted.
            set.deleteFromRealm();
        }
    }

    /**
     * Child rows carry the same set id as their parents, so the same query finds them and this
     * loop deletes them too.
     */
    static void removeCounts(int filterSetId, Realm database) {
        RealmResults<Section> sections = database.where(Section.class).equalTo("sortOrder", filterSetId).findAll();
        for (Section section : sections) {
            // clear only unlinks the children. The child rows themselves go when the loop reaches
            // them.
            section.getChildren().clear();
            section.deleteFromRealm();
        }
    }

    /**
     * Each entry is written as its own row, stamped with the given id through setSetId.
     */
    static void writeGroupByMap(Map<Integer, String> items, int categoryId, Realm database) {
        for (Map.Entry<Integer, String> entity : items.entrySet()) {
            Media media = database.createObject(Media.class);
            media.setSetId(categoryId);
            media.setKey(entity.getKey());
            media.setValue(entity.getValue());
        }
    }

    static void removeAllCounts(Realm database) {
        // Same as removeCounts but across every set, so parent and child rows are all matched and
        // deleted.
        RealmResults<Section> sections = database.where(Section.class).findAll();
        for (Section section : sections) {
            section.getChildren().clear();
            section.deleteFromRealm();
        }
    }

    static void removeGroupByMap(int filterSetId, Realm database) {
        // Matches on the same width field that getFieldOptions filters on.
        database.where(Media.class).equalTo("width", filterSetId).findAll().deleteAllFromRealm();
    }

    static void removeAllGroupByMaps(Realm database) {
        // Removes the map rows of every set.
        database.where(Media.class).findAll().deleteAllFromRealm();
    }

    static void writeSnippetCategories(List<SnippetCategory> items, Realm database) {
        for (SnippetCategory item : items) {
            RealmCategoryFlags categoryFlags = database.createObject(RealmCategoryFlags.class);
            categoryFlags.setId(item.id());
            categoryFlags.setTitle(item.title());
            categoryFlags.setPersonId(item.personId());
            // isGlobal is stored in the enabled field, and getSnippetCategories reads it back from
            // there.
            categoryFlags.setEnabled(item.isGlobal());
        }
    }

    static void removeSnippetCategories(Realm database) {
        RealmResults<RealmCategoryFlags> categories = database.where(RealmCategoryFlags.class).findAll();
        // The size is read before deleting, because the live results are empty afterwards.
        int amount = categories.size();
        // deleteAllFromRealm returns false when there were no rows, so an empty table logs the
        // second message with a count of 0.
        if (categories.deleteAllFromRealm()) {
            Logger.info("Deleted %d snippet categories", amount);
        } else {
            Logger.info("Couldn't delete %d snippet categories", amount);
        }
    }

    /**
     * Each macro's actions become rows holding a type and options as JSON text, and its summary
     * strings become Avatar2 rows. All child rows are created before the macro row that links
     * them.
     */
    static void writeMacros(List<Macros> items, Realm database) {
        for (Macros item : items) {
            RealmList<User> replies = new RealmList<>();
            for (Macros.Action action : item.actions()) {
                User reply = database.createObject(User.class);
                reply.setType(action.type);
                // The JsonObject's toString gives the JSON text that getMacros parses back into an
                // object.
                reply.setOptions(action.options.toString());
                replies.add(reply);
            }
            RealmList<Avatar2> reactions = new RealmList<>();
            for (String action : item.summary()) {
                Avatar2 reaction = database.createObject(Avatar2.class);
                reaction.setAvatarUrl(action);
                reactions.add(reaction);
            }
            Post value = database.createObject(Post.class);
            value.setId(item.id());
            value.setPersonId(item.personId());
            value.setTitle(item.title());
            value.setEnabled(item.isEnabled());
            value.setGlobal(item.isGlobal());
            value.setReplies(replies);
            value.setReactions(reactions);
        }
    }

    /**
     * Each macro's action and summary rows are deleted before the macro row itself.
     */
    static void removeMacros(Realm database) {
        RealmResults<Post> posts = database.where(Post.class).findAll();
        for (Post post : posts) {
            post.getActions().deleteAllFromRealm();
            post.getSummary().deleteAllFromRealm();
            post.deleteFromRealm();
        }
    }

    /**
     * Each language entry becomes an owner row holding the code, linked to a detail row holding
     * title and content.
     */
    static void writeSnippets(List<FullSnippet> items, Realm database) {
        for (FullSnippet fullSnippet : items) {
            Snippet snippet = fullSnippet.snippet();
            Map<String, SnippetLanguageContent> langMap = fullSnippet.languageMap();
            RealmList<RealmOwnerRef> owners = new RealmList<>();
            for (Map.Entry<String, SnippetLanguageContent> stringLanguageEntry : langMap.entrySet()) {
                RealmOwnerRef owner = database.createObject(RealmOwnerRef.class);
                owner.setCode(stringLanguageEntry.getKey());
                SnippetLanguageContent languageContent = stringLanguageEntry.getValue();
                RealmKeyPair languageRef = database.createObject(RealmKeyPair.class);
                languageRef.setTitle(languageContent.title());
                languageRef.setContent(languageContent.content());
                // The detail row is linked to its owner before the owner joins the list.
                owner.setDetail(languageRef);
                owners.add(owner);
            }
            // The snippet row is created after its language rows and takes their list.
            RealmCategory category = database.createObject(RealmCategory.class);
            category.setId(snippet.id());
            category.setTitle(snippet.title());
            category.setPersonId(snippet.personId());
            category.setCategoryId(snippet.categoryId());
            category.setShortcutCode(snippet.shortcutCode());
            category.setDraft(snippet.isDraft());
            category.setItems(owners);
        }
    }

    /**
     * Deletes every snippet row with this category id after deleting its language rows.
     */
    static void removeSnippetsByCategory(int macroCategoryId, Realm database) {
        // Matches the same sortOrder field that getSnippets reads.
        RealmResults<RealmCategory> categories = database.where(RealmCategory.class).equalTo("sortOrder", macroCategoryId).findAll();
        for (RealmCategory category1 : categories) {
            for (RealmOwnerRef owner : category1.getItems()) {
                // Realm doesn't cascade deletes, so each owner's detail row is deleted before the
                // owner rows.
                if (owner.getDetail() != null) owner.getDetail().deleteFromRealm();
            }
            category1.getItems().deleteAllFromRealm();
            // The category row goes last, after the rows reached through it.
            category1.deleteFromRealm();
        }
    }

    static void writeCustomFields(List<CustomField> items, Realm database) {
        for (CustomField item : items) {
            RealmList<Setting> settings = new RealmList<>();
            // Each choice becomes a Setting row holding id, title and selectable flag.
            for (Choice option : item.choices()) {
                Setting setting = database.createObject(Setting.class);
                setting.setPosition(option.id());
                setting.setLabel(option.title());
                setting.setEnabled(option.isSelectable());
                settings.add(setting);
            }
            RealmList<Link> links = new RealmList<>();
            // Each translation becomes an Attachment2 row linked from a Link row that holds the
            // language id.
            for (Map.Entry<Integer, Translation> stringAttachmentEntry : item.translations().entrySet()) {
                Attachment2 translation = database.createObject(Attachment2.class);
                Integer groupId = stringAttachmentEntry.getKey();
                Translation attachment = stringAttachmentEntry.getValue();
                translation.setLanguage(attachment.language());
                translation.setTitle(attachment.title());
                translation.setDescription(attachment.description());
                Link link = database.createObject(Link.class);
                link.setLanguageId(groupId);
                link.setTranslation(translation);
                links.add(link);
            }
            // Options are stored as JSON text and parsed back by getCustomFields.
            String options = item.options().toString();
            Object defaultValue1 = item.defaultValue();
            Conversation conversation = database.createObject(Conversation.class);
            conversation.setSequence(item.id());
            conversation.setTitle(item.title());
            conversation.setDescription(item.description());
            conversation.setOptions(options);
            // isUserEnabled is stored in the archived field.
            conversation.setArchived(item.isUserEnabled());
            conversation.setEnabled(item.isEnabled());
            conversation.setDisplayOrder(item.displayOrder());
            conversation.setAgentField(item.isAgentField());
            conversation.setMessages(settings);
            // Any default value is stored through toString, and null stays null. Its original type
            // is not kept, so it reads back as a string.
            conversation.setDefaultValue(defaultValue1 == null ? null : defaultValue1.toString());
            conversation.setWidgetType(item.widgetType());
            conversation.setLinks(links);
        }
    }

    /**
     * Deletes the rows of both child lists before deleting each field row.
     */
    static void removeCustomFields(Realm database) {
        RealmResults<Conversation> sets = database.where(Conversation.class).findAll();
        for (Conversation set : sets) {
            for (Link link : set.getLinks()) {
                // Translation rows hang off the links and are deleted first, since deleting a link
                // doesn't remove them.
                if (link.getTranslation() != null) link.getTranslation().deleteFromRealm();
            }
            set.getLinks().deleteAllFromRealm();
            set.getMessages().deleteAllFromRealm();
            // The field row is deleted only after both of its child lists are gone.
            set.deleteFromRealm();
        }
    }

    static void writeStringSetting(String items, Realm database) {
        // A new row is created on every call. Nothing here updates an existing row.
        Label2 settings = database.createObject(Label2.class);
        settings.setToken(items);
    }

    static void removeStringSetting(Realm database) {
        Label2 settings = database.where(Label2.class).findFirst();
        // Only the first row found is deleted.
        if (settings != null) settings.deleteFromRealm();
    }

    static void writeTicketCategories(List<TicketCategory> items, Realm database) {
        for (TicketCategory item : items) {
            // One Rating row per category, copied field by field.
            Rating rating = database.createObject(Rating.class);
            rating.setId(item.id());
            rating.setParent(item.parent());
            rating.setTitle(item.title());
            rating.setDisplayOrder(item.displayOrder());
        }
    }

    static void removeTicketCategories(Realm database) {
        // Deletes every Rating row.
        database.where(Rating.class).findAll().deleteAllFromRealm();
    }

    static void writeDepartments(List<Department> items, Realm database) {
        for (Department item : items) {
            List<Integer> ids = item.brands();
            // The brand list stays null when there are no brands, and then setItems is skipped.
            RealmList<RealmCounter> counters = null;
            if (ids != null && !ids.isEmpty()) {
                counters = new RealmList<>();
                for (Integer integer : ids) {
                    RealmCounter counter = database.createObject(RealmCounter.class);
                    counter.setValue(integer);
                    counters.add(counter);
                }
            }
            Avatar avatar = item.avatar();
            ContactInfoRealm urlResolver = null;
            if (avatar != null) {
                // The avatar row is created only when the department has an avatar. Otherwise the
                // owner link is set to null.
                urlResolver = database.createObject(ContactInfoRealm.class);
                urlResolver.setDefaultUrlPattern(avatar.defaultUrlPattern());
                urlResolver.setUrlPattern(avatar.urlPattern());
                urlResolver.setBaseGravatarUrl(avatar.baseGravatarUrl());
            }
            RealmSettings settings = database.createObject(RealmSettings.class);
            settings.setId(item.id());
            // A null parent is stored as -1, which getDepartments turns back into null.
            settings.setVersion(item.parent() == null ? -1 : item.parent());
            settings.setName(item.title());
            settings.setCode(item.userTitle());
            // The tickets-enabled flag goes into active and the chat-enabled flag into locked.
            settings.setActive(item.isTicketsEnabled());
            settings.setLocked(item.isChatEnabled());
            settings.setRank(item.displayOrder());
            settings.setOwner(urlResolver);
            if (counters != null) settings.setItems(counters);
        }
    }

    static void removeDepartments(Realm database) {
        RealmResults<RealmSettings> value = database.where(RealmSettings.class).findAll();
        for (RealmSettings entity : value) {
            RealmList<RealmCounter> relatedEntities = entity.getItems();
            // The null check covers rows whose brand list was never set.
            if (relatedEntities != null) relatedEntities.deleteAllFromRealm();
            // The owner's avatar row is removed before the department row, since Realm doesn't
            // cascade.
            if (entity.getOwner() != null) entity.getOwner().deleteFromRealm();
            entity.deleteFromRealm();
        }
    }

    static void writeProducts(List<Product> items, Realm database) {
        for (Product item : items) {
            // One row per product. The title goes into the file name field and the display order
            // into the size field.
            RealmAttachment attachment = database.createObject(RealmAttachment.class);
            attachment.setAttachmentId(item.id());
            attachment.setFileName(item.title());
            attachment.setSize(item.displayOrder());
            // A null parent is stored as -1, the sentinel that getProducts maps back to null.
            attachment.setPosition(item.parent() == null ? -1 : item.parent());
        }
    }

    static void removeProducts(Realm database) {
        // Deletes every product row.
        database.where(RealmAttachment.class).findAll().deleteAllFromRealm();
    }

    static void writeWorkflows(List<Workflow> items, Realm database) {
        for (Workflow item : items) {
            RealmLabel label = database.createObject(RealmLabel.class);
            // The display order is stored in the color field, which getWorkflows reads back.
            label.setLabelId(item.id());
            label.setText(item.title());
            label.setColor(item.displayOrder());
        }
    }

    static void removeWorkflows(Realm database) {
        // Deletes every workflow row.
        database.where(RealmLabel.class).findAll().deleteAllFromRealm();
    }
}
