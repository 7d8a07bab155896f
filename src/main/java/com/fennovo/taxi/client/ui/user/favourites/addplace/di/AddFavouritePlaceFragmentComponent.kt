/*
 * Dagger modules for the add-favourite-place fragment. One builds the presenter from its use
 * cases, analytics and navigator. The other obtains the presenter through the fragment's
 * ViewModelProvider, so it lives in the fragment's ViewModel store.
 */
package com.fennovo.taxi.client.ui.user.favourites.addplace.di

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import com.fennovo.taxi.client.analytics.AnalyticsApp
import com.fennovo.taxi.client.ui.base.AppNavigator
import com.fennovo.taxi.client.ui.user.favourites.addplace.AddFavouritePlacesFragment
import com.fennovo.taxi.client.ui.user.favourites.addplace.AddFavouritePlacesPresenter
import com.fennovo.taxi.domain.usecases.places.CreateFavouritePlaceUseCase
import com.fennovo.taxi.domain.usecases.places.DeleteFavouritePlaceUseCase
import com.fennovo.taxi.domain.usecases.places.GetFavouritePlaceTemplateUseCase
import com.fennovo.taxi.domain.usecases.places.GetFavouritePlaceUseCase
import com.fennovo.taxi.domain.usecases.places.UpdateFavouritePlaceUseCase
import dagger.Module
import dagger.Provides

@Module
abstract class AddFavouritePlaceFragmentComponent {

    @Module
    class ProvideViewModel {

        /**
         * Returns the presenter typed as ViewModel rather than as its own class, passing the seven
         * dependencies in constructor order.
         */
        @Provides
        fun provideViewModel(
            createFavouritePlaceUseCase: CreateFavouritePlaceUseCase,
            updateFavouritePlaceUseCase: UpdateFavouritePlaceUseCase,
            getFavouritePlaceUseCase: GetFavouritePlaceUseCase,
            getFavouritePlaceTemplateUseCase: GetFavouritePlaceTemplateUseCase,
            deleteFavouritePlaceUseCase: DeleteFavouritePlaceUseCase,
            analyticsApp: AnalyticsApp,
            appNavigator: AppNavigator
        ): ViewModel =
            AddFavouritePlacesPresenter(
                createFavouritePlaceUseCase,
                updateFavouritePlaceUseCase,
                getFavouritePlaceUseCase,
                getFavouritePlaceTemplateUseCase,
                deleteFavouritePlaceUseCase,
                analyticsApp,
                appNavigator
            )

    }


    @Module
    class AddFavouritePlaceModule {
        /**
         * Fetches the presenter through ViewModelProviders instead of constructing it. Repeated
         * injections into the same fragment therefore get the instance already held in its
         * ViewModelStore, which survives configuration changes. The injected factory creates a new
         * one only when none is stored.
         */
        @Provides
        fun provideAddFavouritePlacesPresenter(
            viewModelFactory: ViewModelProvider.Factory,
            fragment: AddFavouritePlacesFragment
        ): AddFavouritePlacesPresenter =
            ViewModelProviders.of(fragment, viewModelFactory)
                .get(AddFavouritePlacesPresenter::class.java)

    }

}
