/*
 * Supplies a ViewModel, typed only as the androidx base class, by passing seven dependencies to
 * the ProvideViewModel module: create, update, read, template-read and delete use cases, analytics
 * and an app navigator. Providers are held from construction and resolved only inside get(). get()
 * forwards them to the static provideViewModel, which calls the module and rejects a null result.
 * The create helper and the constructor are equivalent ways to build the factory.
 */
package com.fennovo.taxi.client.ui.user.favourites.addplace.di;

import androidx.lifecycle.ViewModel;

import com.fennovo.taxi.client.analytics.AnalyticsApp;
import com.fennovo.taxi.client.ui.base.AppNavigator;
import com.fennovo.taxi.domain.usecases.places.CreateFavouritePlaceUseCase;
import com.fennovo.taxi.domain.usecases.places.DeleteFavouritePlaceUseCase;
import com.fennovo.taxi.domain.usecases.places.GetFavouritePlaceTemplateUseCase;
import com.fennovo.taxi.domain.usecases.places.GetFavouritePlaceUseCase;
import com.fennovo.taxi.domain.usecases.places.UpdateFavouritePlaceUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AddFavouritePlaceFragmentComponent_ProvideViewModel_ProvideAddFavouritePlacesPresenterFactory implements Factory<ViewModel> {
    /**
     * Module instance whose provideViewModel builds the actual ViewModel. It is the first argument
     * to every provideViewModel call.
     */
    private final AddFavouritePlaceFragmentComponent.ProvideViewModel model;

    /**
     * These seven providers match, in order, the parameters of the module's provideViewModel that
     * follow the module itself. All are final and set once.
     */
    private final Provider<CreateFavouritePlaceUseCase> createFavouritePlaceUseCaseProvider;
    private final Provider<UpdateFavouritePlaceUseCase> updateFavouritePlaceUseCaseProvider;
    private final Provider<GetFavouritePlaceUseCase> getFavouritePlaceUseCaseProvider;
    private final Provider<GetFavouritePlaceTemplateUseCase> getFavouritePlaceTemplateUseCaseProvider;
    private final Provider<DeleteFavouritePlaceUseCase> deleteFavouritePlaceUseCaseProvider;
    private final Provider<AnalyticsApp> analyticsAppProvider;
    private final Provider<AppNavigator> appNavigatorProvider;


    /**
     * Stores the module and providers without calling any of them. A null argument is kept and
     * only fails when get() dereferences it.
     */
    public AddFavouritePlaceFragmentComponent_ProvideViewModel_ProvideAddFavouritePlacesPresenterFactory(
               AddFavouritePlaceFragmentComponent.ProvideViewModel model,
               Provider<CreateFavouritePlaceUseCase> createFavouritePlaceUseCaseProvider,
               Provider<UpdateFavouritePlaceUseCase> updateFavouritePlaceUseCaseProvider,
               Provider<GetFavouritePlaceUseCase> getFavouritePlaceUseCaseProvider,
               Provider<GetFavouritePlaceTemplateUseCase> getFavouritePlaceTemplateUseCaseProvider,
               Provider<DeleteFavouritePlaceUseCase> deleteFavouritePlaceUseCaseProvider,
               Provider<AnalyticsApp> analyticsAppProvider,
               Provider<AppNavigator> appNavigatorProvider) {
        this.model = model;
        this.createFavouritePlaceUseCaseProvider = createFavouritePlaceUseCaseProvider;
        this.updateFavouritePlaceUseCaseProvider = updateFavouritePlaceUseCaseProvider;
        this.getFavouritePlaceUseCaseProvider = getFavouritePlaceUseCaseProvider;
        this.getFavouritePlaceTemplateUseCaseProvider = getFavouritePlaceTemplateUseCaseProvider;
        this.deleteFavouritePlaceUseCaseProvider = deleteFavouritePlaceUseCaseProvider;
        this.analyticsAppProvider = analyticsAppProvider;
        this.appNavigatorProvider = appNavigatorProvider;
    }

    /**
     * Static builder that forwards its eight arguments unchanged, in the same order, to the
     * constructor.
     */
    public static AddFavouritePlaceFragmentComponent_ProvideViewModel_ProvideAddFavouritePlacesPresenterFactory create(
           AddFavouritePlaceFragmentComponent.ProvideViewModel model,
            Provider<CreateFavouritePlaceUseCase> createFavouritePlaceUseCaseProvider,
            Provider<UpdateFavouritePlaceUseCase> updateFavouritePlaceUseCaseProvider,
            Provider<GetFavouritePlaceUseCase> getFavouritePlaceUseCaseProvider,
            Provider<GetFavouritePlaceTemplateUseCase> getFavouritePlaceTemplateUseCaseProvider,
            Provider<DeleteFavouritePlaceUseCase> deleteFavouritePlaceUseCaseProvider,
            Provider<AnalyticsApp> analyticsAppProvider,
            Provider<AppNavigator> appNavigatorProvider) {
        return new AddFavouritePlaceFragmentComponent_ProvideViewModel_ProvideAddFavouritePlacesPresenterFactory(
                model, createFavouritePlaceUseCaseProvider,
                updateFavouritePlaceUseCaseProvider, getFavouritePlaceUseCaseProvider,
                getFavouritePlaceTemplateUseCaseProvider, deleteFavouritePlaceUseCaseProvider,
                analyticsAppProvider, appNavigatorProvider);
    }

    /**
     * Static path that takes already-resolved dependencies, so callers holding the objects can
     * skip the providers. Because the return type is ViewModel, callers must cast to the concrete
     * class to reach its own methods.
     */
    public static ViewModel provideViewModel(AddFavouritePlaceFragmentComponent.ProvideViewModel instance,
                                             CreateFavouritePlaceUseCase createFavouritePlaceUseCase,
                                             UpdateFavouritePlaceUseCase updateFavouritePlaceUseCase,
                                             GetFavouritePlaceUseCase getFavouritePlaceUseCase,
                                             GetFavouritePlaceTemplateUseCase getFavouritePlaceTemplateUseCase,
                                             DeleteFavouritePlaceUseCase deleteFavouritePlaceUseCase,
                                             AnalyticsApp analyticsApp,
                                             AppNavigator appNavigator
                                             ) {
        // A null result from the module throws a NullPointerException with the message below, so
        // nothing that injects it receives a null ViewModel.
        return Preconditions.checkNotNull(instance.provideViewModel(
                createFavouritePlaceUseCase, updateFavouritePlaceUseCase, getFavouritePlaceUseCase,
                getFavouritePlaceTemplateUseCase, deleteFavouritePlaceUseCase, analyticsApp, appNavigator),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public ViewModel get() {
        // Each provider is asked once per call, in parameter order. If one throws, later providers
        // are not asked and no ViewModel is built. Every get() asks the module anew, and the
        // factory keeps no earlier result.
        return provideViewModel(model,
                createFavouritePlaceUseCaseProvider.get(),
                updateFavouritePlaceUseCaseProvider.get(),
                getFavouritePlaceUseCaseProvider.get(),
                getFavouritePlaceTemplateUseCaseProvider.get(),
                deleteFavouritePlaceUseCaseProvider.get(),
                analyticsAppProvider.get(),
                appNavigatorProvider.get()
                );
    }
}
