/*
 * Creates a PushMessagesHelper for injection by passing a Context to
 * DomainModule.provideAppPushMessagesHelper, fetching that Context from its Provider on every get.
 * The static providePushMessagesHelper holds the module call and the null check, so get and direct
 * callers share one path.
 */
package com.fennovo.taxi.client.di.module;

import android.content.Context;

import com.fennovo.taxi.data.mobileservices.messaging.PushMessagesHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DomainModule_ProvidePushMessagesHelperFactory implements Factory<PushMessagesHelper> {
  private final DomainModule module;

  private final Provider<Context> contextProvider;

  public DomainModule_ProvidePushMessagesHelperFactory(DomainModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public PushMessagesHelper get() {
    return providePushMessagesHelper(module, contextProvider.get());
  }

  public static DomainModule_ProvidePushMessagesHelperFactory create(DomainModule module,
      Provider<Context> contextProvider) {
    return new DomainModule_ProvidePushMessagesHelperFactory(module, contextProvider);
  }

  public static PushMessagesHelper providePushMessagesHelper(DomainModule instance,
      Context context) {
    // checkNotNull throws NullPointerException with this message when the module returns null, so
    // consumers never receive a null helper.
    return Preconditions.checkNotNull(instance.provideAppPushMessagesHelper(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
