/*
 * Creates AuthPhonePresenter instances from ten stored providers. The constructor only keeps the
 * providers, and get() resolves each one and passes the results positionally to the presenter
 * constructor. Every call therefore builds a new presenter, while each dependency is new or shared
 * as its provider's binding makes it.
 */
package com.fennovo.taxi.client.ui.main.auth.phone;

import com.fennovo.taxi.client.analytics.AnalyticsApp;
import com.fennovo.taxi.client.ui.base.AppNavigator;
import com.fennovo.taxi.domain.usecases.GetCountriesUseCase;
import com.fennovo.taxi.domain.usecases.SaveChosenCountryUseCase;
import com.fennovo.taxi.domain.usecases.profile.GetPrivacyPolicyUseCase;
import com.fennovo.taxi.domain.usecases.profile.GetTermsAndConditionsUseCase;
import com.fennovo.taxi.domain.usecases.profile.RequestSmsCodeUseCase;
import com.fennovo.taxi.domain.usecases.profile.authorization.GetLastCodeSmsTimeUseCase;
import com.fennovo.taxi.domain.usecases.profile.authorization.GetLoginPhoneNumberUseCase;
import com.fennovo.taxi.domain.usecases.zone.GetZoneUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AuthPhonePresenter_Factory implements Factory<AuthPhonePresenter> {

    /**
     * These fields are not final, but in the shown code they are written only in the constructor.
     * A different provider assigned later would affect only presenters built after that point.
     */
    private Provider<GetCountriesUseCase> getCountriesUseCase;
    private Provider<GetZoneUseCase> zoneUseCase;
    private Provider<GetPrivacyPolicyUseCase> privacyPolicyUseCase;
    private Provider<GetLoginPhoneNumberUseCase> loginPhoneNumberUseCase;
    private Provider<SaveChosenCountryUseCase> saveChosenCountryUseCase;
    private Provider<RequestSmsCodeUseCase> requestSmsCodeUseCase;
    private Provider<GetTermsAndConditionsUseCase> termsAndConditionsUseCase;
    private Provider<GetLastCodeSmsTimeUseCase> lastCodeSmsTimeUseCase;
    private Provider<AppNavigator> appNavigator;
    private Provider<AnalyticsApp> analyticsApp;

    /**
     * The parameter order here is the order a caller must supply the providers in. It matches both
     * the field order and the argument order in get().
     */
    public AuthPhonePresenter_Factory(
            Provider<GetCountriesUseCase> getCountriesUseCase,
            Provider<GetZoneUseCase> zoneUseCase,
            Provider<GetPrivacyPolicyUseCase> privacyPolicyUseCase,
            Provider<GetLoginPhoneNumberUseCase> loginPhoneNumberUseCase,
            Provider<SaveChosenCountryUseCase> saveChosenCountryUseCase,
            Provider<RequestSmsCodeUseCase> requestSmsCodeUseCase,
            Provider<GetTermsAndConditionsUseCase> termsAndConditionsUseCase,
            Provider<GetLastCodeSmsTimeUseCase> lastCodeSmsTimeUseCase,
            Provider<AppNavigator> appNavigator,
            Provider<AnalyticsApp> analyticsApp) {
        this.getCountriesUseCase = getCountriesUseCase;
        this.zoneUseCase = zoneUseCase;
        this.privacyPolicyUseCase = privacyPolicyUseCase;
        this.loginPhoneNumberUseCase = loginPhoneNumberUseCase;
        this.saveChosenCountryUseCase = saveChosenCountryUseCase;
        this.requestSmsCodeUseCase = requestSmsCodeUseCase;
        this.termsAndConditionsUseCase = termsAndConditionsUseCase;
        this.lastCodeSmsTimeUseCase = lastCodeSmsTimeUseCase;
        this.appNavigator = appNavigator;
        this.analyticsApp = analyticsApp;
    }


    /**
     * Providers are queried left to right in argument order, and an exception from one stops the
     * call before the presenter exists. All ten dependency types differ, so two arguments swapped
     * in get() become a type mismatch rather than a silently mis-wired presenter.
     */
    @Override
    public AuthPhonePresenter get() {
        return new AuthPhonePresenter(
                getCountriesUseCase.get(),
                zoneUseCase.get(),
                privacyPolicyUseCase.get(),
                loginPhoneNumberUseCase.get(),
                saveChosenCountryUseCase.get(),
                requestSmsCodeUseCase.get(),
                termsAndConditionsUseCase.get(),
                lastCodeSmsTimeUseCase.get(),
                appNavigator.get(),
                analyticsApp.get()
        );
    }
}
