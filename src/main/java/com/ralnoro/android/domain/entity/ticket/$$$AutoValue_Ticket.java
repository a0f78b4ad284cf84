/*
 * Holds one ticket record as a fixed set of final fields and gives it value semantics. The
 * constructor takes every value in the order the fields are declared. It rejects only a null ref
 * and stores everything else as given, nulls included. Each accessor returns its field and carries
 * a snake_case JSON key through the Gson @SerializedName annotation, for example personEmail under
 * "person_email". equals, hashCode and toString all walk the same fields in the same order, so two
 * tickets with equal fields compare equal and hash alike.
 */
package com.ralnoro.android.domain.entity.ticket;

import com.ralnoro.android.domain.entity.CustomFieldSelection;
import com.google.gson.annotations.SerializedName;

import java.util.List;
import java.util.Map;

/**
 * Abstract and extending Ticket, so it cannot be created directly and objects exist only through a
 * concrete subclass. It implements Ticket's accessors plus equals, hashCode and toString.
 */
abstract class $$$AutoValue_Ticket extends Ticket {

  /**
   * A primitive int, so it can never be null and is compared with == rather than equals.
   */
  private final int id;
  /**
   * The one reference field the constructor guarantees is non-null. equals and hashCode call
   * methods on it without a null check and depend on that guarantee.
   */
  private final String ref;
  /**
   * From here on, every reference field may be null. Each one is compared and hashed with an
   * explicit null branch.
   */
  private final Integer auth;
  private final Integer language;
  private final Integer department;
  private final Integer category;
  private final Integer priority;
  private final Integer workflow;
  private final Integer product;
  private final Integer person;
  private final String personEmail;
  private final Integer agent;
  private final Integer agentTeam;
  private final Integer organization;
  private final Integer linkedChat;
  /**
   * The constructor stores this list reference exactly as passed, with no copy, and
   * sentToAddress() hands the same reference back. Any change made to the list through that
   * reference therefore shows up in equals, hashCode and toString.
   */
  private final List<String> sentToAddress;
  private final Integer emailAccount;
  private final String emailAccountAddress;
  private final String creationSystem;
  private final String creationSystemOption;
  private final String ticketHash;
  private final String status;
  private final String hiddenStatus;
  private final Boolean isHold;
  private final List<String> labels;
  private final Integer urgency;
  private final Integer feedbackRating;
  /**
   * The date fields are boxed Longs, so an absent value is null rather than 0. Two tickets are
   * equal on a date only when both are null or both hold the same number.
   */
  private final Long dateFeedbackRating;
  private final Long dateCreated;
  private final Long dateResolved;
  private final Long dateArchived;
  private final Long dateFirstAgentAssigned;
  private final Long dateFirstAgentReply;
  private final Long dateLastAgentReply;
  private final Long dateLastUserReply;
  private final Long dateAgentWaiting;
  private final Long dateStatus;
  /**
   * Boxed Integers, so null stays distinct from 0 in equals. In hashCode, however, null and
   * Integer 0 both add 0.
   */
  private final Integer totalUserWaiting;
  private final Integer totalToFirstReply;
  private final Integer lockedByAgent;
  private final Long dateLocked;
  private final Boolean hasAttachments;
  private final String subject;
  private final String originalSubject;
  private final List<Integer> problems;
  private final Integer countAgentReplies;
  private final Integer countUserReplies;
  private final String worstSlaStatus;
  private final List<Integer> ticketSlas;
  /**
   * The keys are Strings. Equality of two maps follows Map.equals, which compares entries
   * regardless of order. This relies on CustomFieldSelection defining equals and hashCode
   * consistently.
   */
  private final Map<String,CustomFieldSelection> fields;
  private final Map<String,CustomFieldSelection> contextualFields;
  private final List<Integer> children;
  private final List<Integer> siblings;
  private final List<Integer> cc;
  private final String star;

