/*
 * Supplies the AddFavouritePlacesPresenter bound in the fragment's module. get() pulls a
 * ViewModelProvider.Factory and the AddFavouritePlacesFragment from providers and lets the module
 * combine them into the presenter.
 */
package com.fennovo.taxi.client.ui.user.favourites.addplace.di;

import androidx.lifecycle.ViewModelProvider;

import com.fennovo.taxi.client.ui.user.favourites.addplace.AddFavouritePlacesFragment;
import com.fennovo.taxi.client.ui.user.favourites.addplace.AddFavouritePlacesPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AddFavouritePlaceFragmentComponent_AddFavouritePlaceModule_ProvideAddFavouritePlacesPresenterFactory implements Factory<AddFavouritePlacesPresenter> {
    private AddFavouritePlaceFragmentComponent.AddFavouritePlaceModule module;

    private Provider<ViewModelProvider.Factory> factoryProvider;

    private Provider<AddFavouritePlacesFragment> fragmentProvider;

    public AddFavouritePlaceFragmentComponent_AddFavouritePlaceModule_ProvideAddFavouritePlacesPresenterFactory(AddFavouritePlaceFragmentComponent.AddFavouritePlaceModule module, Provider<ViewModelProvider.Factory> factoryProvider, Provider<AddFavouritePlacesFragment> fragmentProvider) {
        this.module = module;
        this.factoryProvider = factoryProvider;
        this.fragmentProvider = fragmentProvider;
    }



    /**
     * Static form that lets callers pass the module, factory and fragment directly. A null from
     * the module is turned into a NullPointerException carrying the message below.
     */
    public static AddFavouritePlacesPresenter provideAddFavouritePlacesPresenter(AddFavouritePlaceFragmentComponent.AddFavouritePlaceModule instance, ViewModelProvider.Factory factory, AddFavouritePlacesFragment fragment) {
        return Preconditions.checkNotNull(instance.provideAddFavouritePlacesPresenter(factory, fragment),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public AddFavouritePlacesPresenter get() {
        // The factory and fragment are fetched on every call, so the fragment provider must be
        // able to supply a fragment whenever this runs.
        return provideAddFavouritePlacesPresenter(module , factoryProvider.get(), fragmentProvider.get());
    }
}
