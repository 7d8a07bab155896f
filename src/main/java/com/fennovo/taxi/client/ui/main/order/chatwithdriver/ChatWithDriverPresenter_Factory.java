/*
 * Builds chat presenters from seven dependency providers that are stored when the factory is
 * constructed. Each get call asks every provider once, in the order of the constructor parameters,
 * and passes the results straight to the presenter constructor. Whether a dependency is shared or
 * new each time is decided by the provider passed in, not by this class.
 */
package com.fennovo.taxi.client.ui.main.order.chatwithdriver;

import com.fennovo.taxi.client.analytics.AnalyticsApp;
import com.fennovo.taxi.domain.usecases.order.FetchLiveOrderUseCase;
import com.fennovo.taxi.domain.usecases.order.GetLastLocalOrderUseCase;
import com.fennovo.taxi.domain.usecases.order.driver.GetChatMessagesUseCase;
import com.fennovo.taxi.domain.usecases.order.driver.SendChatMessagesUseCase;
import com.fennovo.taxi.domain.usecases.order.driver.SendReadMessagesUseCase;
import com.fennovo.taxi.domain.usecases.pushandsocket.MessagesUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChatWithDriverPresenter_Factory implements Factory<ChatWithDriverPresenter> {
  private final Provider<GetChatMessagesUseCase> getChatMessagesUseCaseProvider;

  private final Provider<SendChatMessagesUseCase> sendChatMessagesUseCaseProvider;

  private final Provider<GetLastLocalOrderUseCase> getLastLocalOrderUseCaseProvider;

  private final Provider<SendReadMessagesUseCase> sendReadMessagesUseCaseProvider;

  private final Provider<MessagesUseCase> messagesUseCaseProvider;

  private final Provider<FetchLiveOrderUseCase> fetchLiveOrderUseCaseProvider;

  private final Provider<AnalyticsApp> analyticsAppProvider;

  /**
   * Only stores the providers and calls none of them, so building the factory resolves no
   * dependency. The seven parameter types are all different, so each provider can feed exactly one
   * presenter argument.
   */
  public ChatWithDriverPresenter_Factory(
      Provider<GetChatMessagesUseCase> getChatMessagesUseCaseProvider,
      Provider<SendChatMessagesUseCase> sendChatMessagesUseCaseProvider,
      Provider<GetLastLocalOrderUseCase> getLastLocalOrderUseCaseProvider,
      Provider<SendReadMessagesUseCase> sendReadMessagesUseCaseProvider,
      Provider<MessagesUseCase> messagesUseCaseProvider,
      Provider<FetchLiveOrderUseCase> fetchLiveOrderUseCaseProvider,
      Provider<AnalyticsApp> analyticsAppProvider) {
    this.getChatMessagesUseCaseProvider = getChatMessagesUseCaseProvider;
    this.sendChatMessagesUseCaseProvider = sendChatMessagesUseCaseProvider;
    this.getLastLocalOrderUseCaseProvider = getLastLocalOrderUseCaseProvider;
    this.sendReadMessagesUseCaseProvider = sendReadMessagesUseCaseProvider;
    this.messagesUseCaseProvider = messagesUseCaseProvider;
    this.fetchLiveOrderUseCaseProvider = fetchLiveOrderUseCaseProvider;
    this.analyticsAppProvider = analyticsAppProvider;
  }

  /**
   * Nothing is cached, so two get calls give two separate presenter objects, each built from
   * whatever the providers return at that moment.
   */
  @Override
  public ChatWithDriverPresenter get() {
    // The arguments are evaluated left to right before the constructor runs. If any provider
    // throws, the exception reaches the caller of get and no presenter is created.
    return new ChatWithDriverPresenter(getChatMessagesUseCaseProvider.get(), sendChatMessagesUseCaseProvider.get(), getLastLocalOrderUseCaseProvider.get(), sendReadMessagesUseCaseProvider.get(), messagesUseCaseProvider.get(), fetchLiveOrderUseCaseProvider.get(), analyticsAppProvider.get());
  }
}