  /**
   * The parameter order matches the field order exactly. Callers must pass values positionally,
   * and swapping two parameters of the same type, such as two Integers or two Longs, compiles
   * silently.
   */
  $$$AutoValue_Ticket(
      int id,
      String ref,
      Integer auth,
      Integer language,
      Integer department,
      Integer category,
      Integer priority,
      Integer workflow,
      Integer product,
      Integer person,
      String personEmail,
      Integer agent,
      Integer agentTeam,
      Integer organization,
      Integer linkedChat,
      List<String> sentToAddress,
      Integer emailAccount,
      String emailAccountAddress,
      String creationSystem,
      String creationSystemOption,
      String ticketHash,
      String status,
      String hiddenStatus,
      Boolean isHold,
      List<String> labels,
      Integer urgency,
      Integer feedbackRating,
      Long dateFeedbackRating,
      Long dateCreated,
      Long dateResolved,
      Long dateArchived,
      Long dateFirstAgentAssigned,
      Long dateFirstAgentReply,
      Long dateLastAgentReply,
      Long dateLastUserReply,
      Long dateAgentWaiting,
      Long dateStatus,
      Integer totalUserWaiting,
      Integer totalToFirstReply,
      Integer lockedByAgent,
      Long dateLocked,
      Boolean hasAttachments,
      String subject,
      String originalSubject,
      List<Integer> problems,
      Integer countAgentReplies,
      Integer countUserReplies,
      String worstSlaStatus,
      List<Integer> ticketSlas,
      Map<String,CustomFieldSelection> fields,
      Map<String,CustomFieldSelection> contextualFields,
      List<Integer> children,
      List<Integer> siblings,
      List<Integer> cc,
      String star) {
    // id is primitive, so no null check is possible or needed.
    this.id = id;
    // This check runs before any other field is assigned. A null ref throws NullPointerException
    // with the message "Null ref", and no object is ever created with a null ref.
    if (ref == null) {
      throw new NullPointerException("Null ref");
    }
    this.ref = ref;
    // Every field after ref is assigned without a check, so null is an accepted value for each of
    // them.
    this.auth = auth;
    this.language = language;
    this.department = department;
    this.category = category;
    this.priority = priority;
    this.workflow = workflow;
    this.product = product;
    this.person = person;
    this.personEmail = personEmail;
    this.agent = agent;
    this.agentTeam = agentTeam;
    this.organization = organization;
    this.linkedChat = linkedChat;
    // Lists and maps are stored by reference, so later changes the caller makes to them remain
    // visible through this object.
    this.sentToAddress = sentToAddress;
    this.emailAccount = emailAccount;
    this.emailAccountAddress = emailAccountAddress;
    this.creationSystem = creationSystem;
    this.creationSystemOption = creationSystemOption;
    this.ticketHash = ticketHash;
    this.status = status;
    this.hiddenStatus = hiddenStatus;
    this.isHold = isHold;
    this.labels = labels;
    this.urgency = urgency;
    this.feedbackRating = feedbackRating;
    this.dateFeedbackRating = dateFeedbackRating;
    this.dateCreated = dateCreated;
    this.dateResolved = dateResolved;
    this.dateArchived = dateArchived;
    this.dateFirstAgentAssigned = dateFirstAgentAssigned;
    this.dateFirstAgentReply = dateFirstAgentReply;
    this.dateLastAgentReply = dateLastAgentReply;
    this.dateLastUserReply = dateLastUserReply;
    this.dateAgentWaiting = dateAgentWaiting;
    this.dateStatus = dateStatus;
    this.totalUserWaiting = totalUserWaiting;
    this.totalToFirstReply = totalToFirstReply;
    this.lockedByAgent = lockedByAgent;
    this.dateLocked = dateLocked;
    this.hasAttachments = hasAttachments;
    this.subject = subject;
    this.originalSubject = originalSubject;
    this.problems = problems;
    this.countAgentReplies = countAgentReplies;
    this.countUserReplies = countUserReplies;
    this.worstSlaStatus = worstSlaStatus;
    this.ticketSlas = ticketSlas;
    this.fields = fields;
    this.contextualFields = contextualFields;
    this.children = children;
    this.siblings = siblings;
    this.cc = cc;
    this.star = star;
  }

  /**
   * The annotation records "id" as the JSON key for this accessor. Every accessor below follows
   * the same pattern, converting camelCase to snake_case where the names differ.
   */
  @SerializedName(value = "id")
  @Override public int id() {
    return id;
  }

