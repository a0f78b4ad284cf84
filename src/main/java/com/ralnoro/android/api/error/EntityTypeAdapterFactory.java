/*
 * Supplies Gson with hand-written type adapters for the API's JSON wrapper and domain classes.
 * Gson calls create with a requested type; the method takes its raw class and tests it against a
 * fixed list of classes in order, returning the static typeAdapter of the first listed class that
 * is the same as, or a supertype of, the request. Two generic wrappers also receive the full type
 * token so their adapters can see type arguments. A type that matches no check yields null, which
 * under Gson's factory contract means some other adapter source must handle it. The error value
 * classes in this package, such as ErrorMessageValue, ValidationErrorsValue and HttpError, match
 * the first three checks because they extend ErrorItem, FieldErrors or ErrorResponse.
 */
package com.ralnoro.android.api.error;

import com.ralnoro.android.data.json.FilterListResponse;
import com.ralnoro.android.data.json.OrganizationLinkedData;
import com.ralnoro.android.data.json.PagedResponse;
import com.ralnoro.android.data.json.PersonLinkedData;
import com.ralnoro.android.data.json.PersonMapResponse;
import com.ralnoro.android.data.json.PersonOrganizationResponse2;
import com.ralnoro.android.data.json.PersonResponse;
import com.ralnoro.android.data.json.Response;
import com.ralnoro.android.data.json.SearchLinkedData;
import com.ralnoro.android.data.json.SnippetLinkedData;
import com.ralnoro.android.data.json.TicketLinkedData;
import com.ralnoro.android.domain.entity.Attachment;
import com.ralnoro.android.domain.entity.AuthorizationResult;
import com.ralnoro.android.domain.entity.Blob;
import com.ralnoro.android.domain.entity.Count;
import com.ralnoro.android.domain.entity.CustomFieldSelection;
import com.ralnoro.android.domain.entity.CustomFieldSelectionDetails;
import com.ralnoro.android.domain.entity.Department;
import com.ralnoro.android.domain.entity.DeviceRegistrationResult;
import com.ralnoro.android.domain.entity.DiscoverResult;
import com.ralnoro.android.domain.entity.GroupedResult;
import com.ralnoro.android.domain.entity.Label;
import com.ralnoro.android.domain.entity.Language;
import com.ralnoro.android.domain.entity.Metadata;
import com.ralnoro.android.domain.entity.Note;
import com.ralnoro.android.domain.entity.OldVersionDiscoverResult;
import com.ralnoro.android.domain.entity.Organization;
import com.ralnoro.android.domain.entity.Pagination;
import com.ralnoro.android.domain.entity.Product;
import com.ralnoro.android.domain.entity.SearchResults;
import com.ralnoro.android.domain.entity.UserSource;
import com.ralnoro.android.domain.entity.agent.AgentTeam;
import com.ralnoro.android.domain.entity.custom.fields.Choice;
import com.ralnoro.android.domain.entity.custom.fields.CustomField;
import com.ralnoro.android.domain.entity.custom.fields.Options;
import com.ralnoro.android.domain.entity.custom.fields.Translation;
import com.ralnoro.android.domain.entity.notification.AgentAlert;
import com.ralnoro.android.domain.entity.notification.AgentAlertData;
import com.ralnoro.android.domain.entity.notification.Notification;
import com.ralnoro.android.domain.entity.person.AgentData;
import com.ralnoro.android.domain.entity.person.Avatar;
import com.ralnoro.android.domain.entity.person.ContactData;
import com.ralnoro.android.domain.entity.person.Person;
import com.ralnoro.android.domain.entity.person.PhoneNumber;
import com.ralnoro.android.domain.entity.settings.AccountInfo;
import com.ralnoro.android.domain.entity.settings.AttachmentSettings;
import com.ralnoro.android.domain.entity.settings.AttachmentsSettings;
import com.ralnoro.android.domain.entity.settings.CRMSettings;
import com.ralnoro.android.domain.entity.settings.ChatSettings;
import com.ralnoro.android.domain.entity.settings.CoreSettings;
import com.ralnoro.android.domain.entity.settings.FeedbackSettings;
import com.ralnoro.android.domain.entity.settings.HelpdeskInfo;
import com.ralnoro.android.domain.entity.settings.PublishSettings;
import com.ralnoro.android.domain.entity.settings.TasksSettings;
import com.ralnoro.android.domain.entity.settings.ticket.FieldInfo;
import com.ralnoro.android.domain.entity.settings.ticket.TicketBillingSettings;
import com.ralnoro.android.domain.entity.settings.ticket.TicketCustomFieldInfoSettings;
import com.ralnoro.android.domain.entity.settings.ticket.TicketFieldInfoSettings;
import com.ralnoro.android.domain.entity.settings.ticket.TicketGroupFieldSettings;
import com.ralnoro.android.domain.entity.settings.ticket.TicketOrderFieldSettings;
import com.ralnoro.android.domain.entity.settings.ticket.TicketSettings;
import com.ralnoro.android.domain.entity.settings.ticket.TicketTimelogSettings;
import com.ralnoro.android.domain.entity.ticket.Filter;
import com.ralnoro.android.domain.entity.ticket.FilterSet;
import com.ralnoro.android.domain.entity.ticket.FilterSetMap;
import com.ralnoro.android.domain.entity.ticket.LastMessage;
import com.ralnoro.android.domain.entity.ticket.Macros;
import com.ralnoro.android.domain.entity.ticket.Message;
import com.ralnoro.android.domain.entity.ticket.Problem;
import com.ralnoro.android.domain.entity.ticket.Snippet;
import com.ralnoro.android.domain.entity.ticket.SnippetCategory;
import com.ralnoro.android.domain.entity.ticket.SnippetLanguageContent;
import com.ralnoro.android.domain.entity.ticket.Star;
import com.ralnoro.android.domain.entity.ticket.Term;
import com.ralnoro.android.domain.entity.ticket.TermRoot;
import com.ralnoro.android.domain.entity.ticket.Ticket;
import com.ralnoro.android.domain.entity.ticket.TicketCategory;
import com.ralnoro.android.domain.entity.ticket.TicketLayout;
import com.ralnoro.android.domain.entity.ticket.TicketLayoutCriteriaTerm;
import com.ralnoro.android.domain.entity.ticket.TicketLayoutField;
import com.ralnoro.android.domain.entity.ticket.TicketLayoutOptions;
import com.ralnoro.android.domain.entity.ticket.Workflow;
import com.ralnoro.android.domain.helpdesk.request.ApplyMacroUseCase.Macro;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;

