/*
 * Builds GetOrderSettingsInZoneUseCase objects for Dagger from three providers saved by the
 * constructor. get() resolves all three each time and returns a new use case, so whether the
 * threads and repository are shared depends on the scoping of the providers passed in.
 */
package com.fennovo.taxi.domain.usecases.zone;

import com.fennovo.taxi.domain.repository.environment.EnvironmentRepository;
import com.fennovo.taxi.domain.usecases.executor.UIExecutionThread;
import com.fennovo.taxi.domain.usecases.executor.WorkExecutionThread;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetOrderSettingsInZoneUseCase_Factory implements Factory<GetOrderSettingsInZoneUseCase> {
    private Provider<UIExecutionThread> uiExecutionThreadProvider;
    private Provider<EnvironmentRepository> environmentRepositoryProvider;
    private Provider<WorkExecutionThread> workExecutionThreadProvider;

    public GetOrderSettingsInZoneUseCase_Factory(
            Provider<UIExecutionThread> uiExecutionThreadProvider,
            Provider<EnvironmentRepository> environmentRepositoryProvider,
            Provider<WorkExecutionThread> workExecutionThreadProvider) {
        this.uiExecutionThreadProvider = uiExecutionThreadProvider;
        this.environmentRepositoryProvider = environmentRepositoryProvider;
        this.workExecutionThreadProvider = workExecutionThreadProvider;
    }

    @Override
    public GetOrderSettingsInZoneUseCase get() {
        // Arguments go in as work thread, UI thread, repository, which matches the use case
        // constructor, not the UI, repository, work order of this factory's constructor.
        return new GetOrderSettingsInZoneUseCase(workExecutionThreadProvider.get(),
                uiExecutionThreadProvider.get(), environmentRepositoryProvider.get());
    }
}
