/*
 * Room type converters that store lists in a single column as JSON text through Gson and read them
 * back. Each call creates its own Gson instance. The serializers write any list as a JSON array.
 * The deserializers read a JSON array back into either a String list or a list of the entity
 * classes.
 */
package com.fennovo.taxi.data.mappers

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.fennovo.taxi.data.model.room.OrderDetailRoom
import com.fennovo.taxi.data.model.room.PlaceRoom
import java.lang.reflect.Type

class RoomConverter {

    /**
     * For example, [a, null] is written as ["a",null].
     */
    @TypeConverter
    fun serializeStringList(value: java.util.ArrayList<String?>): String {
        return Gson().toJson(value)
    }

    @TypeConverter
    fun serializeArrayList(list: java.util.ArrayList<*>?): String {
        return Gson().toJson(list)
    }

    fun serializeItems(list: ArrayList<*>?): String {
        return Gson().toJson(list)
    }

    /**
     * Gson reads the text as an Array<String>, which is then copied into a new ArrayList. For
     * example, ["a","b"] gives [a, b].
     */
    @TypeConverter
    fun deserializeStringList(value: String): java.util.ArrayList<String?> {
        return (Gson().fromJson(
            value,
            Array<String>::class.java
        ) as Array<String>).toCollection(ArrayList())
    }

    @TypeConverter
    fun deserializeOrderDetailRooms(value: String): java.util.ArrayList<OrderDetailRoom?> {
        // The TypeToken keeps the generic element type, so Gson builds OrderDetailRoom objects
        // rather than generic maps.
        val type: Type = object : TypeToken<java.util.ArrayList<OrderDetailRoom?>?>() {}.type
        return Gson().fromJson(value, type)
    }

    /**
     * The array class carries the element type, so no TypeToken is needed here.
     */
    @TypeConverter
    fun deserializePlaceRooms(value: String): java.util.ArrayList<PlaceRoom?> {
        return (Gson().fromJson(
            value,
            Array<PlaceRoom>::class.java
        ) as Array<PlaceRoom>).toCollection(ArrayList())
    }

    /**
     * Same parsing as deserializeStringList, but it returns a List instead of a copied ArrayList.
     */
    @TypeConverter
    fun deserializeStrings(value: String): List<String?> {
        return (Gson().fromJson(
            value,
            Array<String>::class.java
        ) as Array<String>).toList()
    }

    /**
     * Accepts any List, so the same JSON array form is written whatever the element type.
     */
    @TypeConverter
    fun serializeList(list: List<*>?): String {
        return Gson().toJson(list)
    }


}
