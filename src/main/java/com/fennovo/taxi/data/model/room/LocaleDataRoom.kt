/*
 * Stores one localized key-value string in Room.
 */
package com.fennovo.taxi.data.model.room

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName

/**
 * Only key is the primary key, so language is not part of a row's identity and one key cannot
 * exist as separate rows for two languages.
 */
@Entity
data class LocaleDataRoom(
    @SerializedName("key")
    @ColumnInfo
    @PrimaryKey
    var key: String,

    @SerializedName("value")
    @ColumnInfo
    var value: String,

    var language: String)
