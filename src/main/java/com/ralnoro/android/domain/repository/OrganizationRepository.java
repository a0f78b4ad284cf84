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

import io.a.b_2;
import io.a.m;

/**
 * Server operations on organizations, their labels, custom fields, notes and members.
 */
public interface OrganizationRepository {
    /**
     * Sorted and paged by the caller's field, order, page and page size.
     */
    m<PaginableList<Organization>> getOrganizations(SortField sortBy, SortOrder sortOrder, int page, int perPage);
    /**
     * The data map holds the fields of the new organization.
     */
    m<Organization> createOrganization(Map<String, Object> data);
    /**
     * The fields list selects which extra fields the full organization includes.
     */
    m<FullOrganization> getOrganization(int id, List<String> fields);
    m<List<Label>> getOrganizationLabels();
    /**
     * Labels are added and removed one at a time, by id.
     */
    b_2 addOrganizationLabel(int id, int labelId);
    b_2 removeOrganizationLabel(int id, int labelId);
    /**
     * Takes both the organization id and a field schema id.
     */
    m<List<CustomField>> getOrganizationCustomFields(int id, int fieldSchemaId);
    m<PaginableList<FullNote>> getOrganizationNotes(int id, List<String> fields, int page, int itemsOnPage);
    b_2 updateOrganization(int id, Map<String,Object> data);
    m<PaginableList<Person>> getOrganizationPersons(int id, int page, int itemsOnPage);
}
