/*
 * Supplies EmailsRepositoryImpl instances by reading the single emails data store provider on each
 * get call and passing its value to the repository constructor.
 */
package com.fennovo.taxi.data.repository.profile;

import com.fennovo.taxi.data.datastore.emails.EmailsDataStore;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EmailsRepositoryImpl_Factory implements Factory<EmailsRepositoryImpl> {
  private final Provider<EmailsDataStore> emailsDataStore;

  public EmailsRepositoryImpl_Factory(Provider<EmailsDataStore> emailsDataStore) {
    this.emailsDataStore = emailsDataStore;
  }

  @Override
  public EmailsRepositoryImpl get() {
    return new EmailsRepositoryImpl(emailsDataStore.get());
  }

  /**
   * Wraps the given provider and reads nothing until get is called.
   */
  public static EmailsRepositoryImpl_Factory create(Provider<EmailsDataStore> emailsDataStore) {
    return new EmailsRepositoryImpl_Factory(emailsDataStore);
  }
}
