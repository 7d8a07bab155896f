/*
 * Supplies the bonus component's PaginationDataStore by calling the module's no-argument
 * providePaginationDataStore. Nothing is taken from other providers, so only the module instance
 * is held.
 */
package com.fennovo.taxi.client.ui.user.bonus;

import com.fennovo.taxi.data.datastore.pagination.PaginationDataStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BonusActivityComponent_DataStoreBindingsModule_ProvidePaginationDataStoreFactory implements Factory<PaginationDataStore>{
    private final BonusActivityComponent.DataStoreBindingsModule module;

    public BonusActivityComponent_DataStoreBindingsModule_ProvidePaginationDataStoreFactory(BonusActivityComponent.DataStoreBindingsModule module) {

        this.module = module;

    }

    /**
     * Static helper equivalent to the constructor. A null module is stored as is and only fails
     * once get() runs.
     */
    public static BonusActivityComponent_DataStoreBindingsModule_ProvidePaginationDataStoreFactory create(BonusActivityComponent.DataStoreBindingsModule module) {
        return new BonusActivityComponent_DataStoreBindingsModule_ProvidePaginationDataStoreFactory(module);
    }


    @Override
    public PaginationDataStore get() {
        return providePaginationDataStore(module);
    }

    /**
     * A null result becomes a NullPointerException with the message below.
     */
    public static PaginationDataStore providePaginationDataStore(BonusActivityComponent.DataStoreBindingsModule instance) {
        return Preconditions.checkNotNull(instance.providePaginationDataStore(),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
