/*
 * Each get call reads the one idea data store provider and builds a new IdeaRepositoryImpl around
 * the value it returns.
 */
package com.fennovo.taxi.data.repository.profile;

import com.fennovo.taxi.data.datastore.idea.IdeaDataStore;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IdeaRepositoryImpl_Factory implements Factory<IdeaRepositoryImpl> {
  private Provider<IdeaDataStore> ideaDataStore;

  public IdeaRepositoryImpl_Factory(Provider<IdeaDataStore> ideaDataStore) {
    this.ideaDataStore = ideaDataStore;
  }

  @Override
  public IdeaRepositoryImpl get() {
    return new IdeaRepositoryImpl(ideaDataStore.get());
  }
}
