/*
 * Dagger module with no bindings declared in its body.
 */
package com.fennovo.taxi.client.di.activity

import dagger.Module

@Module
interface ActivityBindingsModule
