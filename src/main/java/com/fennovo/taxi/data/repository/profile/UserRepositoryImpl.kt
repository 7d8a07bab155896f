/*
 * Manages the signed-in customer by combining local data stores, a remote user store, a Retrofit
 * service and a socket connection. Sign-in takes two calls in order: requestSmsCode stores a
 * cleaned phone number, then login reads that number back, sends the code, stores the id and
 * tokens, and refreshes the profile before sending the device push token. Profile reads come from
 * the local store, while edits are compared against it, sent remotely, fetched again with the
 * saved zone and stored. Logout and account deletion both end in localLogout, which clears the
 * local stores, disconnects the socket and blanks the stored credentials.
 */
package com.fennovo.taxi.data.repository.profile

import com.fennovo.taxi.data.datastore.environment.EnvironmentDataStore
import com.fennovo.taxi.data.datastore.environment.zone.ZoneDataStore
import com.fennovo.taxi.data.datastore.favourite.FavouriteDataStore
import com.fennovo.taxi.data.datastore.login.LoginDataStore
import com.fennovo.taxi.data.datastore.paymentcards.PaymentCardsDataStore
import com.fennovo.taxi.data.datastore.push.PushDataStore
import com.fennovo.taxi.data.datastore.shortcut.ShortcutDataStore
import com.fennovo.taxi.data.datastore.user.UserDataStore
import com.fennovo.taxi.data.mappers.toCustomer
import com.fennovo.taxi.data.mappers.toCustomerFromLogin
import com.fennovo.taxi.data.mappers.toCustomerFromDto
import com.fennovo.taxi.data.model.room.CustomerRoom
import com.fennovo.taxi.data.network.request.LoginRequest
import com.fennovo.taxi.data.network.request.TokenRequest
import com.fennovo.taxi.data.network.response.profile.CustomerDTO
import com.fennovo.taxi.data.network.service.V5RetrofitService
import com.fennovo.taxi.data.network.socket.SocketService
import com.fennovo.taxi.data.utils.StringUtils
import com.fennovo.taxi.domain.model.profile.BonusBalance
import com.fennovo.taxi.domain.model.profile.Customer
import com.fennovo.taxi.domain.model.profile.ProfileDiscount
import com.fennovo.taxi.domain.model.zone.Zone
import com.fennovo.taxi.domain.repository.profile.UserRepository
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import java.text.DateFormat
import java.text.SimpleDateFormat

/**
 * remoteUserDataStore and localUserDataStore share the UserDataStore type, so only the field a
 * method uses decides whether a call goes to the server or to local storage.
 */
