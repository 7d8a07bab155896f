/*
 * Builds SocketReconnectionUseCase from work and UI threads together with a MessagesRepository and
 * an OrderRepository. The four providers are held from construction and resolved on each get(),
 * which returns a new use case every time.
 */
package com.fennovo.taxi.domain.usecases.pushandsocket;

import com.fennovo.taxi.domain.repository.common.MessagesRepository;
import com.fennovo.taxi.domain.repository.order.OrderRepository;
import com.fennovo.taxi.domain.usecases.executor.UIExecutionThread;
import com.fennovo.taxi.domain.usecases.executor.WorkExecutionThread;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SocketReconnectionUseCase_Factory implements Factory<SocketReconnectionUseCase> {
  private Provider<WorkExecutionThread> workExecutionThreadProvider;

  private Provider<UIExecutionThread> uiExecutionThreadProvider;

  private Provider<MessagesRepository> messagesRepositoryProvider;

  /**
   * The only factory here whose use case takes an OrderRepository alongside a MessagesRepository.
   */
  private Provider<OrderRepository> orderRepositoryProvider;

  public SocketReconnectionUseCase_Factory(
      Provider<WorkExecutionThread> workExecutionThreadProvider,
      Provider<UIExecutionThread> uiExecutionThreadProvider,
      Provider<MessagesRepository> messagesRepositoryProvider,
      Provider<OrderRepository> orderRepositoryProvider) {
    this.workExecutionThreadProvider = workExecutionThreadProvider;
    this.uiExecutionThreadProvider = uiExecutionThreadProvider;
    this.messagesRepositoryProvider = messagesRepositoryProvider;
    this.orderRepositoryProvider = orderRepositoryProvider;
  }

  /**
   * Providers are asked left to right, so the messages repository is requested before the order
   * repository. A failure in an earlier provider means the later ones are never asked.
   */
  @Override
  public SocketReconnectionUseCase get() {
    return new SocketReconnectionUseCase(
        workExecutionThreadProvider.get(),
        uiExecutionThreadProvider.get(),
        messagesRepositoryProvider.get(),
        orderRepositoryProvider.get());
  }
}
