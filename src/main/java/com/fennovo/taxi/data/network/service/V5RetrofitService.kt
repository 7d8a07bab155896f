/*
 * Declares the Retrofit API for the taxi client: login, profile, zones, tariffs, promocodes,
 * orders and their chats, payments and cards, places, news and support chat. Each method maps to
 * one HTTP call relative to the Retrofit base URL, and its arguments fill path segments, query
 * parameters, headers, form fields or the body as annotated. Single calls emit the one parsed
 * response or an error. Completable calls only signal completion. Observable and Flowable calls
 * emit the response once and then complete. Calls are cold: nothing is sent until subscription,
 * and every new subscription sends a new request.
 */
package com.fennovo.taxi.data.network.service

import com.fennovo.taxi.data.network.request.ChangeCostRequest
import com.fennovo.taxi.data.network.request.ChatSupportMessageRequest
import com.fennovo.taxi.data.network.request.FavouriteRequest
import com.fennovo.taxi.data.network.request.LoginRequest
import com.fennovo.taxi.data.network.request.OrderRequest
import com.fennovo.taxi.data.network.request.PaymentForCashlessOrderRequest
import com.fennovo.taxi.data.network.request.ReadMessageRequest
import com.fennovo.taxi.data.network.request.RenewFromDriverWithdrawalRequest
import com.fennovo.taxi.data.network.request.RequestCalculateTripPrice
import com.fennovo.taxi.data.network.request.SendDriverRateRequest
import com.fennovo.taxi.data.network.request.SendEmailRequest
import com.fennovo.taxi.data.network.request.SuggestNewQuickPlaceRequest
import com.fennovo.taxi.data.network.request.SupportChatDeliveredRequest
import com.fennovo.taxi.data.network.request.TokenRequest
import com.fennovo.taxi.data.network.request.UpdateActiveOrderRouteRequest
import com.fennovo.taxi.data.network.request.geo.GeoTokenRequest
import com.fennovo.taxi.data.network.request.geo.GeocodingLocModel
import com.fennovo.taxi.data.network.response.BaseResponse
import com.fennovo.taxi.data.network.response.CountryResponse
import com.fennovo.taxi.data.network.response.LocaleDataResponse
import com.fennovo.taxi.data.network.response.LoginResponse
import com.fennovo.taxi.data.network.response.PriceResponse
import com.fennovo.taxi.data.network.response.ReferenceInfoResponse
import com.fennovo.taxi.data.network.response.SinglePriceResponse
import com.fennovo.taxi.data.network.response.VersionResponse
import com.fennovo.taxi.data.network.response.ZoneResponse
import com.fennovo.taxi.data.network.response.driver.DriversNearPointResponse
import com.fennovo.taxi.data.network.response.geo.BonusBalanceResponse
import com.fennovo.taxi.data.network.response.geo.GeotokenResponse
import com.fennovo.taxi.data.network.response.messages.ChatMessageResponse
import com.fennovo.taxi.data.network.response.messages.ChatMessagesListResponse
import com.fennovo.taxi.data.network.response.messages.SupportMessageResponse
import com.fennovo.taxi.data.network.response.order.CarClassesResponse
import com.fennovo.taxi.data.network.response.order.CurrentOrdersResponse
import com.fennovo.taxi.data.network.response.order.OrderResponse
import com.fennovo.taxi.data.network.response.order.ZoneOrderDetailsResponse
import com.fennovo.taxi.data.network.response.ordershistory.BonusHistoryResponse
import com.fennovo.taxi.data.network.response.ordershistory.CurrencyHistoryResponse
import com.fennovo.taxi.data.network.response.ordershistory.HistoryResponse
import com.fennovo.taxi.data.network.response.payments.AddCardMetaResponse
import com.fennovo.taxi.data.network.response.payments.AddCardStatusResponse
import com.fennovo.taxi.data.network.response.payments.PaymentCardsResponse
import com.fennovo.taxi.data.network.response.payments.PaymentForCashlessOrderResponse
import com.fennovo.taxi.data.network.response.payments.PaymentMethodsResponse
import com.fennovo.taxi.data.network.response.places.FavoritePlacesResponse
import com.fennovo.taxi.data.network.response.places.FavouritePlaceResponse
import com.fennovo.taxi.data.network.response.places.PlaceTransactionStatusResponse
import com.fennovo.taxi.data.network.response.places.SearchGropedPlacesResponse
import com.fennovo.taxi.data.network.response.places.SearchPlaceResponse
import com.fennovo.taxi.data.network.response.profile.NewsListResponse
import com.fennovo.taxi.data.network.response.profile.NewsResponse
import com.fennovo.taxi.data.network.response.profile.ProfileDiscountsResponse
import com.fennovo.taxi.data.network.response.profile.PromoResponse
import com.fennovo.taxi.data.network.response.profile.TariffsResponse
import com.fennovo.taxi.data.network.response.profile.UserPromosResponse
import com.fennovo.taxi.data.network.response.profile.UserResponse
import com.fennovo.taxi.domain.model.SocketReportRequest

