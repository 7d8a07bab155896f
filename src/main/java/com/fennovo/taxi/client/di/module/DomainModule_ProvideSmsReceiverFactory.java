/*
 * Yields an SmsReceiver built by DomainModule.provideSmsReceiver from a Context taken from its
 * provider. No receiver is kept here: each get() asks the provider for a Context and calls the
 * module again. A null receiver throws NullPointerException.
 */
package com.fennovo.taxi.client.di.module;

import android.content.Context;

import com.fennovo.taxi.data.mobileservices.auth.SmsReceiver;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DomainModule_ProvideSmsReceiverFactory implements Factory<SmsReceiver> {
  private final DomainModule module;

  private final Provider<Context> contextProvider;

  public DomainModule_ProvideSmsReceiverFactory(DomainModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public SmsReceiver get() {
    // Because the module is called on every get(), two calls can return two different receivers
    // unless the module itself returns a shared one.
    return Preconditions.checkNotNull(
        module.provideSmsReceiver(contextProvider.get()),  "Cannot return null from a non-@Nullable @Provides method");
  }

  public static DomainModule_ProvideSmsReceiverFactory create(DomainModule module, Provider<Context> contextProvider) {
    return new DomainModule_ProvideSmsReceiverFactory(module, contextProvider);
  }

  /**
   * Static form taking the Context directly, with the same null check.
   */
  public static SmsReceiver proxyProvideSmsReceiver(DomainModule instance, Context context) {
    return Preconditions.checkNotNull(instance.provideSmsReceiver(context),  "Cannot return null from a non-@Nullable @Provides method");
  }
}
