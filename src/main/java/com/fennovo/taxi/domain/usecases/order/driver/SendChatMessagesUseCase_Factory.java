/*
 * Produces SendChatMessagesUseCase instances wired to the chat-with-driver repository and both
 * execution threads. The constructor keeps the providers untouched. Every get() resolves them
 * anew, constructs a separate use case and returns it without storing a reference.
 */
package com.fennovo.taxi.domain.usecases.order.driver;

import com.fennovo.taxi.domain.repository.order.ChatWithDriverRepository;
import com.fennovo.taxi.domain.usecases.executor.UIExecutionThread;
import com.fennovo.taxi.domain.usecases.executor.WorkExecutionThread;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SendChatMessagesUseCase_Factory
    implements Factory<SendChatMessagesUseCase> {
  private Provider<WorkExecutionThread> workExecutionThreadProvider;

  private Provider<UIExecutionThread> uiExecutionThreadProvider;

  private Provider<ChatWithDriverRepository> chatWithDriverRepositoryProvider;

  /**
   * No provider is called here, so building the factory resolves none of its dependencies; that
   * happens in get().
   */
  public SendChatMessagesUseCase_Factory(
      Provider<WorkExecutionThread> workExecutionThreadProvider,
      Provider<UIExecutionThread> uiExecutionThreadProvider,
      Provider<ChatWithDriverRepository> chatWithDriverRepositoryProvider) {
    this.workExecutionThreadProvider = workExecutionThreadProvider;
    this.uiExecutionThreadProvider = uiExecutionThreadProvider;
    this.chatWithDriverRepositoryProvider = chatWithDriverRepositoryProvider;
  }

  /**
   * The chat repository is the third argument, after both threads, matching the use case
   * constructor.
   */
  @Override
  public SendChatMessagesUseCase get() {
    return new SendChatMessagesUseCase(
        workExecutionThreadProvider.get(),
        uiExecutionThreadProvider.get(),
        chatWithDriverRepositoryProvider.get());
  }
}
