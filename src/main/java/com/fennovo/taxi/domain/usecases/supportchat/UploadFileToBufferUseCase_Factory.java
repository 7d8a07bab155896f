/*
 * Creates UploadFileToBufferUseCase for Dagger from a work-thread executor, a UI-thread executor
 * and a SupportChatRepository, all supplied lazily through providers.
 */
package com.fennovo.taxi.domain.usecases.supportchat;

import com.fennovo.taxi.domain.repository.profile.SupportChatRepository;
import com.fennovo.taxi.domain.usecases.executor.UIExecutionThread;
import com.fennovo.taxi.domain.usecases.executor.WorkExecutionThread;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UploadFileToBufferUseCase_Factory implements Factory<UploadFileToBufferUseCase> {
  private Provider<WorkExecutionThread> workThreadProvider;
  private Provider<UIExecutionThread> uiThreadProvider;
  private Provider<SupportChatRepository> supportChatRepositoryProvider;

  /**
   * Keeps the providers unresolved until an instance is requested.
   */
  public UploadFileToBufferUseCase_Factory(
      Provider<WorkExecutionThread> workThreadProvider,
      Provider<UIExecutionThread> uiThreadProvider,
      Provider<SupportChatRepository> supportChatRepositoryProvider) {
    this.workThreadProvider = workThreadProvider;
    this.uiThreadProvider = uiThreadProvider;
    this.supportChatRepositoryProvider = supportChatRepositoryProvider;
  }

  @Override
  public UploadFileToBufferUseCase get() {
    // Resolves the three dependencies in constructor order each time it runs and returns a new use
    // case, never a cached one.
    return new UploadFileToBufferUseCase(workThreadProvider.get(), uiThreadProvider.get(), supportChatRepositoryProvider.get());
  }
}
