/*
 * RxJava mapper bound to one repository; it casts each item to PagedResponse and delegates to the
 * repository's toNotePage, so the note-joining logic stays in OrganizationRepositoryImpl.
 */
package com.ralnoro.android.data;

import com.ralnoro.android.data.json.PagedResponse;

import io.reactivex.functions.Function;

final class NotePageMapper implements Function {
  private final OrganizationRepositoryImpl repository;

  private NotePageMapper(OrganizationRepositoryImpl repository) {
    this.repository = repository;
  }

  public static Function of(OrganizationRepositoryImpl repository) {
    return new NotePageMapper(repository);
  }

  @Override
  public Object apply(Object response) throws Exception {
    return this.repository.toNotePage((PagedResponse)response);
  }
}
