/*
 * Creates AuthCodePresenter instances from ten stored providers. The constructor only keeps the
 * providers, and get() asks each provider for a value and passes the ten results straight to the
 * presenter constructor. Each call to get() resolves the providers again, so two calls yield two
 * presenters. Whether those presenters share their dependencies depends on how each provider is
 * bound.
 */
package com.fennovo.taxi.client.ui.main.auth.code;

import com.fennovo.taxi.client.analytics.AnalyticsApp;
import com.fennovo.taxi.client.ui.base.AppNavigator;
import com.fennovo.taxi.domain.usecases.geo.GetGeoTokenUseCase;
import com.fennovo.taxi.domain.usecases.internet.GetInternetConnectionSubscriptionUseCase;
import com.fennovo.taxi.domain.usecases.profile.RequestSmsCodeUseCase;
import com.fennovo.taxi.domain.usecases.profile.authorization.GetLastCodeSmsTimeUseCase;
import com.fennovo.taxi.domain.usecases.profile.authorization.GetLoginPhoneNumberUseCase;
import com.fennovo.taxi.domain.usecases.profile.authorization.LoginUseCase;
import com.fennovo.taxi.domain.usecases.user.CheckForDynamicLinkUseCase;
import com.fennovo.taxi.domain.usecases.user.GetUserUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AuthCodePresenter_Factory implements Factory<AuthCodePresenter> {

    /**
     * These fields are not final, but in the shown code they are written only by the constructor.
     * A null provider passed in is not checked and surfaces as a NullPointerException at the first
     * get().
     */
    private Provider<LoginUseCase> loginUseCase;
    private Provider<GetLoginPhoneNumberUseCase> loginPhoneNumberUseCase;
    private Provider<RequestSmsCodeUseCase> requestSmsCodeUseCase;
    private Provider<GetGeoTokenUseCase> geoTokenUseCase;
    private Provider<GetLastCodeSmsTimeUseCase> lastCodeSmsTimeUseCase;
    private Provider<CheckForDynamicLinkUseCase> dynamicLinkUseCase;
    private Provider<GetInternetConnectionSubscriptionUseCase> internetConnectionSubscriptionUseCase;
    private Provider<GetUserUseCase> userUseCase;
    private Provider<AppNavigator> appNavigator;
    private Provider<AnalyticsApp> analyticsApp;

    /**
     * Parameters are stored one-to-one into the fields of the same name. A caller must supply them
     * in this order, which is also the order get() uses.
     */
    public AuthCodePresenter_Factory(
            Provider<LoginUseCase> loginUseCase,
            Provider<GetLoginPhoneNumberUseCase> loginPhoneNumberUseCase,
            Provider<RequestSmsCodeUseCase> requestSmsCodeUseCase,
            Provider<GetGeoTokenUseCase> geoTokenUseCase,
            Provider<GetLastCodeSmsTimeUseCase> lastCodeSmsTimeUseCase,
            Provider<CheckForDynamicLinkUseCase> dynamicLinkUseCase,
            Provider<GetInternetConnectionSubscriptionUseCase> internetConnectionSubscriptionUseCase,
            Provider<GetUserUseCase> userUseCase,
            Provider<AppNavigator> appNavigator,
            Provider<AnalyticsApp> analyticsApp) {
        this.loginUseCase = loginUseCase;
        this.loginPhoneNumberUseCase = loginPhoneNumberUseCase;
        this.requestSmsCodeUseCase = requestSmsCodeUseCase;
        this.geoTokenUseCase = geoTokenUseCase;
        this.lastCodeSmsTimeUseCase = lastCodeSmsTimeUseCase;
        this.dynamicLinkUseCase = dynamicLinkUseCase;
        this.internetConnectionSubscriptionUseCase = internetConnectionSubscriptionUseCase;
        this.userUseCase = userUseCase;
        this.appNavigator = appNavigator;
        this.analyticsApp = analyticsApp;
    }


    /**
     * Java evaluates arguments left to right, so the providers are queried in field order. If one
     * throws, later providers are not queried and no presenter is returned. A null returned by a
     * provider is passed on unchecked, unlike the Preconditions check in the address suggestion
     * factory.
     */
    @Override
    public AuthCodePresenter get() {
        return new AuthCodePresenter(
                loginUseCase.get(),
                loginPhoneNumberUseCase.get(),
                requestSmsCodeUseCase.get(),
                geoTokenUseCase.get(),
                lastCodeSmsTimeUseCase.get(),
                dynamicLinkUseCase.get(),
                internetConnectionSubscriptionUseCase.get(),
                userUseCase.get(),
                appNavigator.get(),
                analyticsApp.get()
        );
    }
}
