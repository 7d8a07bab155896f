/*
 * Supplies the emails data store by calling a module method that takes the V4 retrofit service.
 * get resolves the service from its provider and calls the static helper. The helper invokes the
 * module and rejects a null result, so get never returns null.
 */
package com.fennovo.taxi.client.ui.main.profile.di;

import com.fennovo.taxi.data.datastore.emails.EmailsDataStore;
import com.fennovo.taxi.data.network.service.V4RetrofitService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProfileActivityComponent_DataStoreBindingsModule_ProvideRemoteEmailsDataStoreFactory implements Factory<EmailsDataStore> {
  private final ProfileActivityComponent.DataStoreBindingsModule module;

  private final Provider<V4RetrofitService> retrofitServiceProvider;

  public ProfileActivityComponent_DataStoreBindingsModule_ProvideRemoteEmailsDataStoreFactory(
      ProfileActivityComponent.DataStoreBindingsModule module,
      Provider<V4RetrofitService> retrofitServiceProvider) {
    this.module = module;
    this.retrofitServiceProvider = retrofitServiceProvider;
  }

  @Override
  public EmailsDataStore get() {
    return provideRemoteEmailsDataStore(module, retrofitServiceProvider.get());
  }

  /**
   * The static create takes the same two arguments as the constructor and returns a new factory,
   * so callers can get one without writing the long class name in a new expression.
   */
  public static ProfileActivityComponent_DataStoreBindingsModule_ProvideRemoteEmailsDataStoreFactory create(
      ProfileActivityComponent.DataStoreBindingsModule module,
      Provider<V4RetrofitService> retrofitServiceProvider) {
    return new ProfileActivityComponent_DataStoreBindingsModule_ProvideRemoteEmailsDataStoreFactory(module, retrofitServiceProvider);
  }

  public static EmailsDataStore provideRemoteEmailsDataStore(
      ProfileActivityComponent.DataStoreBindingsModule module,
      V4RetrofitService retrofitService) {
    // If the module method returns null, checkNotNull throws a NullPointerException with this
    // message instead of passing the null on.
    return Preconditions.checkNotNull(module.provideEmailsDataStore(retrofitService), "Cannot return null from a non-@Nullable @Provides method");
  }
}
