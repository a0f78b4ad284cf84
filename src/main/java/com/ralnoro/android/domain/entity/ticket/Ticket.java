/*
 * Ticket record as exchanged in JSON, with 55 properties mapped from snake_case keys by a
 * generated Gson adapter. It is also Parcelable through AutoValue. References to related entities
 * such as agent, department, person, organization and workflow are held as integers, while
 * FullTicket carries the resolved objects. Status travels as a plain string, and the Status enum
 * converts between those strings and constants. The with-methods return modified copies, so a
 * Ticket is never changed in place.
 */
package com.ralnoro.android.domain.entity.ticket;

import android.os.Parcelable;

import com.ralnoro.android.domain.entity.CustomFieldSelection;
import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

import java.util.List;
import java.util.Map;

@AutoValue
public abstract class Ticket implements Parcelable {
    /**
     * Shared sentinel built from empty() when the class initialises. FullTicket.empty() reads it,
     * which makes this class initialise before FullTicket's own sentinel is built.
     */
    public static Ticket NO_INSTANCE = empty();

    public static Ticket empty() {
        // Passes id -1 and an empty ref, and sets each of the other 53 arguments to null. The
        // argument count and order must track create's 55 parameters exactly.
        return create(-1, "", null, null, null,
                null, null, null, null, null,
                null, null, null,
                null, null, null, null, null,
                null, null, null, null, null,
                null, null, null, null,
                null, null, null, null,
                null, null, null, null,
                null, null, null, null,
                null, null, null, null,
                null, null, null, null,
                null, null, null, null,
                null, null, null, null);
    }

    /**
     * Primitive int, unlike most other properties here, which use boxed types. The empty sentinel
     * marks it with -1.
     */
    @SerializedName("id") public abstract int id();

    @SerializedName("ref") public abstract String ref();

    @SerializedName("agent") public abstract Integer agent();

    @SerializedName("agent_team") public abstract Integer agentTeam();

    @SerializedName("auth") public abstract Integer auth();

    @SerializedName("category") public abstract Integer category();

    @SerializedName("count_agent_replies") public abstract Integer countAgentReplies();

    @SerializedName("count_user_replies") public abstract Integer countUserReplies();

    @SerializedName("department") public abstract Integer department();

    @SerializedName("email_account") public abstract Integer emailAccount();

    @SerializedName("creation_system") public abstract String creationSystem();

    @SerializedName("feedback_rating") public abstract Integer feedbackRating();

    @SerializedName("language") public abstract Integer language();

    @SerializedName("linked_chat") public abstract Integer linkedChat();

    @SerializedName("locked_by_agent") public abstract Integer lockedByAgent();

    /**
     * Label titles as strings, in contrast to FullTicket.labels(), which holds Label objects.
     * withLabels here does not touch the FullTicket list.
     */
    @SerializedName("labels") public abstract List<String> labels();

    @SerializedName("organization") public abstract Integer organization();

    @SerializedName("original_subject") public abstract String originalSubject();

    @SerializedName("person_email") public abstract String personEmail();

    @SerializedName("hidden_status") public abstract String hiddenStatus();

    @SerializedName("email_account_address") public abstract String emailAccountAddress();

    /**
     * Raw status string. Status.fromString turns it into a constant, and yields null for any value
     * outside the five known ones.
     */
    @SerializedName("status") public abstract String status();

    @SerializedName("subject") public abstract String subject();

    @SerializedName("has_attachments") public abstract Boolean hasAttachments();

    @SerializedName("sent_to_address") public abstract List<String> sentToAddress();

    @SerializedName("person") public abstract Integer person();

    @SerializedName("product") public abstract Integer product();

    @SerializedName("date_agent_waiting") public abstract Long dateAgentWaiting();

    @SerializedName("date_archived") public abstract Long dateArchived();

    @SerializedName("date_created") public abstract Long dateCreated();

    @SerializedName("date_feedback_rating") public abstract Long dateFeedbackRating();

    @SerializedName("date_first_agent_assigned") public abstract Long dateFirstAgentAssigned();

    @SerializedName("date_first_agent_reply") public abstract Long dateFirstAgentReply();

    @SerializedName("date_last_agent_reply") public abstract Long dateLastAgentReply();

    @SerializedName("date_last_user_reply") public abstract Long dateLastUserReply();

    @SerializedName("date_locked") public abstract Long dateLocked();

    @SerializedName("date_resolved") public abstract Long dateResolved();

    @SerializedName("total_to_first_reply") public abstract Integer totalToFirstReply();

    @SerializedName("total_user_waiting") public abstract Integer totalUserWaiting();

    @SerializedName("workflow") public abstract Integer workflow();

    @SerializedName("date_status") public abstract Long dateStatus();

    @SerializedName("is_hold") public abstract Boolean isHold();

    @SerializedName("ticket_hash") public abstract String ticketHash();

    @SerializedName("worst_sla_status") public abstract String worstSlaStatus();

    /**
     * Integer references for CC recipients. FullTicket keeps the matching Person objects in its
     * own cc property.
     */
    @SerializedName("cc") public abstract List<Integer> cc();

    @SerializedName("priority") public abstract Integer priority();

    @SerializedName("urgency") public abstract Integer urgency();

    /**
     * Stored as a string, not as a Star object.
     */
    @SerializedName("star") public abstract String star();

    @SerializedName("children") public abstract List<Integer> children();

    /**
     * Custom field selections keyed by string. contextualFields uses the same value type under a
     * separate JSON key.
     */
    @SerializedName("fields") public abstract Map<String, CustomFieldSelection> fields();

