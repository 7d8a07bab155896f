/*
 * Builds an AddressSuggestionDataStore for injection. get() pulls a V5RetrofitService from its
 * provider on every call and hands it, with the stored module, to the static method. That method
 * asks the module for the remote data store and refuses a null result.
 */
package com.fennovo.taxi.client.ui.main.addresssuggestion.di;

import com.fennovo.taxi.data.datastore.environment.addresssuggestion.AddressSuggestionDataStore;
import com.fennovo.taxi.data.network.service.V5RetrofitService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AddressSuggestionActivityComponent_DataStoreBindingsModule_ProvideAddressSuggestionDataStoreFactory implements Factory<AddressSuggestionDataStore> {

    private AddressSuggestionActivityComponent.DataStoreBindingsModule dataStoreBindingsModule;
    private Provider<V5RetrofitService> retrofitServiceProvider;

    public AddressSuggestionActivityComponent_DataStoreBindingsModule_ProvideAddressSuggestionDataStoreFactory(
            AddressSuggestionActivityComponent.DataStoreBindingsModule dataStoreBindingsModule,
            Provider<V5RetrofitService> retrofitServiceProvider) {
        this.dataStoreBindingsModule = dataStoreBindingsModule;
        this.retrofitServiceProvider = retrofitServiceProvider;
    }


    @Override
    public AddressSuggestionDataStore get() {
        return provideAddressSuggestionDataStore(dataStoreBindingsModule, retrofitServiceProvider.get());
    }

    /**
     * Public and static, so a caller that already holds the module and the service can build the
     * store without a factory. Preconditions.checkNotNull throws NullPointerException with the
     * given message if the module returns null.
     */
    public static AddressSuggestionDataStore provideAddressSuggestionDataStore(AddressSuggestionActivityComponent.DataStoreBindingsModule instance, V5RetrofitService retrofitService) {
        return Preconditions.checkNotNull(
                instance.provideRemoteAddressSuggestionDataStore(retrofitService),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
