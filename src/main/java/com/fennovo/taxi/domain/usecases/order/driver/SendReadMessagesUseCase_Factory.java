/*
 * Creates SendReadMessagesUseCase instances on demand from three stored providers. The constructor
 * records them without resolving anything. Each get() requests the two execution threads and the
 * chat-with-driver repository in constructor order and returns a freshly built use case, keeping
 * no copy.
 */
package com.fennovo.taxi.domain.usecases.order.driver;

import com.fennovo.taxi.domain.repository.order.ChatWithDriverRepository;
import com.fennovo.taxi.domain.usecases.executor.UIExecutionThread;
import com.fennovo.taxi.domain.usecases.executor.WorkExecutionThread;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Implements Dagger's Factory so the graph can inject it wherever a Provider of
 * SendReadMessagesUseCase is needed.
 */
public final class SendReadMessagesUseCase_Factory
    implements Factory<SendReadMessagesUseCase> {
  private Provider<WorkExecutionThread> workExecutionThreadProvider;

  private Provider<UIExecutionThread> uiExecutionThreadProvider;

  private Provider<ChatWithDriverRepository> chatWithDriverRepositoryProvider;

  public SendReadMessagesUseCase_Factory(
      Provider<WorkExecutionThread> workExecutionThreadProvider,
      Provider<UIExecutionThread> uiExecutionThreadProvider,
      Provider<ChatWithDriverRepository> chatWithDriverRepositoryProvider) {
    this.workExecutionThreadProvider = workExecutionThreadProvider;
    this.uiExecutionThreadProvider = uiExecutionThreadProvider;
    this.chatWithDriverRepositoryProvider = chatWithDriverRepositoryProvider;
  }

  /**
   * Distinct parameter types mean a misordered argument would fail to compile rather than swap
   * dependencies.
   */
  @Override
  public SendReadMessagesUseCase get() {
    return new SendReadMessagesUseCase(
        workExecutionThreadProvider.get(),
        uiExecutionThreadProvider.get(),
        chatWithDriverRepositoryProvider.get());
  }
}