import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.Single

import okhttp3.MultipartBody

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Across these methods, a null argument bound to a path segment or to a body makes Retrofit throw
 * before anything is sent, while a null query, header or form field is simply left out of the
 * request.
 */
interface V5RetrofitService {

    @PUT("orders/{orderId}/skip_outdated")
    fun skipOutdatedOrder(@Path("orderId") orderId: String): Single<BaseResponse>

    @POST("login")
    fun login(@Body data: LoginRequest): Single<LoginResponse>

    /**
     * Completable discards any response body; it completes on a successful HTTP status and errors
     * with the failure otherwise, as deleteProfile below does.
     */
    @DELETE("login/{id}")
    fun logout(@Path("id") id: String): Completable

    /**
     * The language fills a path segment and fromTime goes into the query, so lang "en" and
     * fromTime "0" request app_str_mod/messages/en/android-clientv5?from_time=0.
     */
    @GET("app_str_mod/messages/{lang}/android-clientv5")
    fun getLocaleData(@Path("lang") lang: String, @Query("from_time") fromTime: String): Single<LocaleDataResponse>

    @PUT("customers/set_device_token")
    fun setDeviceToken(@Body data: TokenRequest): Single<BaseResponse>

    @GET("others/version_status")
    fun getVersionStatus(): Observable<VersionResponse>

    /**
     * The MultipartBody is passed through without conversion, so its own boundary and parts set
     * the request content type; a null id throws because it fills the path.
     */
    @PUT("profiles/{id}")
    fun updateProfile(@Path("id") id: String?, @Body body: MultipartBody): Single<BaseResponse>

    @DELETE("profiles/{id}")
    fun deleteProfile(@Path("id") id: String): Completable

    @GET("zones/reference_info")
    fun getReferenceInfo(): Single<ReferenceInfoResponse>

    @GET("countries")
    fun getCountries(): Single<CountryResponse>

    @GET("zones/{zoneId}/car_types/tariffs")
    fun getTariffs(@Path("zoneId") zoneId: String): Single<TariffsResponse>

    @GET("promocodes/active")
    fun getActivePromocodes(): Single<PromoResponse>

    @GET("promocodes")
    fun getUserPromocodes(): Single<UserPromosResponse>

    /**
     * The code travels as the code query parameter of a bodiless POST rather than in a body, and
     * the result parses into the same PromoResponse as the active list and the toggle call.
     */
    @POST("promocodes")
    fun createPromocode(@Query("code") promocodeName: String): Single<PromoResponse>

    @PUT("promocodes/{promocode_id}/toggle_status")
    fun togglePromocodeStatus(@Path("promocode_id") promocodeId: String): Single<PromoResponse>

    /**
     * getActiveOrders and getCurrentOrders both parse into CurrentOrdersResponse but hit different
     * paths, so the choice between them is made by path alone.
     */
    @GET("orders/currents")
    fun getActiveOrders(): Single<CurrentOrdersResponse>

    @GET("orders/current_orders_without_dw")
    fun getCurrentOrders(): Single<CurrentOrdersResponse>

    /**
     * Carries both the order id in the path and a RenewFromDriverWithdrawalRequest body; the skip
     * variant below takes only the id.
     */
    @PUT("orders/{id}/renew_from_drv_withdrawal")
    fun renewFromDriverWithdrawal(
        @Path("id") orderId: String,
        @Body data: RenewFromDriverWithdrawalRequest
    ): Single<OrderResponse>

