package com.fennovo.taxi.client.di

import dagger.MapKey

/**
 * Marks a binding method as an entry in a Dagger map.
 */
@Retention(AnnotationRetention.RUNTIME)
@MapKey
@Target(AnnotationTarget.FUNCTION)
internal annotation class ViewModelKey
