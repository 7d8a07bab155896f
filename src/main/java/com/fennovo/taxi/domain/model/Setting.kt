package com.fennovo.taxi.domain.model

import com.google.gson.annotations.SerializedName
import com.fennovo.taxi.domain.model.enums.PriceFilterType

/**
 * Gson maps these settings from the dps_ keys and fills the fields without running this
 * constructor. A missing key therefore leaves a Double at 0.0 and a Boolean at false. It leaves
 * priceFilterType null despite its non-null type, and an unknown status string also gives null
 * there. Only endPoint is declared nullable.
 */
data class Setting(

    /**
     * Радиус автоприкрепления заказа к маршруту
     */
    @SerializedName("dps_catch_radius")
    val autosnapRadius: Double,

    /**
     * Включено или нет автоприкрепление заказа к маршруту
     */
    @SerializedName("dps_catch_en")
    val isAutosnapEnabled: Boolean,


    /**
     * Радиус приема заказа
     */
    @SerializedName("dps_radius_acc_order")
    val searchRadius: Double,

    /**
     * Возможность удалить заказ
     */
    @SerializedName("dps_allow_del_order")
    val isDeleteOrder: Boolean,

    /**
     * Включено ли фильтрация заказов по цене
     */
    @SerializedName("dps_filter_price")
    val isPriceFilterEnabled: Boolean,

    /**
     * Пороговое значение суммы заказа
     */
    @SerializedName("dps_filter_price_value")
    val priceFilterValue: Double,

    /**
     * Тип сравнения Больше или меньше
     */
    @SerializedName("dps_filter_price_status")
    val priceFilterType: PriceFilterType,

    /**
     * Включена ли фильтрация заказов по месту назначения
     */
    @SerializedName("dps_filter_point")
    val isEndPointFilterEnabled: Boolean,

    /**
     * Радиус фильтрации заказов по месту назначения
     */
    @SerializedName("dps_filter_point_distance")
    val endPointFilterRange: Double,

    /**
     * Точка фильтрация заказов по месту назначения
     */
    @SerializedName("dps_filter_point_location")
    val endPoint: Place?,

    /**
     * Отправлять логи таксометра
     */
    @SerializedName("dps_send_taxometer_data")
    val isSendTaxometerEvent: Boolean,

    /**
     * Показать таксометр
     */
    @SerializedName("dps_send_taxometer_data_show")
    val isVisibleTaximeter: Boolean
)
