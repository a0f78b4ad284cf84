/*
 * Gives the ticket value type its copy-with-change methods. Each with-method builds a new
 * AutoValue_Ticket from every accessor of the current ticket and substitutes only the one or two
 * values passed in. The constructor forwards all fifty-five values to the superclass, and the
 * with-methods read them back through the accessors. The with-methods only read from the receiver
 * and never assign to it, so callers must keep the returned ticket to see the change.
 */
package com.ralnoro.android.domain.entity.ticket;

import com.ralnoro.android.domain.entity.CustomFieldSelection;

import java.util.List;
import java.util.Map;

/**
 * Sits between the abstract superclass that receives the values and the concrete AutoValue_Ticket
 * that every with-method instantiates. Being abstract, it cannot be created with new on its own.
 */
abstract class $AutoValue_Ticket extends $$AutoValue_Ticket {

  /**
   * Takes all fifty-five ticket values in one fixed order and hands them unchanged to the
   * superclass. The with-methods below rebuild a ticket by passing the same fifty-five values in
   * this same order. Adding, removing or reordering a parameter here therefore means editing the
   * super call and every with-method to match. Only id is a primitive int; every other parameter
   * is a reference type, so this constructor passes null along for any of them.
   */
  $AutoValue_Ticket(int id, String ref, Integer auth, Integer language, Integer department, Integer category, Integer priority, Integer workflow, Integer product, Integer person, String personEmail, Integer agent, Integer agentTeam, Integer organization, Integer linkedChat, List<String> sentToAddress, Integer emailAccount, String emailAccountAddress, String creationSystem, String creationSystemOption, String ticketHash, String status, String hiddenStatus, Boolean isHold, List<String> labels, Integer urgency, Integer feedbackRating, Long dateFeedbackRating, Long dateCreated, Long dateResolved, Long dateArchived, Long dateFirstAgentAssigned, Long dateFirstAgentReply, Long dateLastAgentReply, Long dateLastUserReply, Long dateAgentWaiting, Long dateStatus, Integer totalUserWaiting, Integer totalToFirstReply, Integer lockedByAgent, Long dateLocked, Boolean hasAttachments, String subject, String originalSubject, List<Integer> problems, Integer countAgentReplies, Integer countUserReplies, String worstSlaStatus, List<Integer> ticketSlas, Map<String, CustomFieldSelection> fields, Map<String, CustomFieldSelection> contextualFields, List<Integer> children, List<Integer> siblings, List<Integer> cc, String star) {
    // The order must match the superclass constructor position for position. Many neighbouring
    // parameters share a type, for example the Integer run of department, category, priority,
    // workflow and product. A swap would therefore still compile and silently mix values.
    super(id, ref, auth, language, department, category, priority, workflow, product, person, personEmail, agent, agentTeam, organization, linkedChat, sentToAddress, emailAccount, emailAccountAddress, creationSystem, creationSystemOption, ticketHash, status, hiddenStatus, isHold, labels, urgency, feedbackRating, dateFeedbackRating, dateCreated, dateResolved, dateArchived, dateFirstAgentAssigned, dateFirstAgentReply, dateLastAgentReply, dateLastUserReply, dateAgentWaiting, dateStatus, totalUserWaiting, totalToFirstReply, lockedByAgent, dateLocked, hasAttachments, subject, originalSubject, problems, countAgentReplies, countUserReplies, worstSlaStatus, ticketSlas, fields, contextualFields, children, siblings, cc, star);
  }


