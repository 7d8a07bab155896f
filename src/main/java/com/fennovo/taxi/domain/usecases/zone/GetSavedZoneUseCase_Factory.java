/*
 * Produces GetSavedZoneUseCase objects for Dagger from three providers kept in final fields, set
 * once through the constructor or the static create() method. get() resolves the providers and
 * constructs a new use case on every call; this factory holds no other state.
 */
package com.fennovo.taxi.domain.usecases.zone;

import com.fennovo.taxi.domain.repository.environment.EnvironmentRepository;
import com.fennovo.taxi.domain.usecases.executor.UIExecutionThread;
import com.fennovo.taxi.domain.usecases.executor.WorkExecutionThread;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetSavedZoneUseCase_Factory implements Factory<GetSavedZoneUseCase> {
    private final Provider<WorkExecutionThread> workExecutionThreadProvider;

    private final Provider<UIExecutionThread> uiExecutionThreadProvider;

    private final Provider<EnvironmentRepository> environmentRepositoryProvider;

    public GetSavedZoneUseCase_Factory(Provider<WorkExecutionThread> workExecutionThreadProvider,
                                       Provider<UIExecutionThread> uiExecutionThreadProvider,
                                       Provider<EnvironmentRepository> environmentRepositoryProvider) {
        this.workExecutionThreadProvider = workExecutionThreadProvider;
        this.uiExecutionThreadProvider = uiExecutionThreadProvider;
        this.environmentRepositoryProvider = environmentRepositoryProvider;
    }

    /**
     * Static entry point equivalent to calling the constructor. Its parameters keep the same work
     * thread, UI thread, repository order that both the constructor and the use case use, so no
     * reordering happens anywhere in this class.
     */
    public static GetSavedZoneUseCase_Factory create(Provider<WorkExecutionThread> workExecutionThreadProvider,
                                                     Provider<UIExecutionThread> uiExecutionThreadProvider,
                                                     Provider<EnvironmentRepository> environmentRepositoryProvider) {
        return new GetSavedZoneUseCase_Factory(workExecutionThreadProvider, uiExecutionThreadProvider, environmentRepositoryProvider);
    }

    @Override
    public GetSavedZoneUseCase get() {
        // Every call resolves all three providers afresh, so any reuse of thread or repository
        // objects is decided by the providers passed in, not by this factory.
        return new GetSavedZoneUseCase(workExecutionThreadProvider.get(),
                uiExecutionThreadProvider.get(),
                environmentRepositoryProvider.get());
    }
}
