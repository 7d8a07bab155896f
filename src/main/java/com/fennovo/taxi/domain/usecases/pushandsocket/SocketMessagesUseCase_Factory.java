/*
 * Creates SocketMessagesUseCase objects from a work thread, a UI thread and a MessagesRepository,
 * each fetched from its provider at get() time.
 */
package com.fennovo.taxi.domain.usecases.pushandsocket;

import com.fennovo.taxi.domain.repository.common.MessagesRepository;
import com.fennovo.taxi.domain.usecases.executor.UIExecutionThread;
import com.fennovo.taxi.domain.usecases.executor.WorkExecutionThread;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SocketMessagesUseCase_Factory implements Factory<SocketMessagesUseCase> {
  private Provider<WorkExecutionThread> workExecutionThreadProvider;

  private Provider<UIExecutionThread> uiExecutionThreadProvider;

  private Provider<MessagesRepository> messagesRepositoryProvider;

  public SocketMessagesUseCase_Factory(
      Provider<WorkExecutionThread> workExecutionThreadProvider,
      Provider<UIExecutionThread> uiExecutionThreadProvider,
      Provider<MessagesRepository> messagesRepositoryProvider) {
    this.workExecutionThreadProvider = workExecutionThreadProvider;
    this.uiExecutionThreadProvider = uiExecutionThreadProvider;
    this.messagesRepositoryProvider = messagesRepositoryProvider;
  }

  /**
   * Builds a new instance per call. The MessagesUseCase factory receives a provider of this type,
   * so if this factory backs that provider, every MessagesUseCase built there also leads to a call
   * here.
   */
  @Override
  public SocketMessagesUseCase get() {
    return new SocketMessagesUseCase(
        workExecutionThreadProvider.get(),
        uiExecutionThreadProvider.get(),
        messagesRepositoryProvider.get());
  }
}