  /**
   * Never returns null, because the constructor enforces that.
   */
  @SerializedName(value = "ref")
  @Override public String ref() {
    return ref;
  }

  @SerializedName(value = "auth")
  @Override public Integer auth() {
    return auth;
  }

  @SerializedName(value = "language")
  @Override public Integer language() {
    return language;
  }

  @SerializedName(value = "department")
  @Override public Integer department() {
    return department;
  }

  @SerializedName(value = "category")
  @Override public Integer category() {
    return category;
  }

  @SerializedName(value = "priority")
  @Override public Integer priority() {
    return priority;
  }

  @SerializedName(value = "workflow")
  @Override public Integer workflow() {
    return workflow;
  }

  @SerializedName(value = "product")
  @Override public Integer product() {
    return product;
  }

  @SerializedName(value = "person")
  @Override public Integer person() {
    return person;
  }

  /**
   * This is the first accessor whose JSON key, "person_email", differs from the Java name.
   */
  @SerializedName(value = "person_email")
  @Override public String personEmail() {
    return personEmail;
  }

  @SerializedName(value = "agent")
  @Override public Integer agent() {
    return agent;
  }

  @SerializedName(value = "agent_team")
  @Override public Integer agentTeam() {
    return agentTeam;
  }

  @SerializedName(value = "organization")
  @Override public Integer organization() {
    return organization;
  }

  @SerializedName(value = "linked_chat")
  @Override public Integer linkedChat() {
    return linkedChat;
  }

  /**
   * Returns the stored reference itself, so this can be null, and no copy is made.
   */
  @SerializedName(value = "sent_to_address")
  @Override public List<String> sentToAddress() {
    return sentToAddress;
  }

  @SerializedName(value = "email_account")
  @Override public Integer emailAccount() {
    return emailAccount;
  }

  @SerializedName(value = "email_account_address")
  @Override public String emailAccountAddress() {
    return emailAccountAddress;
  }

  @SerializedName(value = "creation_system")
  @Override public String creationSystem() {
    return creationSystem;
  }

  @SerializedName(value = "creation_system_option")
  @Override public String creationSystemOption() {
    return creationSystemOption;
  }

  @SerializedName(value = "ticket_hash")
  @Override public String ticketHash() {
    return ticketHash;
  }

  @SerializedName(value = "status")
  @Override public String status() {
    return status;
  }

  @SerializedName(value = "hidden_status")
  @Override public String hiddenStatus() {
    return hiddenStatus;
  }

  /**
   * Returns a boxed Boolean that may be null. A caller unboxing it directly, as in if
   * (t.isHold()), gets a NullPointerException when it is absent.
   */
  @SerializedName(value = "is_hold")
  @Override public Boolean isHold() {
    return isHold;
  }

  @SerializedName(value = "labels")
  @Override public List<String> labels() {
    return labels;
  }

  @SerializedName(value = "urgency")
  @Override public Integer urgency() {
    return urgency;
  }

  @SerializedName(value = "feedback_rating")
  @Override public Integer feedbackRating() {
    return feedbackRating;
  }

  @SerializedName(value = "date_feedback_rating")
  @Override public Long dateFeedbackRating() {
    return dateFeedbackRating;
  }

  /**
   * A nullable Long taken straight from the field. Its units are not fixed by anything in this
   * class.
   */
  @SerializedName(value = "date_created")
  @Override public Long dateCreated() {
    return dateCreated;
  }

  @SerializedName(value = "date_resolved")
  @Override public Long dateResolved() {
    return dateResolved;
  }

  @SerializedName(value = "date_archived")
  @Override public Long dateArchived() {
    return dateArchived;
  }

  @SerializedName(value = "date_first_agent_assigned")
  @Override public Long dateFirstAgentAssigned() {
    return dateFirstAgentAssigned;
  }

  @SerializedName(value = "date_first_agent_reply")
  @Override public Long dateFirstAgentReply() {
    return dateFirstAgentReply;
  }

  @SerializedName(value = "date_last_agent_reply")
  @Override public Long dateLastAgentReply() {
    return dateLastAgentReply;
  }