    @PUT("orders/{id}/skip_from_drv_withdrawal")
    fun skipFromDriverWithdrawal(@Path("id") orderId: String): Single<OrderResponse>

    @GET("orders/{id}")
    fun getOrder(@Path("id") id: String?): Single<OrderResponse>

    @PUT("orders/{id}")
    fun updateOrderRoute(@Path("id") id: String?, @Body data: UpdateActiveOrderRouteRequest): Single<OrderResponse>

    @PUT("orders/{id}/coming_out")
    fun markOrderComingOut(@Path("id") id: String?): Single<BaseResponse>

    /**
     * Observable here emits the one response and completes; getPaymentMethods below returns the
     * same type from a path that takes no profile.
     */
    @GET("profiles/{profile_id}/payment_methods")
    fun getProfilePaymentMethods(@Path("profile_id") profileId: String?): Observable<PaymentMethodsResponse>

    @GET("others/payment_methods")
    fun getPaymentMethods(): Observable<PaymentMethodsResponse>

    @POST("rates")
    fun sendDriverRate(@Body data: SendDriverRateRequest): Completable

    /**
     * The amount goes into the query string as the text of the Float, so 12.5f is sent as
     * amount_change=12.5 and a negative value keeps its minus sign.
     */
    @PUT("orders/{order_id}/change_cost")
    fun changeOrderCost(@Path("order_id") orderId: String, @Query("amount_change") amountChange: Float): Completable

    /**
     * Shares the renew path with renewOrder below; this variant adds a ChangeCostRequest body, and
     * passing null for it throws instead of sending an empty body.
     */
    @PUT("orders/{id}/renew")
    fun renewOrderWithCost(@Path("id") orderId: String?, @Body data: ChangeCostRequest?): Single<OrderResponse>

    /**
     * Same PUT path as renewOrderWithCost but with no body argument, so the order id is the only
     * input.
     */
    @PUT("orders/{id}/renew")
    fun renewOrder(@Path("id") orderId: String): Single<OrderResponse>

    @GET("payment_cards")
    fun getPaymentCards(): Observable<PaymentCardsResponse>

    @DELETE("payment_cards/{id}")
    fun deletePaymentCard(@Path("id") id: String): Single<BaseResponse>

    @GET("zones/{zone_id}/order_details")
    fun getZoneOrderDetails(@Path("zone_id") zoneId: String?): Observable<ZoneOrderDetailsResponse>

    /**
     * FormUrlEncoded sends travelTime as a form field, so 7.5 becomes travel_time=7.5 in an
     * application/x-www-form-urlencoded body.
     */
    @PUT("orders/{id}/cus_predicted_travel_time")
    @FormUrlEncoded
    fun updateTravelTime(@Path("id") id: String, @Field("travel_time") travelTime: Double): Single<BaseResponse>

    @GET("customer_visited_locations/frequently_visited_4bf44")
    fun getFrequentlyVisitedPlaces(): Single<SearchPlaceResponse>

    /**
     * A null latitude or longitude is dropped from the query rather than sent as the text null.
     */
    @GET("zones/search")
    fun searchZone(@Query("lat") lat: Double?, @Query("lng") lng: Double?): Single<ZoneResponse>

    /**
     * Profile and zone both fill path segments; paging goes in the query with page_num before
     * per_page, the same argument order as getOrdersHistory.
     */
    @GET("profiles/{profile_id}/zones/{zone_id}/bonus_history")
    fun getBonusHistory(
        @Path("profile_id") profileId: String,
        @Path("zone_id") zoneId: String,
        @Query("page_num") pageNumber: Int,
        @Query("per_page") elementsPerPage: Int
    ): Single<BonusHistoryResponse>

    @GET("currencies")
    fun getCurrencyHistory(): Single<CurrencyHistoryResponse>

    @POST("payment_operations")
    fun payForCashlessOrder(@Body data: PaymentForCashlessOrderRequest): Single<PaymentForCashlessOrderResponse>

    @PUT("payment_operations/{payment_operation_id}/cancel_hold")
    fun cancelHold(@Path("payment_operation_id") operationId: String?): Single<BaseResponse>

