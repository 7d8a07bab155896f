/*
 * Creates SendIdeaUseCase objects through dagger's Factory interface. It stores a work-thread, a
 * UI-thread and an IdeaRepository provider.
 */
package com.fennovo.taxi.domain.usecases.profile;

import com.fennovo.taxi.domain.repository.profile.IdeaRepository;
import com.fennovo.taxi.domain.usecases.executor.UIExecutionThread;
import com.fennovo.taxi.domain.usecases.executor.WorkExecutionThread;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SendIdeaUseCase_Factory implements Factory<SendIdeaUseCase> {
  private Provider<WorkExecutionThread> workExecutionThreadProvider;

  private Provider<UIExecutionThread> uiExecutionThreadProvider;

  private Provider<IdeaRepository> ideaRepositoryProvider;

  public SendIdeaUseCase_Factory(
      Provider<WorkExecutionThread> workExecutionThreadProvider,
      Provider<UIExecutionThread> uiExecutionThreadProvider,
      Provider<IdeaRepository> ideaRepositoryProvider) {
    this.workExecutionThreadProvider = workExecutionThreadProvider;
    this.uiExecutionThreadProvider = uiExecutionThreadProvider;
    this.ideaRepositoryProvider = ideaRepositoryProvider;
  }

  @Override
  public SendIdeaUseCase get() {
    // Returns a new use case on every call, resolving work thread, UI thread and IdeaRepository in
    // that order. A null provider throws a NullPointerException here.
    return new SendIdeaUseCase(
        workExecutionThreadProvider.get(),
        uiExecutionThreadProvider.get(),
        ideaRepositoryProvider.get());
  }
}
