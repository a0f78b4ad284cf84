/*
 * Dagger factory that builds an AttachmentRepository from the service supplied by its provider.
 */
package com.ralnoro.android.data;

import com.ralnoro.android.api.service.BlobMassActionService;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class AttachmentRepositoryFactory implements Factory<AttachmentRepository> {
  private final Provider<BlobMassActionService> apiServiceProvider;

  public AttachmentRepositoryFactory(Provider<BlobMassActionService> apiServiceProvider) {
    // Checked only when assertions are enabled at run time.
    assert apiServiceProvider != null;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public AttachmentRepository get() {
    // Nothing is cached: each call resolves the provider again and returns a new repository.
    return createRepository();
  }

  public AttachmentRepository createRepository() {
    return new AttachmentRepository(apiServiceProvider.get());
  }

  public static Factory<AttachmentRepository> create(Provider<BlobMassActionService> apiServiceProvider) {
    return new AttachmentRepositoryFactory(apiServiceProvider);
  }
}
