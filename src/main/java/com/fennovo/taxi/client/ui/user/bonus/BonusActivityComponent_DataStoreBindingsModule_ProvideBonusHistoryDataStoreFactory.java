/*
 * Supplies a BonusHistoryDataStore for the bonus component. get() pulls a V5RetrofitService from
 * its provider and passes it to the module's provideBonusHistoryDataStore.
 */
package com.fennovo.taxi.client.ui.user.bonus;

import com.fennovo.taxi.data.datastore.bonushistory.BonusHistoryDataStore;
import com.fennovo.taxi.data.network.service.V5RetrofitService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BonusActivityComponent_DataStoreBindingsModule_ProvideBonusHistoryDataStoreFactory implements Factory<BonusHistoryDataStore>{
    private BonusActivityComponent.DataStoreBindingsModule module;

    private Provider<V5RetrofitService> serviceProvider;

    public BonusActivityComponent_DataStoreBindingsModule_ProvideBonusHistoryDataStoreFactory(BonusActivityComponent.DataStoreBindingsModule module, Provider<V5RetrofitService> serviceProvider) {
        this.module = module;
        this.serviceProvider = serviceProvider;
    }



    /**
     * Usable without a factory object. A null from the module fails fast with a
     * NullPointerException carrying the message below, so injected fields never hold null.
     */
    public static BonusHistoryDataStore provideBonusHistoryDataStore(BonusActivityComponent.DataStoreBindingsModule instance, V5RetrofitService service) {
        return Preconditions.checkNotNull(instance.provideBonusHistoryDataStore(service),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public BonusHistoryDataStore get() {
        // Every call delegates again to the module; this factory keeps no result of its own.
        return provideBonusHistoryDataStore(module , serviceProvider.get() );
    }
}
