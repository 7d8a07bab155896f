/*
 * Gson deserializer that turns a JSON date string into a Date by trying three patterns in order
 * and returning the first that parses. Each attempt builds a new formatter with the US locale and
 * the EAT time zone, so no formatter state is shared between calls. If every pattern throws
 * ParseException, the result is null instead of an exception.
 */
package com.fennovo.taxi.data.network.helpers

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import java.lang.reflect.Type
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

class DateDeserializer : JsonDeserializer<Date> {

    override fun deserialize(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext): Date? {
        for (DATE_FORMAT in DATE_FORMATS) {
            try {
                val df = SimpleDateFormat(DATE_FORMAT, Locale.US)
                df.timeZone = TimeZone.getTimeZone("EAT")
                return df.parse(json.asString)
            } catch (e: ParseException) {
                // try the next format
            }

        }
        return null
    }

    companion object {

        private val DATE_FORMATS = arrayOf("yyyy-MM-dd'T'HH:mm:ss'Z'", "yyyy-MM-dd'T'HH:mm:ssZ", "yyyy-MM-dd")
    }

}
