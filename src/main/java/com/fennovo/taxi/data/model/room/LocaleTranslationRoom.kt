/*
 * Keeps one title in three languages, where uaTitle is required and ruTitle and enTitle may be
 * null.
 */
package com.fennovo.taxi.data.model.room

import androidx.room.Entity

@Entity
data class LocaleTranslationRoom(
    var uaTitle: String,
    var ruTitle: String?,
    var enTitle: String?
)
