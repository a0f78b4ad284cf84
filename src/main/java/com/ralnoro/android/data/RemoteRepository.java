/*
 * Implements PersonRepository over the PeopleService API: each public method builds request
 * arguments, calls one service endpoint and attaches a mapping function that turns the raw reply
 * into domain entities. Simple replies are unwrapped by shared singleton mappers, while replies
 * carrying linked data go through mappers bound to this instance that call back into toFullPerson,
 * toPaginableNotes or toFullNote. Those helpers read the reply's data plus its linked section and
 * resolve references by id or by name through lookup maps. The only state is the service, fixed at
 * construction.
 */
package com.ralnoro.android.data;

import android.text.TextUtils;

import com.ralnoro.android.data.json.PagedResponse;
import com.ralnoro.android.data.json.PersonLinkedData;
import com.ralnoro.android.data.json.PersonOrganizationResponse2;
import com.ralnoro.android.data.json.PersonResponse;
import com.ralnoro.android.data.json.Response;
import com.ralnoro.android.api.service.PeopleService;
import com.ralnoro.android.domain.SortOrder;
import com.ralnoro.android.domain.entity.FullNote;
import com.ralnoro.android.domain.entity.Label;
import com.ralnoro.android.domain.entity.Note;
import com.ralnoro.android.domain.entity.Organization;
import com.ralnoro.android.domain.entity.PaginableList;
import com.ralnoro.android.domain.entity.UserSource;
import com.ralnoro.android.domain.entity.custom.fields.CustomField;
import com.ralnoro.android.domain.entity.person.FullPerson;
import com.ralnoro.android.domain.entity.person.Person;
import com.ralnoro.android.domain.interactor.load.LoadPersonList.LoadPersonListParams;
import com.ralnoro.android.domain.repository.PersonRepository;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RemoteRepository implements PersonRepository {
    /**
     * Every request goes through this service; it is set once by the package-private constructor,
     * which RemoteRepositoryFactory calls.
     */
    private final PeopleService    api;

    RemoteRepository(final PeopleService service) {
        api = service;
    }

    @Override
    public io.reactivex.Observable<PaginableList<Person>> getPersons(final LoadPersonListParams s) {
        // The query is built when getPersons is called, not when the Observable is subscribed.
        final Map<String, String> queryMap = buildPersonQuery(s);

        return api.getPeople(queryMap).map(PaginableListMapper.getInstance());
    }

    /**
     * Uses the reply's data as the item list and its metadata for paging; a non-List payload
     * throws ClassCastException inside the map step, which RxJava delivers to subscribers as an
     * error.
     */
    static PaginableList toPaginableList(final Response response) throws Exception {
        return PaginableList.create(
                (List) response.getData(),
                response.getMetadata().pagination());
    }

    /**
     * Ordering, page and count are always sent; every other parameter is added only when its
     * getter returns non-null. Lists are comma-joined, so ids [3, 7] become "3,7", and an empty
     * list still adds its key with an empty value.
     */
    private Map<String, String> buildPersonQuery(final LoadPersonListParams s) {
        Map<String, String> queryMap = new HashMap<>();

        queryMap.put("order_by", s.getSource().value);
        queryMap.put("order_dir", s.getFilter().value);
        queryMap.put("page", String.valueOf(s.getPage()));
        queryMap.put("count", String.valueOf(s.getPageSize()));

        final List<Integer> ids = s.getIds();
        if (ids != null) {
            queryMap.put("ids", TextUtils.join(",", ids));
        }

        final String query = s.getQuery();
        // TextUtils.isEmpty skips both null and an empty string, so no empty primary_email filter
        // is sent.
        if (!TextUtils.isEmpty(query)) {
            queryMap.put("primary_email", query);
        }

        final Integer organization = s.getSortOrder();
        if (organization != null) {
            queryMap.put("organization", organization.toString());
        }

        final Boolean isForceRefresh = s.isForceRefresh();
        if (isForceRefresh != null) {
            // Booleans go out as "1" or "0"; a null leaves the parameter out entirely.
            queryMap.put("is_agent", String.valueOf(isForceRefresh ? 1 : 0));
        }

        final Boolean isCacheable = s.isCacheable();
        if (isCacheable != null) {
            queryMap.put("is_deleted", String.valueOf(isCacheable ? 1 : 0));
        }

        final Boolean isPaginated = s.isPaginated();
        if (isPaginated != null) {
            queryMap.put("not_me", String.valueOf(isPaginated ? 1 : 0));
        }

        final List<Integer> excludedIds = s.getExcludedIds();
        if (excludedIds != null) {
            queryMap.put("agent_team", TextUtils.join(",", excludedIds));
        }

        final List<Integer> includedIds = s.getIncludedIds();
        if (includedIds != null) {
            queryMap.put("user_group", TextUtils.join(",", includedIds));
        }

        final List<String> fields = s.getFields();
        if (fields != null) {
            queryMap.put("label", TextUtils.join(",", fields));
        }

        final Map<String, String> extras = s.getExtras();
        if (extras != null) {
            // Extras are copied last, so an extra with a built-in key such as page replaces the
            // value set above.
            for (final Map.Entry<String, String> extraEntry : extras.entrySet()) {
                queryMap.put(extraEntry.getKey(), extraEntry.getValue());
            }
        }

        return queryMap;
    }

    /**
     * Expects the reply's data to be a PersonResponse; any other payload throws
     * ClassCastException.
     */
    static Person toPerson(final Response data) throws Exception {
        return ((PersonResponse) data.getData()).getPerson();
    }

    @Override
    public io.reactivex.Observable<Person> getCurrentPerson() {
        return api.getCurrentUser().map(PersonMapper.getInstance());
    }

    @Override
    public io.reactivex.Observable<List<UserSource>> getUserSources(final String query) {
        return api.getUserSources(query).map(UserSourceMapper.getInstance());
    }

    @Override
    public io.reactivex.Observable<FullPerson> getFullPerson(final int personId, final List<String> fields) {
        // A null fields list sends a null selector rather than an empty string.
        final String fs = fields == null ? null : TextUtils.join(",", fields);

        return api.getPerson(personId, fs).map(FullPersonMapper.create(this));
    }

    /**
     * The organization is looked up by the person's organization id and is null when the linked
     * organization map is absent or lacks that id; labels are resolved by name.
     */
    FullPerson toFullPerson(final PagedResponse data) throws Exception {
        final PersonLinkedData linked = (PersonLinkedData) data.getLinked();
        final Person p = (Person) data.getData();
        final Map<Integer, Organization> o = linked.getOrganization();
        final Organization organization = o == null ? null : o.get(p.organization());
        final List<Label> labels = resolveLabels(p.labels(), linked.getLabelPerson());

        return FullPerson.create(p, organization, labels);
    }

    @Override
    public io.reactivex.Completable updatePerson(final int personId, final Map<String, Object> fieldsMap) {
        // Null or empty input fails through the returned Completable, so callers see the error on
        // subscribe rather than at call time.
        if (fieldsMap == null || fieldsMap.isEmpty()) {
            return io.reactivex.Completable.error(new IllegalArgumentException("Fields map is empty, nothing to update"));
        }

        final JsonObject fields = new JsonObject();

        for (final Map.Entry<String, Object> field : fieldsMap.entrySet()) {
            final String name = field.getKey();
            final Object value = field.getValue();

            // JsonElement values keep their structure; anything else is sent as its toString()
            // text, and a null value becomes an empty string, so {"name": null} sends "name": "".
            if (value instanceof JsonElement) {
                fields.add(name, (JsonElement) value);
            } else {
                fields.addProperty(name, value == null ? "" : value.toString());
            }
        }

        return api.updatePerson(personId, fields);
    }

    @Override
    public io.reactivex.Observable<Person> createPerson(final Map<String, Object> fieldsMap) {
        if (fieldsMap == null || fieldsMap.isEmpty()) {
            return io.reactivex.Observable.error(new IllegalArgumentException("Fields map is empty, cannot create Person"));
        }

        final JsonObject fields = new JsonObject();

        for (final Map.Entry<String, Object> field : fieldsMap.entrySet()) {
            final String name = field.getKey();
            final Object value = field.getValue();

            // Unlike updatePerson, a null value here leaves the field out of the request body.
            if (value instanceof JsonElement) {
                fields.add(name, (JsonElement) value);
            } else if (value != null) {
                fields.addProperty(name, value.toString());
            }
        }

        return api.createPerson(fields).map(PersonDataMapper.getInstance());
    }

    @Override
    public io.reactivex.Observable<Note> getNote(final int personId, final String noteText) {
        // This check throws at call time, before any Observable exists, unlike the error-returning
        // checks in updatePerson and createPerson.
        if (noteText == null || noteText.isEmpty()) {
            throw new IllegalArgumentException("Note cannot be null or empty");
        }

        final JsonObject field = new JsonObject();
        field.addProperty("note", noteText);

        return api.createPersonNote(personId, field).map(NoteMapper.getInstance());
    }

    @Override
    public io.reactivex.Observable<PaginableList<FullNote>> getPersonNotes(
            final int personId,
            final List<String> fs,
            final int page,
            final int pageSize,
            final String orderField,
            final SortOrder order) {
        final String fields = fs == null ? null : TextUtils.join(",", fs);

        // order.value is read here, so a null SortOrder throws NullPointerException at call time.
        return api
                .getPersonNotes(personId, fields, page, pageSize, orderField, order.value)
                .map(PaginableFullNoteMapper.create(this));
    }

    /**
     * Every note in the data list is paired with people from the linked person map, keeping reply
     * order, and pagination comes from the reply's meta section.
     */
    PaginableList toPaginableNotes(final PagedResponse data) throws Exception {
        final List<Note> notes = (List<Note>) data.getData();
        final PersonOrganizationResponse2 organizations = (PersonOrganizationResponse2) data.getLinked();
        final List<FullNote> fullNotes = toFullNotes(notes, organizations.getPerson());

        return PaginableList.create(fullNotes, data.getMeta().pagination());
    }

    @Override
    public io.reactivex.Observable<FullNote> getFullNote(final int personId, final int noteId, final List<String> fs) {
        final String fields = fs == null ? null : TextUtils.join(",", fs);

        return api.getPersonNote(personId, noteId, fields).map(FullNoteMapper.create(this));
    }

    /**
     * Single-note form of toPaginableNotes: the data is one Note, resolved against the same linked
     * person map.
     */
    FullNote toFullNote(final PagedResponse data) throws Exception {
        final PersonOrganizationResponse2 organizations = (PersonOrganizationResponse2) data.getLinked();
        final Note note = (Note) data.getData();

        return toFullNoteWithRefs(organizations.getPerson(), note);
    }

    /**
     * Keeps input order and size; each note yields one FullNote even when its people are not
     * found.
     */
    private List<FullNote> toFullNotes(final List<Note> notes, final Map<Integer, Person> refs) {
        final List<FullNote> fullNotes = new ArrayList<>();

        for (final Note note : notes) {
            fullNotes.add(toFullNoteWithRefs(refs, note));
        }

        return fullNotes;
    }

    /**
     * Both the note's person and its agent come from the same id-keyed map; an id with no entry,
     * say agentId 12, yields null for that slot.
     */
    private FullNote toFullNoteWithRefs(final Map<Integer, Person> personRef, final Note note) {
        return FullNote.create(
                note,
                personRef.get(note.personId()),
                null,
                personRef.get(note.agentId()));
    }

    @Override
    public io.reactivex.Observable<List<Label>> getPersonLabels() {
        return api.getPersonLabels().map(LabelListMapper.getInstance());
    }

    /**
     * Returns labels in labelNames order, skipping unknown names and repeating duplicates; names
     * [a, x, b] with x unknown give [label a, label b]. Missing or empty inputs give an empty
     * list, never null.
     */
    private List<Label> resolveLabels(final List<String> labelNames, final Map<String, Label> labelsMap) {
        final List<Label> filtered = new ArrayList<>();

        if (labelNames == null || labelNames.isEmpty() || labelsMap == null || labelsMap.isEmpty()) {
            return filtered;
        }

        for (final String labelName : labelNames) {
            final Label label = labelsMap.get(labelName);
            if (label != null) {
                filtered.add(label);
            }
        }

        return filtered;
    }

    @Override
    public io.reactivex.Observable<List<CustomField>> getPersonCustomFields(final int personId, final int typeId) {
        // The reply's data payload is passed on unchanged as the custom field list.
        return api.getPersonCustomFields(personId, typeId).map(CustomFieldsMapper.getInstance());
    }
}