/**
 * The suppressed warnings cover the raw TypeToken casts and the unchecked casts to TypeAdapter<T>
 * in every branch; the compiler cannot verify them because the match is made on the erased raw
 * class at run time.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class EntityTypeAdapterFactory extends AdaptersFactory {

    // The checks run top to bottom and the first isAssignableFrom match wins, so a class that
    // extends two listed types gets the adapter of whichever check comes first, and reordering the
    // checks can change which adapter a type receives. Each match calls that class's static
    // typeAdapter with gson, so the adapter can look up adapters for its own fields through the
    // same Gson instance.
    @Override
    public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
        // For a parameterized request such as List<Ticket> the raw class is List, which matches
        // nothing here, so null comes back; Gson's own collection adapter then asks for Ticket
        // separately, and that request lands on the Ticket check.
        final Class<? super T> rawType = type.getRawType();

        // isAssignableFrom matches subclasses as well as the class itself: a request for
        // ValidationErrorsValue takes this branch, since it extends ValidationErrors, which
        // extends FieldErrors. Because of the unchecked cast, the caller receives the FieldErrors
        // adapter even though it asked for the narrower type.
        if (FieldErrors.class.isAssignableFrom(rawType)) {
            return (TypeAdapter<T>) FieldErrors.typeAdapter(gson);
        }
        // Worked example: for ErrorMessageValue, the FieldErrors test fails, then
        // ErrorItem.class.isAssignableFrom(ErrorMessageValue.class) is true through ErrorMessage,
        // so the request returns here before any later check is tried.
        if (ErrorItem.class.isAssignableFrom(rawType)) {
            return (TypeAdapter<T>) ErrorItem.typeAdapter(gson);
        }
        // HttpError extends ErrorResponse, so HttpError and any of its subclasses are served by
        // this branch.
        if (ErrorResponse.class.isAssignableFrom(rawType)) {
            return (TypeAdapter<T>) ErrorResponse.typeAdapter(gson);
        }
        // From here the checks cover the JSON response wrappers and linked-data holders; every
        // branch except PagedResponse and Response calls the one-argument typeAdapter(gson) and so
        // gives its adapter no type arguments.
        if (FilterListResponse.class.isAssignableFrom(rawType)) {
            return (TypeAdapter<T>) FilterListResponse.typeAdapter(gson);
        }
        if (PagedResponse.class.isAssignableFrom(rawType)) {
            // Passes the full type token because the paged response is generic and its adapter
            // needs the element type.
            return (TypeAdapter<T>) PagedResponse.typeAdapter(gson, (TypeToken<? extends PagedResponse>) type);
        }
        if (PersonMapResponse.class.isAssignableFrom(rawType)) {
            return (TypeAdapter<T>) PersonMapResponse.typeAdapter(gson);
        }
        if (PersonOrganizationResponse2.class.isAssignableFrom(rawType)) {
            return (TypeAdapter<T>) PersonOrganizationResponse2.typeAdapter(gson);
        }
        // Each linked-data class has its own branch and receives only gson, so its adapter works
        // from the raw class alone.
        if (OrganizationLinkedData.class.isAssignableFrom(rawType)) {
            return (TypeAdapter<T>) OrganizationLinkedData.typeAdapter(gson);
        }
        if (PersonLinkedData.class.isAssignableFrom(rawType)) {
            return (TypeAdapter<T>) PersonLinkedData.typeAdapter(gson);
        }
        if (PersonResponse.class.isAssignableFrom(rawType)) {
            return (TypeAdapter<T>) PersonResponse.typeAdapter(gson);
        }
        // Like the paged response, Response gets the request's type token, cast to a raw TypeToken
        // so it fits the parameter type Response.typeAdapter declares; a request for a
        // parameterized Response therefore keeps its type arguments available to the adapter.
        if (Response.class.isAssignableFrom(rawType)) {
            return (TypeAdapter<T>) Response.typeAdapter(gson, (TypeToken) type);
        }
        if (SearchLinkedData.class.isAssignableFrom(rawType)) {
            return (TypeAdapter<T>) SearchLinkedData.typeAdapter(gson);
        }
        if (SnippetLinkedData.class.isAssignableFrom(rawType)) {
            return (TypeAdapter<T>) SnippetLinkedData.typeAdapter(gson);
        }
        if (TicketLinkedData.class.isAssignableFrom(rawType)) {
            return (TypeAdapter<T>) TicketLinkedData.typeAdapter(gson);
        }
        // Domain entity classes follow. Each is matched on its own class or any subclass, so a new
        // entity that should be read with a hand-written adapter needs its own check here;
        // otherwise create returns null for it and Gson falls back to its other sources.
        if (AgentTeam.class.isAssignableFrom(rawType)) {
            return (TypeAdapter<T>) AgentTeam.typeAdapter(gson);
        }
        if (Attachment.class.isAssignableFrom(rawType)) {
            return (TypeAdapter<T>) Attachment.typeAdapter(gson);
        }
        if (AuthorizationResult.class.isAssignableFrom(rawType)) {
            return (TypeAdapter<T>) AuthorizationResult.typeAdapter(gson);
        }
        if (Blob.class.isAssignableFrom(rawType)) {
            return (TypeAdapter<T>) Blob.typeAdapter(gson);
        }
        if (Count.class.isAssignableFrom(rawType)) {
            return (TypeAdapter<T>) Count.typeAdapter(gson);
        }
        // The Options tested in this group is the imported custom-fields class, not the ticket
        // Options that is matched further down by its full name.
        if (Choice.class.isAssignableFrom(rawType)) {
            return (TypeAdapter<T>) Choice.typeAdapter(gson);
        }
        if (CustomField.class.isAssignableFrom(rawType)) {
            return (TypeAdapter<T>) CustomField.typeAdapter(gson);
        }
        if (Options.class.isAssignableFrom(rawType)) {
            return (TypeAdapter<T>) Options.typeAdapter(gson);
        }
        if (Translation.class.isAssignableFrom(rawType)) {
            return (TypeAdapter<T>) Translation.typeAdapter(gson);
        }
        if (CustomFieldSelection.class.isAssignableFrom(rawType)) {
            return (TypeAdapter<T>) CustomFieldSelection.typeAdapter(gson);
        }
        if (CustomFieldSelectionDetails.class.isAssignableFrom(rawType)) {
            return (TypeAdapter<T>) CustomFieldSelectionDetails.typeAdapter(gson);
        }
        if (Department.class.isAssignableFrom(rawType)) {
            return (TypeAdapter<T>) Department.typeAdapter(gson);
        }
        if (DeviceRegistrationResult.class.isAssignableFrom(rawType)) {
            return (TypeAdapter<T>) DeviceRegistrationResult.typeAdapter(gson);
        }
        if (DiscoverResult.class.isAssignableFrom(rawType)) {
            return (TypeAdapter<T>) DiscoverResult.typeAdapter(gson);
        }
        if (GroupedResult.class.isAssignableFrom(rawType)) {
            return (TypeAdapter<T>) GroupedResult.typeAdapter(gson);
        }
        if (Label.class.isAssignableFrom(rawType)) {
            return (TypeAdapter<T>) Label.typeAdapter(gson);
        }
        if (Language.class.isAssignableFrom(rawType)) {
            return (TypeAdapter<T>) Language.typeAdapter(gson);
        }
        if (Metadata.class.isAssignableFrom(rawType)) {
            return (TypeAdapter<T>) Metadata.typeAdapter(gson);
        }
        if (Note.class.isAssignableFrom(rawType)) {
            return (TypeAdapter<T>) Note.typeAdapter(gson);
        }
        if (AgentAlert.class.isAssignableFrom(rawType)) {
            return (TypeAdapter<T>) AgentAlert.typeAdapter(gson);
        }
        if (AgentAlertData.class.isAssignableFrom(rawType)) {
            return (TypeAdapter<T>) AgentAlertData.typeAdapter(gson);
        }
        if (Notification.class.isAssignableFrom(rawType)) {
            return (TypeAdapter<T>) Notification.typeAdapter(gson);
        }
        if (OldVersionDiscoverResult.class.isAssignableFrom(rawType)) {
            return (TypeAdapter<T>) OldVersionDiscoverResult.typeAdapter(gson);
        }
        if (Organization.class.isAssignableFrom(rawType)) {
            return (TypeAdapter<T>) Organization.typeAdapter(gson);
        }
        if (Pagination.class.isAssignableFrom(rawType)) {
            return (TypeAdapter<T>) Pagination.typeAdapter(gson);
        }
        if (AgentData.class.isAssignableFrom(rawType)) {
            return (TypeAdapter<T>) AgentData.typeAdapter(gson);
        }
        if (Avatar.class.isAssignableFrom(rawType)) {
            return (TypeAdapter<T>) Avatar.typeAdapter(gson);
        }
        if (ContactData.class.isAssignableFrom(rawType)) {
            return (TypeAdapter<T>) ContactData.typeAdapter(gson);
        }
        if (Person.class.isAssignableFrom(rawType)) {
            return (TypeAdapter<T>) Person.typeAdapter(gson);
        }
        if (PhoneNumber.class.isAssignableFrom(rawType)) {
            return (TypeAdapter<T>) PhoneNumber.typeAdapter(gson);
        }
        if (Product.class.isAssignableFrom(rawType)) {
            return (TypeAdapter<T>) Product.typeAdapter(gson);
        }
        if (SearchResults.class.isAssignableFrom(rawType)) {
            return (TypeAdapter<T>) SearchResults.typeAdapter(gson);
        }
        // Settings classes, with the ticket settings group starting at FieldInfo. These branches
        // differ only in the class tested, so their relative order matters only where one of them
        // extends another.
        if (AccountInfo.class.isAssignableFrom(rawType)) {
            return (TypeAdapter<T>) AccountInfo.typeAdapter(gson);
        }
        if (AttachmentSettings.class.isAssignableFrom(rawType)) {
            return (TypeAdapter<T>) AttachmentSettings.typeAdapter(gson);
        }
        if (AttachmentsSettings.class.isAssignableFrom(rawType)) {
            return (TypeAdapter<T>) AttachmentsSettings.typeAdapter(gson);
        }
        if (ChatSettings.class.isAssignableFrom(rawType)) {
            return (TypeAdapter<T>) ChatSettings.typeAdapter(gson);
        }
        if (CoreSettings.class.isAssignableFrom(rawType)) {
            return (TypeAdapter<T>) CoreSettings.typeAdapter(gson);
        }
        if (CRMSettings.class.isAssignableFrom(rawType)) {
            return (TypeAdapter<T>) CRMSettings.typeAdapter(gson);
        }
        if (FeedbackSettings.class.isAssignableFrom(rawType)) {
            return (TypeAdapter<T>) FeedbackSettings.typeAdapter(gson);
        }
        if (HelpdeskInfo.class.isAssignableFrom(rawType)) {
            return (TypeAdapter<T>) HelpdeskInfo.typeAdapter(gson);
        }
        if (PublishSettings.class.isAssignableFrom(rawType)) {
            return (TypeAdapter<T>) PublishSettings.typeAdapter(gson);
        }
        if (TasksSettings.class.isAssignableFrom(rawType)) {
            return (TypeAdapter<T>) TasksSettings.typeAdapter(gson);
        }
        if (FieldInfo.class.isAssignableFrom(rawType)) {
            return (TypeAdapter<T>) FieldInfo.typeAdapter(gson);
        }
        if (TicketBillingSettings.class.isAssignableFrom(rawType)) {
            return (TypeAdapter<T>) TicketBillingSettings.typeAdapter(gson);
        }
        if (TicketCustomFieldInfoSettings.class.isAssignableFrom(rawType)) {
            return (TypeAdapter<T>) TicketCustomFieldInfoSettings.typeAdapter(gson);
        }
        if (TicketFieldInfoSettings.class.isAssignableFrom(rawType)) {
            return (TypeAdapter<T>) TicketFieldInfoSettings.typeAdapter(gson);
        }
        if (TicketGroupFieldSettings.class.isAssignableFrom(rawType)) {
            return (TypeAdapter<T>) TicketGroupFieldSettings.typeAdapter(gson);
        }
        if (TicketOrderFieldSettings.class.isAssignableFrom(rawType)) {
            return (TypeAdapter<T>) TicketOrderFieldSettings.typeAdapter(gson);
        }
        if (TicketSettings.class.isAssignableFrom(rawType)) {
            return (TypeAdapter<T>) TicketSettings.typeAdapter(gson);
        }
        if (TicketTimelogSettings.class.isAssignableFrom(rawType)) {
            return (TypeAdapter<T>) TicketTimelogSettings.typeAdapter(gson);
        }
        // Ticket-related classes from here to Workflow; like the rest, each branch returns at its
        // first match and no later check is tried.
        if (Filter.class.isAssignableFrom(rawType)) {
            return (TypeAdapter<T>) Filter.typeAdapter(gson);
        }
        if (FilterSet.class.isAssignableFrom(rawType)) {
            return (TypeAdapter<T>) FilterSet.typeAdapter(gson);
        }
        if (FilterSetMap.class.isAssignableFrom(rawType)) {
            return (TypeAdapter<T>) FilterSetMap.typeAdapter(gson);
        }
        if (LastMessage.class.isAssignableFrom(rawType)) {
            return (TypeAdapter<T>) LastMessage.typeAdapter(gson);
        }
        if (Macros.class.isAssignableFrom(rawType)) {
            return (TypeAdapter<T>) Macros.typeAdapter(gson);
        }
        if (Message.class.isAssignableFrom(rawType)) {
            return (TypeAdapter<T>) Message.typeAdapter(gson);
        }
        // Written with its full package name because the simple name Options already refers to the
        // imported custom-field class; changing the imports would change which class the earlier
        // Options check matches.
        if (com.ralnoro.android.domain.entity.ticket.Options.class.isAssignableFrom(rawType)) {
            return (TypeAdapter<T>) com.ralnoro.android.domain.entity.ticket.Options.typeAdapter(gson);
        }
        if (Problem.class.isAssignableFrom(rawType)) {
            return (TypeAdapter<T>) Problem.typeAdapter(gson);
        }
        if (Snippet.class.isAssignableFrom(rawType)) {
            return (TypeAdapter<T>) Snippet.typeAdapter(gson);
        }
        if (SnippetCategory.class.isAssignableFrom(rawType)) {
            return (TypeAdapter<T>) SnippetCategory.typeAdapter(gson);
        }
        if (SnippetLanguageContent.class.isAssignableFrom(rawType)) {
            return (TypeAdapter<T>) SnippetLanguageContent.typeAdapter(gson);
        }
        if (Star.class.isAssignableFrom(rawType)) {
            return (TypeAdapter<T>) Star.typeAdapter(gson);
        }
        if (Term.class.isAssignableFrom(rawType)) {
            return (TypeAdapter<T>) Term.typeAdapter(gson);
        }
        if (TermRoot.class.isAssignableFrom(rawType)) {
            return (TypeAdapter<T>) TermRoot.typeAdapter(gson);
        }
        if (Ticket.class.isAssignableFrom(rawType)) {
            return (TypeAdapter<T>) Ticket.typeAdapter(gson);
        }
        if (TicketCategory.class.isAssignableFrom(rawType)) {
            return (TypeAdapter<T>) TicketCategory.typeAdapter(gson);
        }
        // TicketLayoutCriteriaTerm, TicketLayoutField and TicketLayoutOptions are tested after
        // TicketLayout, so any of them that extended TicketLayout would receive the TicketLayout
        // adapter instead of its own.
        if (TicketLayout.class.isAssignableFrom(rawType)) {
            return (TypeAdapter<T>) TicketLayout.typeAdapter(gson);
        }
        if (TicketLayoutCriteriaTerm.class.isAssignableFrom(rawType)) {
            return (TypeAdapter<T>) TicketLayoutCriteriaTerm.typeAdapter(gson);
        }
        if (TicketLayoutField.class.isAssignableFrom(rawType)) {
            return (TypeAdapter<T>) TicketLayoutField.typeAdapter(gson);
        }
        if (TicketLayoutOptions.class.isAssignableFrom(rawType)) {
            return (TypeAdapter<T>) TicketLayoutOptions.typeAdapter(gson);
        }
        if (Workflow.class.isAssignableFrom(rawType)) {
            return (TypeAdapter<T>) Workflow.typeAdapter(gson);
        }

        // UserSource sits outside the grouped entities but follows the same rule: it is matched by
        // its class or a subclass, and its adapter comes from its static typeAdapter.
        if (UserSource.class.isAssignableFrom(rawType)) {
            return (TypeAdapter<T>) UserSource.typeAdapter(gson);
        }

        // Macro
        if (Macro.class.isAssignableFrom(rawType)) {
            return (TypeAdapter<T>) Macro.typeAdapter(gson);
        }
        // MacroParams and MacroAssignment are nested in Macro, but nesting alone does not make a
        // class a subtype, so each needs its own check even though the Macro check precedes it.
        if (Macro.MacroParams.class.isAssignableFrom(rawType)) {
            return (TypeAdapter<T>) Macro.MacroParams.typeAdapter(gson);
        }
        if (Macro.MacroAssignment.class.isAssignableFrom(rawType)) {
            return (TypeAdapter<T>) Macro.MacroAssignment.typeAdapter(gson);
        }

        // Returning null rather than throwing lets Gson move on to its other factories for every
        // type not listed, including strings, numbers and collections requested during nested
        // reads.
        return null;
    }

}
