/*
 * Supplies DeepLinkingHelper from DomainModule.provideDeepLinkingHelper, which needs no inputs;
 * each get() calls the module again.
 */
package com.fennovo.taxi.client.di.module;

import com.fennovo.taxi.data.mobileservices.deeplinking.DeepLinkingHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DomainModule_ProvideDeepLinkingHelperFactory implements Factory<DeepLinkingHelper> {
  private final DomainModule module;

  public DomainModule_ProvideDeepLinkingHelperFactory(DomainModule module) {
    this.module = module;
  }

  @Override
  public DeepLinkingHelper get() {
    return proxyProvideDeepLinkingHelper(module);
  }

  public static DomainModule_ProvideDeepLinkingHelperFactory create(DomainModule module) {
    return new DomainModule_ProvideDeepLinkingHelperFactory(module);
  }

  public static DeepLinkingHelper proxyProvideDeepLinkingHelper(DomainModule instance) {
    // Rejects a null helper by throwing NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideDeepLinkingHelper(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
