/*
 * Gives Dagger a way to create GetSupportMessageByIdUseCase, resolving a work executor, a UI
 * executor and a SupportChatRepository at creation time.
 */
package com.fennovo.taxi.domain.usecases.supportchat;

import com.fennovo.taxi.domain.repository.profile.SupportChatRepository;
import com.fennovo.taxi.domain.usecases.executor.UIExecutionThread;
import com.fennovo.taxi.domain.usecases.executor.WorkExecutionThread;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetSupportMessageByIdUseCase_Factory implements Factory<GetSupportMessageByIdUseCase> {
  private Provider<WorkExecutionThread> workThreadProvider;
  private Provider<UIExecutionThread> uiThreadProvider;
  private Provider<SupportChatRepository> supportChatRepositoryProvider;

  /**
   * Holds the providers as passed. Nothing is fetched here, so a dependency that fails only fails
   * later, in get.
   */
  public GetSupportMessageByIdUseCase_Factory(
      Provider<WorkExecutionThread> workThreadProvider,
      Provider<UIExecutionThread> uiThreadProvider,
      Provider<SupportChatRepository> supportChatRepositoryProvider) {
    this.workThreadProvider = workThreadProvider;
    this.uiThreadProvider = uiThreadProvider;
    this.supportChatRepositoryProvider = supportChatRepositoryProvider;
  }

  @Override
  public GetSupportMessageByIdUseCase get() {
    // Pulls all three dependencies afresh on each call, in the order the constructor expects, and
    // returns a new instance.
    return new GetSupportMessageByIdUseCase(workThreadProvider.get(), uiThreadProvider.get(), supportChatRepositoryProvider.get());
  }
}
