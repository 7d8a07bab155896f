package com.fennovo.taxi.client.di.app

import android.content.Context
import dagger.Module

/**
 * Main Application module for Application component
 */
@Module
class AppModule(val context: Context)
