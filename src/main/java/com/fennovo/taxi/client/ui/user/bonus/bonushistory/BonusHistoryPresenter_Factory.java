/*
 * Creates a BonusHistoryPresenter from five dependencies: currency pair lookup, history loading,
 * pagination reset, message handling and analytics. Each provider is stored at construction and
 * only asked for its value inside get(), so building the factory never builds a use case. Every
 * get() call constructs a separate presenter.
 */
package com.fennovo.taxi.client.ui.user.bonus.bonushistory;

import com.fennovo.taxi.client.analytics.AnalyticsApp;
import com.fennovo.taxi.domain.usecases.profile.bonuses.GetBonusCurrencyPairUseCase;
import com.fennovo.taxi.domain.usecases.profile.bonuses.GetBonusHistoryUseCase;
import com.fennovo.taxi.domain.usecases.profile.bonuses.ResetBonusPaginationUseCase;
import com.fennovo.taxi.domain.usecases.pushandsocket.MessagesUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BonusHistoryPresenter_Factory implements Factory<BonusHistoryPresenter> {

    /**
     * There is one provider per presenter constructor argument. The field order mirrors the
     * constructor's parameter order used in get().
     */
    private Provider<GetBonusCurrencyPairUseCase> getBonusCurrencyPairUseCaseProvider;
    private Provider<GetBonusHistoryUseCase> getBonusHistoryUseCaseProvider;
    private Provider<ResetBonusPaginationUseCase> resetBonusPaginationUseCaseProvider;
    private Provider<MessagesUseCase> messagesUseCaseProvider;
    private Provider<AnalyticsApp> analyticsAppProvider;

    public BonusHistoryPresenter_Factory(
            Provider<GetBonusCurrencyPairUseCase> getBonusCurrencyPairUseCaseProvider,
            Provider<GetBonusHistoryUseCase> getBonusHistoryUseCaseProvider,
            Provider<ResetBonusPaginationUseCase> resetBonusPaginationUseCaseProvider,
            Provider<MessagesUseCase> messagesUseCaseProvider,
            Provider<AnalyticsApp> analyticsAppProvider) {
        this.getBonusCurrencyPairUseCaseProvider = getBonusCurrencyPairUseCaseProvider;
        this.getBonusHistoryUseCaseProvider = getBonusHistoryUseCaseProvider;
        this.resetBonusPaginationUseCaseProvider = resetBonusPaginationUseCaseProvider;
        this.messagesUseCaseProvider = messagesUseCaseProvider;
        this.analyticsAppProvider = analyticsAppProvider;
    }


    @Override
    public BonusHistoryPresenter get() {
        // Providers are called left to right in this order. If one throws, the ones after it are
        // not asked and no presenter is returned.
        return new BonusHistoryPresenter(
                getBonusCurrencyPairUseCaseProvider.get(),
                getBonusHistoryUseCaseProvider.get(),
                resetBonusPaginationUseCaseProvider.get(),
                messagesUseCaseProvider.get(),
                analyticsAppProvider.get());
    }
}
