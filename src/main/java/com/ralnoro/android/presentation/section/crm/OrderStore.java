package com.ralnoro.android.presentation.section.crm;

/**
 * Where the sort orders of the CRM lists are kept (people and organizations, each with its
 * direction). AppPreferences is it: it stores them under PEOPLE_ORDER and ORGANIZATIONS_ORDER.
 */
public interface OrderStore {
}
