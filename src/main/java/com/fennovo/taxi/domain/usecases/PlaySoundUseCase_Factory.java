/*
 * Creates PlaySoundUseCase instances backed by a MediaRepository. Providers for that repository
 * and for the work and UI executors are kept and resolved once per get() call.
 */
package com.fennovo.taxi.domain.usecases;

import com.fennovo.taxi.domain.repository.common.MediaRepository;
import com.fennovo.taxi.domain.usecases.executor.UIExecutionThread;
import com.fennovo.taxi.domain.usecases.executor.WorkExecutionThread;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PlaySoundUseCase_Factory implements Factory<PlaySoundUseCase> {
  private Provider<WorkExecutionThread> workExecutionThreadProvider;

  private Provider<UIExecutionThread> uiExecutionThreadProvider;

  private Provider<MediaRepository> mediaRepositoryProvider;

  public PlaySoundUseCase_Factory(
      Provider<WorkExecutionThread> workExecutionThreadProvider,
      Provider<UIExecutionThread> uiExecutionThreadProvider,
      Provider<MediaRepository> mediaRepositoryProvider) {
    this.workExecutionThreadProvider = workExecutionThreadProvider;
    this.uiExecutionThreadProvider = uiExecutionThreadProvider;
    this.mediaRepositoryProvider = mediaRepositoryProvider;
  }

  /**
   * Builds a new use case per call. Whether the MediaRepository is shared across use cases is left
   * to its provider.
   */
  @Override
  public PlaySoundUseCase get() {
    PlaySoundUseCase instance = new PlaySoundUseCase(workExecutionThreadProvider.get(), uiExecutionThreadProvider.get(), mediaRepositoryProvider.get());
    return instance;
  }
}