  @SerializedName(value = "date_last_user_reply")
  @Override public Long dateLastUserReply() {
    return dateLastUserReply;
  }

  @SerializedName(value = "date_agent_waiting")
  @Override public Long dateAgentWaiting() {
    return dateAgentWaiting;
  }

  @SerializedName(value = "date_status")
  @Override public Long dateStatus() {
    return dateStatus;
  }

  @SerializedName(value = "total_user_waiting")
  @Override public Integer totalUserWaiting() {
    return totalUserWaiting;
  }

  @SerializedName(value = "total_to_first_reply")
  @Override public Integer totalToFirstReply() {
    return totalToFirstReply;
  }

  @SerializedName(value = "locked_by_agent")
  @Override public Integer lockedByAgent() {
    return lockedByAgent;
  }

  @SerializedName(value = "date_locked")
  @Override public Long dateLocked() {
    return dateLocked;
  }

  @SerializedName(value = "has_attachments")
  @Override public Boolean hasAttachments() {
    // A nullable Boolean like isHold(), so guard it before unboxing.
    return hasAttachments;
  }

  @SerializedName(value = "subject")
  @Override public String subject() {
    return subject;
  }

  @SerializedName(value = "original_subject")
  @Override public String originalSubject() {
    return originalSubject;
  }

  @SerializedName(value = "problems")
  @Override public List<Integer> problems() {
    return problems;
  }

  @SerializedName(value = "count_agent_replies")
  @Override public Integer countAgentReplies() {
    return countAgentReplies;
  }

  @SerializedName(value = "count_user_replies")
  @Override public Integer countUserReplies() {
    return countUserReplies;
  }

  @SerializedName(value = "worst_sla_status")
  @Override public String worstSlaStatus() {
    return worstSlaStatus;
  }

  @SerializedName(value = "ticket_slas")
  @Override public List<Integer> ticketSlas() {
    return ticketSlas;
  }

  /**
   * Returns the live map held by the object, or null.
   */
  @SerializedName(value = "fields")
  @Override public Map<String,CustomFieldSelection> fields() {
    return fields;
  }

  @SerializedName(value = "contextual_fields")
  @Override public Map<String,CustomFieldSelection> contextualFields() {
    // Same map type as fields() and stored the same way, under the key "contextual_fields".
    return contextualFields;
  }

  @SerializedName(value = "children")
  @Override public List<Integer> children() {
    return children;
  }

  @SerializedName(value = "siblings")
  @Override public List<Integer> siblings() {
    return siblings;
  }

  @SerializedName(value = "cc")
  @Override public List<Integer> cc() {
    return cc;
  }

  @SerializedName(value = "star")
  @Override public String star() {
    // The last accessor. hashCode and toString also end with star, keeping all three in field
    // order.
    return star;
  }

