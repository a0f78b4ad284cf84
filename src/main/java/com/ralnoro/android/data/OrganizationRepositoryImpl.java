/*
 * Fetches organizations, their notes, members, labels and custom fields from OrganizationsService
 * and shapes the replies into domain objects. Each read returns the service's Observable mapped
 * through a small Function object. That object either pulls out the response data or calls back
 * into a package-private converter here, such as toNotePage or toFullOrganization. Writes build a
 * JsonObject from a field map and send it, and a null or empty map gets an error stream instead of
 * a service call. The only state is the service.
 */
package com.ralnoro.android.data;

import android.text.TextUtils;

import com.ralnoro.android.data.json.OrganizationLinkedData;
import com.ralnoro.android.data.json.PagedResponse;
import com.ralnoro.android.data.json.PersonOrganizationResponse2;
import com.ralnoro.android.data.json.Response;
import com.ralnoro.android.api.service.OrganizationsService;
import com.ralnoro.android.domain.SortField;
import com.ralnoro.android.domain.SortOrder;
import com.ralnoro.android.domain.entity.FullNote;
import com.ralnoro.android.domain.entity.FullOrganization;
import com.ralnoro.android.domain.entity.Label;
import com.ralnoro.android.domain.entity.Note;
import com.ralnoro.android.domain.entity.Organization;
import com.ralnoro.android.domain.entity.PaginableList;
import com.ralnoro.android.domain.entity.Pagination;
import com.ralnoro.android.domain.entity.custom.fields.CustomField;
import com.ralnoro.android.domain.entity.person.Person;
import com.ralnoro.android.domain.repository.OrganizationRepository;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import io.reactivex.Completable;
import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class OrganizationRepositoryImpl implements
        OrganizationRepository {

    private final OrganizationsService api;

    /**
     * Package-private; DataRepositoryFactory calls it with a service taken from its provider.
     */
    OrganizationRepositoryImpl(OrganizationsService api) {
        this.api = api;
    }

    <T> PaginableList<T> toPaginableList(Response<List<T>> response) {
        Pagination pagination = response.getMetadata().pagination();

        List<T> data = response.getData();
        if (pagination == null) {
            pagination = Pagination.create(data.size(), 1, data.size(), 1);
        }

        return PaginableList.create(data, pagination);
    }

    @Override
    public Observable<PaginableList<Organization>> getOrganizations(SortField sortField,
                                                           SortOrder order,
                                                           int page,
                                                           int perPage) {
        // The enums' value strings are what the service receives as sort field and sort order.
        String sortedBy = sortField.value;
        String inOrder = order.value;
        return api.getOrganizations(sortedBy, inOrder, page, perPage)
                        .map(ToPaginableFunction.getInstance());
    }

    /**
     * Unlike toPaginableList, this passes the metadata pagination through as it is, even when it
     * is null.
     */
    static PaginableList<Organization> toPaginableResult(Response<List<Organization>> response)
            throws Exception {
        return PaginableList.create(
                response.getData(), response.getMetadata().pagination()
        );
    }

    /**
     * Joins each note with its organization and agent, looked up by id in the linked maps. An id
     * missing from a map yields null in that slot, and the second FullNote argument is always null
     * here.
     */
    private List<FullNote> toFullNotes(List<Note> notes,
                                       Map<Integer, Person> persons,
                                       Map<Integer, Organization> organizations) {
        List<FullNote> fullNotes = new ArrayList<>();

        for (Note aNote : notes) {
            FullNote fullNote = FullNote.create(
                    aNote,
                    null,
                    organizations.get(aNote.organizationId()),
                    persons.get(aNote.agentId())
            );

            fullNotes.add(fullNote);
        }
        return fullNotes;
    }

    @Override
    public Observable<PaginableList<FullNote>> getOrganizationNotes(int organizationId,
                                                           List<String> relationships,
                                                           int perPage,
                                                           int page) {
        // Relationships go out as one comma-joined string, e.g. ["person", "organization"] becomes
        // "person,organization". Unlike getOrganization, a null list is not turned into a null
        // parameter here.
        String rel = TextUtils.join(",", relationships);

        // The service takes perPage before page here, the reverse of getOrganizationMembers.
        return api.getOrganizationNotes(organizationId, rel, perPage, page)
                .map(NotePageMapper.of(this));
    }

    /**
     * The raw PagedResponse is assigned to a typed one. Its data must be a note list and its
     * linked part a PersonOrganizationResponse2, and getLinked() and getMeta() must not return
     * null.
     */
    PaginableList<FullNote> toNotePage(PagedResponse response) throws Exception {
        PagedResponse<List<Note>, PersonOrganizationResponse2> resp = response;
        Map<Integer, Person> persons = resp.getLinked().getPerson();
        Map<Integer, Organization> organizations = resp.getLinked().getOrganization();

        List<Note> notes = resp.getData();
        List<FullNote> fullNotes = toFullNotes(notes, persons, organizations);
        return PaginableList.create(fullNotes, resp.getMeta().pagination());
    }

    @Override
    public Observable<PaginableList<Person>> getOrganizationPersons(int organizationId, int page, int perPage) {
        // Member pages go through PersonPageMapper to toPaginableList, which fills in single-page
        // pagination when the reply has none.
        return api.getOrganizationMembers(organizationId, page, perPage)
                .map(PersonPageMapper.of(this));
    }

    @Override
    public Observable<List<Label>> getOrganizationLabels() {
        return api.getOrganizationLabels().map(LabelsExtractor.getInstance());
    }

    @Override
    public Observable<FullOrganization> getOrganization(int orgId, List<String> relationships) {
        // A null relationships list sends a null parameter rather than an empty string.
        String rel = relationships == null ? null : TextUtils.join(",", relationships);
        return api.getOrganization(orgId, rel)
                .map(OrganizationMapper.of(this));
    }

    /**
     * Reads one organization and the linked label map, then keeps only the labels the organization
     * refers to by id; the linked part must not be null.
     */
    FullOrganization toFullOrganization(PagedResponse response) throws Exception {
        PagedResponse<Organization, OrganizationLinkedData> resp = response;
        Organization org = resp.getData();
        OrganizationLinkedData linked = resp.getLinked();

        return FullOrganization.create(
                org,
                resolveLabels(org.labels(), linked.getLabelOrganization())
        );

    }

    /**
     * Returns a new list, possibly empty but never null. Ids missing from the map are skipped, and
     * the order follows labelIds, e.g. ids ["3", "9"] with only "3" linked give one label.
     */
    private List<Label> resolveLabels(List<String> labelIds, Map<String, Label> labels) {
        List<Label> o = new ArrayList<>();
        if (labelIds == null || labelIds.isEmpty()) return o;
        if (labels == null || labels.isEmpty()) return o;

        for (String id: labelIds) {
            Label l = labels.get(id);
            if (l != null) {
                o.add(l);
            }
        }

        return o;
    }

    @Override
    public Observable<List<CustomField>> getOrganizationCustomFields(int organizationId, int categoryId) {
        return api.getOrganizationCustomFields(organizationId, categoryId)
                .map(CustomFieldsExtractor.getInstance());
    }

    @Override
    public Observable<Organization> createOrganization(Map<String, Object> organization) {
        // This check runs before any JSON is built, so an empty request fails in the stream and
        // never reaches the service.
        if (organization == null || organization.isEmpty()) {
            return Observable.error(new IllegalArgumentException("Fields map is empty, cannot create Person"));
        }

        JsonObject newOrg = new JsonObject();
        Set<Map.Entry<String, Object>> entries = organization.entrySet();
        for (Map.Entry<String, Object> entry: entries) {

            String k = entry.getKey();
            Object obj = entry.getValue();
            // JsonElement values are kept as structured JSON, any other value is sent as its
            // toString text, and null values are left out. For example, {name: "North", size: 12}
            // sends name "North" and size "12".
            if (obj instanceof JsonElement) {
                JsonElement element = (JsonElement) obj;
                newOrg.add(k, element);
            } else if (obj != null) {
                String v = obj.toString();
                newOrg.addProperty(k, v);
            }
        }

        return api.createOrganization(newOrg)
                .map(OrganizationExtractor.getInstance());
    }

    @Override
    public Completable updateOrganization(int orgId, Map<String, Object> organization) {
        // Same empty-map check as createOrganization, returned here as a failed Completable.
        if (organization == null || organization.isEmpty()) {
            return Completable.error(
                    new IllegalArgumentException(
                            "Fields map is empty, nothing to update"
                    )
            );
        }

        JsonObject updatedOrg = new JsonObject();
        Set<Map.Entry<String, Object>> entries = organization.entrySet();
        for (Map.Entry<String, Object> entry : entries) {

            String k = entry.getKey();
            Object obj = entry.getValue();
            if (obj instanceof JsonElement) {
                JsonElement element = (JsonElement) obj;
                updatedOrg.add(k, element);
            } else {
                // Unlike createOrganization, a null value is sent as an empty string rather than
                // left out.
                String v = obj == null ? "" : obj.toString();
                updatedOrg.addProperty(k, v);
            }
        }

        return api.updateOrganization(orgId, updatedOrg);
    }

    @Override
    public Completable addOrganizationLabel(int orgId, int label) {
        return api.removeOrganizationMember(orgId, label);
    }

    @Override
    public Completable removeOrganizationLabel(int orgId, int label) {
        JsonObject person = new JsonObject();
        person.addProperty("person", Integer.valueOf(label));
        return api.addOrganizationMember(orgId, person);
    }
}
