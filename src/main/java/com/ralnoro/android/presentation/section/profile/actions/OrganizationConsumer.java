/*
 * Hands each Organization emitted by an RxJava stream to the presenter's onSaveSuccess. Instances
 * come only from the static create method, because the constructor is private.
 */
package com.ralnoro.android.presentation.section.profile.actions;

import com.ralnoro.android.domain.entity.Organization;

import io.reactivex.functions.Consumer;

final class OrganizationConsumer implements Consumer<Organization> {
  private final OrganizationDetailsPresenter module;

  private OrganizationConsumer(OrganizationDetailsPresenter module) {
    this.module = module;
  }

  public static Consumer<Organization> create(OrganizationDetailsPresenter module) {
    return new OrganizationConsumer(module);
  }

  @Override
  public void accept(Organization t) throws Exception {
    module.onSaveSuccess(t);
  }
}
