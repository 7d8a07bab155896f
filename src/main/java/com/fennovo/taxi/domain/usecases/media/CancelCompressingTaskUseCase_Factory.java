/*
 * Supplies CancelCompressingTaskUseCase instances through Dagger's Factory interface, holding
 * three providers: the work thread, the UI thread and MediaRepository. The constructor only stores
 * the providers, so nothing is resolved until get() is called.
 */
package com.fennovo.taxi.domain.usecases.media;

import com.fennovo.taxi.domain.repository.common.MediaRepository;
import com.fennovo.taxi.domain.usecases.executor.UIExecutionThread;
import com.fennovo.taxi.domain.usecases.executor.WorkExecutionThread;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CancelCompressingTaskUseCase_Factory implements Factory<CancelCompressingTaskUseCase> {
  private Provider<WorkExecutionThread> workExecutionThreadProvider;
  private Provider<UIExecutionThread> uiExecutionThreadProvider;
  private Provider<MediaRepository> mediaRepositoryProvider;

  public CancelCompressingTaskUseCase_Factory(
      Provider<WorkExecutionThread> workExecutionThreadProvider,
      Provider<UIExecutionThread> uiExecutionThreadProvider,
      Provider<MediaRepository> mediaRepositoryProvider) {
    this.workExecutionThreadProvider = workExecutionThreadProvider;
    this.uiExecutionThreadProvider = uiExecutionThreadProvider;
    this.mediaRepositoryProvider = mediaRepositoryProvider;
  }

  @Override
  public CancelCompressingTaskUseCase get() {
    // Each call creates a new use case and asks every provider for a value at that moment, in
    // constructor-parameter order: work thread, UI thread, repository.
    return new CancelCompressingTaskUseCase(workExecutionThreadProvider.get(), uiExecutionThreadProvider.get(), mediaRepositoryProvider.get());
  }
}
