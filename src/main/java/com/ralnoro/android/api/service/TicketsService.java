/*
 * Retrofit interface for tickets and their reference data: plain and filtered ticket lists, single
 * tickets and messages, creation, updates, deletion, locking, and lookups of snippets, filter
 * sets, categories, workflows, products, departments, macros, problems, labels, custom fields and
 * stars. Ticket and snippet reads return PagedResponse, so linked records come back next to the
 * main payload; writes that need no reply return Completable. Ticket lists, filter-set counts,
 * single tickets and messages take query maps, so the caller sets those parameter names.
 */
package com.ralnoro.android.api.service;

import com.ralnoro.android.data.json.PagedResponse;
import com.ralnoro.android.data.json.PersonMapResponse;
import com.ralnoro.android.data.json.Response;
import com.ralnoro.android.data.json.SnippetLinkedData;
import com.ralnoro.android.data.json.TicketLinkedData;
import com.ralnoro.android.domain.entity.Count;
import com.ralnoro.android.domain.entity.Department;
import com.ralnoro.android.domain.entity.Label;
import com.ralnoro.android.domain.entity.Product;
import com.ralnoro.android.domain.entity.custom.fields.CustomField;
import com.ralnoro.android.domain.entity.ticket.FilterSet;
import com.ralnoro.android.domain.entity.ticket.Macros;
import com.ralnoro.android.domain.entity.ticket.Message;
import com.ralnoro.android.domain.entity.ticket.Problem;
import com.ralnoro.android.domain.entity.ticket.Snippet;
import com.ralnoro.android.domain.entity.ticket.SnippetCategory;
import com.ralnoro.android.domain.entity.ticket.Star;
import com.ralnoro.android.domain.entity.ticket.Ticket;
import com.ralnoro.android.domain.entity.ticket.TicketCategory;
import com.ralnoro.android.domain.entity.ticket.Workflow;
import com.google.gson.JsonObject;

import io.reactivex.Observable;
import io.reactivex.Completable;

import java.util.List;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

public interface TicketsService {

  /**
   * Each map entry becomes one query parameter; a null key or value makes Retrofit reject the call
   * with an exception.
   */
  @GET("/api/v2/tickets")
  Observable<PagedResponse<List<Ticket>, TicketLinkedData>> getTickets(@QueryMap Map<String, String> params);

  /**
   * Same result type as getTickets, scoped by a filter id in the path; params still add further
   * query parameters.
   */
  @GET("/api/v2/ticket_filters/{filterId}/tickets")
  Observable<PagedResponse<List<Ticket>, TicketLinkedData>> getFilterTickets(@Path("filterId") int filterId,
                                                              @QueryMap Map<String, String> params);

  @GET("/api/v2/ticket_snippet_categories")
  Observable<Response<List<SnippetCategory>>> getSnippetCategories(@Query("page") int page, @Query("count") int count);

  /**
   * Snippets come from one category, with include pulling SnippetLinkedData alongside.
   */
  @GET("/api/v2/ticket_snippet_categories/{id}/snippets")
  Observable<PagedResponse<List<Snippet>, SnippetLinkedData>> getSnippets(@Path("id") int id, @Query("include") String include, @Query("page") int page, @Query("count") int count);

  @GET("/api/v2/ticket_filter_sets")
  Observable<Response<List<FilterSet>>> getTicketFilterSets(@Query("page") int page, @Query("count") int count);

  /**
   * Returns only a Count for the filter set, not its tickets; params are added as query
   * parameters.
   */
  @GET("/api/v2/ticket_filter_sets/{id}/count")
  Observable<Response<Count>> getFilterSetCount(@Path("id") int id, @QueryMap Map<String, String> params);

  @GET("/api/v2/ticket_categories")
  Observable<Response<List<TicketCategory>>> getTicketCategories();

  @GET("/api/v2/ticket_workflows")
  Observable<Response<List<Workflow>>> getTicketWorkflows(@Query("page") int page, @Query("count") int count);

  @GET("/api/v2/ticket_products")
  Observable<Response<List<Product>>> getTicketProducts(@Query("page") int page, @Query("count") int count);

  @GET("/api/v2/ticket_departments")
  Observable<Response<List<Department>>> getTicketDepartments(@Query("page") int page, @Query("count") int count);

  @GET("/api/v2/ticket_macros")
  Observable<Response<List<Macros>>> getTicketMacros(@Query("page") int page, @Query("count") int count);

  /**
   * is_open is sent as an int, not a boolean, so the caller passes the numeric value the endpoint
   * expects.
   */
  @GET("/api/v2/ticket_problems")
  Observable<Response<List<Problem>>> getTicketProblems(
      @Query("is_open") int isOpen,
      @Query("page") int page,
      @Query("count") int count
  );

  @GET("/api/v2/ticket_labels")
  Observable<Response<List<Label>>> getTicketLabels();

  @GET("/api/v2/ticket_custom_fields")
  Observable<Response<List<CustomField>>> getTicketCustomFields(@Query("offset") int offset, @Query("count") int count);

  @GET("/api/v2/ticket_stars")
  Observable<Response<List<Star>>> getTicketStars();

  /**
   * Reading one ticket also takes a query map, so includes and other options are passed as
   * free-form parameters.
   */
  @GET("/api/v2/tickets/{id}")
  Observable<PagedResponse<Ticket, TicketLinkedData>> getTicket(@Path("id") int id, @QueryMap Map<String, String> params);

  @POST("/api/v2/tickets")
  Observable<Response<Ticket>> createTicket(@Body JsonObject ticketData);

  /**
   * Sends the same PUT to the same path as updateTicket below; both discard the response body.
   */
  @PUT("/api/v2/tickets/{ticketId}")
  Completable updateTicketById(@Path("ticketId") int ticketId, @Body JsonObject ticketData);

  /**
   * Messages pair with PersonMapResponse as their linked data, not TicketLinkedData like the
   * ticket reads.
   */
  @GET("/api/v2/tickets/{id}/messages")
  Observable<PagedResponse<List<Message>, PersonMapResponse>> getTicketMessages(@Path("id") int ticketId, @QueryMap Map<String, String> params);

  /**
   * Returns the response body as a String, not a parsed Response envelope.
   */
  @GET("/api/v2/ticket_layouts/agent.js")
  Observable<String> getTicketLayoutScript();

  /**
   * Sends to the agent ticket-form endpoint, which is separate from the plain ticket update; the
   * Java name id fills the ticketId path key.
   */
  @PUT("/api/v2/ticket_forms/agent/{ticketId}")
  Completable updateTicketForm(@Path("ticketId") int id, @Body JsonObject ticketData);

  /**
   * Unlike the updates, posting a message returns the created Message in the Response envelope.
   */
  @POST("/api/v2/tickets/{id}/messages")
  Observable<Response<Message>> createTicketMessage(@Path("id") int ticketId, @Body JsonObject messageData);

  @PUT("/api/v2/tickets/{id}")
  Completable updateTicket(@Path("id") int ticketId, @Body JsonObject ticketData);

  @DELETE("/api/v2/tickets/{id}")
  Completable deleteTicket(@Path("id") int ticketId);

  /**
   * Lock and unlock are PUTs with no body, and only success or failure reaches the caller.
   */
  @PUT("/api/v2/tickets/{id}/actions/lock")
  Completable lockTicket(@Path("id") int ticketId);

  @PUT("/api/v2/tickets/{id}/actions/unlock")
  Completable unlockTicket(@Path("id") int ticketId);
}
