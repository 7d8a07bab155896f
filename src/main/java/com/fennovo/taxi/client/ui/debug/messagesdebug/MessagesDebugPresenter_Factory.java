/*
 * Dagger factory that builds a MessagesDebugPresenter from four providers: two supply use cases
 * that set the push and socket debug modes, and two supply use cases that check them. The
 * constructor only stores the providers. Each get() call asks every provider for an instance,
 * casts it to its use-case type and passes all four to a new presenter, so no presenter is cached
 * here.
 */
package com.fennovo.taxi.client.ui.debug.messagesdebug;

import com.fennovo.taxi.domain.usecases.CheckPushEnabledDebugModeUseCase;
import com.fennovo.taxi.domain.usecases.CheckSocketEnabledDebugModeUseCase;
import com.fennovo.taxi.domain.usecases.pushandsocket.SetPushEnabledDebugModeUseCase;
import com.fennovo.taxi.domain.usecases.pushandsocket.SetSocketEnabledDebugModeUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MessagesDebugPresenter_Factory implements Factory<MessagesDebugPresenter> {
  /**
   * The providers are raw, so the casts in get() are the only type check; a provider returning the
   * wrong type fails there with ClassCastException.
   */
  private Provider setPushEnabledDebugModeUseCaseProvider;
  private Provider setSocketEnabledDebugModeUseCaseProvider;
  private Provider checkPushEnabledDebugModeUseCaseProvider;
  private Provider checkSocketEnabledDebugModeUseCaseProvider;

  public MessagesDebugPresenter_Factory(
      Provider setPushEnabledDebugModeUseCaseProvider,
      Provider setSocketEnabledDebugModeUseCaseProvider,
      Provider checkPushEnabledDebugModeUseCaseProvider,
      Provider checkSocketEnabledDebugModeUseCaseProvider) {
    this.setPushEnabledDebugModeUseCaseProvider = setPushEnabledDebugModeUseCaseProvider;
    this.setSocketEnabledDebugModeUseCaseProvider = setSocketEnabledDebugModeUseCaseProvider;
    this.checkPushEnabledDebugModeUseCaseProvider = checkPushEnabledDebugModeUseCaseProvider;
    this.checkSocketEnabledDebugModeUseCaseProvider = checkSocketEnabledDebugModeUseCaseProvider;
  }

  @Override
  public MessagesDebugPresenter get() {
    // Providers are read in constructor-parameter order: set push, set socket, check push, check
    // socket.
    return new MessagesDebugPresenter(
        (SetPushEnabledDebugModeUseCase) setPushEnabledDebugModeUseCaseProvider.get(),
        (SetSocketEnabledDebugModeUseCase) setSocketEnabledDebugModeUseCaseProvider.get(),
        (CheckPushEnabledDebugModeUseCase) checkPushEnabledDebugModeUseCaseProvider.get(),
        (CheckSocketEnabledDebugModeUseCase) checkSocketEnabledDebugModeUseCaseProvider.get());
  }
}
