/*
 * Immutable latitude and longitude pair; being a data class gives it value equality and copy.
 */
package com.fennovo.taxi.domain.model

import java.io.Serializable

data class LocationModel(val latitude: Double, val longitude: Double) : Serializable
