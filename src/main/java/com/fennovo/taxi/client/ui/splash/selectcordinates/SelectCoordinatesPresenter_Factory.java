/*
 * Builds a SelectCoordinatesPresenter from three providers: the zone-check use case, the
 * save-location use case and analytics. The factory caches nothing, so two get() calls construct
 * two separate presenters.
 */
package com.fennovo.taxi.client.ui.splash.selectcordinates;

import com.fennovo.taxi.client.analytics.AnalyticsApp;
import com.fennovo.taxi.domain.usecases.location.CheckLocationInZoneUseCase;
import com.fennovo.taxi.domain.usecases.location.SaveLocationUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SelectCoordinatesPresenter_Factory implements Factory<SelectCoordinatesPresenter>{

    private Provider<CheckLocationInZoneUseCase> checkLocationInZoneUseCaseProvider;

    private Provider<SaveLocationUseCase> saveLocationUseCaseProvider;

    private Provider<AnalyticsApp> analyticsAppProvider;

    public SelectCoordinatesPresenter_Factory(
            Provider<CheckLocationInZoneUseCase> checkLocationInZoneUseCaseProvider,
            Provider<SaveLocationUseCase> saveLocationUseCaseProvider,
            Provider<AnalyticsApp> analyticsAppProvider) {
        this.checkLocationInZoneUseCaseProvider = checkLocationInZoneUseCaseProvider;
        this.saveLocationUseCaseProvider = saveLocationUseCaseProvider;
        this.analyticsAppProvider = analyticsAppProvider;
    }


    @Override
    public SelectCoordinatesPresenter get() {
        // Each provider is asked anew on every call, so a provider that throws stops the call
        // before any presenter exists. The argument order must match the presenter constructor's
        // parameter order.
        return  new SelectCoordinatesPresenter(
                checkLocationInZoneUseCaseProvider.get(),
                saveLocationUseCaseProvider.get(),
                analyticsAppProvider.get());
    }
}
