/*
 * Supplies GetOrderPopupSettingsUseCase instances through a Dagger Factory: the constructor stores
 * three providers, and get() resolves them and builds the use case from their values. Nothing is
 * cached here, so each get() call returns a new use case object.
 */
package com.fennovo.taxi.domain.usecases.zone;

import com.fennovo.taxi.domain.repository.environment.EnvironmentRepository;
import com.fennovo.taxi.domain.usecases.executor.UIExecutionThread;
import com.fennovo.taxi.domain.usecases.executor.WorkExecutionThread;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetOrderPopupSettingsUseCase_Factory implements Factory<GetOrderPopupSettingsUseCase> {
    private Provider<UIExecutionThread> uiExecutionThreadProvider;
    private Provider<EnvironmentRepository> environmentRepositoryProvider;
    private Provider<WorkExecutionThread> workExecutionThreadProvider;

    public GetOrderPopupSettingsUseCase_Factory(
            Provider<UIExecutionThread> uiExecutionThreadProvider,
            Provider<EnvironmentRepository> environmentRepositoryProvider,
            Provider<WorkExecutionThread> workExecutionThreadProvider) {
        this.uiExecutionThreadProvider = uiExecutionThreadProvider;
        this.environmentRepositoryProvider = environmentRepositoryProvider;
        this.workExecutionThreadProvider = workExecutionThreadProvider;
    }

    @Override
    public GetOrderPopupSettingsUseCase get() {
        // Reorders the providers' values into the use case constructor's order (work thread, UI
        // thread, repository) rather than the UI, repository, work order that this factory's
        // constructor takes.
        return new GetOrderPopupSettingsUseCase(workExecutionThreadProvider.get(),
                uiExecutionThreadProvider.get(), environmentRepositoryProvider.get());
    }
}
