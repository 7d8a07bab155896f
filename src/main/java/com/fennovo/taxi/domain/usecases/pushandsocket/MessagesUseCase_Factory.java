/*
 * Builds MessagesUseCase by combining two other use cases, SocketMessagesUseCase and
 * GetPushMessagesUseCase, with a MessagesRepository and the usual work and UI threads. Resolving
 * one MessagesUseCase through get() therefore also asks the socket and push providers for their
 * use cases, whose factories in this package each take threads and a MessagesRepository.
 */
package com.fennovo.taxi.domain.usecases.pushandsocket;

import com.fennovo.taxi.domain.repository.common.MessagesRepository;
import com.fennovo.taxi.domain.usecases.executor.UIExecutionThread;
import com.fennovo.taxi.domain.usecases.executor.WorkExecutionThread;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MessagesUseCase_Factory implements Factory<MessagesUseCase> {
  private Provider<WorkExecutionThread> workExecutionThreadProvider;

  private Provider<UIExecutionThread> uiExecutionThreadProvider;

  private Provider<SocketMessagesUseCase> socketMessagesUseCaseProvider;

  private Provider<GetPushMessagesUseCase> getPushMessagesUseCaseProvider;

  private Provider<MessagesRepository> messagesRepositoryProvider;

  public MessagesUseCase_Factory(
      Provider<WorkExecutionThread> workExecutionThreadProvider,
      Provider<UIExecutionThread> uiExecutionThreadProvider,
      Provider<SocketMessagesUseCase> socketMessagesUseCaseProvider,
      Provider<GetPushMessagesUseCase> getPushMessagesUseCaseProvider,
      Provider<MessagesRepository> messagesRepositoryProvider) {
    this.workExecutionThreadProvider = workExecutionThreadProvider;
    this.uiExecutionThreadProvider = uiExecutionThreadProvider;
    this.socketMessagesUseCaseProvider = socketMessagesUseCaseProvider;
    this.getPushMessagesUseCaseProvider = getPushMessagesUseCaseProvider;
    this.messagesRepositoryProvider = messagesRepositoryProvider;
  }

  /**
   * Arguments are evaluated left to right, so the socket use case is obtained before the push use
   * case and the repository comes last. The five must stay in this order to match the constructor.
   */
  @Override
  public MessagesUseCase get() {
    return new MessagesUseCase(
        workExecutionThreadProvider.get(),
        uiExecutionThreadProvider.get(),
        socketMessagesUseCaseProvider.get(),
        getPushMessagesUseCaseProvider.get(),
        messagesRepositoryProvider.get());
  }
}
