package com.bumptech.glide;

import android.content.Context;

import com.ralnoro.android.presentation.ImageCacheModule;

import java.util.Collections;
import java.util.Set;

/**
 * What Glide's annotation processor writes into an app that has an AppGlideModule: Glide looks
 * this class up by name, applies the app's ImageCacheModule through it, and takes its request
 * manager factory, so that GlideHelper gets ImageRequestManagers.
 */
@SuppressWarnings("deprecation")
final class GeneratedAppGlideModuleImpl extends GeneratedAppGlideModule {
  /**
   * One ImageCacheModule per instance. Each callback below hands its arguments to it unchanged.
   */
  private final ImageCacheModule appGlideModule;

  GeneratedAppGlideModuleImpl() {
    appGlideModule = new ImageCacheModule();
  }

  @Override
  public void applyOptions(Context context, GlideBuilder builder) {
    appGlideModule.applyOptions(context, builder);
  }

  @Override
  public void registerComponents(Context context, Glide glide, Registry registry) {
    appGlideModule.registerComponents(context, glide, registry);
  }

  @Override
  public boolean isManifestParsingEnabled() {
    // Manifest parsing is turned on or off by the app module, not here.
    return appGlideModule.isManifestParsingEnabled();
  }

  @Override
  public Set<Class<?>> getExcludedModuleClasses() {
    // The set is empty, so no module class is excluded.
    return Collections.emptySet();
  }

  @Override
  GeneratedRequestManagerFactory getRequestManagerFactory() {
    // Builds a new factory on each call. Every factory builds ImageRequestManagers.
    return new GeneratedRequestManagerFactory();
  }
}
