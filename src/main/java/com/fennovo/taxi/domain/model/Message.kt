/*
 * Gson-mapped message with push fields such as alert, sound and badge. It also carries server
 * settings for card payment, route editing, bonuses and route-system choices. Gson fills it
 * through reflection. Most setters are private, and several fields have no getter, so they appear
 * only in toString and, for some, in equals. equals and hashCode use the same twelve fields, so
 * type, read, delivered, balances and the settings flags play no part. Each nested object must
 * itself be Serializable for Java serialization of a non-null value to succeed.
 */
package com.fennovo.taxi.domain.model

import com.google.gson.annotations.SerializedName
import com.fennovo.taxi.domain.model.geotoken.Geotoken
import com.fennovo.taxi.domain.model.order.OrderForecastData
import java.io.Serializable
import java.util.Date

class Message : Serializable {
    @SerializedName("alert")
    var alert: String? = null
        private set
    @SerializedName("type")
    var type: String? = null
        private set
    /**
     * Separate from type: each is read from its own key, and only pushType takes part in equals
     * and hashCode.
     */
    @SerializedName("push_type")
    var pushType: String? = null
        private set
    /**
     * Like the other private fields without getters, driverId is visible outside the class only
     * through toString, and here also through equals and hashCode.
     */
    @SerializedName("driver_id")
    private var driverId: String? = null
    @SerializedName("rating")
    private var rating: Float? = null
    @SerializedName("message")
    var message: String? = null
        private set
    @SerializedName("rate_body")
    private var rateBody: String? = null
    @SerializedName("order_id")
    var orderId: String? = null
        private set

    @SerializedName("order_data")
    var orderForecastData: OrderForecastData? = null
        private set

    @SerializedName("sound")
    private var sound: String? = null
    @SerializedName("badge")
    private var badge: Int? = null
    @SerializedName("push_msg_id")
    var pushMessageId: Long? = null
        private set
    @SerializedName("tran_amount")
    private var transactionAmount: Double? = null
    @SerializedName("tran_type")
    private var transactionType: String? = null
    @SerializedName("acc_balance")
    private var accBalance: Double? = null
    @SerializedName("avail_acc_balance")
    var availableBalance: Double? = null
        private set
    /**
     * Filled from the generic "data" key.
     */
    @SerializedName("data")
    var driverLocationData: PushDriverLocationData? = null
        private set
    /**
     * The JSON key is spelled "autor" and must stay that way for Gson to fill author.
     */
    @SerializedName("autor")
    var author: Author? = null
        private set
    /**
     * Gson converts the created_at value to a Date with its own date handling. A value it cannot
     * parse makes deserialization fail.
     */
    @SerializedName("created_at")
    private var formatedCreatedAt: Date? = null
    /**
     * read and delivered have public setters and are left out of equals and hashCode, so marking a
     * message read leaves its equality and hash unchanged.
     */
    @SerializedName("ce_is_read")
    var read: Boolean? = null
    @SerializedName("is_view_ce")
    var delivered: Boolean? = null
    @SerializedName("id")
    var id: String? = null
        private set
    @SerializedName("push_cat")
    private var pushCat: String? = null
    @SerializedName("is_success")
    private var isSuccess: Boolean? = null
    /**
     * imageUrl can be set publicly yet feeds equals and hashCode. Changing it alters the hash of a
     * message already stored in a hash-based collection.
     */
    @SerializedName("image_url")
    var imageUrl: String? = null
    @SerializedName("category")
    private var category: String? = null
    @SerializedName("elem_cwc_id")
    var elemCwcId: String? = null
        private set
    @SerializedName("geo_token")
    var geoToken: Geotoken? = null
        private set

    /**
     * Включены ли возможность оплаты картой при оформлении заказа
     */
    @SerializedName("zs_card_payment_en")
    var isCardPaymentEnabled: Boolean? = null
        /**
         * As with the other Boolean? settings, null means the key was absent, and callers must
         * tell that apart from false.
         */
        private set

    /**
     * Включена ли возможность редактирования маршрута во время заказа
     */
    @SerializedName("zs_editing_points_active_order_en")
    var isEditRouteEnabled: Boolean? = null
        private set

    /**
     * Включена ли возможность редактирования безналичного заказа
     */
    @SerializedName("cus_allow_edit_cacheless_order")
    var isEditRouteForCashlessOrderEnabled: Boolean? = null
        private set

