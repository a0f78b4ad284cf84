package com.ralnoro.android.data;

import com.ralnoro.android.api.service.AlertsService;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Singleton provider; each get() builds an AgentAlertPagerImpl with empty stores.
 * Dagger factory producing a new repository per get(), using the package-private constructor.
 */
public final class AgentAlertRepositoryFactory implements Factory {

  private static final AgentAlertRepositoryFactory INSTANCE = new AgentAlertRepositoryFactory();
  private final Provider<AlertsService> alertApiProvider;

  private AgentAlertRepositoryFactory() {
    this.alertApiProvider = null;
  }

  public AgentAlertRepositoryFactory(Provider<AlertsService> alertApiProvider) {
    assert alertApiProvider != null;
    this.alertApiProvider = alertApiProvider;
  }

  @Override
  public Object get() {
    // The singleton builds pagers; a factory made with an alert api builds repositories.
    return alertApiProvider == null ? create() : createRepository();
  }

  public static Factory<AgentAlertPagerImpl> provider() {
    return INSTANCE;
  }

  public AgentAlertPagerImpl create() {
    return new AgentAlertPagerImpl();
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
