/*
 * Implements UserDataStore on top of V5RetrofitService, where each supported call sends one
 * request and turns the reply into domain objects or a bare completion signal. The list results
 * (discounts, recent places, grouped search) go through private mappers inside flatMap. These
 * mappers build a list and wrap it in Single.just, and they treat any null part of the reply as
 * empty rather than as an error. Profile updates build an OkHttp multipart body with an optional
 * avatar file part followed by text fields, send it through updateProfile and drop the reply. The
 * class holds no state besides the service.
 */
package com.fennovo.taxi.data.datastore.user

import com.fennovo.taxi.data.mappers.searchPlaceListToPlaces
import com.fennovo.taxi.data.mappers.toFavouritePlaceFromDto
import com.fennovo.taxi.data.mappers.toPlaceFromDto
import com.fennovo.taxi.data.mappers.toProfileDiscount
import com.fennovo.taxi.data.network.response.geo.BonusBalanceResponse
import com.fennovo.taxi.data.network.response.places.SearchGropedPlacesResponse
import com.fennovo.taxi.data.network.response.places.SearchPlaceResponse
import com.fennovo.taxi.data.network.response.profile.CustomerDTO
import com.fennovo.taxi.data.network.response.profile.ProfileDiscountsResponse
import com.fennovo.taxi.data.network.response.profile.UserResponse
import com.fennovo.taxi.data.network.service.V5RetrofitService
import com.fennovo.taxi.data.utils.StringUtils
import com.fennovo.taxi.domain.model.Place
import com.fennovo.taxi.domain.model.profile.BonusBalance
import com.fennovo.taxi.domain.model.profile.Customer
import com.fennovo.taxi.domain.model.profile.ProfileDiscount
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.Single
import okhttp3.Headers
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import java.io.File
import java.text.SimpleDateFormat

