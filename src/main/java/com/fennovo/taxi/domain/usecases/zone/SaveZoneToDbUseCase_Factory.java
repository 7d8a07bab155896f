/*
 * Serves SaveZoneToDbUseCase instances through a Dagger Factory by holding three providers and, on
 * each get(), resolving them into a new use case. Any sharing of the thread or repository objects
 * comes from the providers themselves.
 */
package com.fennovo.taxi.domain.usecases.zone;

import com.fennovo.taxi.domain.repository.environment.EnvironmentRepository;
import com.fennovo.taxi.domain.usecases.executor.UIExecutionThread;
import com.fennovo.taxi.domain.usecases.executor.WorkExecutionThread;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SaveZoneToDbUseCase_Factory implements Factory<SaveZoneToDbUseCase> {
    private Provider<UIExecutionThread> uiExecutionThreadProvider;
    private Provider<EnvironmentRepository> environmentRepositoryProvider;
    private Provider<WorkExecutionThread> workExecutionThreadProvider;

    public SaveZoneToDbUseCase_Factory(
            Provider<UIExecutionThread> uiExecutionThreadProvider,
            Provider<EnvironmentRepository> environmentRepositoryProvider,
            Provider<WorkExecutionThread> workExecutionThreadProvider) {
        this.uiExecutionThreadProvider = uiExecutionThreadProvider;
        this.environmentRepositoryProvider = environmentRepositoryProvider;
        this.workExecutionThreadProvider = workExecutionThreadProvider;
    }

    @Override
    public SaveZoneToDbUseCase get() {
        // The work thread comes first here even though the constructor takes it last; the
        // arguments are placed in the order the use case constructor declares.
        return new SaveZoneToDbUseCase(workExecutionThreadProvider.get(),
                uiExecutionThreadProvider.get(), environmentRepositoryProvider.get());
    }
}
