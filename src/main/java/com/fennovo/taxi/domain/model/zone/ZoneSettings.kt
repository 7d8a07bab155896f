package com.fennovo.taxi.domain.model.zone

import com.google.gson.annotations.SerializedName
import com.fennovo.taxi.domain.model.enums.SearchSystem

data class ZoneSettings(
    //Свитчер про возможность использования онлайн оплат
    @SerializedName("zs_card_payment_en")
    var isCardPaymentEnabled: Boolean,

    //Свитчер про возможность создавать заказы в качестве бонусов
    @SerializedName("zs_cus_bon_sys_avail_create_o")
    var isBonusSystemAvaible: Boolean,

    //Возможность вводить промокоды
    @SerializedName("promocodes_settings")
    val isPromoCodesSystemAvailable: Boolean,

    //Параметры для отображения во всплывающем окне при переключении режимов заказа
    @SerializedName("switch_mnt_settings")
    val popupTitlesSettings: PopupTitlesSettings,

    // Редактирование точек маршрута активного заказа
    @SerializedName("zs_editing_points_active_order_en")
    var isEditRouteEnabled: Boolean,

    // Редактирование адреса/машрута для безналичного платежа
    @SerializedName("cus_allow_edit_cacheless_order")
    var isEditRouteForCashlessOrderEnabled: Boolean,

    // Максимально возможная переплата при увеличении стоимости заказа
    @SerializedName("zs_max_cus_increase_ord_cost")
    val maxCostIncrease: Double,

    // Язык для локализации поисковых систем
    @SerializedName("zs_locale_for_client")
    val searchLanguage: String,

    // Дополнительный процент к времени, полученному из системы поиска маршрутов
    @SerializedName("geo_calc_time_addit_percent")
    val distanceTimePercent: Double,

    // Приблизительная скорость в городе
    @SerializedName("zs_approximate_speed")
    val approximateSpeedInCity: Double,

    // Приблизительная скорость между городами
    @SerializedName("zs_approximate_speed_bt_city")
    val approximateSpeedBetweenCities: Double,

    // Поисковые системы, используемые для подсказок
    @SerializedName("zs_geo_tips_arr")
    val searchSystemsForTips: List<SearchSystem>,

    // Основная система для запросов на получения адреса, геокодинг
    @SerializedName("zs_geo_map_main_sys")
    val placeSystem: String,

    // Резервная система для запросов на получения адреса, геокодинг
    @SerializedName("zs_geo_map_fallback_sys")
    val placeSystemFailback: String,

    // Основная система для запросов на получения построения маршрута клиента
    @SerializedName("zs_geo_building_routes_on_clients_main_sys")
    var buildingRoutesSystem: String,

    // Резервная система для запросов на получения построения маршрута клиента
    @SerializedName("zs_geo_building_routes_on_clients_fallback_sys")
    var buildingRoutesSystemFailback: String,

    // Основная система для расчёта времени в пути клиента
    @SerializedName("zs_geo_calc_time_on_way_clients_main_sys")
    var buildTimeSystem: String,

    // Резервная система для расчёта времени в пути клиента
    @SerializedName("zs_geo_calc_time_on_way_clients_fallback_sys")
    var buildTimeSystemFaliback: String,

    //Максимальная сумма оплаты
    val maxSumPayment: Double,
    val visicomRequestLimit: Int,
    val googleRequestLimit: Int,
    val yandexRequestLimit: Int,

    //Свитчер про возможность использовать Бонусную систему
    @SerializedName("zs_cus_bon_sys_en")
    var isBonusPaymentEnabled: Boolean
)
