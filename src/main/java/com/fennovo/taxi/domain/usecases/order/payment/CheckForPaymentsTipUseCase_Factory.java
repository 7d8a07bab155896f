/*
 * Dagger factory for CheckForPaymentsTipUseCase, which depends on the user repository rather than
 * on the payment cards repository used by the neighbouring payment factories.
 */
package com.fennovo.taxi.domain.usecases.order.payment;

import com.fennovo.taxi.domain.repository.profile.UserRepository;
import com.fennovo.taxi.domain.usecases.executor.UIExecutionThread;
import com.fennovo.taxi.domain.usecases.executor.WorkExecutionThread;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CheckForPaymentsTipUseCase_Factory implements Factory<CheckForPaymentsTipUseCase> {
  private Provider<WorkExecutionThread> executionThread;

  private Provider<UIExecutionThread> postExecutionThread;

  private Provider<UserRepository> userRepository;

  public CheckForPaymentsTipUseCase_Factory(
      Provider<WorkExecutionThread> executionThread,
      Provider<UIExecutionThread> postExecutionThread, Provider<UserRepository> userRepository) {
    this.executionThread = executionThread;
    this.postExecutionThread = postExecutionThread;
    this.userRepository = userRepository;
  }

  @Override
  public CheckForPaymentsTipUseCase get() {
    // Builds a new use case on every call from whatever the three providers return at that time;
    // repeated calls never return the same object from this factory.
    return new CheckForPaymentsTipUseCase(executionThread.get(), postExecutionThread.get(), userRepository.get());
  }
}
