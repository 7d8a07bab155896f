package com.fennovo.taxi.data.repository.profile;

import com.fennovo.taxi.data.datastore.user.UserDataStore;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserCredentialsRepositoryImpl_Factory implements Factory<UserCredentialsRepositoryImpl> {
  private Provider<UserDataStore> userDataStore;

  private Provider<UserDataStore> credentialsUserDataStore;

  @Override
  public UserCredentialsRepositoryImpl get() {
    // Both arguments are UserDataStore, so a swap compiles silently. Keep userDataStore first.
    return new UserCredentialsRepositoryImpl(userDataStore.get(), credentialsUserDataStore.get());
  }
}
