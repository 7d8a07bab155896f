/*
 * Keeps the signed-in user's local state. Tokens, the user ID and the phone number are stored
 * under fixed SharedPreferences keys, and the customer profile is kept through CustomerDao.
 * saveAuthToken both stores the token and tells observeLogout subscribers whether it is now blank,
 * which is how a logout is signalled. Preference reads come back as Singles that yield an empty
 * string when a key is missing. Profile reads map CustomerRoom rows to a DTO or a domain Customer.
 * isPhotoTheSame downloads the old photo and compares it pixel by pixel with a local file.
 */
package com.fennovo.taxi.data.datastore.user

import android.content.Context
import android.content.SharedPreferences
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import com.google.firebase.perf.network.FirebasePerfUrlConnection
import com.fennovo.taxi.data.db.dao.CustomerDao
import com.fennovo.taxi.data.mappers.customerToRoom
import com.fennovo.taxi.data.mappers.toCustomer
import com.fennovo.taxi.data.mappers.toCustomerDTO
import com.fennovo.taxi.data.model.room.CustomerRoom
import com.fennovo.taxi.data.network.response.profile.CustomerDTO
import com.fennovo.taxi.domain.model.Place
import com.fennovo.taxi.domain.model.profile.BonusBalance
import com.fennovo.taxi.domain.model.profile.Customer
import com.fennovo.taxi.domain.model.profile.ProfileDiscount
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.SingleEmitter
import io.reactivex.processors.PublishProcessor
import java.io.File
import java.io.FileNotFoundException
import java.net.URL
import java.net.URLConnection