    @SerializedName("contextual_fields") public abstract Map<String, CustomFieldSelection> contextualFields();

    @SerializedName("problems") public abstract List<Integer> problems();

    @SerializedName("siblings") public abstract List<Integer> siblings();

    @SerializedName("ticket_slas") public abstract List<Integer> ticketSlas();

    @SerializedName("creation_system_option") public abstract String creationSystemOption();

    /**
     * The parameter order equals the declaration order of the accessors above, which is the order
     * AutoValue uses for the generated constructor. Many neighbouring parameters share a type
     * (Integer, Long or String), so moving an accessor or an argument swaps values silently. For
     * example, exchanging dateCreated and dateArchived would still compile.
     */
    public static Ticket create(int id, String ref, Integer agent, Integer agentTeam, Integer auth,
                                Integer category, Integer countAgentReplies,
                                Integer countUserReplies, Integer department, Integer emailAccount,
                                String creationSystem, Integer feedbackRating, Integer language,
                                Integer linkedChat, Integer lockedByAgent,
                                List<String> labels, Integer organization,
                                String originalSubject,
                                String personEmail, String hiddenStatus,
                                String emailAccountAddress, String status, String subject,
                                Boolean hasAttachments, List<String> sentToAddress,
                                Integer person, Integer product,
                                Long dateAgentWaiting, Long dateArchived, Long dateCreated,
                                Long dateFeedbackRating,
                                Long dateFirstAgentAssigned, Long dateFirstAgentReply,
                                Long dateLastAgentReply, Long dateLastUserReply,
                                Long dateLocked, Long dateResolved, Integer totalToFirstReply,
                                Integer totalUserWaiting,
                                Integer workflow, Long dateStatus, Boolean isHold, String ticketHash,
                                String worstSlaStatus, List<Integer> cc, Integer priority,
                                Integer urgency, String star,
                                List<Integer> children, Map<String, CustomFieldSelection> fields,
                                Map<String, CustomFieldSelection> contextualFields, List<Integer> problems,
                                List<Integer> siblings, List<Integer> ticketSlas, String creationSystemOption) {

        // Forwards all 55 arguments unchanged, in declaration order.
        return new AutoValue_Ticket(
                id,
                ref,
                agent,
                agentTeam,
                auth,
                category,
                countAgentReplies,
                countUserReplies,
                department,
                emailAccount,
                creationSystem,
                feedbackRating,
                language,
                linkedChat,
                lockedByAgent,
                labels,
                organization,
                originalSubject,
                personEmail,
                hiddenStatus,
                emailAccountAddress,
                status,
                subject,
                hasAttachments,
                sentToAddress,
                person,
                product,
                dateAgentWaiting,
                dateArchived,
                dateCreated,
                dateFeedbackRating,
                dateFirstAgentAssigned,
                dateFirstAgentReply,
                dateLastAgentReply,
                dateLastUserReply,
                dateLocked,
                dateResolved,
                totalToFirstReply,
                totalUserWaiting,
                workflow,
                dateStatus,
                isHold,
                ticketHash,
                worstSlaStatus,
                cc,
                priority,
                urgency,
                star,
                children,
                fields,
                contextualFields,
                problems,
                siblings,
                ticketSlas,
                creationSystemOption
        );
    }

    public static TypeAdapter<Ticket> typeAdapter(Gson gson) {
        return new AutoValue_Ticket.GsonTypeAdapter(gson);
    }

    /**
     * Each abstract with-method is implemented by generated code to return a copy with the named
     * property replaced and every other property carried over. The original ticket stays
     * unchanged.
     */
    public abstract Ticket withCC(List<Integer> newCCList);
    public abstract Ticket withStar(String star);
    public abstract Ticket withUrgency(Integer newUrgency);
    public abstract Ticket withStatus(String newStatus);
    public abstract Ticket withPerson(Integer newPerson);
    public abstract Ticket withProduct(Integer newProduct);
    public abstract Ticket withLabels(List<String> newLabels);
    public abstract Ticket withAgent(Integer newAgent);
    /**
     * Replaces only lockedByAgent. dateLocked keeps its previous value.
     */
    public abstract Ticket withLockedByAgent(Integer newLockedByAgentId);
    public abstract Ticket withCategory(Integer newCategory);
    public abstract Ticket withOrganization(Integer newOrganization);
    /**
     * Replaces status and urgency together in a single copy, instead of chaining withStatus and
     * withUrgency.
     */
    public abstract Ticket withStatusAndUrgency(String newStatus, Integer newUrgency);
    public abstract Ticket withDepartment(Integer newDepartment);
    public abstract Ticket withAgentTeam(Integer newAgentTeam);
    public abstract Ticket withWorkflow(Integer newWorkflowId);
    public abstract Ticket withSubject(String subject);

    /**
     * Known values of the status string. Each constant holds the exact wire string that fromString
     * matches.
     */
    public enum Status {
        AWAITING_AGENT("awaiting_agent"),
        AWAITING_USER("awaiting_user"),
        RESOLVED("resolved"),
        ARCHIVED("archived"),
        HIDDEN("hidden");

        /**
         * Linear scan over the five constants using an exact, case-sensitive comparison. For
         * example, "awaiting_user" returns AWAITING_USER, while "Resolved", an unknown status or
         * null returns null, which callers must check for.
         */
        public static Status fromString(String status) {
            for (Status s : Status.values()) {
                if (s.value.equals(status)) {
                    return s;
                }
            }
            return null;
        }

        /**
         * Wire string written to and read from Ticket.status.
         */
        public final String value;

        Status(String value) {
            this.value = value;
        }
    }
}
