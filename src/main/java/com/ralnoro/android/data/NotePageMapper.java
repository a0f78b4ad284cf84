package com.ralnoro.android.data;

import com.ralnoro.android.data.json.PagedResponse;

import io.a.d.g;

/**
 * Mapper bound to one repository; it hands each PagedResponse to toNotePage.
 */
final class NotePageMapper implements g {
  private final OrganizationRepositoryImpl repository;

  private NotePageMapper(OrganizationRepositoryImpl repository) {
    this.repository = repository;
  }

  public static g of(OrganizationRepositoryImpl repository) {
    return new NotePageMapper(repository);
  }

  @Override
  public Object a(Object response) throws Exception {
    return this.repository.toNotePage((PagedResponse)response);
  }
}
