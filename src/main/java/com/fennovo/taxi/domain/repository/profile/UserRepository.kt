package com.fennovo.taxi.domain.repository.profile

import com.fennovo.taxi.domain.model.profile.BonusBalance
import com.fennovo.taxi.domain.model.profile.Customer
import com.fennovo.taxi.domain.model.profile.ProfileDiscount
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

interface UserRepository {
    fun getBonusBalance(): Single<BonusBalance>

    fun saveCustomer(customer: Customer): Completable

    fun observeUser(): Observable<Customer>

    /**
     * The discounts come as a Single, unlike the updates, which only complete.
     */
    fun getProfileDiscounts(userId: String, point: String): Single<List<ProfileDiscount>>

    fun fetchCustomerInfo(customerId: String?): Completable

    fun getUserProfile(): Single<Customer>

    fun requestSmsCode(phoneNumber: String): Completable

    fun login(code: String): Completable

    /**
     * The user is chosen by id; with logoutRemote the server logs the user out too.
     */
    fun logout(userId: String, logoutRemote: Boolean): Completable

    fun isLoggedIn(): Single<Boolean>

    fun deleteAccount(userId: String): Completable

    fun getLoginPhoneNumber(): Single<String>
}
