/*
 * Room entity for a zone: id, phone prefix, country id, problem-region flag and optional
 * translations.
 */
package com.fennovo.taxi.data.model.room

import androidx.room.Entity

@Entity
data class ZoneRoom(
    val id: String,
    val phonePrefix: String,
    val zoneTranslations: LocaleTranslationRoom?,
    val isProblemRegion: Boolean,
    val countryId: String
) {

    companion object
}
