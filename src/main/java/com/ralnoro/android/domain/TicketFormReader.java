/*
 * Reads ticket form input: five integer ids, plus string values of ticket, organization and user
 * fields looked up by field id.
 */
package com.ralnoro.android.domain;

public interface TicketFormReader {

    int getDepartmentId();
    int getWorkflowId();
    int getProductId();
    int getCategoryId();
    int getPriorityId();

    String getTicketFieldValue(int fieldId);
    String getOrgFieldValue(int organizationFieldId);
    String getUserFieldValue(int userFieldId);

}
