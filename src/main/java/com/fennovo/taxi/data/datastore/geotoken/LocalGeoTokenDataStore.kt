/*
 * Keeps the geotoken, its expiry time and its allows count in SharedPreferences, and rebroadcasts
 * each saved token through a processor. Writes use apply, so later reads in this process see a
 * value at once while the disk write runs in the background.
 */
package com.fennovo.taxi.data.datastore.geotoken

import android.content.SharedPreferences
import com.fennovo.taxi.data.utils.Definitions
import com.fennovo.taxi.domain.model.geotoken.GeoTokenStatus
import com.fennovo.taxi.domain.model.geotoken.Geotoken
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single
import io.reactivex.processors.PublishProcessor
import timber.log.Timber

class LocalGeoTokenDataStore(private val sharedPreferences: SharedPreferences) : GeoTokenDataStore {

    /**
     * PublishProcessor keeps no history, so a subscriber gets only tokens saved after it
     * subscribes.
     */
    private val geoTokenProcessor: PublishProcessor<String>

    init {
        geoTokenProcessor = PublishProcessor.create<String>()
    }

    /**
     * True when the token expires within timeoutMs from now or fewer than pageSize allows
     * remain. With nothing stored, expiry reads 0, so this returns true.
     */
    override fun shouldRefreshGeoToken(): Boolean {
        return getGeoTokenExpiryTime() < Definitions.timeoutMs + System.currentTimeMillis() ||
                getGeoTokenAllowsCount() < Definitions.pageSize
    }

    override fun getGeoTokenUnauth(pushToken: String): Completable {
        TODO("Not yet implemented")
    }

    override fun geoTokenUpdates(): Flowable<String> {
        return geoTokenProcessor
    }

    override fun getGeoTokenStatus(): Single<GeoTokenStatus> {
        TODO("Not yet implemented")
    }

    override fun getGeoTokenAllowsCount(): Int {
        // Defaults to 0 when no count was saved, which is below any positive pageSize and so makes
        // shouldRefreshGeoToken return true.
        return sharedPreferences.getInt("com.fennovo.taxi.domain.PREF_GEOTOKEN_ALLOWS_COUNT", 0)
            .also { Timber.tag("GeoToken").i("getGeoTokenAllowsCount - $it") }
    }

    override fun saveGeoToken(geoToken: String) {
        Timber.tag("GeoToken").i("saveGeoToken")
        sharedPreferences.edit()
            .putString("com.fennovo.taxi.domain.PREF_GEOTOKEN", geoToken)
            .apply()

        // Emitted after the preference edit, so a subscriber that reads the stored token on this
        // event finds the new value.
        geoTokenProcessor.onNext(geoToken)
    }

    override fun saveGeoTokenExpiryTime(secsToExpire: Int) {
        Timber.tag("GeoToken").i("saveGeoTokenExpiryTime - $secsToExpire")
        // Stores an absolute time in ms, one second short of the given lifetime. For example,
        // secsToExpire 3600 saved at now gives now + 3,599,000, while secsToExpire 0 gives a time
        // already past, so shouldRefreshGeoToken returns true.
        sharedPreferences.edit()
            .putLong(
                "com.fennovo.taxi.domain.PREF_GEOTOKEN_TIME",
                System.currentTimeMillis() + (secsToExpire - 1) * 1_000
            )
            .apply()
    }

    override fun getGeoTokenExpiryTime(): Long {
        return sharedPreferences.getLong("com.fennovo.taxi.domain.PREF_GEOTOKEN_TIME", 0L).also {
            // Logs the seconds left, which is negative once expired; with nothing stored it logs
            // about minus the current epoch in seconds.
            Timber.tag("GeoToken").i("getGeoTokenExpiryTime - ${(it - System.currentTimeMillis()) / 1_000}")
        }
    }

    override fun saveGeoTokenAllowsCount(allowsCount: Int) {
        Timber.tag("GeoToken").i("saveGeoTokenAllowsCount - $allowsCount")
        sharedPreferences.edit().putInt("com.fennovo.taxi.domain.PREF_GEOTOKEN_ALLOWS_COUNT", allowsCount)
            .apply()
    }

    override fun getGeoToken(): Single<Geotoken> {
        TODO("Not yet implemented")
    }
}
