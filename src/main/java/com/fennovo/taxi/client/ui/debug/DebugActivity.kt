/*
 * Debug activity that sets its layout and at once opens the messages debug screen.
 */
package com.fennovo.taxi.client.ui.debug

import android.os.Bundle

import com.fennovo.taxi.client.R
import com.fennovo.taxi.client.ui.base.AppNavigator

import dagger.android.support.DaggerAppCompatActivity

import javax.inject.Inject

class DebugActivity : DaggerAppCompatActivity() {

    @Inject
    lateinit var appNavigator: AppNavigator

    override fun onCreate(savedInstanceState: Bundle?) {
        // Dagger injects appNavigator inside super.onCreate, so this must run before the navigator
        // is used.
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_debug)

        appNavigator.openMessagesDebug()
    }
}
