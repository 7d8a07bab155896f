/*
 * Keeps the last saved policy and terms strings in SharedPreferences, each under its own fixed
 * key, so a later read returns what the matching setter last wrote.
 */
package com.fennovo.taxi.data.datastore.environment.referenceinfo

import android.content.SharedPreferences

import androidx.core.content.edit

import com.fennovo.taxi.data.network.wrappers.ClientReferenceInfo

import io.reactivex.Single

class LocalReferenceInfoDataStore(private val sharedPreferences: SharedPreferences) : ReferenceInfoDataStore {

    override fun getReferenceInfo(): Single<ClientReferenceInfo> {
        TODO("not implemented")
    }


    /**
     * Falls back to an empty string when nothing is stored under the key.
     */
    override fun getLastSavedPolicy() = sharedPreferences.getString("lastSavedPolicy", "")

    override fun getLastSavedTerms() = sharedPreferences.getString("lastSavedTerms", "")

    /**
     * The androidx edit helper applies the change asynchronously by default. A null value removes
     * the key, so the getter then returns the empty default.
     */
    override fun setLastSavedPolicy(policy: String?) {
        sharedPreferences.edit {
            putString("lastSavedPolicy", policy)
        }
    }

    override fun setLastSavedTerms(terms: String?) {
        sharedPreferences.edit {
            putString("lastSavedTerms", terms)
        }
    }
}
