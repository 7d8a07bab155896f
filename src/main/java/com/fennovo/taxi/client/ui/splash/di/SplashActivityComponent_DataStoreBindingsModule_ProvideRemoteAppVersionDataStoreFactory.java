/*
 * Supplies an AppVersionDataStore to the dependency graph. get() takes a V5RetrofitService from
 * its provider on each call, passes it to the splash module's provideAppVersionDataStore method
 * and rejects a null result.
 */
package com.fennovo.taxi.client.ui.splash.di;

import com.fennovo.taxi.data.datastore.environment.version.AppVersionDataStore;
import com.fennovo.taxi.data.network.service.V5RetrofitService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SplashActivityComponent_DataStoreBindingsModule_ProvideRemoteAppVersionDataStoreFactory implements Factory<AppVersionDataStore>{
    private SplashActivityComponent.DataStoreBindingsModule module;

    private Provider<V5RetrofitService> serviceProvider;

    public SplashActivityComponent_DataStoreBindingsModule_ProvideRemoteAppVersionDataStoreFactory(SplashActivityComponent.DataStoreBindingsModule module, Provider<V5RetrofitService> serviceProvider) {
        this.module = module;
        this.serviceProvider = serviceProvider;
    }



    /**
     * Static entry point, so callers can build the store without a factory instance. A null from
     * the module throws a NullPointerException with the message below rather than reaching the
     * places that inject it.
     */
    public static AppVersionDataStore provideRemoteAppVersionDataStore(SplashActivityComponent.DataStoreBindingsModule instance, V5RetrofitService service) {
        return Preconditions.checkNotNull(instance.provideAppVersionDataStore(service),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public AppVersionDataStore get() {
        // Each call asks the module again; this factory keeps no earlier store.
        return provideRemoteAppVersionDataStore(module , serviceProvider.get() );
    }
}
