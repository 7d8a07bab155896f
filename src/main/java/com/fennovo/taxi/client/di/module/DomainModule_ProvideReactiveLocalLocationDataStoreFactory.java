/*
 * Produces a LocationDataStore from three dependencies, a Context, a MapHelper and a
 * LocationHelper, by handing them to DomainModule.provideLocationDataStore. The constructor only
 * stores the providers, and nothing is resolved until get. get pulls one value from each provider
 * per call and passes them to the static method, which does the module call and the null check.
 */
package com.fennovo.taxi.client.di.module;

import android.content.Context;

import com.fennovo.taxi.data.datastore.location.LocationDataStore;
import com.fennovo.taxi.data.mobileservices.location.LocationHelper;
import com.fennovo.taxi.domain.model.util.MapHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DomainModule_ProvideReactiveLocalLocationDataStoreFactory implements Factory<LocationDataStore> {
  private final DomainModule module;

  private final Provider<Context> contextProvider;

  private final Provider<MapHelper> mapHelperProvider;

  private final Provider<LocationHelper> locationHelperProvider;

  public DomainModule_ProvideReactiveLocalLocationDataStoreFactory(DomainModule module,
      Provider<Context> contextProvider, Provider<MapHelper> mapHelperProvider,
      Provider<LocationHelper> locationHelperProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.mapHelperProvider = mapHelperProvider;
    this.locationHelperProvider = locationHelperProvider;
  }

  @Override
  public LocationDataStore get() {
    // Java evaluates arguments left to right, so the providers are queried in the order context,
    // map helper, location helper; if one throws, the later ones are never asked.
    return provideReactiveLocalLocationDataStore(module, contextProvider.get(), mapHelperProvider.get(), locationHelperProvider.get());
  }

  public static DomainModule_ProvideReactiveLocalLocationDataStoreFactory create(
      DomainModule module, Provider<Context> contextProvider,
      Provider<MapHelper> mapHelperProvider, Provider<LocationHelper> locationHelperProvider) {
    return new DomainModule_ProvideReactiveLocalLocationDataStoreFactory(module, contextProvider, mapHelperProvider, locationHelperProvider);
  }

  public static LocationDataStore provideReactiveLocalLocationDataStore(DomainModule instance,
      Context context, MapHelper mapHelper, LocationHelper locationHelper) {
    // The module method called is provideLocationDataStore, and a null return from it raises
    // NullPointerException here.
    return Preconditions.checkNotNull(instance.provideLocationDataStore(context, mapHelper, locationHelper), "Cannot return null from a non-@Nullable @Provides method");
  }
}
