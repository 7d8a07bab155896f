/*
 * Provides UserCredentialsRepositoryImpl instances from two providers of the user data store type.
 * get reads both on each call and passes them to the repository constructor, and create is a
 * static route to the same constructor.
 */
package com.fennovo.taxi.data.repository.profile;

import com.fennovo.taxi.data.datastore.user.UserDataStore;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserCredentialsRepositoryImpl_Factory implements Factory<UserCredentialsRepositoryImpl> {
  private Provider<UserDataStore> userDataStore;

  /**
   * Has the same type as userDataStore, so only its place as the second constructor argument tells
   * them apart.
   */
  private Provider<UserDataStore> credentialsUserDataStore;

  public UserCredentialsRepositoryImpl_Factory(Provider<UserDataStore> userDataStore,
      Provider<UserDataStore> credentialsUserDataStore) {
    this.userDataStore = userDataStore;
    this.credentialsUserDataStore = credentialsUserDataStore;
  }

  public static UserCredentialsRepositoryImpl_Factory create(Provider<UserDataStore> userDataStore,
      Provider<UserDataStore> credentialsUserDataStore) {
    return new UserCredentialsRepositoryImpl_Factory(userDataStore, credentialsUserDataStore);
  }

  @Override
  public UserCredentialsRepositoryImpl get() {
    return new UserCredentialsRepositoryImpl(userDataStore.get(), credentialsUserDataStore.get());
  }
}
