package com.fennovo.taxi.domain.repository.profile

import com.fennovo.taxi.domain.model.profile.Customer
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

interface UserRepository {
    fun getUser(): Single<*>

    fun saveCustomer(customer: Customer): Completable

    fun observeUser(): Observable<*>

    fun getCustomer(): Single<*>

    /**
     * Changing the password returns a Single, unlike the other updates, which only complete.
     */
    fun changePassword(oldPass: String, newPass: String): Single<*>

    fun updateUserName(name: String): Completable

    fun getUserProfile(): Single<*>

    fun updateUserPhone(phoneNumber: String): Completable

    fun updateUserEmail(email: String): Completable

    /**
     * The notification is chosen by its String name and switched on or off.
     */
    fun setUserNotifications(notificationName: String, notificationValue: Boolean): Completable

    fun getUserSettings(): Single<*>

    fun removeUserAddress(name: String): Completable
}
