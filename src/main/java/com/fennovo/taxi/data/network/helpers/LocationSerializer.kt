/*
 * Gson serializer that writes a LocationModel as a JSON array with longitude first and latitude
 * second. For example, longitude 10.5 and latitude 20.25 become [10.5,20.25], the order
 * LocationDeserializer reads back.
 */
package com.fennovo.taxi.data.network.helpers

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import com.fennovo.taxi.domain.model.LocationModel
import java.lang.reflect.Type

class LocationSerializer : JsonSerializer<LocationModel> {
    override fun serialize(src: LocationModel, typeOfSrc: Type, context: JsonSerializationContext): JsonElement {
        val array = JsonArray()
        array.add(src.longitude)
        array.add(src.latitude)
        return array
    }
}
