/*
 * Gson serializer that writes a Date as a day-first string with no zone offset, formatted in the
 * EAT time zone with the US locale. It builds a new formatter on each call. Its day-first order is
 * the reverse of the year-first patterns that DateDeserializer tries.
 */
package com.fennovo.taxi.data.network.helpers

import com.google.gson.JsonElement
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import java.lang.reflect.Type
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

class DateSerializer : JsonSerializer<Date> {

    override fun serialize(src: Date, typeOfSrc: Type, context: JsonSerializationContext): JsonElement {
        val dateFormat = SimpleDateFormat("dd-MM-yyyy'T'HH:mm:ss", Locale.US)
        dateFormat.timeZone = TimeZone.getTimeZone("EAT")
        val d = dateFormat.format(src)
        return context.serialize(d)
    }
}