  /**
   * Changes two values in one step. Status goes into the 22nd argument slot and urgency into the
   * 26th, while the other fifty-three values come from the current accessors. It has the same
   * effect as chaining withStatus and withUrgency but creates one object instead of two.
   * dateStatus, the 37th argument, is copied over unchanged.
   */
  @Override
  public final Ticket withStatusAndUrgency(String status, Integer urgency) {
    return new AutoValue_Ticket(this.id(), this.ref(), this.auth(), this.language(), this.department(), this.category(), this.priority(), this.workflow(), this.product(), this.person(), this.personEmail(), this.agent(), this.agentTeam(), this.organization(), this.linkedChat(), this.sentToAddress(), this.emailAccount(), this.emailAccountAddress(), this.creationSystem(), this.creationSystemOption(), this.ticketHash(), status, this.hiddenStatus(), this.isHold(), this.labels(), urgency, this.feedbackRating(), this.dateFeedbackRating(), this.dateCreated(), this.dateResolved(), this.dateArchived(), this.dateFirstAgentAssigned(), this.dateFirstAgentReply(), this.dateLastAgentReply(), this.dateLastUserReply(), this.dateAgentWaiting(), this.dateStatus(), this.totalUserWaiting(), this.totalToFirstReply(), this.lockedByAgent(), this.dateLocked(), this.hasAttachments(), this.subject(), this.originalSubject(), this.problems(), this.countAgentReplies(), this.countUserReplies(), this.worstSlaStatus(), this.ticketSlas(), this.fields(), this.contextualFields(), this.children(), this.siblings(), this.cc(), this.star());
  }
  /**
   * Returns a new ticket whose 22nd argument is the given status. hiddenStatus, isHold and
   * dateStatus keep the receiver's values, so only the status string differs. Because the method
   * is final, subclasses cannot change how the copy is made.
   */
  @Override
  public final Ticket withStatus(String status) {
    return new AutoValue_Ticket(this.id(), this.ref(), this.auth(), this.language(), this.department(), this.category(), this.priority(), this.workflow(), this.product(), this.person(), this.personEmail(), this.agent(), this.agentTeam(), this.organization(), this.linkedChat(), this.sentToAddress(), this.emailAccount(), this.emailAccountAddress(), this.creationSystem(), this.creationSystemOption(), this.ticketHash(), status, this.hiddenStatus(), this.isHold(), this.labels(), this.urgency(), this.feedbackRating(), this.dateFeedbackRating(), this.dateCreated(), this.dateResolved(), this.dateArchived(), this.dateFirstAgentAssigned(), this.dateFirstAgentReply(), this.dateLastAgentReply(), this.dateLastUserReply(), this.dateAgentWaiting(), this.dateStatus(), this.totalUserWaiting(), this.totalToFirstReply(), this.lockedByAgent(), this.dateLocked(), this.hasAttachments(), this.subject(), this.originalSubject(), this.problems(), this.countAgentReplies(), this.countUserReplies(), this.worstSlaStatus(), this.ticketSlas(), this.fields(), this.contextualFields(), this.children(), this.siblings(), this.cc(), this.star());
  }
  /**
   * Replaces the 43rd argument only. originalSubject, the 44th, is copied from the receiver, so
   * after a rename the two can differ. For example, subject may read "Printer fixed" while
   * originalSubject still reads "Printer broken".
   */
  @Override
  public final Ticket withSubject(String subject) {
    return new AutoValue_Ticket(this.id(), this.ref(), this.auth(), this.language(), this.department(), this.category(), this.priority(), this.workflow(), this.product(), this.person(), this.personEmail(), this.agent(), this.agentTeam(), this.organization(), this.linkedChat(), this.sentToAddress(), this.emailAccount(), this.emailAccountAddress(), this.creationSystem(), this.creationSystemOption(), this.ticketHash(), this.status(), this.hiddenStatus(), this.isHold(), this.labels(), this.urgency(), this.feedbackRating(), this.dateFeedbackRating(), this.dateCreated(), this.dateResolved(), this.dateArchived(), this.dateFirstAgentAssigned(), this.dateFirstAgentReply(), this.dateLastAgentReply(), this.dateLastUserReply(), this.dateAgentWaiting(), this.dateStatus(), this.totalUserWaiting(), this.totalToFirstReply(), this.lockedByAgent(), this.dateLocked(), this.hasAttachments(), subject, this.originalSubject(), this.problems(), this.countAgentReplies(), this.countUserReplies(), this.worstSlaStatus(), this.ticketSlas(), this.fields(), this.contextualFields(), this.children(), this.siblings(), this.cc(), this.star());
  }
  /**
   * Puts urgency in the 26th slot and nothing else. priority, the 7th argument, is carried over
   * from the receiver, so the two values are set independently of each other.
   */
  @Override
  public final Ticket withUrgency(Integer urgency) {
    return new AutoValue_Ticket(this.id(), this.ref(), this.auth(), this.language(), this.department(), this.category(), this.priority(), this.workflow(), this.product(), this.person(), this.personEmail(), this.agent(), this.agentTeam(), this.organization(), this.linkedChat(), this.sentToAddress(), this.emailAccount(), this.emailAccountAddress(), this.creationSystem(), this.creationSystemOption(), this.ticketHash(), this.status(), this.hiddenStatus(), this.isHold(), this.labels(), urgency, this.feedbackRating(), this.dateFeedbackRating(), this.dateCreated(), this.dateResolved(), this.dateArchived(), this.dateFirstAgentAssigned(), this.dateFirstAgentReply(), this.dateLastAgentReply(), this.dateLastUserReply(), this.dateAgentWaiting(), this.dateStatus(), this.totalUserWaiting(), this.totalToFirstReply(), this.lockedByAgent(), this.dateLocked(), this.hasAttachments(), this.subject(), this.originalSubject(), this.problems(), this.countAgentReplies(), this.countUserReplies(), this.worstSlaStatus(), this.ticketSlas(), this.fields(), this.contextualFields(), this.children(), this.siblings(), this.cc(), this.star());
  }
  /**
   * Swaps the 12th argument, agent. agentTeam, lockedByAgent and the agent-related dates such as
   * dateFirstAgentAssigned and dateFirstAgentReply keep their old values. A null agent is passed
   * straight on to the constructor.
   */
  @Override
  public final Ticket withAgent(Integer agent) {
    return new AutoValue_Ticket(this.id(), this.ref(), this.auth(), this.language(), this.department(), this.category(), this.priority(), this.workflow(), this.product(), this.person(), this.personEmail(), agent, this.agentTeam(), this.organization(), this.linkedChat(), this.sentToAddress(), this.emailAccount(), this.emailAccountAddress(), this.creationSystem(), this.creationSystemOption(), this.ticketHash(), this.status(), this.hiddenStatus(), this.isHold(), this.labels(), this.urgency(), this.feedbackRating(), this.dateFeedbackRating(), this.dateCreated(), this.dateResolved(), this.dateArchived(), this.dateFirstAgentAssigned(), this.dateFirstAgentReply(), this.dateLastAgentReply(), this.dateLastUserReply(), this.dateAgentWaiting(), this.dateStatus(), this.totalUserWaiting(), this.totalToFirstReply(), this.lockedByAgent(), this.dateLocked(), this.hasAttachments(), this.subject(), this.originalSubject(), this.problems(), this.countAgentReplies(), this.countUserReplies(), this.worstSlaStatus(), this.ticketSlas(), this.fields(), this.contextualFields(), this.children(), this.siblings(), this.cc(), this.star());
  }
  /**
   * Replaces the 10th argument, person. personEmail (the 11th) and organization (the 14th) are
   * copied unchanged, so they still hold the receiver's values after the swap unless the caller
   * also chains withOrganization.
   */
  @Override
  public final Ticket withPerson(Integer person) {
    return new AutoValue_Ticket(this.id(), this.ref(), this.auth(), this.language(), this.department(), this.category(), this.priority(), this.workflow(), this.product(), person, this.personEmail(), this.agent(), this.agentTeam(), this.organization(), this.linkedChat(), this.sentToAddress(), this.emailAccount(), this.emailAccountAddress(), this.creationSystem(), this.creationSystemOption(), this.ticketHash(), this.status(), this.hiddenStatus(), this.isHold(), this.labels(), this.urgency(), this.feedbackRating(), this.dateFeedbackRating(), this.dateCreated(), this.dateResolved(), this.dateArchived(), this.dateFirstAgentAssigned(), this.dateFirstAgentReply(), this.dateLastAgentReply(), this.dateLastUserReply(), this.dateAgentWaiting(), this.dateStatus(), this.totalUserWaiting(), this.totalToFirstReply(), this.lockedByAgent(), this.dateLocked(), this.hasAttachments(), this.subject(), this.originalSubject(), this.problems(), this.countAgentReplies(), this.countUserReplies(), this.worstSlaStatus(), this.ticketSlas(), this.fields(), this.contextualFields(), this.children(), this.siblings(), this.cc(), this.star());
  }
  /**
   * Replaces agentTeam, the 13th argument, and keeps agent in the 12th slot as it was. The team
   * can therefore change without changing the assigned agent, and the reverse holds for withAgent.
   */
  @Override
  public final Ticket withAgentTeam(Integer agentTeam) {
    return new AutoValue_Ticket(this.id(), this.ref(), this.auth(), this.language(), this.department(), this.category(), this.priority(), this.workflow(), this.product(), this.person(), this.personEmail(), this.agent(), agentTeam, this.organization(), this.linkedChat(), this.sentToAddress(), this.emailAccount(), this.emailAccountAddress(), this.creationSystem(), this.creationSystemOption(), this.ticketHash(), this.status(), this.hiddenStatus(), this.isHold(), this.labels(), this.urgency(), this.feedbackRating(), this.dateFeedbackRating(), this.dateCreated(), this.dateResolved(), this.dateArchived(), this.dateFirstAgentAssigned(), this.dateFirstAgentReply(), this.dateLastAgentReply(), this.dateLastUserReply(), this.dateAgentWaiting(), this.dateStatus(), this.totalUserWaiting(), this.totalToFirstReply(), this.lockedByAgent(), this.dateLocked(), this.hasAttachments(), this.subject(), this.originalSubject(), this.problems(), this.countAgentReplies(), this.countUserReplies(), this.worstSlaStatus(), this.ticketSlas(), this.fields(), this.contextualFields(), this.children(), this.siblings(), this.cc(), this.star());
  }
  /**
   * Passes the caller's list object itself as the 25th argument, without copying it in this
   * method. The receiver's own labels list is neither read nor changed here.
   */
  @Override
  public final Ticket withLabels(List<String> labels) {
    return new AutoValue_Ticket(this.id(), this.ref(), this.auth(), this.language(), this.department(), this.category(), this.priority(), this.workflow(), this.product(), this.person(), this.personEmail(), this.agent(), this.agentTeam(), this.organization(), this.linkedChat(), this.sentToAddress(), this.emailAccount(), this.emailAccountAddress(), this.creationSystem(), this.creationSystemOption(), this.ticketHash(), this.status(), this.hiddenStatus(), this.isHold(), labels, this.urgency(), this.feedbackRating(), this.dateFeedbackRating(), this.dateCreated(), this.dateResolved(), this.dateArchived(), this.dateFirstAgentAssigned(), this.dateFirstAgentReply(), this.dateLastAgentReply(), this.dateLastUserReply(), this.dateAgentWaiting(), this.dateStatus(), this.totalUserWaiting(), this.totalToFirstReply(), this.lockedByAgent(), this.dateLocked(), this.hasAttachments(), this.subject(), this.originalSubject(), this.problems(), this.countAgentReplies(), this.countUserReplies(), this.worstSlaStatus(), this.ticketSlas(), this.fields(), this.contextualFields(), this.children(), this.siblings(), this.cc(), this.star());
  }
  /**
   * Sets cc, the 54th of 55 arguments, just before star. children and siblings, the two lists
   * ahead of it, are carried over from the receiver. As with withLabels, the list object passed in
   * is handed on as it is.
   */
  @Override
  public final Ticket withCC(List<Integer> cc) {
    return new AutoValue_Ticket(this.id(), this.ref(), this.auth(), this.language(), this.department(), this.category(), this.priority(), this.workflow(), this.product(), this.person(), this.personEmail(), this.agent(), this.agentTeam(), this.organization(), this.linkedChat(), this.sentToAddress(), this.emailAccount(), this.emailAccountAddress(), this.creationSystem(), this.creationSystemOption(), this.ticketHash(), this.status(), this.hiddenStatus(), this.isHold(), this.labels(), this.urgency(), this.feedbackRating(), this.dateFeedbackRating(), this.dateCreated(), this.dateResolved(), this.dateArchived(), this.dateFirstAgentAssigned(), this.dateFirstAgentReply(), this.dateLastAgentReply(), this.dateLastUserReply(), this.dateAgentWaiting(), this.dateStatus(), this.totalUserWaiting(), this.totalToFirstReply(), this.lockedByAgent(), this.dateLocked(), this.hasAttachments(), this.subject(), this.originalSubject(), this.problems(), this.countAgentReplies(), this.countUserReplies(), this.worstSlaStatus(), this.ticketSlas(), this.fields(), this.contextualFields(), this.children(), this.siblings(), cc, this.star());
  }
  /**
   * Replaces the 40th argument, lockedByAgent. dateLocked, the 41st, keeps the receiver's value,
   * so the lock holder and the lock time are set independently of each other.
   */
  @Override
  public final Ticket withLockedByAgent(Integer lockedByAgent) {
    return new AutoValue_Ticket(this.id(), this.ref(), this.auth(), this.language(), this.department(), this.category(), this.priority(), this.workflow(), this.product(), this.person(), this.personEmail(), this.agent(), this.agentTeam(), this.organization(), this.linkedChat(), this.sentToAddress(), this.emailAccount(), this.emailAccountAddress(), this.creationSystem(), this.creationSystemOption(), this.ticketHash(), this.status(), this.hiddenStatus(), this.isHold(), this.labels(), this.urgency(), this.feedbackRating(), this.dateFeedbackRating(), this.dateCreated(), this.dateResolved(), this.dateArchived(), this.dateFirstAgentAssigned(), this.dateFirstAgentReply(), this.dateLastAgentReply(), this.dateLastUserReply(), this.dateAgentWaiting(), this.dateStatus(), this.totalUserWaiting(), this.totalToFirstReply(), lockedByAgent, this.dateLocked(), this.hasAttachments(), this.subject(), this.originalSubject(), this.problems(), this.countAgentReplies(), this.countUserReplies(), this.worstSlaStatus(), this.ticketSlas(), this.fields(), this.contextualFields(), this.children(), this.siblings(), this.cc(), this.star());
  }
  /**
   * Replaces the 5th argument, department. category, priority and workflow follow it and keep
   * their old values, so changing department leaves them as they were unless the caller chains
   * withCategory or withWorkflow.
   */
  @Override
  public final Ticket withDepartment(Integer department) {
    return new AutoValue_Ticket(this.id(), this.ref(), this.auth(), this.language(), department, this.category(), this.priority(), this.workflow(), this.product(), this.person(), this.personEmail(), this.agent(), this.agentTeam(), this.organization(), this.linkedChat(), this.sentToAddress(), this.emailAccount(), this.emailAccountAddress(), this.creationSystem(), this.creationSystemOption(), this.ticketHash(), this.status(), this.hiddenStatus(), this.isHold(), this.labels(), this.urgency(), this.feedbackRating(), this.dateFeedbackRating(), this.dateCreated(), this.dateResolved(), this.dateArchived(), this.dateFirstAgentAssigned(), this.dateFirstAgentReply(), this.dateLastAgentReply(), this.dateLastUserReply(), this.dateAgentWaiting(), this.dateStatus(), this.totalUserWaiting(), this.totalToFirstReply(), this.lockedByAgent(), this.dateLocked(), this.hasAttachments(), this.subject(), this.originalSubject(), this.problems(), this.countAgentReplies(), this.countUserReplies(), this.worstSlaStatus(), this.ticketSlas(), this.fields(), this.contextualFields(), this.children(), this.siblings(), this.cc(), this.star());
  }
  /**
   * star is the last argument, the 55th. Here it replaces the final value, while the other
   * fifty-four are taken from the receiver through their accessors.
   */
  @Override
  public final Ticket withStar(String star) {
    return new AutoValue_Ticket(this.id(), this.ref(), this.auth(), this.language(), this.department(), this.category(), this.priority(), this.workflow(), this.product(), this.person(), this.personEmail(), this.agent(), this.agentTeam(), this.organization(), this.linkedChat(), this.sentToAddress(), this.emailAccount(), this.emailAccountAddress(), this.creationSystem(), this.creationSystemOption(), this.ticketHash(), this.status(), this.hiddenStatus(), this.isHold(), this.labels(), this.urgency(), this.feedbackRating(), this.dateFeedbackRating(), this.dateCreated(), this.dateResolved(), this.dateArchived(), this.dateFirstAgentAssigned(), this.dateFirstAgentReply(), this.dateLastAgentReply(), this.dateLastUserReply(), this.dateAgentWaiting(), this.dateStatus(), this.totalUserWaiting(), this.totalToFirstReply(), this.lockedByAgent(), this.dateLocked(), this.hasAttachments(), this.subject(), this.originalSubject(), this.problems(), this.countAgentReplies(), this.countUserReplies(), this.worstSlaStatus(), this.ticketSlas(), this.fields(), this.contextualFields(), this.children(), this.siblings(), this.cc(), star);
  }
  /**
   * Replaces the 9th argument, product, which sits between workflow in the 8th slot and person in
   * the 10th. All other values are read back from the receiver.
   */
  @Override
  public final Ticket withProduct(Integer product) {
    return new AutoValue_Ticket(this.id(), this.ref(), this.auth(), this.language(), this.department(), this.category(), this.priority(), this.workflow(), product, this.person(), this.personEmail(), this.agent(), this.agentTeam(), this.organization(), this.linkedChat(), this.sentToAddress(), this.emailAccount(), this.emailAccountAddress(), this.creationSystem(), this.creationSystemOption(), this.ticketHash(), this.status(), this.hiddenStatus(), this.isHold(), this.labels(), this.urgency(), this.feedbackRating(), this.dateFeedbackRating(), this.dateCreated(), this.dateResolved(), this.dateArchived(), this.dateFirstAgentAssigned(), this.dateFirstAgentReply(), this.dateLastAgentReply(), this.dateLastUserReply(), this.dateAgentWaiting(), this.dateStatus(), this.totalUserWaiting(), this.totalToFirstReply(), this.lockedByAgent(), this.dateLocked(), this.hasAttachments(), this.subject(), this.originalSubject(), this.problems(), this.countAgentReplies(), this.countUserReplies(), this.worstSlaStatus(), this.ticketSlas(), this.fields(), this.contextualFields(), this.children(), this.siblings(), this.cc(), this.star());
  }
  /**
   * Replaces organization, the 14th argument. It does not touch person in the 10th slot or
   * personEmail in the 11th.
   */
  @Override
  public final Ticket withOrganization(Integer organization) {
    return new AutoValue_Ticket(this.id(), this.ref(), this.auth(), this.language(), this.department(), this.category(), this.priority(), this.workflow(), this.product(), this.person(), this.personEmail(), this.agent(), this.agentTeam(), organization, this.linkedChat(), this.sentToAddress(), this.emailAccount(), this.emailAccountAddress(), this.creationSystem(), this.creationSystemOption(), this.ticketHash(), this.status(), this.hiddenStatus(), this.isHold(), this.labels(), this.urgency(), this.feedbackRating(), this.dateFeedbackRating(), this.dateCreated(), this.dateResolved(), this.dateArchived(), this.dateFirstAgentAssigned(), this.dateFirstAgentReply(), this.dateLastAgentReply(), this.dateLastUserReply(), this.dateAgentWaiting(), this.dateStatus(), this.totalUserWaiting(), this.totalToFirstReply(), this.lockedByAgent(), this.dateLocked(), this.hasAttachments(), this.subject(), this.originalSubject(), this.problems(), this.countAgentReplies(), this.countUserReplies(), this.worstSlaStatus(), this.ticketSlas(), this.fields(), this.contextualFields(), this.children(), this.siblings(), this.cc(), this.star());
  }
  /**
   * Replaces workflow, the 8th argument. department, category and product keep their values. As
   * with every with-method here, the receiver is unchanged and the caller must use the returned
   * ticket.
   */
  @Override
  public final Ticket withWorkflow(Integer workflow) {
    return new AutoValue_Ticket(this.id(), this.ref(), this.auth(), this.language(), this.department(), this.category(), this.priority(), workflow, this.product(), this.person(), this.personEmail(), this.agent(), this.agentTeam(), this.organization(), this.linkedChat(), this.sentToAddress(), this.emailAccount(), this.emailAccountAddress(), this.creationSystem(), this.creationSystemOption(), this.ticketHash(), this.status(), this.hiddenStatus(), this.isHold(), this.labels(), this.urgency(), this.feedbackRating(), this.dateFeedbackRating(), this.dateCreated(), this.dateResolved(), this.dateArchived(), this.dateFirstAgentAssigned(), this.dateFirstAgentReply(), this.dateLastAgentReply(), this.dateLastUserReply(), this.dateAgentWaiting(), this.dateStatus(), this.totalUserWaiting(), this.totalToFirstReply(), this.lockedByAgent(), this.dateLocked(), this.hasAttachments(), this.subject(), this.originalSubject(), this.problems(), this.countAgentReplies(), this.countUserReplies(), this.worstSlaStatus(), this.ticketSlas(), this.fields(), this.contextualFields(), this.children(), this.siblings(), this.cc(), this.star());
  }
  /**
   * Replaces the 6th argument, category, which comes right after department in the 5th. For
   * example, ticket.withDepartment(3).withCategory(12) builds two new tickets and ends with one
   * holding department 3 and category 12.
   */
  @Override
  public final Ticket withCategory(Integer category) {
    return new AutoValue_Ticket(this.id(), this.ref(), this.auth(), this.language(), this.department(), category, this.priority(), this.workflow(), this.product(), this.person(), this.personEmail(), this.agent(), this.agentTeam(), this.organization(), this.linkedChat(), this.sentToAddress(), this.emailAccount(), this.emailAccountAddress(), this.creationSystem(), this.creationSystemOption(), this.ticketHash(), this.status(), this.hiddenStatus(), this.isHold(), this.labels(), this.urgency(), this.feedbackRating(), this.dateFeedbackRating(), this.dateCreated(), this.dateResolved(), this.dateArchived(), this.dateFirstAgentAssigned(), this.dateFirstAgentReply(), this.dateLastAgentReply(), this.dateLastUserReply(), this.dateAgentWaiting(), this.dateStatus(), this.totalUserWaiting(), this.totalToFirstReply(), this.lockedByAgent(), this.dateLocked(), this.hasAttachments(), this.subject(), this.originalSubject(), this.problems(), this.countAgentReplies(), this.countUserReplies(), this.worstSlaStatus(), this.ticketSlas(), this.fields(), this.contextualFields(), this.children(), this.siblings(), this.cc(), this.star());
  }

}