    /**
     * The language is set as the Accept-Language header on this request only; a null searchText
     * drops search_str from the query.
     */
    @GET("addresses/get_list_4bf44")
    fun searchGroupedPlaces(
        @Header("Accept-Language") acceptLanguage: String,
        @Query("search_str") searchText: String?
    ): Single<SearchGropedPlacesResponse>

    @DELETE("favourite_places/{id}")
    fun deleteFavouritePlace(@Path("id") placeId: String): Single<BaseResponse>

    @GET("favourite_places")
    fun getFavouritePlaces(): Single<FavoritePlacesResponse>

    @POST("favourite_places")
    fun addFavouritePlace(@Body data: FavouriteRequest): Single<FavouritePlaceResponse>

    @PUT("favourite_places/{id}")
    fun updateFavouritePlace(
        @Path("id") placeId: String,
        @Body data: FavouriteRequest
    ): Single<FavouritePlaceResponse>

    @GET("zones/{zoneId}/car_types")
    fun getCarClasses(@Path("zoneId") zoneId: String): Single<CarClassesResponse>

    @POST("calc_cost_logs")
    fun calculatePrice(@Body data: RequestCalculateTripPrice): Single<PriceResponse>

    /**
     * The paymentOperationId argument fills the id segment of the calc_cost_logs clone path, and
     * the result parses into SinglePriceResponse rather than the PriceResponse of calculatePrice.
     */
    @PUT("calc_cost_logs/{id}/clone")
    fun cloneCalcCostLog(@Path("id") paymentOperationId: String): Single<SinglePriceResponse>

    @POST("orders")
    fun createOrder(@Body data: OrderRequest): Single<OrderResponse>

    @PUT("orders/{orderId}/cancel")
    fun cancelOrder(@Path("orderId") id: String?): Single<BaseResponse>

    /**
     * The order id fills the path while the SendEmailRequest travels as the body of the POST.
     */
    @POST("orders/{orderId}/send_bill_to_email")
    fun sendBillToEmail(
        @Path("orderId") orderId: String,
        @Body data: SendEmailRequest
    ): Single<BaseResponse>

    @PUT("news_items/{id}")
    fun markNewsRead(@Path("id") newsItemId: String): Completable

    @GET("news_items/{id}")
    fun getNews(@Path("id") newsItemId: String): Single<NewsResponse>

    /**
     * FormUrlEncoded sends the idea as the text form field instead of as a body object.
     */
    @FormUrlEncoded
    @POST("ideas")
    fun sendIdea(@Field("text") ideaText: String): Single<BaseResponse>

    /**
     * Unlike getOrdersHistory and getBonusHistory, the page size comes first and the page number
     * second, so positional calls must pass per_page before page_num.
     */
    @GET("news_items")
    fun getNewsList(
        @Query("per_page") elementsPerPage: Int,
        @Query("page_num") page: Int
    ): Single<NewsListResponse>

    @GET("orders")
    fun getOrdersHistory(
        @Query("page_num") pageNumber: Int,
        @Query("per_page") elementsPerPage: Int
    ): Single<HistoryResponse>

    /**
     * The zoneId argument is sent under the query key point, so zoneId "z1" yields ?point=z1 after
     * the profile path.
     */
    @GET("profiles/{profile_id}/discounts")
    fun getProfileDiscounts(
        @Path("profile_id") profileId: String,
        @Query("point") zoneId: String
    ): Single<ProfileDiscountsResponse>

    @GET("orders/{order_id}/chats")
    fun getOrderChatMessages(@Path("order_id") orderId: String): Single<ChatMessagesListResponse>

    /**
     * markOrderChatRead and markOrderChatViewed take the same ReadMessageRequest and differ only
     * in the read_msg_arr versus view_msg_arr path.
     */
    @PUT("orders/{order_id}/chats/read_msg_arr")
    fun markOrderChatRead(
        @Path("order_id") orderId: String,
        @Body request: ReadMessageRequest
    ): Single<BaseResponse>

    @PUT("orders/{order_id}/chats/view_msg_arr")
    fun markOrderChatViewed(
        @Path("order_id") orderId: String,
        @Body request: ReadMessageRequest
    ): Single<BaseResponse>