class UserRepositoryImpl(
    private val remoteUserDataStore: UserDataStore,
    private val localUserDataStore: UserDataStore,
    private val localEnvironmentDataStore: EnvironmentDataStore,
    private val localLoginDataStore: LoginDataStore,
    private val localShortcutDataStore: ShortcutDataStore,
    private val localFavouritesDataStore: FavouriteDataStore,
    private val localPaymentCardsDataStore: PaymentCardsDataStore,
    private val localZoneDataStore: ZoneDataStore,
    private val socketService: SocketService,
    private val pushDataStore: PushDataStore,
    private val v5RetrofitService: V5RetrofitService,
) : UserRepository {

    /**
     * getUserId is called when this method runs, not when the returned Single is subscribed.
     */
    override fun getBonusBalance(): Single<BonusBalance> {
        return remoteUserDataStore.getBonusBalance(localUserDataStore.getUserId())
    }

    /**
     * The remote profile is fetched only when the chosen id and the saved zone id are both
     * non-empty; otherwise an empty customer flows on. For example, with name null and a stored id
     * of "", nothing is fetched or stored.
     */
    override fun fetchCustomerInfo(name: String?): Completable {
        return Single.zip(
            localUserDataStore.getCustomer(null, null),
            localZoneDataStore.getSavedZone()
        ) { user: CustomerDTO, zone: Zone ->
            Pair(user, zone)
        }.flatMap { (user: CustomerDTO, zone: Zone) ->
            // Fall back to the id of the stored customer
            val oldOrCurrentId = name ?: user.id
            
            if (oldOrCurrentId.isNotEmpty() && !zone.id.isNullOrEmpty()) {
                remoteUserDataStore.getCustomer(oldOrCurrentId, zone.id)
                    .flatMap { newUser: CustomerDTO ->
                        this.saveLoginPhoneNumber(newUser.phone)
                        // The debug flag from the fetched profile is saved before the customer is
                        // passed on and mapped.
                        localEnvironmentDataStore.setDebugMode(newUser.isDebugEnabled)
                            .andThen(Single.just(newUser))
                    }.map { newUser -> newUser.toCustomerFromDto() }
            } else {
                // The empty customer's id decides the branch taken below.
                Single.just(CustomerRoom.createEmpty().toCustomer())
            }
        }.flatMapCompletable { newUser: Customer ->
            if (newUser.id.isNotEmpty()) {
                // The socket token comes from local storage, not from the fetched profile, and is
                // read with blockingGet on the subscribing thread. The customer is stored first,
                // and the socket connects only after that and only if the token is non-empty.
                newUser.socketToken = localUserDataStore.getSocketToken().blockingGet()
                localUserDataStore.updateCustomer(newUser)
                    .andThen(if (newUser.socketToken.isNotEmpty()) socketService.connect(newUser) else Completable.complete())
            } else {
                // Without an id, nothing is stored, and the socket still connects only if the
                // token is non-empty.
                if (newUser.socketToken.isNotEmpty()) socketService.connect(newUser) else Completable.complete()
            }
        }
    }

    /**
     * The code is sent with the number that requestSmsCode stored, so requestSmsCode must have
     * succeeded first.
     */
    override fun login(code: String): Completable {
        return getLoginPhoneNumber().flatMapCompletable { phone ->
            v5RetrofitService.login(LoginRequest(phone, code, "plain"))
                .flatMapCompletable { loginResponse ->
                    localUserDataStore.saveUserId(loginResponse.login.id)
                    // The stored number is blanked once the login response arrives, so a later
                    // login needs another requestSmsCode.
                    saveLoginPhoneNumber("")
                    localUserDataStore.saveAuthToken(loginResponse.login.authToken)
                    // The tokens are stored before fetchCustomerInfo runs, because
                    // fetchCustomerInfo reads the socket token back from local storage.
                    localUserDataStore.saveSocketToken(loginResponse.login.socketToken)
                    // The customer is stored first, then refreshed by phone, then the device
                    // token is sent to resetToken on the io scheduler.
                    localUserDataStore.updateCustomer(loginResponse.login.toCustomerFromLogin())
                        .andThen(
                            fetchCustomerInfo(loginResponse.login.id)
                                .andThen(
                                    pushDataStore.getDeviceToken()
                                        .flatMapCompletable { token ->
                                            resetToken(token)
                                                .subscribeOn(Schedulers.io())
                                        }
                                )
                        )
                }
        }
    }

    override fun requestSmsCode(phoneNumber: String): Completable {
        // Every character except digits and dots is removed and a plus sign is added in front, so
        // "+1 (555) 010-2030" becomes "+15550102030".
        val formattedNumber = "+${phoneNumber.replace("[^\\d.]".toRegex(), "")}"
        // This is the same login endpoint with a null code. After it succeeds, the time of the SMS
        // request is saved.
        return v5RetrofitService.login(LoginRequest(formattedNumber, null, "plain"))
            .flatMapCompletable { 
                // The number is stored only after the request succeeds. Any error in the chain,
                // including the one from saving the SMS time, blanks it again.
                saveLoginPhoneNumber(formattedNumber)
                Completable.complete()
            }
            .andThen(localEnvironmentDataStore.saveLastSmsTime(System.currentTimeMillis()))
            .doOnError { saveLoginPhoneNumber("") }
    }

    /**
     * The profile is read from local storage only, with no network call.
     */
    override fun getUserProfile(): Single<Customer> {
        return localUserDataStore.getCustomer(null, null)
            .map { it.toCustomerFromDto() }
    }

    /**
     * With logoutRemote set, local data is cleared only if the remote logout completes; a remote
     * error leaves local data in place.
     */
    override fun logout(userId: String, logoutRemote: Boolean): Completable {
        return if (logoutRemote) {
            remoteUserDataStore.logout(userId)
                .andThen(localLogout())
        } else {
            localLogout()
        }
    }

    /**
     * The number is stored directly instead of being returned as a Completable, so it takes effect
     * when this is called, even in the middle of building a chain.
     */
    fun saveLoginPhoneNumber(phoneNumber: String) {
        localUserDataStore.setPhoneNumber(phoneNumber)
    }

    /**
     * If the local flag is false but an auth token is stored, the profile is fetched again,
     * stored, and true is returned. A blank token returns false, and errors from the fetch are
     * passed on.
     */
    override fun isLoggedIn(): Single<Boolean> {
        return localUserDataStore.isLoggedIn().flatMap { loggedIn ->
            if (loggedIn) Single.just(loggedIn) else 
                localUserDataStore.getAuthToken()
                    .flatMap { token ->
                        if (token.isBlank()) Single.just(loggedIn)
                        else fetchCustomerWithZone()
                            .flatMap { newUser -> localUserDataStore.updateCustomer(newUser).andThen(Single.just(true)) }
                    }
        }
    }

    /**
     * The response body is dropped; only success or error reaches the caller.
     */
    fun resetToken(token: String): Completable {
        return v5RetrofitService.setDeviceToken(TokenRequest(token)).ignoreElement()
    }

    /**
     * After remote deletion, the local cleanup is the same as for logout.
     */
    override fun deleteAccount(userId: String): Completable {
        return remoteUserDataStore.deleteAccount(userId)
            .andThen(localLogout())
    }

    override fun observeUser(): Observable<Customer> {
        return localUserDataStore.observeChanges()
    }

    /**
     * No request is sent when no field differs and the photo is unchanged. Otherwise the server's
     * copy is fetched back after the update, so the stored customer matches the server.
     */
    override fun saveCustomer(user: Customer): Completable {
        return getUserChangedFields(user).flatMapCompletable { (fields, photoPath) ->
             if (fields.isNotEmpty() || !photoPath.isNullOrEmpty()) {
                remoteUserDataStore.updateProfile(user.id, fields, photoPath)
                    .andThen(fetchCustomerWithZone()
                        .flatMapCompletable { refreshedUser -> localUserDataStore.updateCustomer(refreshedUser) })
            } else {
                Completable.complete()
            }
        }
    }

    /**
     * Returns the number stored by requestSmsCode; it is blank after login and after logout.
     */
    override fun getLoginPhoneNumber(): Single<String> {
        return localUserDataStore.getPhoneNumber()
    }

    override fun getProfileDiscounts(userId: String, point: String): Single<List<ProfileDiscount>> {
        return remoteUserDataStore.getProfileDiscounts(userId, point)
    }

    /**
     * Unlike fetchCustomerInfo, this does not check for empty values, and passes the stored id and
     * zone id to the remote store as they are.
     */
    private fun fetchCustomerWithZone(): Single<Customer> {
        return Single.zip(
            localUserDataStore.getCustomer(null, null).map { it.toCustomerFromDto() },
            localZoneDataStore.getSavedZone()
        ) { user: Customer, zone: Zone -> Pair(user, zone) }
            .flatMap { (user: Customer, zone: Zone) ->
                remoteUserDataStore.getCustomer(user.id, zone.id)
                    .map { it.toCustomerFromDto() }
            }
    }

    // Collects the profile fields that differ from the stored user, plus the photo path if the photo changed
    private fun getUserChangedFields(user: Customer): Single<Pair<MutableMap<String, String>, String?>> {
        return localUserDataStore.getCustomer(null, null).flatMap { oldUser ->
            localUserDataStore.isPhotoTheSame(user.avatarPath.orEmpty(), oldUser.avatar)
                .map { isUserPhotoTheSame ->
                    val queryMap = mutableMapOf<String, String>()
                    // A null photo path tells the caller that the photo is the same.
                    val photoPath = if (!isUserPhotoTheSame) user.avatarPath else null
                    
                    if (oldUser.firstName != user.firstName) {
                        queryMap["fname"] = user.firstName
                    }
                    // Birthdays are compared as formatted days, so 1990-05-01 08:00 and 1990-05-01
                    // 20:00 count as equal.
                    val sdf: DateFormat = SimpleDateFormat("yyyy-MM-dd", StringUtils.getCurrentLocale())
                    // A birthday is only added or changed here; when the new value is null, no
                    // field is sent.
                    if (user.dateOfBirth != null && (oldUser.dateOfBirth == null || 
                                sdf.format(oldUser.dateOfBirth) != sdf.format(user.dateOfBirth))) {
                        queryMap["birthday"] = sdf.format(user.dateOfBirth)
                    }
                    // An empty email is always included, even when it matches the stored one, so
                    // "email_new" is then sent as "".
                    if (user.email != oldUser.email || user.email.isEmpty()) {
                        queryMap["email_new"] = user.email
                    }
                    if (user.isSendBill != oldUser.isSendBill) {
                        // The flag is sent as "true" or "false".
                        queryMap["is_selected_send_bill"] = user.isSendBill.toString()
                    }
                    
                    // The map may be empty, and the caller checks it together with the photo path.
                    Pair(queryMap, photoPath)
                }
        }
    }

    private fun localLogout(): Completable {
        // Each step runs only after the one before it completes. The credentials are blanked in
        // doOnComplete, so if any step fails, the id, tokens and phone number stay stored.
        return localUserDataStore.clearUserData()
            .andThen(socketService.disconnect())
            .andThen(localUserDataStore.clearCache())
            .andThen(localShortcutDataStore.removeDynamicShortcuts())
            .andThen(localFavouritesDataStore.clearFavourites())
            .andThen(localPaymentCardsDataStore.clear())
            .andThen(localPaymentCardsDataStore.setChosenPaymentMethod(null))
            .andThen(localPaymentCardsDataStore.setChosenPaymentMethod(null))
            .doOnComplete {
                saveLoginPhoneNumber("")
                localUserDataStore.saveAuthToken("")
                localUserDataStore.saveSocketToken("")
                localUserDataStore.saveUserId("")
            }
    }
}
