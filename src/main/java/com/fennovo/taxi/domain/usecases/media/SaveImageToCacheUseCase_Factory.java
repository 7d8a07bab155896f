/*
 * Hands out SaveImageToCacheUseCase instances for Dagger from three stored providers: work thread,
 * UI thread and MediaRepository. The constructor performs no checks, so a null provider shows up
 * only later, as a NullPointerException inside get().
 */
package com.fennovo.taxi.domain.usecases.media;

import com.fennovo.taxi.domain.repository.common.MediaRepository;
import com.fennovo.taxi.domain.usecases.executor.UIExecutionThread;
import com.fennovo.taxi.domain.usecases.executor.WorkExecutionThread;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SaveImageToCacheUseCase_Factory implements Factory<SaveImageToCacheUseCase> {
  private Provider<WorkExecutionThread> workExecutionThreadProvider;
  private Provider<UIExecutionThread> uiExecutionThreadProvider;
  private Provider<MediaRepository> mediaRepositoryProvider;

  public SaveImageToCacheUseCase_Factory(
      Provider<WorkExecutionThread> workExecutionThreadProvider,
      Provider<UIExecutionThread> uiExecutionThreadProvider,
      Provider<MediaRepository> mediaRepositoryProvider) {
    this.workExecutionThreadProvider = workExecutionThreadProvider;
    this.uiExecutionThreadProvider = uiExecutionThreadProvider;
    this.mediaRepositoryProvider = mediaRepositoryProvider;
  }

  @Override
  public SaveImageToCacheUseCase get() {
    // Resolves the three providers left to right and passes their values straight into a new use
    // case on each call.
    return new SaveImageToCacheUseCase(workExecutionThreadProvider.get(), uiExecutionThreadProvider.get(), mediaRepositoryProvider.get());
  }
}
