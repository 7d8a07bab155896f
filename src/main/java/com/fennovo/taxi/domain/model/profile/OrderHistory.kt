/*
 * Past order summary: stops, date, price, driver, status code and display name, and flags for
 * order type.
 */
package com.fennovo.taxi.domain.model.profile

import com.fennovo.taxi.domain.model.DriverHistory
import com.fennovo.taxi.domain.model.PriceHistory
import java.io.Serializable
import java.util.Date

/**
 * For Java serialization to succeed, PriceHistory and DriverHistory must also be serializable;
 * only currencySymbol can change after creation.
 */
data class OrderHistory(
    val id: String,
    val addressPoints: List<String>,
    val date: Date,
    val tripPrice: PriceHistory,
    val isOrderByCity: Boolean,
    val isOrderByTaximeter: Boolean,
    val orderNumber: Int,
    val orderStatus: String,
    val orderStatusName: String,
    val driver: DriverHistory,
    var currencySymbol: String
) : Serializable
