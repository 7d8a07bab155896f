/*
 * Supplies the localization data store to Dagger from three inputs: a LocaleDataDao, an
 * AssetManager and a SharedPreferences, each from its own provider. get() fetches all three and
 * passes them in that order to DomainModule.provideLocalLocalizationDataStore. It returns the
 * result only if it is not null.
 */
package com.fennovo.taxi.client.di.module;

import android.content.SharedPreferences;
import android.content.res.AssetManager;

import com.fennovo.taxi.data.datastore.environment.localization.LocalizationDataStore;
import com.fennovo.taxi.data.db.dao.LocaleDataDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DomainModule_ProvideLocalLocalizationDataStoreFactory implements Factory<LocalizationDataStore> {
  private final DomainModule module;

  private final Provider<LocaleDataDao> localeDataDaoProvider;

  private final Provider<AssetManager> assetManagerProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  /**
   * Each provider is stored as given and none is called here. The DAO, assets and preferences are
   * resolved only when get() runs.
   */
  public DomainModule_ProvideLocalLocalizationDataStoreFactory(DomainModule module,
      Provider<LocaleDataDao> localeDataDaoProvider,
      Provider<AssetManager> assetManagerProvider, Provider<SharedPreferences> sharedPreferencesProvider) {
    this.module = module;
    this.localeDataDaoProvider = localeDataDaoProvider;
    this.assetManagerProvider = assetManagerProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  public static DomainModule_ProvideLocalLocalizationDataStoreFactory create(DomainModule module,
      Provider<LocaleDataDao> localeDataDaoProvider,
      Provider<AssetManager> assetManagerProvider, Provider<SharedPreferences> sharedPreferencesProvider) {
    return new DomainModule_ProvideLocalLocalizationDataStoreFactory(module, localeDataDaoProvider, assetManagerProvider, sharedPreferencesProvider);
  }

  public static LocalizationDataStore proxyProvideLocalLocalizationDataStore(DomainModule instance,
      LocaleDataDao localeDataDao, AssetManager assetManager, SharedPreferences sharedPreferences) {
    return Preconditions.checkNotNull(instance.provideLocalLocalizationDataStore(localeDataDao, assetManager, sharedPreferences), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public LocalizationDataStore get() {
    // Java evaluates the arguments left to right, so the DAO is fetched first, then the assets,
    // then the preferences. If any provider throws, the module method is not reached.
    return proxyProvideLocalLocalizationDataStore(module, localeDataDaoProvider.get(), assetManagerProvider.get(), sharedPreferencesProvider.get());
  }
}
