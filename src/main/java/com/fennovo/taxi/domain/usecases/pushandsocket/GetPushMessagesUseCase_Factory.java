package com.fennovo.taxi.domain.usecases.pushandsocket;

import com.fennovo.taxi.domain.repository.common.MessagesRepository;
import com.fennovo.taxi.domain.usecases.executor.UIExecutionThread;
import com.fennovo.taxi.domain.usecases.executor.WorkExecutionThread;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for GetPushMessagesUseCase. MessagesUseCase also consumes it through a provider.
 */
public final class GetPushMessagesUseCase_Factory implements Factory<GetPushMessagesUseCase> {
  private Provider<WorkExecutionThread> workExecutionThreadProvider;

  private Provider<UIExecutionThread> uiExecutionThreadProvider;

  private Provider<MessagesRepository> messagesRepositoryProvider;

  @Override
  public GetPushMessagesUseCase get() {
    // Builds a fresh use case on every call from the three providers.
    return new GetPushMessagesUseCase(
        workExecutionThreadProvider.get(),
        uiExecutionThreadProvider.get(),
        messagesRepositoryProvider.get());
  }
}
