/*
 * Defines the operations the app uses for user data: identity and token storage, customer lookup
 * and profile updates, place search, bonus balance and discounts. Results are asynchronous through
 * RxJava, with Single for one value, Completable for a result that only signals completion and
 * Observable or Flowable for ongoing streams. A few setters and getUserId return directly instead.
 */
package com.fennovo.taxi.data.datastore.user

import com.fennovo.taxi.data.network.response.profile.CustomerDTO
import com.fennovo.taxi.domain.model.Place
import com.fennovo.taxi.domain.model.profile.BonusBalance
import com.fennovo.taxi.domain.model.profile.Customer
import com.fennovo.taxi.domain.model.profile.ProfileDiscount
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.Single

interface UserDataStore {
    fun setPhoneNumber(phoneNumber: String)

    fun getPhoneNumber(): Single<String>

    /**
     * Both identifiers are nullable, so a caller may supply either one.
     */
    fun getCustomer(phoneNumber: String?, customerId: String?): Single<CustomerDTO>

    fun saveSocketToken(token: String)

    fun getUserId(): String

    fun observeChanges(): Observable<Customer>

    fun getLastPlaces(): Single<List<Place>>

    fun saveUserId(userId: String)

    fun saveAuthToken(token: String)

    fun getAuthToken(): Single<String>

    fun setBonusSystemEnabled(isEnabled: Boolean): Completable

    fun isLoggedIn(): Single<Boolean>

    fun clearCache(): Completable

    fun getSocketToken(): Single<String>

    fun searchPlaces(query: String?, language: String): Single<List<Place>>

    fun logout(userId: String): Completable

    fun deleteAccount(userId: String): Completable

    /**
     * In RemoteUserDataStore each map entry becomes one multipart text field named by its key.
     */
    fun updateProfile(id: String, changedField: MutableMap<String, String>, avatarPath: String?): Completable

    fun updateCustomer(user: Customer): Completable

    fun isPhotoTheSame(newPhoto: String, oldPhoto: String): Single<Boolean>

    fun observeLogout(): Flowable<Boolean>

    fun updateBalance(amount: Double): Completable

    fun getBonusHistory(): Single<Any>

    fun clearUserData(): Completable

    /**
     * userId is nullable here, unlike in logout and deleteAccount.
     */
    fun getBonusBalance(userId: String?) : Single<BonusBalance>

    fun getProfileDiscounts(userId: String, point: String): Single<List<ProfileDiscount>>

}
