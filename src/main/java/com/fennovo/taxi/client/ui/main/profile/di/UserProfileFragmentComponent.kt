/*
 * Dagger modules for the user profile screen, grouped under one outer module. One module builds a
 * UserProfilePresenter from the navigators, use cases and analytics it needs, and hands it out as
 * a plain ViewModel. The other fetches the presenter for a given UserProfileFragment through
 * ViewModelProviders with an injected factory. As a result the fragment gets the instance kept in
 * its ViewModel store rather than a fresh object on every injection.
 */
package com.fennovo.taxi.client.ui.main.profile.di

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import com.fennovo.taxi.client.analytics.AnalyticsApp
import com.fennovo.taxi.client.ui.base.AppNavigator
import com.fennovo.taxi.client.ui.base.LinksNavigator
import com.fennovo.taxi.client.ui.main.profile.UserProfileFragment
import com.fennovo.taxi.client.ui.main.profile.UserProfilePresenter
import com.fennovo.taxi.domain.usecases.CheckDebugModeUseCase
import com.fennovo.taxi.domain.usecases.GetChosenCountryUseCase
import com.fennovo.taxi.domain.usecases.GetCurrencyUseCase
import com.fennovo.taxi.domain.usecases.GuessCountryUseCase
import com.fennovo.taxi.domain.usecases.profile.authorization.LoginChangesUseCase
import com.fennovo.taxi.domain.usecases.user.CheckUserEmailStatusUseCase
import com.fennovo.taxi.domain.usecases.user.GetUserInfiniteUseCase
import com.fennovo.taxi.domain.usecases.zone.GetSavedZoneUseCase
import dagger.Module
import dagger.Provides

@Module
abstract class UserProfileFragmentComponent {

    @Module
    class ProvideViewModel {
        /**
         * Builds a new presenter on every call. The arguments are passed by position, so their
         * order must match the UserProfilePresenter constructor. The declared return type is the
         * base ViewModel, not the presenter class.
         */
        @Provides
        fun createUserProfileViewModel(
            appNavigator: AppNavigator,
            linksNavigator: LinksNavigator,
            getChosenCountryUseCase: GetChosenCountryUseCase,
            getUserInfiniteUseCase: GetUserInfiniteUseCase,
            loginChangesUseCase: LoginChangesUseCase,
            getCurrencyUseCase: GetCurrencyUseCase,
            guessCountryUseCase: GuessCountryUseCase,
            getSavedZoneUseCase: GetSavedZoneUseCase,
            checkDebugModeUseCase: CheckDebugModeUseCase,
            analyticsApp: AnalyticsApp,
            checkUserEmailStatusUseCase: CheckUserEmailStatusUseCase
        ): ViewModel =
            UserProfilePresenter(
                appNavigator,
                linksNavigator,
                getChosenCountryUseCase,
                getUserInfiniteUseCase,
                loginChangesUseCase,
                getCurrencyUseCase,
                guessCountryUseCase,
                getSavedZoneUseCase,
                checkDebugModeUseCase,
                analyticsApp,
                checkUserEmailStatusUseCase
            )
    }

    @Module
    class UserProfileModule {

        /**
         * ViewModelProviders.of returns the instance already stored for this fragment under the
         * presenter class. It only asks the factory to create one when none exists, so repeated
         * injections share one presenter until the fragment's store is cleared.
         */
        @Provides
        fun provideUserProfilePresenter(
            factory: ViewModelProvider.Factory,
            target: UserProfileFragment
        ): UserProfilePresenter =
            ViewModelProviders.of(target, factory)
                .get(UserProfilePresenter::class.java)
    }

}
