/*
 * Builds ViewModels for ViewModelProvider from a map of Dagger providers keyed by ViewModel class;
 * lookup uses the exact requested class, with no search through superclasses.
 */
package com.fennovo.taxi.client.di.module

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Provider

class ViewModelFactory(
        private val providers: Map<Class<out ViewModel>, Provider<ViewModel>>
) : ViewModelProvider.Factory {

    private fun getProvider(c: Class<out ViewModel>): Provider<ViewModel> {
        return try {
            providers[c] as Provider<ViewModel>
        } catch (e: ClassCastException) {
            throw IllegalStateException(
                    "Wrong provider type registered for ViewModel type $c")
        }
    }

    /**
     * Throws IllegalArgumentException if the provider hands back null rather than an instance.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        val viewModel = getProvider(modelClass).get()
                ?: throw IllegalArgumentException("Provider for $modelClass returned null")
        // The map's value type is erased, so a binding filed under the wrong key only fails where
        // the caller uses the returned object.
        @Suppress("UNCHECKED_CAST")
        return viewModel as T
    }
}
