/*
 * Retrofit interface for people: the current user, searching and creating people, reading and
 * updating one person, user sources, labels, custom fields and notes. Single-person and note reads
 * return PagedResponse, so related records requested through include come back beside the main
 * payload, while updates return Completable. Note lists take page and count plus order and
 * order_dir. The people search passes a caller-built query map, so its filters are chosen entirely
 * by the caller.
 */
package com.ralnoro.android.api.service;

import com.ralnoro.android.data.json.PagedResponse;
import com.ralnoro.android.data.json.PersonLinkedData;
import com.ralnoro.android.data.json.PersonOrganizationResponse2;
import com.ralnoro.android.data.json.PersonResponse;
import com.ralnoro.android.data.json.Response;
import com.ralnoro.android.domain.entity.Label;
import com.ralnoro.android.domain.entity.Note;
import com.ralnoro.android.domain.entity.UserSource;
import com.ralnoro.android.domain.entity.custom.fields.CustomField;
import com.ralnoro.android.domain.entity.person.Person;
import com.google.gson.JsonObject;

import io.reactivex.Observable;
import io.reactivex.Completable;

import java.util.List;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

public interface PeopleService {

  /**
   * Fetches the current user, returned as a PersonResponse rather than a plain Person.
   */
  @GET("/api/v2/me")
  Observable<Response<PersonResponse>> getCurrentUser();

  /**
   * Each map entry becomes one query parameter; a null key or value makes Retrofit reject the call
   * with an exception.
   */
  @GET("/api/v2/people")
  Observable<Response<List<Person>>> getPeople(@QueryMap Map<String, String> params);

  @POST("/api/v2/people")
  Observable<Response<Person>> createPerson(@Body JsonObject personData);

  /**
   * include asks for related data, which arrives in the PersonLinkedData half of the
   * PagedResponse.
   */
  @GET("/api/v2/people/{id}")
  Observable<PagedResponse<Person, PersonLinkedData>> getPerson(@Path("id") int id, @Query("include") String include);

  @PUT("/api/v2/people/{id}")
  Completable updatePerson(@Path("id") int id, @Body JsonObject body);

  /**
   * context fills one path segment and selects which user sources are returned.
   */
  @GET("/api/v2/user_sources/{context}")
  Observable<Response<List<UserSource>>> getUserSources(@Path("context") String context);

  @GET("/api/v2/person_labels")
  Observable<Response<List<Label>>> getPersonLabels();

  /**
   * Paged by offset rather than page number, like the other custom-field lookups.
   */
  @GET("/api/v2/person_custom_fields")
  Observable<Response<List<CustomField>>> getPersonCustomFields(@Query("offset") int offset, @Query("count") int count);

  /**
   * @param personId Person ID
   */
  @GET("/api/v2/people/{id}/notes")
  Observable<PagedResponse<List<Note>, PersonOrganizationResponse2>> getPersonNotes(
      @Path("id") int personId,
      @Query("include") String include,
      @Query("page") int page,
      @Query("count") int count,
      @Query("order") String order,
      @Query("order_dir") String orderDir
  );

  /**
   * @param personId Person ID
   */
  @GET("/api/v2/people/{personId}/notes/{noteId}")
  Observable<PagedResponse<Note, PersonOrganizationResponse2>> getPersonNote(@Path("personId") int personId, @Path("noteId") int noteId,
                                                                   @Query("include") String include);

  /**
   * Returns the new note in the plain Response envelope, unlike the note reads, which use
   * PagedResponse.
   */
  @POST("/api/v2/people/{personId}/notes")
  Observable<Response<Note>> createPersonNote(@Path("personId") int personId, @Body JsonObject data);
}
