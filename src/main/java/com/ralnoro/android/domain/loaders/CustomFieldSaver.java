/*
 * Consumer used in doOnNext that stores each cloud page of custom fields through
 * CustomFieldLoader.saveFields. The page field holds the request's start offset, and saveFields
 * uses it to decide whether to clear first.
 */
package com.ralnoro.android.domain.loaders;

import io.reactivex.functions.Consumer;

import java.util.List;

final class CustomFieldSaver implements Consumer {

  private final CustomFieldLoader loader;
  private final int page;

  private CustomFieldSaver(CustomFieldLoader loader, int page) {
    this.loader = loader;
    this.page = page;
  }

  public static Consumer create(CustomFieldLoader loader, int page) {
    return new CustomFieldSaver(loader, page);
  }

  @Override
  public void accept(Object o) throws Exception {
    loader.saveFields(page, (List) o);
  }
}
