/*
 * Yields the RealmListenerThread returned by ExecutionThreadsModule.provideRealmListenerThread. It
 * has no other dependencies. Every get() calls the module method again, and a null result throws
 * NullPointerException.
 */
package com.fennovo.taxi.client.di.module;

import com.fennovo.taxi.domain.usecases.executor.RealmListenerThread;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ExecutionThreadsModule_ProvideRealmListenerThreadFactory implements Factory<RealmListenerThread> {
  private ExecutionThreadsModule module;

  public ExecutionThreadsModule_ProvideRealmListenerThreadFactory(ExecutionThreadsModule module) {
    this.module = module;
  }

  /**
   * The return type is the Factory interface rather than this class, so callers can reach only
   * get().
   */
  public static Factory<RealmListenerThread> create(ExecutionThreadsModule module) {
    return new ExecutionThreadsModule_ProvideRealmListenerThreadFactory(module);
  }

  @Override
  public RealmListenerThread get() {
    // Whether callers share one thread object depends on what the module returns, because this
    // class stores nothing.
    return Preconditions.checkNotNull(module.provideRealmListenerThread(),  "Cannot return null from a non-@Nullable @Provides method");
  }

  public static RealmListenerThread proxyProvideRealmListenerThread(
      ExecutionThreadsModule instance) {
    return Preconditions.checkNotNull(instance.provideRealmListenerThread(),  "Cannot return null from a non-@Nullable @Provides method");
  }
}