    /**
     * Judging by their keys, these four codes form main and fallback pairs: one pair for
     * travel-time calculation and one for route building.
     */
    @SerializedName("zs_geo_calc_time_on_way_clients_main_sys_cd")
    var buildTimeSystem: String? = null
        private set

    @SerializedName("zs_geo_calc_time_on_way_clients_fallback_sys_cd")
    var buildTimeSystemFaliback: String? = null
        private set

    @SerializedName("zs_geo_building_routes_on_clients_main_sys_cd")
    var buildingRoutesSystem: String? = null
        private set

    @SerializedName("zs_geo_building_routes_on_clients_fallback_sys")
    var buildingRoutesSystemFailback: String? = null
        private set

    /** Id обслуживающей зоны  */
    @SerializedName("zone_id")
    private var zoneId: String? = null

    /**
     * Доступна ли бонусная система при создании заказа
     */
    @SerializedName("zs_cus_bon_sys_avail_create_o")
    var isBonusSystemAvailable: Boolean? = null
        private set

    /**
     * Включена ли оплата бонусами
     */
    @SerializedName("zs_cus_bon_sys_en")
    var isBonusPaymentEnabled: Boolean? = null
        private set

    /**
     * geoToken is compared through Geotoken's own equals, and null matches only null.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as Message

        if (id != other.id) return false
        if (alert != other.alert) return false
        if (pushType != other.pushType) return false
        if (driverId != other.driverId) return false
        if (message != other.message) return false
        if (orderId != other.orderId) return false
        if (pushMessageId != other.pushMessageId) return false
        if (pushCat != other.pushCat) return false
        if (imageUrl != other.imageUrl) return false
        if (elemCwcId != other.elemCwcId) return false
        if (geoToken != other.geoToken) return false
        return zoneId == other.zoneId
    }

    override fun hashCode(): Int {
        var result = alert?.hashCode() ?: 0
        result = 31 * result + (pushType?.hashCode() ?: 0)
        result = 31 * result + (driverId?.hashCode() ?: 0)
        result = 31 * result + (message?.hashCode() ?: 0)
        result = 31 * result + (orderId?.hashCode() ?: 0)
        result = 31 * result + (pushMessageId?.hashCode() ?: 0)
        result = 31 * result + (id?.hashCode() ?: 0)
        result = 31 * result + (pushCat?.hashCode() ?: 0)
        result = 31 * result + (imageUrl?.hashCode() ?: 0)
        result = 31 * result + (elemCwcId?.hashCode() ?: 0)
        result = 31 * result + (geoToken?.hashCode() ?: 0)
        result = 31 * result + (zoneId?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "Message(alert=$alert, type=$type, pushType=$pushType, driverId=$driverId, rating=$rating, message=$message, rateBody=$rateBody, orderId=$orderId, sound=$sound, badge=$badge, pushMessageId=$pushMessageId, transactionAmount=$transactionAmount, transactionType=$transactionType, accBalance=$accBalance, availableBalance=$availableBalance, driverLocationData=$driverLocationData, author=$author, formatedCreatedAt=$formatedCreatedAt, read=$read, delivered=$delivered, id=$id, pushCat=$pushCat, isSuccess=$isSuccess, imageUrl=$imageUrl, category=$category, elemCwcId=$elemCwcId, geoToken=$geoToken, isCardPaymentEnabled=$isCardPaymentEnabled, isEditRouteEnabled=$isEditRouteEnabled, isEditRouteForCashlessOrderEnabled=$isEditRouteForCashlessOrderEnabled, buildingRoutesSystem=$buildingRoutesSystem, buildingRoutesSystemFailback=$buildingRoutesSystemFailback, buildTimeSystem=$buildTimeSystem, buildTimeSystemFaliback=$buildTimeSystemFaliback, zoneId=$zoneId, orderForecastData=$orderForecastData, isBonusSystemAvailable=$isBonusSystemAvailable, isBonusPaymentEnabled=$isBonusPaymentEnabled)"
    }

    /**
     * Pins the Java serialization version so that stored or transferred instances keep
     * deserializing. Changing it makes earlier serialized forms fail to deserialize.
     */
    companion object {
        private const val serialVersionUID = -3406021439048509300L
    }
}