  /**
   * Builds the string by plain concatenation in field order. Any null field prints as the text
   * "null", so a null String field and one holding "null" look the same in the output.
   */
  @Override
  public String toString() {
    // Lists and maps are rendered through their own toString, for example labels=[a, b] or
    // fields={k=v}.
    return "Ticket{"
         + "id=" + id + ", "
         + "ref=" + ref + ", "
         + "auth=" + auth + ", "
         + "language=" + language + ", "
         + "department=" + department + ", "
         + "category=" + category + ", "
         + "priority=" + priority + ", "
         + "workflow=" + workflow + ", "
         + "product=" + product + ", "
         + "person=" + person + ", "
         + "personEmail=" + personEmail + ", "
         + "agent=" + agent + ", "
         + "agentTeam=" + agentTeam + ", "
         + "organization=" + organization + ", "
         + "linkedChat=" + linkedChat + ", "
         + "sentToAddress=" + sentToAddress + ", "
         + "emailAccount=" + emailAccount + ", "
         + "emailAccountAddress=" + emailAccountAddress + ", "
         + "creationSystem=" + creationSystem + ", "
         + "creationSystemOption=" + creationSystemOption + ", "
         + "ticketHash=" + ticketHash + ", "
         + "status=" + status + ", "
         + "hiddenStatus=" + hiddenStatus + ", "
         + "isHold=" + isHold + ", "
         + "labels=" + labels + ", "
         + "urgency=" + urgency + ", "
         + "feedbackRating=" + feedbackRating + ", "
         + "dateFeedbackRating=" + dateFeedbackRating + ", "
         + "dateCreated=" + dateCreated + ", "
         + "dateResolved=" + dateResolved + ", "
         + "dateArchived=" + dateArchived + ", "
         + "dateFirstAgentAssigned=" + dateFirstAgentAssigned + ", "
         + "dateFirstAgentReply=" + dateFirstAgentReply + ", "
         + "dateLastAgentReply=" + dateLastAgentReply + ", "
         + "dateLastUserReply=" + dateLastUserReply + ", "
         + "dateAgentWaiting=" + dateAgentWaiting + ", "
         + "dateStatus=" + dateStatus + ", "
         + "totalUserWaiting=" + totalUserWaiting + ", "
         + "totalToFirstReply=" + totalToFirstReply + ", "
         + "lockedByAgent=" + lockedByAgent + ", "
         + "dateLocked=" + dateLocked + ", "
         + "hasAttachments=" + hasAttachments + ", "
         + "subject=" + subject + ", "
         + "originalSubject=" + originalSubject + ", "
         + "problems=" + problems + ", "
         + "countAgentReplies=" + countAgentReplies + ", "
         + "countUserReplies=" + countUserReplies + ", "
         + "worstSlaStatus=" + worstSlaStatus + ", "
         + "ticketSlas=" + ticketSlas + ", "
         + "fields=" + fields + ", "
         + "contextualFields=" + contextualFields + ", "
         + "children=" + children + ", "
         + "siblings=" + siblings + ", "
         + "cc=" + cc + ", "
         + "star=" + star
        + "}";
  }

