/*
 * RxJava Consumer placed in doOnNext that hands each category list from the cloud to
 * TicketCategoryLoader.saveCategories, which clears the stored categories and then writes the new
 * list.
 */
package com.ralnoro.android.domain.loaders;

import io.reactivex.functions.Consumer;

import java.util.List;

final class CategorySaver implements Consumer {

  private final TicketCategoryLoader loader;

  private CategorySaver(TicketCategoryLoader loader) {
    this.loader = loader;
  }

  public static Consumer create(TicketCategoryLoader loader) {
    return new CategorySaver(loader);
  }

  @Override
  public void accept(Object o) throws Exception {
    loader.saveCategories((List) o);
  }
}
