/*
 * Builds SendRegistrationTokenUseCase from work and UI threads plus two other use cases,
 * CheckLoginUseCase and SendPushTokenUseCase, rather than from repositories directly. Each get()
 * call requests one of each from the providers and wraps them in a new instance.
 */
package com.fennovo.taxi.domain.usecases.pushandsocket;

import com.fennovo.taxi.domain.usecases.executor.UIExecutionThread;
import com.fennovo.taxi.domain.usecases.executor.WorkExecutionThread;
import com.fennovo.taxi.domain.usecases.user.CheckLoginUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SendRegistrationTokenUseCase_Factory implements Factory<SendRegistrationTokenUseCase> {
  private Provider<WorkExecutionThread> workExecutionThreadProvider;

  private Provider<UIExecutionThread> uiExecutionThreadProvider;

  private Provider<CheckLoginUseCase> checkLoginUseCaseProvider;

  private Provider<SendPushTokenUseCase> sendPushTokenUseCaseProvider;

  /**
   * Only stores the four providers; a null among them goes unnoticed until get().
   */
  public SendRegistrationTokenUseCase_Factory(
      Provider<WorkExecutionThread> workExecutionThreadProvider,
      Provider<UIExecutionThread> uiExecutionThreadProvider,
      Provider<CheckLoginUseCase> checkLoginUseCaseProvider,
      Provider<SendPushTokenUseCase> sendPushTokenUseCaseProvider) {
    this.workExecutionThreadProvider = workExecutionThreadProvider;
    this.uiExecutionThreadProvider = uiExecutionThreadProvider;
    this.checkLoginUseCaseProvider = checkLoginUseCaseProvider;
    this.sendPushTokenUseCaseProvider = sendPushTokenUseCaseProvider;
  }

  /**
   * Java evaluates constructor arguments left to right, so CheckLoginUseCase is requested before
   * SendPushTokenUseCase. If the login provider throws, the push-token provider is never asked.
   */
  @Override
  public SendRegistrationTokenUseCase get() {
    return new SendRegistrationTokenUseCase(
        workExecutionThreadProvider.get(),
        uiExecutionThreadProvider.get(),
        checkLoginUseCaseProvider.get(),
        sendPushTokenUseCaseProvider.get());
  }
}
