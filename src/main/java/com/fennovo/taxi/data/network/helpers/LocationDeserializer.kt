/*
 * Gson deserializer that reads back the [longitude, latitude] array written by LocationSerializer.
 * It passes element 1 before element 0 to LocationModel.
 */
package com.fennovo.taxi.data.network.helpers

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.fennovo.taxi.domain.model.LocationModel
import java.lang.reflect.Type

class LocationDeserializer : JsonDeserializer<LocationModel> {

    override fun deserialize(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext): LocationModel {
        return LocationModel(json.asJsonArray[1].asDouble, json.asJsonArray[0].asDouble)
    }
}