  /**
   * Implements value equality across all 55 fields, and it must stay in step with hashCode
   * whenever a field is added or removed.
   */
  @Override
  public boolean equals(Object o) {
    // Checking identity first returns quickly for the same object and skips every field
    // comparison.
    if (o == this) {
      return true;
    }
    // Accepts any Ticket, not just this class, and reads the other object only through its
    // accessors. A different subclass with the same field values therefore compares equal.
    // Anything that is not a Ticket, null included, falls through to false.
    if (o instanceof Ticket) {
      Ticket that = (Ticket) o;
      // Comparisons run left to right and stop at the first mismatch. id uses == because it is an
      // int. ref uses equals directly, since this.ref is never null, and it returns false if
      // that.ref() is null. Every other field treats null as equal only to null and otherwise
      // delegates to equals. For example, auth null against 3 gives false, and auth 3 against 3
      // continues.
      return (this.id == that.id())
           && (this.ref.equals(that.ref()))
           && ((this.auth == null) ? (that.auth() == null) : this.auth.equals(that.auth()))
           && ((this.language == null) ? (that.language() == null) : this.language.equals(that.language()))
           && ((this.department == null) ? (that.department() == null) : this.department.equals(that.department()))
           && ((this.category == null) ? (that.category() == null) : this.category.equals(that.category()))
           && ((this.priority == null) ? (that.priority() == null) : this.priority.equals(that.priority()))
           && ((this.workflow == null) ? (that.workflow() == null) : this.workflow.equals(that.workflow()))
           && ((this.product == null) ? (that.product() == null) : this.product.equals(that.product()))
           && ((this.person == null) ? (that.person() == null) : this.person.equals(that.person()))
           && ((this.personEmail == null) ? (that.personEmail() == null) : this.personEmail.equals(that.personEmail()))
           && ((this.agent == null) ? (that.agent() == null) : this.agent.equals(that.agent()))
           && ((this.agentTeam == null) ? (that.agentTeam() == null) : this.agentTeam.equals(that.agentTeam()))
           && ((this.organization == null) ? (that.organization() == null) : this.organization.equals(that.organization()))
           && ((this.linkedChat == null) ? (that.linkedChat() == null) : this.linkedChat.equals(that.linkedChat()))
           && ((this.sentToAddress == null) ? (that.sentToAddress() == null) : this.sentToAddress.equals(that.sentToAddress()))
           && ((this.emailAccount == null) ? (that.emailAccount() == null) : this.emailAccount.equals(that.emailAccount()))
           && ((this.emailAccountAddress == null) ? (that.emailAccountAddress() == null) : this.emailAccountAddress.equals(that.emailAccountAddress()))
           && ((this.creationSystem == null) ? (that.creationSystem() == null) : this.creationSystem.equals(that.creationSystem()))
           && ((this.creationSystemOption == null) ? (that.creationSystemOption() == null) : this.creationSystemOption.equals(that.creationSystemOption()))
           && ((this.ticketHash == null) ? (that.ticketHash() == null) : this.ticketHash.equals(that.ticketHash()))
           && ((this.status == null) ? (that.status() == null) : this.status.equals(that.status()))
           && ((this.hiddenStatus == null) ? (that.hiddenStatus() == null) : this.hiddenStatus.equals(that.hiddenStatus()))
           && ((this.isHold == null) ? (that.isHold() == null) : this.isHold.equals(that.isHold()))
           && ((this.labels == null) ? (that.labels() == null) : this.labels.equals(that.labels()))
           && ((this.urgency == null) ? (that.urgency() == null) : this.urgency.equals(that.urgency()))
           && ((this.feedbackRating == null) ? (that.feedbackRating() == null) : this.feedbackRating.equals(that.feedbackRating()))
           && ((this.dateFeedbackRating == null) ? (that.dateFeedbackRating() == null) : this.dateFeedbackRating.equals(that.dateFeedbackRating()))
           && ((this.dateCreated == null) ? (that.dateCreated() == null) : this.dateCreated.equals(that.dateCreated()))
           && ((this.dateResolved == null) ? (that.dateResolved() == null) : this.dateResolved.equals(that.dateResolved()))
           && ((this.dateArchived == null) ? (that.dateArchived() == null) : this.dateArchived.equals(that.dateArchived()))
           && ((this.dateFirstAgentAssigned == null) ? (that.dateFirstAgentAssigned() == null) : this.dateFirstAgentAssigned.equals(that.dateFirstAgentAssigned()))
           && ((this.dateFirstAgentReply == null) ? (that.dateFirstAgentReply() == null) : this.dateFirstAgentReply.equals(that.dateFirstAgentReply()))
           && ((this.dateLastAgentReply == null) ? (that.dateLastAgentReply() == null) : this.dateLastAgentReply.equals(that.dateLastAgentReply()))
           && ((this.dateLastUserReply == null) ? (that.dateLastUserReply() == null) : this.dateLastUserReply.equals(that.dateLastUserReply()))
           && ((this.dateAgentWaiting == null) ? (that.dateAgentWaiting() == null) : this.dateAgentWaiting.equals(that.dateAgentWaiting()))
           && ((this.dateStatus == null) ? (that.dateStatus() == null) : this.dateStatus.equals(that.dateStatus()))
           && ((this.totalUserWaiting == null) ? (that.totalUserWaiting() == null) : this.totalUserWaiting.equals(that.totalUserWaiting()))
           && ((this.totalToFirstReply == null) ? (that.totalToFirstReply() == null) : this.totalToFirstReply.equals(that.totalToFirstReply()))
           && ((this.lockedByAgent == null) ? (that.lockedByAgent() == null) : this.lockedByAgent.equals(that.lockedByAgent()))
           && ((this.dateLocked == null) ? (that.dateLocked() == null) : this.dateLocked.equals(that.dateLocked()))
           && ((this.hasAttachments == null) ? (that.hasAttachments() == null) : this.hasAttachments.equals(that.hasAttachments()))
           && ((this.subject == null) ? (that.subject() == null) : this.subject.equals(that.subject()))
           && ((this.originalSubject == null) ? (that.originalSubject() == null) : this.originalSubject.equals(that.originalSubject()))
           && ((this.problems == null) ? (that.problems() == null) : this.problems.equals(that.problems()))
           && ((this.countAgentReplies == null) ? (that.countAgentReplies() == null) : this.countAgentReplies.equals(that.countAgentReplies()))
           && ((this.countUserReplies == null) ? (that.countUserReplies() == null) : this.countUserReplies.equals(that.countUserReplies()))
           && ((this.worstSlaStatus == null) ? (that.worstSlaStatus() == null) : this.worstSlaStatus.equals(that.worstSlaStatus()))
           && ((this.ticketSlas == null) ? (that.ticketSlas() == null) : this.ticketSlas.equals(that.ticketSlas()))
           && ((this.fields == null) ? (that.fields() == null) : this.fields.equals(that.fields()))
           && ((this.contextualFields == null) ? (that.contextualFields() == null) : this.contextualFields.equals(that.contextualFields()))
           && ((this.children == null) ? (that.children() == null) : this.children.equals(that.children()))
           && ((this.siblings == null) ? (that.siblings() == null) : this.siblings.equals(that.siblings()))
           && ((this.cc == null) ? (that.cc() == null) : this.cc.equals(that.cc()))
           && ((this.star == null) ? (that.star() == null) : this.star.equals(that.star()));
    }
    // Reached only when o is not a Ticket.
    return false;
  }

