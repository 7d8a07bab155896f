/*
 * Creates GetPushMessagesUseCase objects from a work thread, a UI thread and a MessagesRepository,
 * each supplied through a provider.
 */
package com.fennovo.taxi.domain.usecases.pushandsocket;

import com.fennovo.taxi.domain.repository.common.MessagesRepository;
import com.fennovo.taxi.domain.usecases.executor.UIExecutionThread;
import com.fennovo.taxi.domain.usecases.executor.WorkExecutionThread;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetPushMessagesUseCase_Factory implements Factory<GetPushMessagesUseCase> {
  private Provider<WorkExecutionThread> workExecutionThreadProvider;

  private Provider<UIExecutionThread> uiExecutionThreadProvider;

  /**
   * The same repository type feeds the socket-message, reconnection and combined messages use
   * cases in this package, so whether they share one repository depends on how this provider is
   * bound.
   */
  private Provider<MessagesRepository> messagesRepositoryProvider;

  public GetPushMessagesUseCase_Factory(
      Provider<WorkExecutionThread> workExecutionThreadProvider,
      Provider<UIExecutionThread> uiExecutionThreadProvider,
      Provider<MessagesRepository> messagesRepositoryProvider) {
    this.workExecutionThreadProvider = workExecutionThreadProvider;
    this.uiExecutionThreadProvider = uiExecutionThreadProvider;
    this.messagesRepositoryProvider = messagesRepositoryProvider;
  }

  /**
   * Builds a new use case on every call, with no caching inside the factory.
   */
  @Override
  public GetPushMessagesUseCase get() {
    return new GetPushMessagesUseCase(
        workExecutionThreadProvider.get(),
        uiExecutionThreadProvider.get(),
        messagesRepositoryProvider.get());
  }
}
