/*
 * Holds a ticket's values and converts tickets to and from JSON objects with Gson. The constructor
 * hands its 55 values straight up to $$$AutoValue_Ticket. The nested GsonTypeAdapter looks up one
 * delegate adapter per property when it is built and keeps a settable default for each property.
 * On write it emits every property under a fixed snake_case key. On read it seeds each value from
 * its default, overwrites it for each known non-null key, and then builds an AutoValue_Ticket. The
 * keys in write and the case labels in read must stay in step, or values stop surviving a round
 * trip.
 */
package com.ralnoro.android.domain.entity.ticket;

import com.ralnoro.android.json.adapter.DateTimeAdapter;
import com.ralnoro.android.domain.entity.CustomFieldSelection;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.List;
import java.util.Map;

/**
 * Abstract and package-private, so instances come only from a subclass such as the
 * AutoValue_Ticket that read builds; it declares no fields of its own and only adds the nested
 * Gson adapter.
 */
abstract class $$AutoValue_Ticket extends $$$AutoValue_Ticket {
 
  /**
   * Takes the 55 ticket values in one fixed order; id is the only primitive and every other
   * argument is a reference, with no null checks made here. Twenty arguments are Integer and
   * eleven are Long, so swapping two neighbours still compiles; the order must match both the
   * superclass constructor and the argument list at the end of read.
   */
  $$AutoValue_Ticket(
      final int id, 
      final String ref, 
      final Integer auth, 
      final Integer language, 
      final Integer department, 
      final Integer category, 
      final Integer priority, 
      final Integer workflow, 
      final Integer product, 
      final Integer person, 
      final String personEmail, 
      final Integer agent, 
      final Integer agentTeam, 
      final Integer organization, 
      final Integer linkedChat, 
      final List<String> sentToAddress, 
      final Integer emailAccount, 
      final String emailAccountAddress, 
      final String creationSystem, 
      final String creationSystemOption, 
      final String ticketHash, 
      final String status, 
      final String hiddenStatus, 
      final Boolean isHold, 
      final List<String> labels, 
      final Integer urgency, 
      final Integer feedbackRating, 
      final Long dateFeedbackRating, 
      final Long dateCreated, 
      final Long dateResolved, 
      final Long dateArchived, 
      final Long dateFirstAgentAssigned, 
      final Long dateFirstAgentReply, 
      final Long dateLastAgentReply, 
      final Long dateLastUserReply, 
      final Long dateAgentWaiting, 
      final Long dateStatus, 
      final Integer totalUserWaiting, 
      final Integer totalToFirstReply, 
      final Integer lockedByAgent, 
      final Long dateLocked, 
      final Boolean hasAttachments, 
      final String subject, 
      final String originalSubject, 
      final List<Integer> problems, 
      final Integer countAgentReplies, 
      final Integer countUserReplies, 
      final String worstSlaStatus, 
      final List<Integer> ticketSlas, 
      final Map<String, CustomFieldSelection> fields, 
      final Map<String, CustomFieldSelection> contextualFields, 
      final List<Integer> children, 
      final List<Integer> siblings, 
      final List<Integer> cc, 
      final String star) {
    // Forwards every argument unchanged and in the same position; adding, removing or reordering a
    // property means changing this call, the parameter list above and the constructor call at the
    // end of read together.
    super(
        id, 
        ref, 
        auth, 
        language, 
        department, 
        category, 
        priority, 
        workflow, 
        product, 
        person, 
        personEmail, 
        agent, 
        agentTeam, 
        organization, 
        linkedChat, 
        sentToAddress, 
        emailAccount, 
        emailAccountAddress, 
        creationSystem, 
        creationSystemOption, 
        ticketHash, 
        status, 
        hiddenStatus, 
        isHold, 
        labels, 
        urgency, 
        feedbackRating, 
        dateFeedbackRating, 
        dateCreated, 
        dateResolved, 
        dateArchived, 
        dateFirstAgentAssigned, 
        dateFirstAgentReply, 
        dateLastAgentReply, 
        dateLastUserReply, 
        dateAgentWaiting, 
        dateStatus, 
        totalUserWaiting, 
        totalToFirstReply, 
        lockedByAgent, 
        dateLocked, 
        hasAttachments, 
        subject, 
        originalSubject, 
        problems, 
        countAgentReplies, 
        countUserReplies, 
        worstSlaStatus, 
        ticketSlas, 
        fields, 
        contextualFields, 
        children, 
        siblings, 
        cc, 
        star);
  }

