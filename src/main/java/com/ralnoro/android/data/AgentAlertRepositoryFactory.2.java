package com.ralnoro.android.data;

import com.ralnoro.android.api.service.AlertsService;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Dagger factory producing a new repository per get(), using the package-private constructor.
 */
public final class AgentAlertRepositoryFactory implements Factory<AgentAlertRepository> {
  private final Provider<AlertsService> alertApiProvider;

  public AgentAlertRepositoryFactory(Provider<AlertsService> alertApiProvider) {
    assert alertApiProvider != null;
    this.alertApiProvider = alertApiProvider;
  }

  @Override
  public AgentAlertRepository get() {
    return createRepository();
  }

  public AgentAlertRepository createRepository() {
    return new AgentAlertRepository(alertApiProvider.get());
  }

  /**
   * Static creator used to register the provider with the component.
   */
  public static Factory<AgentAlertRepository> create(Provider<AlertsService> alertApiProvider) {
    return new AgentAlertRepositoryFactory(alertApiProvider);
  }
}
