/*
 * Dagger scope annotation kept only in source, which is all Dagger needs at compile time.
 */
package com.fennovo.taxi.client.di.app

import javax.inject.Scope

@Scope
@Retention(AnnotationRetention.SOURCE)
annotation class ServiceScope
