/*
 * Timber tree that sends log messages to logcat only while the environment store reports debug
 * mode.
 */
package com.fennovo.taxi.client.utils

import android.util.Log
import com.fennovo.taxi.data.datastore.environment.EnvironmentDataStore
import timber.log.Timber

class ReleaseLogTree(
    private val localEnvironmentDataStore: EnvironmentDataStore
) : Timber.Tree() {

    override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
        when {
            // Every priority is written at info level, and the throwable is ignored.
            localEnvironmentDataStore.isDebugMode() -> Log.i(tag, message)
            else -> {
            }
        }
    }
}
