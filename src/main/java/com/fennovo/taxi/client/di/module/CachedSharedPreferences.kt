package com.fennovo.taxi.client.di.module

import javax.inject.Qualifier

/**
 * Qualifier for the encrypted SharedPreferences binding of DomainModule.
 */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class CachedSharedPreferences
