/*
 * Empty Dagger module that declares no bindings, so including it adds nothing.
 */
package com.fennovo.taxi.client.di.service

import dagger.Module

@Module
interface ServiceBindingsModule