    /**
     * Support-chat read and delivered marks share SupportChatDeliveredRequest and differ only by
     * path; both are Completable, so only success or failure comes back.
     */
    @PUT("chat_with_customers/read_msg_arr")
    fun markChatRead(@Body request: SupportChatDeliveredRequest): Completable

    @PUT("chat_with_customers/delivered_msg_arr")
    fun markChatDelivered(@Body request: SupportChatDeliveredRequest): Completable

    /**
     * The page number is a Long here, while the other paged calls take Int, and the result parses
     * into the same ChatMessagesListResponse as the order chat.
     */
    @GET("chat_with_customers")
    fun getChatMessages(@Query("page_num") pageNumber: Long): Single<ChatMessagesListResponse>

    @POST("chat_with_customers")
    fun sendSupportMessage(@Body request: ChatSupportMessageRequest): Single<SupportMessageResponse>

    /**
     * Sends the text and ce_msg_num as form fields of a POST; a null orderId throws because it
     * fills the path.
     */
    @FormUrlEncoded
    @POST("orders/{order_id}/chats")
    fun sendChatMessage(
        @Path("order_id") orderId: String?,
        @Field("text") messageText: String,
        @Field("ce_msg_num") ceMsgNum: Long
    ): Single<ChatMessageResponse>

    @DELETE("orders/{order_id}/display")
    fun deleteOrderDisplay(@Path("order_id") orderId: String): Completable

    @GET("chat_with_customers/{elem_id}")
    fun getSupportMessage(@Path("elem_id") messageId: String): Single<SupportMessageResponse>

    @PUT("geos/update_location")
    fun updateLocation(@Body location: GeocodingLocModel): Single<BaseResponse>

    @GET("profiles/{profile_id}/zones/{zone_id}")
    fun getUserZone(
        @Path("profile_id") profileId: String?,
        @Path("zone_id") zoneId: String?
    ): Single<UserResponse>

    /**
     * Flowable here emits the single parsed response and completes; it does not stream further
     * reports.
     */
    @PUT("customers/push_sent")
    fun reportPushSent(@Body socketReport: SocketReportRequest): Flowable<BaseResponse>

    /**
     * Car type fills the path and the coordinates go into the query, where null values are
     * dropped; each subscription issues one request, so polling means subscribing again.
     */
    @GET("others/cars_near_point/{car_type_id}")
    fun getDriversNearPoint(
        @Path("car_type_id") carTypeId: String?,
        @Query("lat") lat: Double?,
        @Query("lng") lng: Double?
    ): Flowable<DriversNearPointResponse>

    @GET("orders/{order_id}/neighboring_cars")
    fun getNeighboringCars(@Path("order_id") orderId: String?): Flowable<DriversNearPointResponse>

    @GET("profiles/{profile_id}/balance")
    fun getBonusBalance(@Path("profile_id") id: String?): Single<BonusBalanceResponse>

    /**
     * Each subscription fetches the operation status once; getting later statuses means
     * subscribing again, for example with a repeat operator.
     */
    @GET("payment_operations/{id}")
    fun getPaymentOperationStatus(@Path("id") operationId: String): Flowable<PlaceTransactionStatusResponse>

    @POST("payment_card_requests")
    fun createCardRequest(): Single<AddCardMetaResponse>

    /**
     * A null requestId throws because it fills the path segment.
     */
    @GET("payment_card_requests/{id}")
    fun getCardRequestStatus(@Path("id") requestId: String?): Single<AddCardStatusResponse>

    /**
     * createGeotoken posts no body and parses the token response, while createUnauthGeotoken posts
     * a GeoTokenRequest and only signals completion.
     */
    @POST("geo_token")
    fun createGeotoken(): Single<GeotokenResponse>

    @POST("geo_token/unauth")
    fun createUnauthGeotoken(@Body geoTokenRequest: GeoTokenRequest): Completable

    /**
     * The suggestion travels as the body, and the Completable reports only whether the call
     * succeeded.
     */
    @POST("quick_addr_new")
    fun suggestQuickPlace(@Body data: SuggestNewQuickPlaceRequest): Completable
}
