/*
 * Supplies the favourite-places screen's presenter to Dagger in two steps. ProvideViewModel builds
 * a FavouritePlacesPresenter from the places use case, analytics and navigator and exposes it as a
 * plain ViewModel. FavouritePlacesModule then obtains the presenter for the fragment through the
 * injected ViewModelProvider.Factory.
 */
package com.fennovo.taxi.client.ui.user.favourites.favouritelist.di

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders

import com.fennovo.taxi.client.analytics.AnalyticsApp
import com.fennovo.taxi.client.ui.base.AppNavigator
import com.fennovo.taxi.client.ui.user.favourites.favouritelist.FavouritePlacesFragment
import com.fennovo.taxi.client.ui.user.favourites.favouritelist.FavouritePlacesPresenter
import com.fennovo.taxi.domain.usecases.places.GetFavouritePlacesUseCase

import dagger.Module
import dagger.Provides

@Module
abstract class FavouritePlacesFragmentComponent {

    @Module
    class ProvideViewModel {
        @Provides
        fun provideViewModel(
            getFavouritePlacesUseCase: GetFavouritePlacesUseCase,
            analyticsApp: AnalyticsApp,
            appNavigator: AppNavigator
        ): ViewModel = FavouritePlacesPresenter(getFavouritePlacesUseCase, analyticsApp, appNavigator)
    }

    @Module
    class FavouritePlacesModule {
        @Provides
        fun providePresenter(
            factory: ViewModelProvider.Factory,
            target: FavouritePlacesFragment
        ): FavouritePlacesPresenter {
            // Going through ViewModelProviders ties the instance to the fragment's ViewModelStore,
            // so the same presenter comes back on later requests while that store lives, rather
            // than a new one per injection.
            return ViewModelProviders.of(target, factory).get(FavouritePlacesPresenter::class.java)
        }
    }
}
