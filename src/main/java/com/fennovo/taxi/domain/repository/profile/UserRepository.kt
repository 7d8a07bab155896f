package com.fennovo.taxi.domain.repository.profile

import com.fennovo.taxi.domain.model.profile.BonusBalance
import com.fennovo.taxi.domain.model.profile.Customer
import com.fennovo.taxi.domain.model.profile.ProfileDiscount
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

interface UserRepository {
    fun getUser(): Single<BonusBalance>

    fun saveCustomer(customer: Customer): Completable

    fun observeUser(): Observable<Customer>

    /**
     * Changing the password returns a Single, unlike the other updates, which only complete.
     */
    fun changePassword(oldPass: String, newPass: String): Single<List<ProfileDiscount>>

    fun updateUserName(name: String?): Completable

    fun getUserProfile(): Single<Customer>

    fun updateUserPhone(phoneNumber: String): Completable

    fun updateUserEmail(email: String): Completable

    /**
     * The notification is chosen by its String name and switched on or off.
     */
    fun setUserNotifications(notificationName: String, notificationValue: Boolean): Completable

    fun getUserSettings(): Single<Boolean>

    fun removeUserAddress(name: String): Completable

    fun getLoginPhoneNumber(): Single<String>
}
