/*
 * Builds SubscribeToSupportMessagesUseCase instances on request, drawing a work executor, a UI
 * executor and a SupportChatRepository from three providers held by the factory.
 */
package com.fennovo.taxi.domain.usecases.supportchat;

import com.fennovo.taxi.domain.repository.profile.SupportChatRepository;
import com.fennovo.taxi.domain.usecases.executor.UIExecutionThread;
import com.fennovo.taxi.domain.usecases.executor.WorkExecutionThread;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SubscribeToSupportMessagesUseCase_Factory implements Factory<SubscribeToSupportMessagesUseCase> {
  private Provider<WorkExecutionThread> workThreadProvider;
  private Provider<UIExecutionThread> uiThreadProvider;
  private Provider<SupportChatRepository> supportChatRepositoryProvider;

  /**
   * Only assigns the providers. Each one is queried later, inside get.
   */
  public SubscribeToSupportMessagesUseCase_Factory(
      Provider<WorkExecutionThread> workThreadProvider,
      Provider<UIExecutionThread> uiThreadProvider,
      Provider<SupportChatRepository> supportChatRepositoryProvider) {
    this.workThreadProvider = workThreadProvider;
    this.uiThreadProvider = uiThreadProvider;
    this.supportChatRepositoryProvider = supportChatRepositoryProvider;
  }

  @Override
  public SubscribeToSupportMessagesUseCase get() {
    // Queries every provider once per call, in argument order, and returns a new use case. Whether
    // the dependencies are shared depends on their bindings.
    return new SubscribeToSupportMessagesUseCase(workThreadProvider.get(), uiThreadProvider.get(), supportChatRepositoryProvider.get());
  }
}