  /**
   * Folds all fields into one int, in the same order equals compares them, so tickets that are
   * equal always produce the same hash.
   */
  @Override
  public int hashCode() {
    // Each step multiplies by 1000003 and then XORs in the next field's hash. Multiplying first
    // spreads the earlier bits, so two fields with the same value in different positions do not
    // cancel. int overflow simply wraps.
    int h = 1;
    h *= 1000003;
    // id is XORed in directly as its int value. Worked example for id 5: h goes from 1 to 1000003
    // after the multiply, then 1000003 ^ 5 = 1000006.
    h ^= this.id;
    h *= 1000003;
    // Called without a null guard, which is safe only because the constructor rejects a null ref.
    h ^= this.ref.hashCode();
    h *= 1000003;
    // A null field contributes 0. A value whose own hash is 0, such as Integer 0, contributes the
    // same 0. That only causes collisions, because equals still tells the two apart.
    h ^= (auth == null) ? 0 : this.auth.hashCode();
    h *= 1000003;
    h ^= (language == null) ? 0 : this.language.hashCode();
    h *= 1000003;
    h ^= (department == null) ? 0 : this.department.hashCode();
    h *= 1000003;
    h ^= (category == null) ? 0 : this.category.hashCode();
    h *= 1000003;
    h ^= (priority == null) ? 0 : this.priority.hashCode();
    h *= 1000003;
    h ^= (workflow == null) ? 0 : this.workflow.hashCode();
    h *= 1000003;
    h ^= (product == null) ? 0 : this.product.hashCode();
    h *= 1000003;
    h ^= (person == null) ? 0 : this.person.hashCode();
    h *= 1000003;
    h ^= (personEmail == null) ? 0 : this.personEmail.hashCode();
    h *= 1000003;
    h ^= (agent == null) ? 0 : this.agent.hashCode();
    h *= 1000003;
    h ^= (agentTeam == null) ? 0 : this.agentTeam.hashCode();
    h *= 1000003;
    h ^= (organization == null) ? 0 : this.organization.hashCode();
    h *= 1000003;
    h ^= (linkedChat == null) ? 0 : this.linkedChat.hashCode();
    h *= 1000003;
    // List.hashCode depends on the elements and their order, so [a, b] and [b, a] usually hash
    // differently, matching List.equals.
    h ^= (sentToAddress == null) ? 0 : this.sentToAddress.hashCode();
    h *= 1000003;
    h ^= (emailAccount == null) ? 0 : this.emailAccount.hashCode();
    h *= 1000003;
    h ^= (emailAccountAddress == null) ? 0 : this.emailAccountAddress.hashCode();
    h *= 1000003;
    h ^= (creationSystem == null) ? 0 : this.creationSystem.hashCode();
    h *= 1000003;
    h ^= (creationSystemOption == null) ? 0 : this.creationSystemOption.hashCode();
    h *= 1000003;
    h ^= (ticketHash == null) ? 0 : this.ticketHash.hashCode();
    h *= 1000003;
    h ^= (status == null) ? 0 : this.status.hashCode();
    h *= 1000003;
    h ^= (hiddenStatus == null) ? 0 : this.hiddenStatus.hashCode();
    h *= 1000003;
    // Boolean.hashCode gives fixed nonzero values for true and false, so true, false and null each
    // mix in differently here.
    h ^= (isHold == null) ? 0 : this.isHold.hashCode();
    h *= 1000003;
    h ^= (labels == null) ? 0 : this.labels.hashCode();
    h *= 1000003;
    h ^= (urgency == null) ? 0 : this.urgency.hashCode();
    h *= 1000003;
    h ^= (feedbackRating == null) ? 0 : this.feedbackRating.hashCode();
    h *= 1000003;
    h ^= (dateFeedbackRating == null) ? 0 : this.dateFeedbackRating.hashCode();
    h *= 1000003;
    // Long.hashCode folds the upper 32 bits into the lower 32, so large date values still affect
    // the result.
    h ^= (dateCreated == null) ? 0 : this.dateCreated.hashCode();
    h *= 1000003;
    h ^= (dateResolved == null) ? 0 : this.dateResolved.hashCode();
    h *= 1000003;
    h ^= (dateArchived == null) ? 0 : this.dateArchived.hashCode();
    h *= 1000003;
    h ^= (dateFirstAgentAssigned == null) ? 0 : this.dateFirstAgentAssigned.hashCode();
    h *= 1000003;
    h ^= (dateFirstAgentReply == null) ? 0 : this.dateFirstAgentReply.hashCode();
    h *= 1000003;
    h ^= (dateLastAgentReply == null) ? 0 : this.dateLastAgentReply.hashCode();
    h *= 1000003;
    h ^= (dateLastUserReply == null) ? 0 : this.dateLastUserReply.hashCode();
    h *= 1000003;
    h ^= (dateAgentWaiting == null) ? 0 : this.dateAgentWaiting.hashCode();
    h *= 1000003;
    h ^= (dateStatus == null) ? 0 : this.dateStatus.hashCode();
    h *= 1000003;
    h ^= (totalUserWaiting == null) ? 0 : this.totalUserWaiting.hashCode();
    h *= 1000003;
    h ^= (totalToFirstReply == null) ? 0 : this.totalToFirstReply.hashCode();
    h *= 1000003;
    h ^= (lockedByAgent == null) ? 0 : this.lockedByAgent.hashCode();
    h *= 1000003;
    h ^= (dateLocked == null) ? 0 : this.dateLocked.hashCode();
    h *= 1000003;
    h ^= (hasAttachments == null) ? 0 : this.hasAttachments.hashCode();
    h *= 1000003;
    h ^= (subject == null) ? 0 : this.subject.hashCode();
    h *= 1000003;
    h ^= (originalSubject == null) ? 0 : this.originalSubject.hashCode();
    h *= 1000003;
    h ^= (problems == null) ? 0 : this.problems.hashCode();
    h *= 1000003;
    h ^= (countAgentReplies == null) ? 0 : this.countAgentReplies.hashCode();
    h *= 1000003;
    h ^= (countUserReplies == null) ? 0 : this.countUserReplies.hashCode();
    h *= 1000003;
    h ^= (worstSlaStatus == null) ? 0 : this.worstSlaStatus.hashCode();
    h *= 1000003;
    h ^= (ticketSlas == null) ? 0 : this.ticketSlas.hashCode();
    h *= 1000003;
    // Map.hashCode sums its entry hashes, so it does not depend on iteration order, consistent
    // with Map.equals.
    h ^= (fields == null) ? 0 : this.fields.hashCode();
    h *= 1000003;
    h ^= (contextualFields == null) ? 0 : this.contextualFields.hashCode();
    h *= 1000003;
    h ^= (children == null) ? 0 : this.children.hashCode();
    h *= 1000003;
    h ^= (siblings == null) ? 0 : this.siblings.hashCode();
    h *= 1000003;
    h ^= (cc == null) ? 0 : this.cc.hashCode();
    h *= 1000003;
    // star is the final field folded in. There is no further multiply, and the accumulated h is
    // returned as is.
    h ^= (star == null) ? 0 : this.star.hashCode();
    return h;
  }

}