class RemoteUserDataStore(
        private val v5RetrofitService: V5RetrofitService
) : UserDataStore{
    override fun setBonusSystemEnabled(isEnabled: Boolean): Completable =
            TODO("not implemented")

    override fun getProfileDiscounts(userId: String, point: String): Single<List<ProfileDiscount>> =
            v5RetrofitService.getProfileDiscounts(userId, point)
                    .flatMap { mapDiscounts(it) }

    /**
     * A null result or a null discounts list gives an empty list. Otherwise each DTO is converted
     * in the order the server sent it.
     */
    private fun mapDiscounts(it: ProfileDiscountsResponse): Single<List<ProfileDiscount>> {
        val discountsList: ArrayList<ProfileDiscount> = ArrayList()
        it.result?.also {
            it.discounts?.forEach { dto ->
                discountsList.add(dto.toProfileDiscount())
            }
        }
        return Single.just(discountsList)
    }

    override fun getBonusHistory(): Single<Any> =
            TODO("not implemented")

    /**
     * ignoreElement drops the reply value, so callers see only success or the request's error.
     */
    override fun updateCustomer(user: Customer): Completable =
            v5RetrofitService.updateProfile(user.id, buildCustomerBody(user))
                    .ignoreElement()

    /**
     * The avatar part is added only when avatarPath is set and resolveFile finds the file, and it
     * always goes first. It is always labelled image/png and avatar.png, whatever the file really
     * holds.
     */
    private fun buildCustomerBody(customer: Customer): MultipartBody {
        val builder = MultipartBody.Builder()

        customer.avatarPath?.run {
            val file = resolveFile(this)
            file?.apply {
                val requestFile = RequestBody.create("image/png".toMediaTypeOrNull(), this)
                builder.addPart(Headers.headersOf("Content-Disposition", "form-data; name=\"avatar\"; filename=\"avatar.png\""),
                        requestFile)
            }
        }

        // A new formatter is made on each call because SimpleDateFormat keeps mutable state and
        // should not be shared across threads. For example, 5 March 1990 becomes "1990-03-05".
        val formatter = SimpleDateFormat("yyyy-MM-dd", StringUtils.getCurrentLocale())

        builder.apply {
            addFormDataPart("fname", customer.firstName)
            // With no date of birth the birthday field is still sent, with an empty value.
            addFormDataPart("birthday", customer.dateOfBirth?.let {
                formatter.format(it)
            } ?: "")
            addFormDataPart("email_new", customer.email)
            // The Boolean is sent as the text "true" or "false".
            addFormDataPart("is_selected_send_bill", customer.isSendBill.toString())
        }

        return builder.build()
    }

    override fun setPhoneNumber(phoneNumber: String): Unit =
            TODO("not implemented")

    override fun getPhoneNumber(): Single<String> =
            TODO("not implemented")

    override fun clearUserData(): Completable =
            TODO("not implemented")

    override fun updateBalance(amount: Double): Completable =
            TODO("not implemented")

    /**
     * userId may be null and is passed to the service unchanged. The emitted value is the
     * response's balance field.
     */
    override fun getBonusBalance(userId: String?): Single<BonusBalance> =
            v5RetrofitService.getBonusBalance(userId)
                    .map { it.toBonusBalance() }

    private fun BonusBalanceResponse.toBonusBalance() = this.balance

    /**
     * Both identifiers are optional and are forwarded as given. The result is the user field of
     * the response.
     */
    override fun getCustomer(phoneNumber: String?, customerId: String?): Single<CustomerDTO> =
            v5RetrofitService.getUserZone(phoneNumber, customerId)
                    .map { it.extractCustomer() }

    override fun saveSocketToken(token: String): Unit =
            TODO("not implemented")

    override fun getUserId(): String =
            TODO("not implemented")

    override fun observeChanges(): Observable<Customer> =
            TODO("not implemented")

    override fun getLastPlaces(): Single<List<Place>> =
            v5RetrofitService.getFrequentlyVisitedPlaces()
                    .flatMap { mapLastPlaces(it) }

    /**
     * A null searchPlaces list maps to an empty list.
     */
    private fun mapLastPlaces(it: SearchPlaceResponse): Single<List<Place>> {
        val places = it.searchPlaces?.let { places -> searchPlaceListToPlaces(places) } ?: emptyList()
        return Single.just(places)
    }

    override fun saveUserId(userId: String): Unit =
            TODO("not implemented")

    override fun saveAuthToken(token: String): Unit =
            TODO("not implemented")

    override fun getAuthToken(): Single<String> =
            TODO("not implemented")

    override fun isLoggedIn(): Single<Boolean> =
            TODO("not implemented")

    override fun clearCache(): Completable =
            TODO("not implemented")

    override fun getSocketToken(): Single<String> =
            TODO("not implemented")

    override fun searchPlaces(query: String?, language: String): Single<List<Place>> =
            v5RetrofitService.searchGroupedPlaces(language, query)
                    .flatMap { mapGroupedPlaces(it) }

    /**
     * The output order is favourites, popular, quick, last visited, then frequently visited. There
     * is no de-duplication, so a place listed in two groups appears twice. Only favourites are
     * filtered: one whose address is null or "" is skipped. A null result or groupedPlaces gives
     * an empty list.
     */
    private fun mapGroupedPlaces(it: SearchGropedPlacesResponse): Single<List<Place>> {
        val places = arrayListOf<Place>()
        it.result?.let { searchPlaceResult ->
            searchPlaceResult.groupedPlaces?.let { places_ ->
                places_.favouritePlaces?.forEach { place ->
                    if(place.address.isNullOrEmpty().not()) {
                        places.add(place.toFavouritePlaceFromDto())
                    }
                }
                places_.popularPlaces?.forEach { place ->
                    places.add(place.toPlaceFromDto())
                }
                places_.quickPlaces?.forEach { place ->
                    places.add(place.toPlaceFromDto())
                }
                places_.lastVisitedPlaces?.forEach { place ->
                    places.add(place.toPlaceFromDto())
                }
                places_.frequentlyVisitedPlaces?.forEach { place ->
                    places.add(place.toPlaceFromDto())
                }
            }
        }
        return Single.just(places)
    }

    /**
     * Logging out is done by the logout request alone.
     */
    override fun logout(userId: String): Completable = v5RetrofitService.logout(userId)

    override fun deleteAccount(userId: String): Completable = v5RetrofitService.deleteProfile(userId)

    /**
     * Only the entries in changedField are sent, plus the avatar when its file is found.
     */
    override fun updateProfile(id: String, changedField: MutableMap<String, String>, avatarPath: String?): Completable =
            v5RetrofitService.updateProfile(id, buildMultipartBody(changedField, avatarPath))
                    .ignoreElement()

    /**
     * Map entries become text fields in the map's iteration order, after any avatar part. If the
     * map is empty and no avatar file resolves, the builder has no parts, and OkHttp's build()
     * throws IllegalStateException.
     */
    private fun buildMultipartBody(map: Map<String, String>, avatarPath: String?): MultipartBody {
        val builder = MultipartBody.Builder()

        avatarPath?.run {
            val file = resolveFile(this)
            file?.apply {
                val requestFile = RequestBody.create("image/png".toMediaTypeOrNull(), this)
                builder.addPart(Headers.headersOf("Content-Disposition", "form-data; name=\"avatar\"; filename=\"avatar.png\""),
                        requestFile)
            }
        }

        map.entries.forEach { entry ->
            builder.addFormDataPart(entry.key, entry.value)
        }
        return builder.build()
    }

    // Tries the path as given, then without a "file://" prefix
    private fun resolveFile(avatarPath: String): File? {
        // The first check uses the raw path.
        var file = File(avatarPath)
        if (file.exists()) {
            return file
        }
        file = File(avatarPath.replace("file://", ""))

        if (file.exists()) {
            return file
        }

        // Returning null here makes both body builders leave out the avatar part instead of
        // failing.
        return null

    }

    override fun isPhotoTheSame(newPhoto: String, oldPhoto: String): Single<Boolean> =
            TODO("not implemented")

    override fun observeLogout(): Flowable<Boolean> =
            TODO("not implemented")

    private fun UserResponse.extractCustomer() = user
}
