/*
 * Provides UpdateZoneSettingsUseCase instances to Dagger: three providers are stored at
 * construction, and get() resolves them and builds a new use case each time it is called, with no
 * caching in this class.
 */
package com.fennovo.taxi.domain.usecases.zone;

import com.fennovo.taxi.domain.repository.environment.EnvironmentRepository;
import com.fennovo.taxi.domain.usecases.executor.UIExecutionThread;
import com.fennovo.taxi.domain.usecases.executor.WorkExecutionThread;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdateZoneSettingsUseCase_Factory implements Factory<UpdateZoneSettingsUseCase> {
    private Provider<UIExecutionThread> uiExecutionThreadProvider;
    private Provider<EnvironmentRepository> environmentRepositoryProvider;
    private Provider<WorkExecutionThread> workExecutionThreadProvider;

    public UpdateZoneSettingsUseCase_Factory(
            Provider<UIExecutionThread> uiExecutionThreadProvider,
            Provider<EnvironmentRepository> environmentRepositoryProvider,
            Provider<WorkExecutionThread> workExecutionThreadProvider) {
        this.uiExecutionThreadProvider = uiExecutionThreadProvider;
        this.environmentRepositoryProvider = environmentRepositoryProvider;
        this.workExecutionThreadProvider = workExecutionThreadProvider;
    }

    @Override
    public UpdateZoneSettingsUseCase get() {
        // Passes the values as work thread, UI thread, repository to fit the use case constructor,
        // which differs from the UI, repository, work order of this factory's constructor
        // parameters.
        return new UpdateZoneSettingsUseCase(workExecutionThreadProvider.get(),
                uiExecutionThreadProvider.get(), environmentRepositoryProvider.get());
    }
}