class LocalUserDataStore(
        private val preferences: SharedPreferences,
        private val context: Context,
        private val customerDao: CustomerDao
) : UserDataStore {

    /**
     * Only subscribers present at the moment saveAuthToken runs get the event; nothing is replayed
     * to later ones.
     */
    private val tokenProcessor = PublishProcessor.create<Boolean>()

    /**
     * A non-null point takes priority over the stored ID. For example, with point null and no
     * stored ID, getUserId returns "" and the DAO's unfiltered getCustomer is used.
     */
    override fun getCustomer(point: String?, method: String?): Single<CustomerDTO> {
        val token = point ?: getUserId()
        return if (token.isEmpty()) {
            customerDao.getCustomer().map(CustomerRoom::toCustomerDTO)
        } else {
            customerDao.findCustomer(token).map(CustomerRoom::toCustomerDTO)
        }
    }

    override fun saveSocketToken(token: String) {
        // This key is read back by getSocketToken.
        preferences.edit().putString("websocket_prefToken", token).apply()
    }

    override fun setPhoneNumber(phoneNumber: String) {
        preferences.edit().putString("prefPhoneNumber", phoneNumber).apply()
    }

    override fun getUserId(): String {
        // This key is written by saveUserId. A missing value yields an empty string.
        return preferences.getString("com.fennovo.taxi.domain.PREF_USER_ID", "") ?: ""
    }

    override fun saveAuthToken(token: String) {
        // This key is read by getAuthToken and observeChanges.
        preferences.edit().putString("prefToken", token).apply()
        // Saving "" or "  " emits true, which observeLogout subscribers treat as a logout; any
        // non-blank token emits false.
        tokenProcessor.onNext(token.isBlank())
    }

    override fun observeLogout(): Flowable<Boolean> = tokenProcessor

    /**
     * The file is deleted at call time, before the Completable exists, not when it is subscribed.
     */
    override fun clearCache(): Completable {
        deleteOldCacheTokenFile()
        return Completable.complete()
    }

    private fun deleteOldCacheTokenFile() {
        try {
            val dir = File(context.filesDir, "token_file")
            // File.delete returns false rather than throwing when the file is missing or is a
            // non-empty directory, and the result is not checked.
            dir.delete()
        } catch (ignored: Throwable) {
        }
    }

    override fun isPhotoTheSame(newPhoto: String, oldPhoto: String): Single<Boolean> {
        // Single.create defers the download until subscription, and the work runs on the
        // subscribing thread, so subscribe off Android's main thread.
        return Single.create { emitter -> comparePhotos(oldPhoto, newPhoto, emitter) }
    }

    override fun updateProfile(
            id: String,
            changedField: MutableMap<String, String>,
            avatarPath: String?
    ): Completable {
        TODO("not implemented")
    }

    override fun getPhoneNumber(): Single<String> =
            Single.create {
                // Read at subscription time, unlike getSocketToken and getAuthToken, which read
                // the preference when called and wrap the value in Single.just.
                it.onSuccess(preferences.getString("prefPhoneNumber", "") ?: "")
            }

    override fun getSocketToken(): Single<String> {
        val token = preferences.getString("websocket_prefToken", "")
        return Single.just(token ?: "")
    }

    override fun saveUserId(userId: String) {
        // commit writes synchronously, unlike apply in the other setters, so the ID is stored
        // before this method returns.
        preferences.edit().putString("com.fennovo.taxi.domain.PREF_USER_ID", userId).commit()
    }

    override fun getAuthToken(): Single<String> {
        val token = preferences.getString("prefToken", "")
        return Single.just(token ?: "")
    }

    override fun isLoggedIn(): Single<Boolean> {
        // True only for a stored auth token that is not blank.
        return this.getAuthToken().flatMap { checkNotBlank(it) }
    }

    override fun getLastPlaces(): Single<List<Place>> = TODO("Not yet implemented")

    override fun deleteAccount(userId: String): Completable = TODO("Not yet implemented")

    override fun observeChanges(): Observable<Customer> {
        // Reads the auth token key once, at call time. With no token it emits a single empty
        // Customer and completes; a later login does not switch an existing stream to the DAO.
        val userId = preferences.getString("prefToken", "")
        return if (userId.isNullOrEmpty()) {
            Observable.just(Customer())
        } else {
            customerDao.observeCustomer().map(CustomerRoom::toCustomer)
        }
    }

    override fun searchPlaces(query: String?, language: String): Single<List<Place>> = TODO("Not yet implemented")

    override fun updateCustomer(user: Customer): Completable {
        // The delete runs before the insert, so afterwards the table holds only the new row.
        return customerDao
                .deleteCustomer()
                .andThen(customerDao.insertCustomer(customerToRoom(user)))
    }

    override fun setBonusSystemEnabled(isEnabled: Boolean): Completable =
            customerDao.setBonusSystemEnabled(isEnabled)

    override fun updateBalance(amount: Double): Completable = customerDao.updateBalance(amount)

    override fun getProfileDiscounts(userId: String, point: String): Single<List<ProfileDiscount>> = TODO("Not yet implemented")

    override fun logout(userId: String): Completable = TODO("not implemented")

    override fun getBonusBalance(userId: String?): Single<BonusBalance> = TODO("not implemented")

    override fun getBonusHistory(): Single<Any> = TODO("not implemented")

    /**
     * Only the stored profile row is removed; tokens, user ID and phone number stay in
     * preferences.
     */
    override fun clearUserData(): Completable = customerDao.deleteCustomer()

    private fun checkNotBlank(it: String) = Single.just(it.isNotBlank())

    private fun comparePhotos(oldPhoto: String, newPhoto: String, emitter: SingleEmitter<Boolean>) {
        try {
            // oldPhoto is treated as a URL. The connection is wrapped by Firebase Performance
            // Monitoring, and use closes the stream after decoding.
            val connection =
                    FirebasePerfUrlConnection.instrument(URL(oldPhoto).openConnection()) as URLConnection
            val bitmap = connection.inputStream.use { BitmapFactory.decodeStream(it) }

            val options = BitmapFactory.Options()
            // Bitmap.sameAs compares size, pixel format and pixels, so the local file is decoded
            // as ARGB_8888, which is also BitmapFactory's default for the downloaded image.
            options.inPreferredConfig = Bitmap.Config.ARGB_8888
            val newPhotoBitmap = BitmapFactory.decodeFile(newPhoto, options)

            // If the local file cannot be decoded, or the download decodes to null, the result is
            // false instead of an error.
            emitter.onSuccess(newPhotoBitmap?.sameAs(bitmap) ?: false)
        } catch (ex: Exception) {
            // URLConnection throws FileNotFoundException, for example on an HTTP 404, and that
            // counts as different photos. Other errors go to the subscriber only while it is still
            // subscribed.
            when (ex) {
                is FileNotFoundException -> emitter.onSuccess(false)
                else -> if (!emitter.isDisposed) emitter.onError(ex)
            }
        }
    }
}
