/*
 * Dagger map key that files a ViewModel binding under its class.
 */
package com.fennovo.taxi.client.di

import dagger.MapKey
import kotlin.reflect.KClass

@Retention(AnnotationRetention.RUNTIME)
@MapKey
@Target(AnnotationTarget.FUNCTION)
internal annotation class ViewModelKey(val value: KClass<*>)
