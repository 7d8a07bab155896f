/*
 * Builds AddFavouritePlacesPresenter instances from seven providers: create, update, read,
 * template-read and delete use cases, analytics and an app navigator. The constructor only stores
 * the providers. Values are fetched when get() runs, so a dependency that fails to build surfaces
 * at get() time, not when the factory is made. Each get() returns a new presenter.
 */
package com.fennovo.taxi.client.ui.user.favourites.addplace;

import com.fennovo.taxi.client.analytics.AnalyticsApp;
import com.fennovo.taxi.client.ui.base.AppNavigator;
import com.fennovo.taxi.domain.usecases.places.CreateFavouritePlaceUseCase;
import com.fennovo.taxi.domain.usecases.places.DeleteFavouritePlaceUseCase;
import com.fennovo.taxi.domain.usecases.places.GetFavouritePlaceTemplateUseCase;
import com.fennovo.taxi.domain.usecases.places.GetFavouritePlaceUseCase;
import com.fennovo.taxi.domain.usecases.places.UpdateFavouritePlaceUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddFavouritePlacesPresenter_Factory implements Factory<AddFavouritePlacesPresenter>  {

    /**
     * The seven providers cover every presenter constructor parameter. Adding a parameter to the
     * presenter needs a new field, constructor argument and get() argument here.
     */
    private Provider<CreateFavouritePlaceUseCase> createFavouritePlaceUseCaseProvider;

    private Provider<UpdateFavouritePlaceUseCase> updateFavouritePlaceUseCaseProvider;

    private Provider<GetFavouritePlaceUseCase> getFavouritePlaceUseCaseProvider;

    private Provider<GetFavouritePlaceTemplateUseCase> getFavouritePlaceTemplateUseCaseProvider;

    private Provider<DeleteFavouritePlaceUseCase> deleteFavouritePlaceUseCaseProvider;

    private Provider<AnalyticsApp> analyticsAppProvider;

    private Provider<AppNavigator> appNavigatorProvider;

    /**
     * A null provider is accepted here and only causes a NullPointerException when get()
     * dereferences it.
     */
    public AddFavouritePlacesPresenter_Factory(
            Provider<CreateFavouritePlaceUseCase> createFavouritePlaceUseCaseProvider,
            Provider<UpdateFavouritePlaceUseCase> updateFavouritePlaceUseCaseProvider,
            Provider<GetFavouritePlaceUseCase> getFavouritePlaceUseCaseProvider,
            Provider<GetFavouritePlaceTemplateUseCase> getFavouritePlaceTemplateUseCaseProvider,
            Provider<DeleteFavouritePlaceUseCase> deleteFavouritePlaceUseCaseProvider,
            Provider<AnalyticsApp> analyticsAppProvider,
            Provider<AppNavigator> appNavigatorProvider) {
        this.createFavouritePlaceUseCaseProvider = createFavouritePlaceUseCaseProvider;
        this.updateFavouritePlaceUseCaseProvider = updateFavouritePlaceUseCaseProvider;
        this.getFavouritePlaceUseCaseProvider = getFavouritePlaceUseCaseProvider;
        this.getFavouritePlaceTemplateUseCaseProvider = getFavouritePlaceTemplateUseCaseProvider;
        this.deleteFavouritePlaceUseCaseProvider = deleteFavouritePlaceUseCaseProvider;
        this.analyticsAppProvider = analyticsAppProvider;
        this.appNavigatorProvider = appNavigatorProvider;
    }


    @Override
    public AddFavouritePlacesPresenter get() {
        // All seven argument types differ, so a misordered call fails to compile rather than
        // wiring the wrong use case. Providers are called in the listed order, and one that throws
        // stops the rest.
        return new AddFavouritePlacesPresenter(
                createFavouritePlaceUseCaseProvider.get(),
                updateFavouritePlaceUseCaseProvider.get(),
                getFavouritePlaceUseCaseProvider.get(),
                getFavouritePlaceTemplateUseCaseProvider.get(),
                deleteFavouritePlaceUseCaseProvider.get(),
                analyticsAppProvider.get(),
                appNavigatorProvider.get());
    }
}
