package com.fennovo.taxi.data.mappers

import androidx.room.TypeConverter
import java.util.Date

/**
 * Room stores Date as epoch milliseconds, so Date(1000) becomes 1000 and back. null maps to null
 * in both directions.
 */
class DateConverter {
    // Convert Date to Long
    @TypeConverter
    fun dateToTimestamp(date: Date?): Long? {
        return date?.time
    }

    // Convert Long to Date
    @TypeConverter
    fun timestampToDate(timestamp: Long?): Date? {
        return if (timestamp == null) null else Date(timestamp)
    }
}
