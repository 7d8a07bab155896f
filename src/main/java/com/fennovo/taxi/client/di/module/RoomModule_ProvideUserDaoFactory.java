/*
 * Supplies a CustomerDao by calling RoomModule.provideCustomerDao with a Context; the proxy method
 * is named proxyProvideUserDao but makes that same call. get() resolves the Context on every call,
 * and the proxy throws NullPointerException with its message if the module returns null.
 */
package com.fennovo.taxi.client.di.module;

import android.content.Context;

import com.fennovo.taxi.data.db.dao.CustomerDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RoomModule_ProvideUserDaoFactory implements Factory<CustomerDao> {
  private final RoomModule module;

  private final Provider<Context> contextProvider;

  public RoomModule_ProvideUserDaoFactory(RoomModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  public static RoomModule_ProvideUserDaoFactory create(RoomModule module,
      Provider<Context> contextProvider) {
    return new RoomModule_ProvideUserDaoFactory(module, contextProvider);
  }

  public static CustomerDao proxyProvideUserDao(RoomModule instance, Context context) {
    return Preconditions.checkNotNull(instance.provideCustomerDao(context), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public CustomerDao get() {
    return proxyProvideUserDao(module, contextProvider.get());
  }
}
