/*
 * Organization operations as RxJava streams. They cover sorted paged listing, creation and update
 * from field maps, fetching one organization with a chosen field list, labels, custom fields,
 * notes and member persons. Label changes and updates return Completables, so callers see only
 * success or error; the other calls emit values.
 */
package com.ralnoro.android.domain.repository;

import com.ralnoro.android.domain.SortField;
import com.ralnoro.android.domain.SortOrder;
import com.ralnoro.android.domain.entity.FullNote;
import com.ralnoro.android.domain.entity.FullOrganization;
import com.ralnoro.android.domain.entity.Label;
import com.ralnoro.android.domain.entity.Organization;
import com.ralnoro.android.domain.entity.PaginableList;
import com.ralnoro.android.domain.entity.custom.fields.CustomField;
import com.ralnoro.android.domain.entity.person.Person;

import java.util.List;
import java.util.Map;

import io.reactivex.Completable;
import io.reactivex.Observable;

public interface OrganizationRepository {
    /**
     * page and perPage select the slice, and sortBy and sortOrder set its ordering.
     */
    Observable<PaginableList<Organization>> getOrganizations(SortField sortBy, SortOrder sortOrder, int page, int perPage);
    Observable<Organization> createOrganization(Map<String, Object> data);
    Observable<FullOrganization> getOrganization(int id, List<String> fields);
    Observable<List<Label>> getOrganizationLabels();
    Completable addOrganizationLabel(int id, int labelId);
    Completable removeOrganizationLabel(int id, int labelId);
    /**
     * Needs both the organization id and a field schema id.
     */
    Observable<List<CustomField>> getOrganizationCustomFields(int id, int fieldSchemaId);
    Observable<PaginableList<FullNote>> getOrganizationNotes(int id, List<String> fields, int page, int itemsOnPage);
    Completable updateOrganization(int id, Map<String,Object> data);
    Observable<PaginableList<Person>> getOrganizationPersons(int id, int page, int itemsOnPage);
}