  /**
   * Gson TypeAdapter for Ticket. An instance is bound to the Gson it was built with, and its
   * defaults are mutable per instance, so two adapters built from the same Gson can read the same
   * JSON into different tickets.
   */
  public static final class GsonTypeAdapter extends TypeAdapter<Ticket> {
    /**
     * Default for id when the key is absent or null; being an int it starts at 0 rather than null,
     * so a ticket read from {} has id 0 unless setDefaultId was called.
     */
    private int defaultId = 0;
    /**
     * All other defaults start as null, so unless a setter is used, an absent or null key leaves
     * that property null in the ticket that read builds.
     */
    private String defaultRef = null;
    private Integer defaultAuth = null;
    private Integer defaultLanguage = null;
    private Integer defaultDepartment = null;
    private Integer defaultCategory = null;
    private Integer defaultPriority = null;
    private Integer defaultWorkflow = null;
    private Integer defaultProduct = null;
    private Integer defaultPerson = null;
    private String defaultPersonEmail = null;
    private Integer defaultAgent = null;
    private Integer defaultAgentTeam = null;
    private Integer defaultOrganization = null;
    private Integer defaultLinkedChat = null;
    /**
     * List and map defaults are kept as the exact reference given to the setter, and read passes
     * that reference on without copying it, so one default object can end up in many tickets.
     */
    private List<String> defaultSentToAddress = null;
    private Integer defaultEmailAccount = null;
    private String defaultEmailAccountAddress = null;
    private String defaultCreationSystem = null;
    private String defaultCreationSystemOption = null;
    private String defaultTicketHash = null;
    private String defaultStatus = null;
    private String defaultHiddenStatus = null;
    private Boolean defaultIsHold = null;
    private List<String> defaultLabels = null;
    private Integer defaultUrgency = null;
    private Integer defaultFeedbackRating = null;
    /**
     * Date defaults are plain Long values used as-is; they never pass through DateTimeAdapter, so
     * they must already be in the Long form that adapter returns.
     */
    private Long defaultDateFeedbackRating = null;
    private Long defaultDateCreated = null;
    private Long defaultDateResolved = null;
    private Long defaultDateArchived = null;
    private Long defaultDateFirstAgentAssigned = null;
    private Long defaultDateFirstAgentReply = null;
    private Long defaultDateLastAgentReply = null;
    private Long defaultDateLastUserReply = null;
    private Long defaultDateAgentWaiting = null;
    private Long defaultDateStatus = null;
    private Integer defaultTotalUserWaiting = null;
    private Integer defaultTotalToFirstReply = null;
    private Integer defaultLockedByAgent = null;
    private Long defaultDateLocked = null;
    private Boolean defaultHasAttachments = null;
    private String defaultSubject = null;
    private String defaultOriginalSubject = null;
    private List<Integer> defaultProblems = null;
    private Integer defaultCountAgentReplies = null;
    private Integer defaultCountUserReplies = null;
    private String defaultWorstSlaStatus = null;
    private List<Integer> defaultTicketSlas = null;
    private Map<String, CustomFieldSelection> defaultFields = null;
    private Map<String, CustomFieldSelection> defaultContextualFields = null;
    private List<Integer> defaultChildren = null;
    private List<Integer> defaultSiblings = null;
    private List<Integer> defaultCc = null;
    private String defaultStar = null;
    /**
     * One delegate per property, fixed at construction and shared by write and read. The id
     * delegate is TypeAdapter<Integer> although id is an int: write boxes object.id() and read
     * unboxes what the delegate returns.
     */
    private final TypeAdapter<Integer> idAdapter;
    private final TypeAdapter<String> refAdapter;
    private final TypeAdapter<Integer> authAdapter;
    private final TypeAdapter<Integer> languageAdapter;
    private final TypeAdapter<Integer> departmentAdapter;
    private final TypeAdapter<Integer> categoryAdapter;
    private final TypeAdapter<Integer> priorityAdapter;
    private final TypeAdapter<Integer> workflowAdapter;
    private final TypeAdapter<Integer> productAdapter;
    private final TypeAdapter<Integer> personAdapter;
    private final TypeAdapter<String> personEmailAdapter;
    private final TypeAdapter<Integer> agentAdapter;
    private final TypeAdapter<Integer> agentTeamAdapter;
    private final TypeAdapter<Integer> organizationAdapter;
    private final TypeAdapter<Integer> linkedChatAdapter;
    private final TypeAdapter<List<String>> sentToAddressAdapter;
    private final TypeAdapter<Integer> emailAccountAdapter;
    private final TypeAdapter<String> emailAccountAddressAdapter;
    private final TypeAdapter<String> creationSystemAdapter;
    private final TypeAdapter<String> creationSystemOptionAdapter;
    private final TypeAdapter<String> ticketHashAdapter;
    private final TypeAdapter<String> statusAdapter;
    private final TypeAdapter<String> hiddenStatusAdapter;
    private final TypeAdapter<Boolean> isHoldAdapter;
    private final TypeAdapter<List<String>> labelsAdapter;
    private final TypeAdapter<Integer> urgencyAdapter;
    private final TypeAdapter<Integer> feedbackRatingAdapter;
    /**
     * The eleven date delegates are typed Long to match the Long date properties, but they are
     * filled with DateTimeAdapter instances rather than looked up from Gson.
     */
    private final TypeAdapter<Long> dateFeedbackRatingAdapter;
    private final TypeAdapter<Long> dateCreatedAdapter;
    private final TypeAdapter<Long> dateResolvedAdapter;
    private final TypeAdapter<Long> dateArchivedAdapter;
    private final TypeAdapter<Long> dateFirstAgentAssignedAdapter;
    private final TypeAdapter<Long> dateFirstAgentReplyAdapter;
    private final TypeAdapter<Long> dateLastAgentReplyAdapter;
    private final TypeAdapter<Long> dateLastUserReplyAdapter;
    private final TypeAdapter<Long> dateAgentWaitingAdapter;
    private final TypeAdapter<Long> dateStatusAdapter;
    private final TypeAdapter<Integer> totalUserWaitingAdapter;
    private final TypeAdapter<Integer> totalToFirstReplyAdapter;
    private final TypeAdapter<Integer> lockedByAgentAdapter;
    private final TypeAdapter<Long> dateLockedAdapter;
    private final TypeAdapter<Boolean> hasAttachmentsAdapter;
    private final TypeAdapter<String> subjectAdapter;
    private final TypeAdapter<String> originalSubjectAdapter;
    private final TypeAdapter<List<Integer>> problemsAdapter;
    private final TypeAdapter<Integer> countAgentRepliesAdapter;
    private final TypeAdapter<Integer> countUserRepliesAdapter;
    private final TypeAdapter<String> worstSlaStatusAdapter;
    private final TypeAdapter<List<Integer>> ticketSlasAdapter;
    private final TypeAdapter<Map<String, CustomFieldSelection>> fieldsAdapter;
    private final TypeAdapter<Map<String, CustomFieldSelection>> contextualFieldsAdapter;
    private final TypeAdapter<List<Integer>> childrenAdapter;
    private final TypeAdapter<List<Integer>> siblingsAdapter;
    private final TypeAdapter<List<Integer>> ccAdapter;
    private final TypeAdapter<String> starAdapter;
    /**
     * Resolves all delegates eagerly, so a type Gson cannot handle fails here instead of on the
     * first write or read. Plain types use getAdapter(Class); list and map properties use
     * TypeToken.getParameterized so Gson knows the element types String, Integer and
     * CustomFieldSelection.
     */
    public GsonTypeAdapter(final Gson gson) {
      this.idAdapter = gson.getAdapter(Integer.class);
      this.refAdapter = gson.getAdapter(String.class);
      this.authAdapter = gson.getAdapter(Integer.class);
      this.languageAdapter = gson.getAdapter(Integer.class);
      this.departmentAdapter = gson.getAdapter(Integer.class);
      this.categoryAdapter = gson.getAdapter(Integer.class);
      this.priorityAdapter = gson.getAdapter(Integer.class);
      this.workflowAdapter = gson.getAdapter(Integer.class);
      this.productAdapter = gson.getAdapter(Integer.class);
      this.personAdapter = gson.getAdapter(Integer.class);
      this.personEmailAdapter = gson.getAdapter(String.class);
      this.agentAdapter = gson.getAdapter(Integer.class);
      this.agentTeamAdapter = gson.getAdapter(Integer.class);
      this.organizationAdapter = gson.getAdapter(Integer.class);
      this.linkedChatAdapter = gson.getAdapter(Integer.class);
      // getAdapter on a TypeToken<?> returns TypeAdapter<?>, so the cast restores the generic
      // type; it is unchecked, and it holds only because the token is built from the same List and
      // String types as the field.
      this.sentToAddressAdapter = (TypeAdapter<List<String>>) gson.getAdapter(TypeToken.getParameterized(List.class, String.class));
      this.emailAccountAdapter = gson.getAdapter(Integer.class);
      this.emailAccountAddressAdapter = gson.getAdapter(String.class);
      this.creationSystemAdapter = gson.getAdapter(String.class);
      this.creationSystemOptionAdapter = gson.getAdapter(String.class);
      this.ticketHashAdapter = gson.getAdapter(String.class);
      this.statusAdapter = gson.getAdapter(String.class);
      this.hiddenStatusAdapter = gson.getAdapter(String.class);
      this.isHoldAdapter = gson.getAdapter(Boolean.class);
      this.labelsAdapter = (TypeAdapter<List<String>>) gson.getAdapter(TypeToken.getParameterized(List.class, String.class));
      this.urgencyAdapter = gson.getAdapter(Integer.class);
      this.feedbackRatingAdapter = gson.getAdapter(Integer.class);
      // Each date property gets its own new DateTimeAdapter instead of a Gson lookup, so a Long or
      // date adapter registered on this Gson has no effect on these keys; changing date handling
      // means changing DateTimeAdapter or these assignments.
      this.dateFeedbackRatingAdapter = new DateTimeAdapter();
      this.dateCreatedAdapter = new DateTimeAdapter();
      this.dateResolvedAdapter = new DateTimeAdapter();
      this.dateArchivedAdapter = new DateTimeAdapter();
      this.dateFirstAgentAssignedAdapter = new DateTimeAdapter();
      this.dateFirstAgentReplyAdapter = new DateTimeAdapter();
      this.dateLastAgentReplyAdapter = new DateTimeAdapter();
      this.dateLastUserReplyAdapter = new DateTimeAdapter();
      this.dateAgentWaitingAdapter = new DateTimeAdapter();
      this.dateStatusAdapter = new DateTimeAdapter();
      this.totalUserWaitingAdapter = gson.getAdapter(Integer.class);
      this.totalToFirstReplyAdapter = gson.getAdapter(Integer.class);
      this.lockedByAgentAdapter = gson.getAdapter(Integer.class);
      // dateLocked is the eleventh date property and uses the same DateTimeAdapter handling; it
      // sits among Integer and Boolean properties, so it is easy to miss when date handling
      // changes.
      this.dateLockedAdapter = new DateTimeAdapter();
      this.hasAttachmentsAdapter = gson.getAdapter(Boolean.class);
      this.subjectAdapter = gson.getAdapter(String.class);
      this.originalSubjectAdapter = gson.getAdapter(String.class);
      this.problemsAdapter = (TypeAdapter<List<Integer>>) gson.getAdapter(TypeToken.getParameterized(List.class, Integer.class));
      this.countAgentRepliesAdapter = gson.getAdapter(Integer.class);
      this.countUserRepliesAdapter = gson.getAdapter(Integer.class);
      this.worstSlaStatusAdapter = gson.getAdapter(String.class);
      this.ticketSlasAdapter = (TypeAdapter<List<Integer>>) gson.getAdapter(TypeToken.getParameterized(List.class, Integer.class));
      // Both custom-field maps use String keys and CustomFieldSelection values; with Gson's
      // built-in map handling, a JSON object that repeats a key inside such a map fails the read
      // with a JsonSyntaxException.
      this.fieldsAdapter = (TypeAdapter<Map<String, CustomFieldSelection>>) gson.getAdapter(TypeToken.getParameterized(Map.class, String.class, CustomFieldSelection.class));
      this.contextualFieldsAdapter = (TypeAdapter<Map<String, CustomFieldSelection>>) gson.getAdapter(TypeToken.getParameterized(Map.class, String.class, CustomFieldSelection.class));
      this.childrenAdapter = (TypeAdapter<List<Integer>>) gson.getAdapter(TypeToken.getParameterized(List.class, Integer.class));
      this.siblingsAdapter = (TypeAdapter<List<Integer>>) gson.getAdapter(TypeToken.getParameterized(List.class, Integer.class));
      this.ccAdapter = (TypeAdapter<List<Integer>>) gson.getAdapter(TypeToken.getParameterized(List.class, Integer.class));
      this.starAdapter = gson.getAdapter(String.class);
    }
    /**
     * Each setDefault method replaces one default and returns this, so calls chain, e.g. new
     * GsonTypeAdapter(gson).setDefaultId(-1).setDefaultStatus("open"). Defaults affect only read,
     * and only calls that start after the change, because read copies every default into locals
     * when it begins; write always emits the ticket's own values.
     */
    public GsonTypeAdapter setDefaultId(final int id) {
      this.defaultId = id;
      return this;
    }
    public GsonTypeAdapter setDefaultRef(final String ref) {
      this.defaultRef = ref;
      return this;
    }
    public GsonTypeAdapter setDefaultAuth(final Integer auth) {
      this.defaultAuth = auth;
      return this;
    }
    public GsonTypeAdapter setDefaultLanguage(final Integer language) {
      this.defaultLanguage = language;
      return this;
    }
    public GsonTypeAdapter setDefaultDepartment(final Integer department) {
      this.defaultDepartment = department;
      return this;
    }
    public GsonTypeAdapter setDefaultCategory(final Integer category) {
      this.defaultCategory = category;
      return this;
    }
    public GsonTypeAdapter setDefaultPriority(final Integer priority) {
      this.defaultPriority = priority;
      return this;
    }
    public GsonTypeAdapter setDefaultWorkflow(final Integer workflow) {
      this.defaultWorkflow = workflow;
      return this;
    }
    public GsonTypeAdapter setDefaultProduct(final Integer product) {
      this.defaultProduct = product;
      return this;
    }
    public GsonTypeAdapter setDefaultPerson(final Integer person) {
      this.defaultPerson = person;
      return this;
    }
    public GsonTypeAdapter setDefaultPersonEmail(final String personEmail) {
      this.defaultPersonEmail = personEmail;
      return this;
    }
    public GsonTypeAdapter setDefaultAgent(final Integer agent) {
      this.defaultAgent = agent;
      return this;
    }
    public GsonTypeAdapter setDefaultAgentTeam(final Integer agentTeam) {
      this.defaultAgentTeam = agentTeam;
      return this;
    }
    public GsonTypeAdapter setDefaultOrganization(final Integer organization) {
      this.defaultOrganization = organization;
      return this;
    }
    public GsonTypeAdapter setDefaultLinkedChat(final Integer linkedChat) {
      this.defaultLinkedChat = linkedChat;
      return this;
    }
    /**
     * The list is kept by reference, so changing it later changes what later reads pass on for
     * tickets without sent_to_address.
     */
    public GsonTypeAdapter setDefaultSentToAddress(final List<String> sentToAddress) {
      this.defaultSentToAddress = sentToAddress;
      return this;
    }
    public GsonTypeAdapter setDefaultEmailAccount(final Integer emailAccount) {
      this.defaultEmailAccount = emailAccount;
      return this;
    }
    public GsonTypeAdapter setDefaultEmailAccountAddress(final String emailAccountAddress) {
      this.defaultEmailAccountAddress = emailAccountAddress;
      return this;
    }
    public GsonTypeAdapter setDefaultCreationSystem(final String creationSystem) {
      this.defaultCreationSystem = creationSystem;
      return this;
    }
    public GsonTypeAdapter setDefaultCreationSystemOption(final String creationSystemOption) {
      this.defaultCreationSystemOption = creationSystemOption;
      return this;
    }
    public GsonTypeAdapter setDefaultTicketHash(final String ticketHash) {
      this.defaultTicketHash = ticketHash;
      return this;
    }
    public GsonTypeAdapter setDefaultStatus(final String status) {
      this.defaultStatus = status;
      return this;
    }
    public GsonTypeAdapter setDefaultHiddenStatus(final String hiddenStatus) {
      this.defaultHiddenStatus = hiddenStatus;
      return this;
    }
    /**
     * Boolean rather than boolean, so null is an allowed default and gives a ticket whose isHold
     * is null when the key is missing or null.
     */
    public GsonTypeAdapter setDefaultIsHold(final Boolean isHold) {
      this.defaultIsHold = isHold;
      return this;
    }
    public GsonTypeAdapter setDefaultLabels(final List<String> labels) {
      this.defaultLabels = labels;
      return this;
    }
    public GsonTypeAdapter setDefaultUrgency(final Integer urgency) {
      this.defaultUrgency = urgency;
      return this;
    }
    public GsonTypeAdapter setDefaultFeedbackRating(final Integer feedbackRating) {
      this.defaultFeedbackRating = feedbackRating;
      return this;
    }
    /**
     * Stored as given and not run through DateTimeAdapter, so the caller must supply the same Long
     * form the date adapter returns.
     */
    public GsonTypeAdapter setDefaultDateFeedbackRating(final Long dateFeedbackRating) {
      this.defaultDateFeedbackRating = dateFeedbackRating;
      return this;
    }
    public GsonTypeAdapter setDefaultDateCreated(final Long dateCreated) {
      this.defaultDateCreated = dateCreated;
      return this;
    }
    public GsonTypeAdapter setDefaultDateResolved(final Long dateResolved) {
      this.defaultDateResolved = dateResolved;
      return this;
    }
    public GsonTypeAdapter setDefaultDateArchived(final Long dateArchived) {
      this.defaultDateArchived = dateArchived;
      return this;
    }
    public GsonTypeAdapter setDefaultDateFirstAgentAssigned(final Long dateFirstAgentAssigned) {
      this.defaultDateFirstAgentAssigned = dateFirstAgentAssigned;
      return this;
    }
    public GsonTypeAdapter setDefaultDateFirstAgentReply(final Long dateFirstAgentReply) {
      this.defaultDateFirstAgentReply = dateFirstAgentReply;
      return this;
    }
    public GsonTypeAdapter setDefaultDateLastAgentReply(final Long dateLastAgentReply) {
      this.defaultDateLastAgentReply = dateLastAgentReply;
      return this;
    }
    public GsonTypeAdapter setDefaultDateLastUserReply(final Long dateLastUserReply) {
      this.defaultDateLastUserReply = dateLastUserReply;
      return this;
    }
    public GsonTypeAdapter setDefaultDateAgentWaiting(final Long dateAgentWaiting) {
      this.defaultDateAgentWaiting = dateAgentWaiting;
      return this;
    }
    public GsonTypeAdapter setDefaultDateStatus(final Long dateStatus) {
      this.defaultDateStatus = dateStatus;
      return this;
    }
    public GsonTypeAdapter setDefaultTotalUserWaiting(final Integer totalUserWaiting) {
      this.defaultTotalUserWaiting = totalUserWaiting;
      return this;
    }
    public GsonTypeAdapter setDefaultTotalToFirstReply(final Integer totalToFirstReply) {
      this.defaultTotalToFirstReply = totalToFirstReply;
      return this;
    }
    public GsonTypeAdapter setDefaultLockedByAgent(final Integer lockedByAgent) {
      this.defaultLockedByAgent = lockedByAgent;
      return this;
    }
    public GsonTypeAdapter setDefaultDateLocked(final Long dateLocked) {
      this.defaultDateLocked = dateLocked;
      return this;
    }
    public GsonTypeAdapter setDefaultHasAttachments(final Boolean hasAttachments) {
      this.defaultHasAttachments = hasAttachments;
      return this;
    }
    public GsonTypeAdapter setDefaultSubject(final String subject) {
      this.defaultSubject = subject;
      return this;
    }
    public GsonTypeAdapter setDefaultOriginalSubject(final String originalSubject) {
      this.defaultOriginalSubject = originalSubject;
      return this;
    }
    public GsonTypeAdapter setDefaultProblems(final List<Integer> problems) {
      this.defaultProblems = problems;
      return this;
    }
    public GsonTypeAdapter setDefaultCountAgentReplies(final Integer countAgentReplies) {
      this.defaultCountAgentReplies = countAgentReplies;
      return this;
    }
    public GsonTypeAdapter setDefaultCountUserReplies(final Integer countUserReplies) {
      this.defaultCountUserReplies = countUserReplies;
      return this;
    }
    public GsonTypeAdapter setDefaultWorstSlaStatus(final String worstSlaStatus) {
      this.defaultWorstSlaStatus = worstSlaStatus;
      return this;
    }
    public GsonTypeAdapter setDefaultTicketSlas(final List<Integer> ticketSlas) {
      this.defaultTicketSlas = ticketSlas;
      return this;
    }
    /**
     * Same reference rule as the list defaults: this map itself, not a copy, is what read passes
     * on for tickets without a fields key.
     */
    public GsonTypeAdapter setDefaultFields(final Map<String, CustomFieldSelection> fields) {
      this.defaultFields = fields;
      return this;
    }
    public GsonTypeAdapter setDefaultContextualFields(final Map<String, CustomFieldSelection> contextualFields) {
      this.defaultContextualFields = contextualFields;
      return this;
    }
    public GsonTypeAdapter setDefaultChildren(final List<Integer> children) {
      this.defaultChildren = children;
      return this;
    }
    public GsonTypeAdapter setDefaultSiblings(final List<Integer> siblings) {
      this.defaultSiblings = siblings;
      return this;
    }
    public GsonTypeAdapter setDefaultCc(final List<Integer> cc) {
      this.defaultCc = cc;
      return this;
    }
    /**
     * Last setter; a new property needs a default field, a setter, a delegate, a name and value
     * pair in write, a case in read, and a slot in both constructor calls.
     */
    public GsonTypeAdapter setDefaultStar(final String star) {
      this.defaultStar = star;
      return this;
    }
    /**
     * Writes one JSON object holding all 55 properties in constructor order, each under its
     * snake_case key; a null ticket becomes a JSON null instead of an object.
     */
    @Override
    public void write(final JsonWriter jsonWriter, final Ticket object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      // Each property is one name call followed by exactly one value from its delegate; dropping a
      // value call would leave the JsonWriter expecting a value, and the next name call would
      // throw an IllegalStateException.
      jsonWriter.beginObject();
      jsonWriter.name("id");
      // id can never be null here because object.id() is an int, boxed for the Integer delegate.
      idAdapter.write(jsonWriter, object.id());
      jsonWriter.name("ref");
      // Nullable properties go to their delegates as they are; Gson's built-in adapters then write
      // a JSON null, and whether the key stays in the output depends on the writer's
      // serializeNulls setting.
      refAdapter.write(jsonWriter, object.ref());
      jsonWriter.name("auth");
      authAdapter.write(jsonWriter, object.auth());
      jsonWriter.name("language");
      languageAdapter.write(jsonWriter, object.language());
      jsonWriter.name("department");
      departmentAdapter.write(jsonWriter, object.department());
      jsonWriter.name("category");
      categoryAdapter.write(jsonWriter, object.category());
      jsonWriter.name("priority");
      priorityAdapter.write(jsonWriter, object.priority());
      jsonWriter.name("workflow");
      workflowAdapter.write(jsonWriter, object.workflow());
      jsonWriter.name("product");
      productAdapter.write(jsonWriter, object.product());
      jsonWriter.name("person");
      personAdapter.write(jsonWriter, object.person());
      // Keys are snake_case while accessors are camelCase, e.g. personEmail() is written under
      // person_email; each key must equal its case label in read exactly.
      jsonWriter.name("person_email");
      personEmailAdapter.write(jsonWriter, object.personEmail());
      jsonWriter.name("agent");
      agentAdapter.write(jsonWriter, object.agent());
      jsonWriter.name("agent_team");
      agentTeamAdapter.write(jsonWriter, object.agentTeam());
      jsonWriter.name("organization");
      organizationAdapter.write(jsonWriter, object.organization());
      jsonWriter.name("linked_chat");
      linkedChatAdapter.write(jsonWriter, object.linkedChat());
      jsonWriter.name("sent_to_address");
      // Lists go through element-typed delegates, so sent_to_address is written as a JSON array of
      // strings.
      sentToAddressAdapter.write(jsonWriter, object.sentToAddress());
      jsonWriter.name("email_account");
      emailAccountAdapter.write(jsonWriter, object.emailAccount());
      jsonWriter.name("email_account_address");
      emailAccountAddressAdapter.write(jsonWriter, object.emailAccountAddress());
      jsonWriter.name("creation_system");
      creationSystemAdapter.write(jsonWriter, object.creationSystem());
      jsonWriter.name("creation_system_option");
      creationSystemOptionAdapter.write(jsonWriter, object.creationSystemOption());
      jsonWriter.name("ticket_hash");
      ticketHashAdapter.write(jsonWriter, object.ticketHash());
      jsonWriter.name("status");
      statusAdapter.write(jsonWriter, object.status());
      jsonWriter.name("hidden_status");
      hiddenStatusAdapter.write(jsonWriter, object.hiddenStatus());
      jsonWriter.name("is_hold");
      isHoldAdapter.write(jsonWriter, object.isHold());
      jsonWriter.name("labels");
      labelsAdapter.write(jsonWriter, object.labels());
      jsonWriter.name("urgency");
      urgencyAdapter.write(jsonWriter, object.urgency());
      jsonWriter.name("feedback_rating");
      feedbackRatingAdapter.write(jsonWriter, object.feedbackRating());
      jsonWriter.name("date_feedback_rating");
      // Date values go through DateTimeAdapter, so their JSON form is whatever that adapter
      // writes, not necessarily the plain number Gson would produce for a Long.
      dateFeedbackRatingAdapter.write(jsonWriter, object.dateFeedbackRating());
      jsonWriter.name("date_created");
      dateCreatedAdapter.write(jsonWriter, object.dateCreated());
      jsonWriter.name("date_resolved");
      dateResolvedAdapter.write(jsonWriter, object.dateResolved());
      jsonWriter.name("date_archived");
      dateArchivedAdapter.write(jsonWriter, object.dateArchived());
      jsonWriter.name("date_first_agent_assigned");
      dateFirstAgentAssignedAdapter.write(jsonWriter, object.dateFirstAgentAssigned());
      jsonWriter.name("date_first_agent_reply");
      dateFirstAgentReplyAdapter.write(jsonWriter, object.dateFirstAgentReply());
      jsonWriter.name("date_last_agent_reply");
      dateLastAgentReplyAdapter.write(jsonWriter, object.dateLastAgentReply());
      jsonWriter.name("date_last_user_reply");
      dateLastUserReplyAdapter.write(jsonWriter, object.dateLastUserReply());
      jsonWriter.name("date_agent_waiting");
      dateAgentWaitingAdapter.write(jsonWriter, object.dateAgentWaiting());
      jsonWriter.name("date_status");
      dateStatusAdapter.write(jsonWriter, object.dateStatus());
      jsonWriter.name("total_user_waiting");
      // Counters and totals are Integer, written as a number or passed to the delegate as null; no
      // range or sign is enforced on the way out.
      totalUserWaitingAdapter.write(jsonWriter, object.totalUserWaiting());
      jsonWriter.name("total_to_first_reply");
      totalToFirstReplyAdapter.write(jsonWriter, object.totalToFirstReply());
      jsonWriter.name("locked_by_agent");
      lockedByAgentAdapter.write(jsonWriter, object.lockedByAgent());
      jsonWriter.name("date_locked");
      dateLockedAdapter.write(jsonWriter, object.dateLocked());
      jsonWriter.name("has_attachments");
      hasAttachmentsAdapter.write(jsonWriter, object.hasAttachments());
      jsonWriter.name("subject");
      subjectAdapter.write(jsonWriter, object.subject());
      jsonWriter.name("original_subject");
      originalSubjectAdapter.write(jsonWriter, object.originalSubject());
      jsonWriter.name("problems");
      problemsAdapter.write(jsonWriter, object.problems());
      jsonWriter.name("count_agent_replies");
      countAgentRepliesAdapter.write(jsonWriter, object.countAgentReplies());
      jsonWriter.name("count_user_replies");
      countUserRepliesAdapter.write(jsonWriter, object.countUserReplies());
      jsonWriter.name("worst_sla_status");
      worstSlaStatusAdapter.write(jsonWriter, object.worstSlaStatus());
      jsonWriter.name("ticket_slas");
      ticketSlasAdapter.write(jsonWriter, object.ticketSlas());
      jsonWriter.name("fields");
      // fields and contextual_fields are written as nested JSON objects keyed by the maps' String
      // keys.
      fieldsAdapter.write(jsonWriter, object.fields());
      jsonWriter.name("contextual_fields");
      contextualFieldsAdapter.write(jsonWriter, object.contextualFields());
      jsonWriter.name("children");
      childrenAdapter.write(jsonWriter, object.children());
      jsonWriter.name("siblings");
      siblingsAdapter.write(jsonWriter, object.siblings());
      jsonWriter.name("cc");
      ccAdapter.write(jsonWriter, object.cc());
      jsonWriter.name("star");
      starAdapter.write(jsonWriter, object.star());
      // Closes the object opened above; no name call is conditional, so every ticket produces the
      // same 55 name calls in the same order.
      jsonWriter.endObject();
    }
    /**
     * Reads one JSON object into a new ticket. Keys may come in any order, unknown keys are
     * skipped, and any property whose key is missing or whose value is JSON null keeps its
     * default. Example: with defaultStatus set to "open", both {} and {"status":null} give status
     * "open", while {"status":"closed"} gives "closed".
     */
    @Override
    public Ticket read(final JsonReader jsonReader) throws IOException {
      // A top-level JSON null is consumed and mapped to a null ticket, mirroring write; any other
      // token that is not an object, such as an array, makes beginObject below throw an
      // IllegalStateException.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // Every local starts from its default, so the constructor call at the end has a value for
      // each argument even when the object is empty.
      int id = this.defaultId;
      String ref = this.defaultRef;
      Integer auth = this.defaultAuth;
      Integer language = this.defaultLanguage;
      Integer department = this.defaultDepartment;
      Integer category = this.defaultCategory;
      Integer priority = this.defaultPriority;
      Integer workflow = this.defaultWorkflow;
      Integer product = this.defaultProduct;
      Integer person = this.defaultPerson;
      String personEmail = this.defaultPersonEmail;
      Integer agent = this.defaultAgent;
      Integer agentTeam = this.defaultAgentTeam;
      Integer organization = this.defaultOrganization;
      Integer linkedChat = this.defaultLinkedChat;
      List<String> sentToAddress = this.defaultSentToAddress;
      Integer emailAccount = this.defaultEmailAccount;
      String emailAccountAddress = this.defaultEmailAccountAddress;
      String creationSystem = this.defaultCreationSystem;
      String creationSystemOption = this.defaultCreationSystemOption;
      String ticketHash = this.defaultTicketHash;
      String status = this.defaultStatus;
      String hiddenStatus = this.defaultHiddenStatus;
      Boolean isHold = this.defaultIsHold;
      List<String> labels = this.defaultLabels;
      Integer urgency = this.defaultUrgency;
      Integer feedbackRating = this.defaultFeedbackRating;
      Long dateFeedbackRating = this.defaultDateFeedbackRating;
      Long dateCreated = this.defaultDateCreated;
      Long dateResolved = this.defaultDateResolved;
      Long dateArchived = this.defaultDateArchived;
      Long dateFirstAgentAssigned = this.defaultDateFirstAgentAssigned;
      Long dateFirstAgentReply = this.defaultDateFirstAgentReply;
      Long dateLastAgentReply = this.defaultDateLastAgentReply;
      Long dateLastUserReply = this.defaultDateLastUserReply;
      Long dateAgentWaiting = this.defaultDateAgentWaiting;
      Long dateStatus = this.defaultDateStatus;
      Integer totalUserWaiting = this.defaultTotalUserWaiting;
      Integer totalToFirstReply = this.defaultTotalToFirstReply;
      Integer lockedByAgent = this.defaultLockedByAgent;
      Long dateLocked = this.defaultDateLocked;
      Boolean hasAttachments = this.defaultHasAttachments;
      String subject = this.defaultSubject;
      String originalSubject = this.defaultOriginalSubject;
      List<Integer> problems = this.defaultProblems;
      Integer countAgentReplies = this.defaultCountAgentReplies;
      Integer countUserReplies = this.defaultCountUserReplies;
      String worstSlaStatus = this.defaultWorstSlaStatus;
      List<Integer> ticketSlas = this.defaultTicketSlas;
      Map<String, CustomFieldSelection> fields = this.defaultFields;
      Map<String, CustomFieldSelection> contextualFields = this.defaultContextualFields;
      List<Integer> children = this.defaultChildren;
      List<Integer> siblings = this.defaultSiblings;
      List<Integer> cc = this.defaultCc;
      String star = this.defaultStar;
      // Loops over the object's members until the closing brace; each pass consumes exactly one
      // name and one value, which keeps the reader aligned on the next name.
      while (jsonReader.hasNext()) {
        // The name is taken before the value is checked so that a null value can be consumed on
        // its own in the next step.
        final String _name = jsonReader.nextName();
        // A JSON null never overwrites anything: it is consumed and the loop moves on, so an
        // explicit null acts like a missing key and the default stays. This also keeps the int id
        // from being assigned a null Integer.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        // Matching is exact and case-sensitive, so "Status" falls to default and is skipped. Each
        // case ends in continue, which jumps straight to the next member of the loop, and when a
        // key appears twice the later value wins.
        switch (_name) {
          case "id": {
            // Unboxes the delegate's Integer; JSON nulls never reach this line. A number outside
            // int range such as 3000000000, or a non-numeric string, makes Gson's Integer adapter
            // throw a JsonSyntaxException that ends the whole read.
            id = idAdapter.read(jsonReader);
            continue;
          }
          case "ref": {
            // Gson's built-in String adapter also accepts a JSON number or boolean here and keeps
            // its text, so 42 becomes "42".
            ref = refAdapter.read(jsonReader);
            continue;
          }
          case "auth": {
            auth = authAdapter.read(jsonReader);
            continue;
          }
          case "language": {
            language = languageAdapter.read(jsonReader);
            continue;
          }
          case "department": {
            department = departmentAdapter.read(jsonReader);
            continue;
          }
          case "category": {
            category = categoryAdapter.read(jsonReader);
            continue;
          }
          case "priority": {
            priority = priorityAdapter.read(jsonReader);
            continue;
          }
          case "workflow": {
            workflow = workflowAdapter.read(jsonReader);
            continue;
          }
          case "product": {
            product = productAdapter.read(jsonReader);
            continue;
          }
          case "person": {
            person = personAdapter.read(jsonReader);
            continue;
          }
          case "person_email": {
            personEmail = personEmailAdapter.read(jsonReader);
            continue;
          }
          case "agent": {
            agent = agentAdapter.read(jsonReader);
            continue;
          }
          case "agent_team": {
            agentTeam = agentTeamAdapter.read(jsonReader);
            continue;
          }
          case "organization": {
            organization = organizationAdapter.read(jsonReader);
            continue;
          }
          case "linked_chat": {
            linkedChat = linkedChatAdapter.read(jsonReader);
            continue;
          }
          case "sent_to_address": {
            sentToAddress = sentToAddressAdapter.read(jsonReader);
            continue;
          }
          case "email_account": {
            emailAccount = emailAccountAdapter.read(jsonReader);
            continue;
          }
          case "email_account_address": {
            emailAccountAddress = emailAccountAddressAdapter.read(jsonReader);
            continue;
          }
          case "creation_system": {
            creationSystem = creationSystemAdapter.read(jsonReader);
            continue;
          }
          case "creation_system_option": {
            creationSystemOption = creationSystemOptionAdapter.read(jsonReader);
            continue;
          }
          case "ticket_hash": {
            ticketHash = ticketHashAdapter.read(jsonReader);
            continue;
          }
          case "status": {
            status = statusAdapter.read(jsonReader);
            continue;
          }
          case "hidden_status": {
            hiddenStatus = hiddenStatusAdapter.read(jsonReader);
            continue;
          }
          case "is_hold": {
            // With Gson's built-in Boolean adapter a string value is accepted as well and parsed
            // with Boolean.parseBoolean, so "true" gives true and any other string gives false.
            isHold = isHoldAdapter.read(jsonReader);
            continue;
          }
          case "labels": {
            labels = labelsAdapter.read(jsonReader);
            continue;
          }
          case "urgency": {
            urgency = urgencyAdapter.read(jsonReader);
            continue;
          }
          case "feedback_rating": {
            feedbackRating = feedbackRatingAdapter.read(jsonReader);
            continue;
          }
          case "date_feedback_rating": {
            // Date keys are parsed only by DateTimeAdapter; a value it rejects ends the read with
            // the exception it throws, and no default is used in that case.
            dateFeedbackRating = dateFeedbackRatingAdapter.read(jsonReader);
            continue;
          }
          case "date_created": {
            dateCreated = dateCreatedAdapter.read(jsonReader);
            continue;
          }
          case "date_resolved": {
            dateResolved = dateResolvedAdapter.read(jsonReader);
            continue;
          }
          case "date_archived": {
            dateArchived = dateArchivedAdapter.read(jsonReader);
            continue;
          }
          case "date_first_agent_assigned": {
            dateFirstAgentAssigned = dateFirstAgentAssignedAdapter.read(jsonReader);
            continue;
          }
          case "date_first_agent_reply": {
            dateFirstAgentReply = dateFirstAgentReplyAdapter.read(jsonReader);
            continue;
          }
          case "date_last_agent_reply": {
            dateLastAgentReply = dateLastAgentReplyAdapter.read(jsonReader);
            continue;
          }
          case "date_last_user_reply": {
            dateLastUserReply = dateLastUserReplyAdapter.read(jsonReader);
            continue;
          }
          case "date_agent_waiting": {
            dateAgentWaiting = dateAgentWaitingAdapter.read(jsonReader);
            continue;
          }
          case "date_status": {
            dateStatus = dateStatusAdapter.read(jsonReader);
            continue;
          }
          case "total_user_waiting": {
            totalUserWaiting = totalUserWaitingAdapter.read(jsonReader);
            continue;
          }
          case "total_to_first_reply": {
            // Like the other Integer keys this must be a whole number in int range; a fractional
            // value such as 1.5 makes Gson's Integer adapter throw a JsonSyntaxException.
            totalToFirstReply = totalToFirstReplyAdapter.read(jsonReader);
            continue;
          }
          case "locked_by_agent": {
            lockedByAgent = lockedByAgentAdapter.read(jsonReader);
            continue;
          }
          case "date_locked": {
            dateLocked = dateLockedAdapter.read(jsonReader);
            continue;
          }
          case "has_attachments": {
            hasAttachments = hasAttachmentsAdapter.read(jsonReader);
            continue;
          }
          case "subject": {
            subject = subjectAdapter.read(jsonReader);
            continue;
          }
          case "original_subject": {
            originalSubject = originalSubjectAdapter.read(jsonReader);
            continue;
          }
          case "problems": {
            // problems and the other List<Integer> keys expect a JSON array; each element goes
            // through Gson's Integer handling, so a null element inside the array stays null in
            // the list.
            problems = problemsAdapter.read(jsonReader);
            continue;
          }
          case "count_agent_replies": {
            countAgentReplies = countAgentRepliesAdapter.read(jsonReader);
            continue;
          }
          case "count_user_replies": {
            countUserReplies = countUserRepliesAdapter.read(jsonReader);
            continue;
          }
          case "worst_sla_status": {
            worstSlaStatus = worstSlaStatusAdapter.read(jsonReader);
            continue;
          }
          case "ticket_slas": {
            ticketSlas = ticketSlasAdapter.read(jsonReader);
            continue;
          }
          case "fields": {
            // A map read here replaces the default map entirely; its entries are not merged with
            // defaultFields.
            fields = fieldsAdapter.read(jsonReader);
            continue;
          }
          case "contextual_fields": {
            contextualFields = contextualFieldsAdapter.read(jsonReader);
            continue;
          }
          case "children": {
            children = childrenAdapter.read(jsonReader);
            continue;
          }
          case "siblings": {
            siblings = siblingsAdapter.read(jsonReader);
            continue;
          }
          case "cc": {
            cc = ccAdapter.read(jsonReader);
            continue;
          }
          case "star": {
            star = starAdapter.read(jsonReader);
            continue;
          }
          // Unknown keys are skipped together with their whole value, including nested objects and
          // arrays, so extra keys in the input do not break parsing; no continue is needed because
          // the switch is the last statement in the loop.
          default: {
            jsonReader.skipValue();
          }
        }
      }
      // Consumes the closing brace once hasNext is false, leaving the reader just past this
      // object, ready for whatever follows in an enclosing array or document.
      jsonReader.endObject();
      // Builds the ticket with arguments in the same order as the constructor; no property is
      // checked for presence, so a ticket read from {} carries only defaults.
      return new AutoValue_Ticket(
          id, 
          ref, 
          auth, 
          language, 
          department, 
          category, 
          priority, 
          workflow, 
          product, 
          person, 
          personEmail, 
          agent, 
          agentTeam, 
          organization, 
          linkedChat, 
          sentToAddress, 
          emailAccount, 
          emailAccountAddress, 
          creationSystem, 
          creationSystemOption, 
          ticketHash, 
          status, 
          hiddenStatus, 
          isHold, 
          labels, 
          urgency, 
          feedbackRating, 
          dateFeedbackRating, 
          dateCreated, 
          dateResolved, 
          dateArchived, 
          dateFirstAgentAssigned, 
          dateFirstAgentReply, 
          dateLastAgentReply, 
          dateLastUserReply, 
          dateAgentWaiting, 
          dateStatus, 
          totalUserWaiting, 
          totalToFirstReply, 
          lockedByAgent, 
          dateLocked, 
          hasAttachments, 
          subject, 
          originalSubject, 
          problems, 
          countAgentReplies, 
          countUserReplies, 
          worstSlaStatus, 
          ticketSlas, 
          fields, 
          contextualFields, 
          children, 
          siblings, 
          cc, 
          star);
    }
  }

}
