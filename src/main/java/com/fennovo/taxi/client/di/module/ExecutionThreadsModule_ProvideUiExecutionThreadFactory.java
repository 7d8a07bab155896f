/*
 * Provides the UIExecutionThread from ExecutionThreadsModule.provideUIExecutionThread. It takes no
 * other inputs, calls the module on every get(), and rejects a null result.
 */
package com.fennovo.taxi.client.di.module;

import com.fennovo.taxi.domain.usecases.executor.UIExecutionThread;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ExecutionThreadsModule_ProvideUiExecutionThreadFactory implements Factory<UIExecutionThread> {
  private final ExecutionThreadsModule module;

  public ExecutionThreadsModule_ProvideUiExecutionThreadFactory(ExecutionThreadsModule module) {
    this.module = module;
  }

  @Override
  public UIExecutionThread get() {
    // A null thread becomes a NullPointerException with the message, so callers never receive
    // null.
    return Preconditions.checkNotNull(
        module.provideUIExecutionThread(),  "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ExecutionThreadsModule_ProvideUiExecutionThreadFactory create(ExecutionThreadsModule module) {
    return new ExecutionThreadsModule_ProvideUiExecutionThreadFactory(module);
  }

  /**
   * Static form that calls the given module instance directly and checks for null in the same way.
   */
  public static UIExecutionThread proxyProvideUIExecutionThread(ExecutionThreadsModule instance) {
    return Preconditions.checkNotNull(instance.provideUIExecutionThread(),  "Cannot return null from a non-@Nullable @Provides method");
  }
}
