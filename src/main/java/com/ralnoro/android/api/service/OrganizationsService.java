/*
 * Retrofit interface for organizations: listing, creating, reading with included linked data,
 * updating, notes, labels, custom fields and membership. Reads return Observables of either the
 * plain Response envelope or PagedResponse, which pairs the main payload with a linked-data
 * object; writes other than creation return Completable, which reports only success or failure.
 * Paging differs by endpoint: some take page and count, others offset and count.
 */
package com.ralnoro.android.api.service;

import com.ralnoro.android.data.json.OrganizationLinkedData;
import com.ralnoro.android.data.json.PagedResponse;
import com.ralnoro.android.data.json.PersonOrganizationResponse2;
import com.ralnoro.android.data.json.Response;
import com.ralnoro.android.domain.entity.Label;
import com.ralnoro.android.domain.entity.Note;
import com.ralnoro.android.domain.entity.Organization;
import com.ralnoro.android.domain.entity.custom.fields.CustomField;
import com.ralnoro.android.domain.entity.person.Person;
import com.google.gson.JsonObject;

import io.reactivex.Observable;
import io.reactivex.Completable;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface OrganizationsService {

  /**
   * The Java name "name" fills the order_by key, so the string passed is the sort field, not an
   * organization name; direction fills order_dir.
   */
  @GET("/api/v2/organizations")
  Observable<Response<List<Organization>>> getOrganizations(
      @Query("order_by") String name,
      @Query("order_dir") String direction,
      @Query("page") int page,
      @Query("count") int count
  );

  @POST("/api/v2/organizations")
  Observable<Response<Organization>> createOrganization(@Body JsonObject body);

  /**
   * include names related data to return with the organization; it arrives in the
   * OrganizationLinkedData half of the PagedResponse, and a null include leaves the parameter out.
   */
  @GET("/api/v2/organizations/{id}")
  Observable<PagedResponse<Organization, OrganizationLinkedData>> getOrganization(@Path("id") int id, @Query("include") String includes);

  @PUT("/api/v2/organizations/{id}")
  Completable updateOrganization(@Path("id") int id, @Body JsonObject body);

  /**
   * Notes pair with PersonOrganizationResponse2 as their linked data and are paged by page number.
   */
  @GET("/api/v2/organizations/{id}/notes")
  Observable<PagedResponse<List<Note>, PersonOrganizationResponse2>> getOrganizationNotes(
      @Path("id") int id,
      @Query("include") String include,
      @Query("page") int page,
      @Query("count") int count
  );

  @GET("/api/v2/organization_labels")
  Observable<Response<List<Label>>> getOrganizationLabels();

  /**
   * Paged by offset rather than page number: offset 20 with count 20 asks for up to twenty items
   * starting at position 20.
   */
  @GET("/api/v2/organization_custom_fields")
  Observable<Response<List<CustomField>>> getOrganizationCustomFields(@Query("offset") int offset, @Query("count") int count);

  @GET("/api/v2/organizations/{id}/members")
  Observable<Response<List<Person>>> getOrganizationMembers(@Path("id") int id, @Query("offset") int offset, @Query("count") int count);

  /**
   * Path keys differ from the Java names: memberId is filled from personId.
   */
  @DELETE("/api/v2/organizations/{organizationId}/members/{memberId}")
  Completable removeOrganizationMember(
      @Path("organizationId") int organizationId,
      @Path("memberId") int personId
  );

  /**
   * Members to add travel in the JSON body, unlike removal, which names a single member in the
   * URL.
   */
  @POST("/api/v2/organizations/{organizationId}/members")
  Completable addOrganizationMember(
      @Path("organizationId") int organizationId,
      @Body JsonObject membersData
  );
}
