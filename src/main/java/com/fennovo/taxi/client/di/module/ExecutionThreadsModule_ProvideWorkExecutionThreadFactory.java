/*
 * Provides the WorkExecutionThread from ExecutionThreadsModule.provideWorkExecutionThread. It has
 * no other dependencies. Each get() repeats the module call and throws NullPointerException if the
 * result is null.
 */
package com.fennovo.taxi.client.di.module;

import com.fennovo.taxi.domain.usecases.executor.WorkExecutionThread;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ExecutionThreadsModule_ProvideWorkExecutionThreadFactory implements Factory<WorkExecutionThread> {
  private final ExecutionThreadsModule module;

  public ExecutionThreadsModule_ProvideWorkExecutionThreadFactory(ExecutionThreadsModule module) {
    this.module = module;
  }

  @Override
  public WorkExecutionThread get() {
    // Because nothing is cached here, repeated get() calls yield whatever the module returns each
    // time, whether that is a new object or a shared one.
    return Preconditions.checkNotNull(
        module.provideWorkExecutionThread(),  "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ExecutionThreadsModule_ProvideWorkExecutionThreadFactory create(ExecutionThreadsModule module) {
    return new ExecutionThreadsModule_ProvideWorkExecutionThreadFactory(module);
  }

  /**
   * Direct call on a supplied module instance, with the same non-null rule as get().
   */
  public static WorkExecutionThread proxyProvideWorkExecutionThread(
      ExecutionThreadsModule instance) {
    return Preconditions.checkNotNull(instance.provideWorkExecutionThread(),  "Cannot return null from a non-@Nullable @Provides method");
  }
}
