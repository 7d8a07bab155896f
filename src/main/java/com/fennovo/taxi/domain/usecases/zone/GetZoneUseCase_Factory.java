/*
 * Creates GetZoneUseCase instances for Dagger: the constructor records the UI thread, repository
 * and work thread providers, and each get() call resolves them and returns a new use case.
 */
package com.fennovo.taxi.domain.usecases.zone;

import com.fennovo.taxi.domain.repository.environment.EnvironmentRepository;
import com.fennovo.taxi.domain.usecases.executor.UIExecutionThread;
import com.fennovo.taxi.domain.usecases.executor.WorkExecutionThread;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetZoneUseCase_Factory implements Factory<GetZoneUseCase> {
    private Provider<UIExecutionThread> uiExecutionThreadProvider;
    private Provider<EnvironmentRepository> environmentRepositoryProvider;
    private Provider<WorkExecutionThread> workExecutionThreadProvider;

    public GetZoneUseCase_Factory(
            Provider<UIExecutionThread> uiExecutionThreadProvider,
            Provider<EnvironmentRepository> environmentRepositoryProvider,
            Provider<WorkExecutionThread> workExecutionThreadProvider) {
        this.uiExecutionThreadProvider = uiExecutionThreadProvider;
        this.environmentRepositoryProvider = environmentRepositoryProvider;
        this.workExecutionThreadProvider = workExecutionThreadProvider;
    }

    @Override
    public GetZoneUseCase get() {
        // The use case expects work thread, UI thread, repository, so the values are passed in
        // that order, not in the order this factory's constructor receives them.
        return new GetZoneUseCase(workExecutionThreadProvider.get(),
                uiExecutionThreadProvider.get(), environmentRepositoryProvider.get());
    }
}
